/*
 * Keeps its paging state from scroll events alone. On each real scroll it compares the layout
 * manager's item count with the count remembered after the last load: growth ends a pending load
 * and shrinkage resets the page count. The state lives in this listener, so one instance serves
 * one list.
 */
package com.belvonix.shopinisellerapplication.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for lists loaded page by page: calls onLoadMore once each time the list is
 * scrolled to within a few items of its end, measured through the given layout manager.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    // How many items may still be below the last visible one when the next page is requested.
    private val visibleThreshold = 5

    // The page loaded last; the first page is loaded by the screen itself.
    private var currentPage = 1

    // Item count seen after the last load; a larger count means the requested page has arrived.
    private var previousTotalItemCount = 0

    // True while a requested page has not arrived yet, so the same page is not asked for twice.
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A layout pass also reports (0, 0); only a real scroll asks for more.
        if (dx == 0 && dy == 0) {
            return
        }
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // A shorter list means it was replaced, so counting starts again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 1
            previousTotalItemCount = totalItemCount
            // Only an emptied list is set to loading again, so no request fires until items
            // arrive; a list that shrinks to, say, 10 items keeps its loading flag as it was.
            if (totalItemCount == 0) {
                loading = true
            }
        }
        // The list grew: the page asked for has been added.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // Near the end and nothing pending: ask for the next page.
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, firstVisibleItem)
            loading = true
        }
    }

    /**
     * Called when the next page should be loaded: page is this listener's own page count,
     * totalItemsCount the items shown so far, firstVisibleItem the first visible position.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, firstVisibleItem: Int)
}
