package com.tornedex.dispatcher.load

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.adapter.AutoSuggestAdapter
import com.tornedex.dispatcher.adapter.LoadListAdapter
import com.tornedex.dispatcher.databinding.ListLoadItemBinding
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView
import com.tornedex.dispatcher.ui.filter.FilterAdapterData
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.load.LoadListActivity
import org.robolectric.util.ReflectionHelpers

/** What the load-list tests share: the user, reaching the list, and reading and touching its rows. */
abstract class LoadListTestSupport : AppTest() {

    /** Taps the dashboard tile named [status] and returns the load list it opens, loaded. */
    fun openTile(dashboard: DashBoardActivity, status: String): LoadListActivity {
        val b = dashboard.mviewDataBinding
        val tiles = listOf(b.whole1 to b.tvName1, b.whole2 to b.tvName2, b.whole3 to b.tvName3,
            b.whole4 to b.tvName4, b.whole5 to b.tvName5, b.whole6 to b.tvName6)
        // The tiles' names arrive with the dashboard's data, so wait until a visible tile bears
        // [status] before looking it up; first() throws if no tile has that name.
        waitUntil { tiles.any { it.first.visibility == View.VISIBLE && it.second.text.toString() == status } }
        tiles.first { it.second.text.toString() == status }.first.performClick()
        return loaded(next(dashboard))
    }

    /** Searches from the dashboard's search box and returns the load list it opens, loaded. */
    fun search(dashboard: DashBoardActivity, text: String): LoadListActivity {
        dashboard.mviewDataBinding.mEditSearch.setText(text)
        dashboard.mviewDataBinding.mEditSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        return loaded(next(dashboard))
    }

    /** Waits for the list's first answer. */
    fun loaded(list: LoadListActivity): LoadListActivity {
        waitUntil { list.viewModel.arraylistMutableLiveData.value != null }
        layout(list.mviewDataBinding.rv)
        return list
    }

    /**
     * A copy, so the list the test holds does not change when the adapter reloads.
     */
    fun loads(list: LoadListActivity): List<ListLoadData> = ArrayList(list.adapter.loadDatas)

    /** The row of the load with this WO number, laid out on screen. */
    fun row(list: LoadListActivity, woNum: String): ListLoadItemBinding {
        val position = list.adapter.loadDatas.indexOfFirst { it.WONum == woNum }
        if (position < 0) throw AssertionError("$woNum is not in the list")
        val rv: RecyclerView = list.mviewDataBinding.rv
        // An off-screen row has no view holder, so findViewHolderForAdapterPosition would return
        // null and the cast would fail; scroll it in and lay out first.
        rv.scrollToPosition(position)
        layout(rv)
        val holder = rv.findViewHolderForAdapterPosition(position) as LoadListAdapter.LoadListViewHolder
        return holder.binding
    }

    /** Scrolls back to the top and pulls the list down as a finger would, so it refreshes. */
    fun swipeDown(list: LoadListActivity) {
        val srl = list.mviewDataBinding.swipeRefresh
        list.mviewDataBinding.rv.scrollToPosition(0)
        layout(srl)
        val t = SystemClock.uptimeMillis()
        // A drag straight down from y 50 to y 850: twenty moves of 40 px, 10 ms apart, then the
        // lift at 250 ms.
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 50f, 0))
        for (i in 1..20) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200f, 50f + i * 40f, 0))
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 200f, 850f, 0))
        // The spinner's settle animation calls the refresh listener when the spinner view has
        // drawn it to its end; nothing draws here, so end it as drawing would.
        val spinner = ReflectionHelpers.getField<View>(srl, "mCircleView")
        spinner.animation?.let {
            val start = AnimationUtils.currentAnimationTimeMillis()
            it.getTransformation(start, Transformation())
            // 5000 ms past the start is beyond the animation's length, so this transformation is
            // its last.
            it.getTransformation(start + 5000, Transformation())
            ReflectionHelpers.callInstanceMethod<Any>(spinner, "onAnimationEnd")
        }
        idle()
    }

    /** Types into a suggesting box, waits out its delay and the server's answer, returns the suggestions. */
    fun type(box: DelayAutoCompleteTextView, text: String): List<FilterAdapterData> {
        box.requestFocus()
        box.setText(text)
        // Moves the clock 800 ms, past the box's typing delay, so its filtering starts.
        advance(800)
        val adapter = box.adapter as AutoSuggestAdapter
        waitUntil { adapter.count > 0 }
        return (0 until adapter.count).map { adapter.getItem(it) }
    }

    /** Picks a suggestion from the box's drop-down list. */
    fun pick(box: DelayAutoCompleteTextView, name: String) {
        box.showDropDown()
        idle()
        // mPopup is private to the text view, so reflection is the only way to reach the
        // drop-down's list.
        val popup = ReflectionHelpers.getField<ListPopupWindow>(box, "mPopup")
        val listView = popup.listView!!
        // first() throws when no suggestion has this name.
        val index = (0 until listView.adapter.count).first { (listView.adapter.getItem(it) as FilterAdapterData).name == name }
        listView.performItemClick(listView.adapter.getView(index, null, listView), index, index.toLong())
        idle()
    }
}
