package com.tornedex.dispatcher.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks its OnLoadMoreListener for the next page when a downward scroll brings the last rows into
 * view. Only one request runs at a time: after asking it waits until setLoaded() is called.
 */
class RecyclerViewLoadMoreScroll(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * Asks when the last visible row is within 2 of the end. For example, with 20 items, last
     * visible position 18 gives 20 <= 20, so it asks.
     */
    private val visibleThreshold = 2
    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Stays true until setLoaded(). If a page never arrives, no further page is ever requested.
     */
    private var isLoading = false

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener
    }

    /**
     * Called when the page asked for has arrived, so the next scroll to the end may ask again.
     */
    fun setLoaded() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Layout passes report dy 0; only the user's scroll down asks for more.
        if (dy <= 0) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
            isLoading = true
            mOnLoadMoreListener?.onLoadMore()
        }
    }
}
