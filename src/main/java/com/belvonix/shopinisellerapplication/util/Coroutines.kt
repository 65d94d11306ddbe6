/*
 * Each helper launches in a new Main-dispatcher scope tied to no lifecycle and returns the Job,
 * the caller's only handle for cancelling it.
 */
package com.belvonix.shopinisellerapplication.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launch helpers for the view models: `main` runs the block on the main thread, `ioThenMain`
 * runs work on the IO dispatcher and hands its result to a block on the main thread.
 */
object Coroutines {

    fun main(work: suspend (() -> Unit)) =
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }

    fun <T : Any> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // The Main coroutine suspends here while work runs on an IO thread, so callback runs
            // on Main afterwards with work's result, null included; if work throws, callback is
            // skipped.
            val data = withContext(Dispatchers.IO) { work() }
            callback(data)
        }
}
