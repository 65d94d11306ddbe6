/*
 * Overrides only the layout pass of LinearLayoutManager and wraps it in a catch, so that exception
 * costs a log line rather than the activity.
 */
package com.belvonix.shopinisellerapplication.util

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager for nested lists whose data changes while they lay out: the
 * "Inconsistency detected" IndexOutOfBoundsException is logged instead of crashing the screen.
 */
class WrapContentLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught; any other exception from the layout pass
            // still propagates.
            Log.e("WrapContentLLM", "inconsistent adapter data during layout", e)
        }
    }
}
