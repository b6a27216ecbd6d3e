/*
 * Single-method callback that implementers use to handle onLoadMore.
 */
package com.tornedex.dispatcher.utils

public interface OnLoadMoreListener {
    fun onLoadMore();
}
