package com.tornedex.dispatcher.load

import org.junit.Test

class DebugScrollTest : LoadListTestSupport() {
    @Test
    fun debug() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        val list = openTile(dashboard, "Delivered")
        val rv = list.mviewDataBinding.rv
        rv.scrollBy(0, 100000)
        waitUntil { list.adapter.loadDatas.size == 21 }
        val before = server.requestLog().size
        swipeDown(list)
        val srl = list.mviewDataBinding.swipeRefresh
        val circle = org.robolectric.util.ReflectionHelpers.getField<android.view.View>(srl, "mCircleView")
        println("DBG anim=${circle.animation} notify=${org.robolectric.util.ReflectionHelpers.getField<Boolean>(srl, "mNotify")} listener=${org.robolectric.util.ReflectionHelpers.getField<Any?>(srl, "mListener")} ")
        println("DBG refreshing=${list.mviewDataBinding.swipeRefresh.isRefreshing} canUp=${rv.canScrollVertically(-1)} reqs=${server.requestLog().size - before}")
        Thread.sleep(2000); idle()
        println("DBG size2=${list.adapter.loadDatas.size} refreshing=${list.mviewDataBinding.swipeRefresh.isRefreshing}")
    }
}
