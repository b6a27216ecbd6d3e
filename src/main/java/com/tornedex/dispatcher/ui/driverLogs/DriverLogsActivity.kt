/*
 * Shows a list of driver logs and lets the user narrow it to one driver through an autocomplete
 * search. Logs load on start, after the clear icon is tapped, and after a search suggestion is
 * picked. Each of these paths resets pageIndex to 0, toggles the progress and no-data views from
 * the view model's callbacks, and rebuilds the list through initRecyclerView. Searches run from
 * the search icon or as the user types; they fill the dropdown through DriverSearchAdapter and
 * swap the search and clear icons. Tapping a log row goes through checkToOpenLogs before the view
 * model opens the logs.
 */
package com.tornedex.dispatcher.ui.driverLogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityDriverLogsBinding
import com.tornedex.dispatcher.ui.logs.models.DriverLogs
import com.tornedex.dispatcher.utils.DateUtils
import com.tornedex.mvvmtrail.base.BaseActivity
import java.lang.ref.WeakReference

class DriverLogsActivity : BaseActivity<ActivityDriverLogsBinding, DriverLogsViewModel>() {

    /**
     * Page requested on each load; every shown path sets it to 0 before calling getDriverLogsList,
     * and nothing here increments it.
     */
    var pageIndex = 0
    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_driver_logs

    /**
     * Constructs a new DriverLogsViewModel, passing this activity, on every call.
     */
    override fun getViewModel(): DriverLogsViewModel = DriverLogsViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window and system bar settings are applied before super.onCreate, and mviewDataBinding
        // is only touched after it returns. Navigation bars are hidden and reappear temporarily on
        // a swipe.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController?.hide(WindowInsetsCompat.Type.navigationBars())
        super.onCreate(savedInstanceState)
        // Start state: progress visible while the first page loads, no-data hidden, and the search
        // icon shown with the clear icon hidden until a query is active.
        mviewDataBinding.mProgressDialog.visibility = View.VISIBLE
        mviewDataBinding.mNoData.visibility = View.GONE
        mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
        mviewDataBinding.mClearIcon.visibility = View.GONE
        // The first load asks for page 0 with no driver id. mNoData is already hidden, so success
        // only needs to hide the progress view, while onDismiss swaps in the no-data view.
        viewModel.getDriverLogsList(pageIndex, null, object : DriverLogsViewModel.ApiCallbackData {
            override fun onSuccess(driversLogsList: List<DriverLogs>) {
                mviewDataBinding.mProgressDialog.visibility = View.GONE
                initRecyclerView(driversLogsList, null)
            }

            override fun onDismiss() {
                mviewDataBinding.mProgressDialog.visibility = View.GONE
                mviewDataBinding.mNoData.visibility = View.VISIBLE
            }

        })
        // Kept so that code inside anonymous listener objects can refer to the activity, where
        // this would mean the listener itself.
        val activity = this
        mviewDataBinding.mToolBar.setNavigationOnClickListener { activity.onBackPressed() }
        // Clearing returns to the unfiltered first page. Setting the text to "" also fires
        // afterTextChanged with length 0, which takes its else branch and leaves the same icon
        // state that is set here.
        mviewDataBinding.mClearIcon.setOnClickListener {
            mviewDataBinding.mProgressDialog.visibility = View.VISIBLE
            mviewDataBinding.mSearchText.setText("")
            mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
            mviewDataBinding.mClearIcon.visibility = View.GONE
            pageIndex = 0
            viewModel.getDriverLogsList(pageIndex, null, object : DriverLogsViewModel.ApiCallbackData {
                override fun onSuccess(driversLogsList: List<DriverLogs>) {
                    mviewDataBinding.mProgressDialog.visibility = View.GONE
                    mviewDataBinding.mNoData.visibility = View.GONE
                    initRecyclerView(driversLogsList, null)
                }

                override fun onDismiss() {
                    mviewDataBinding.mProgressDialog.visibility = View.GONE
                    mviewDataBinding.mNoData.visibility = View.VISIBLE
                }

            })
        }
        mviewDataBinding.mSearchIcon.setOnClickListener {
            // Requires at least 3 characters after trimming, so "  ab " (trimmed to "ab", length
            // 2) only resets the icons; the query actually sent is the untrimmed text.
            if (mviewDataBinding.mSearchText.text.toString().trim().length >= 3) {
                mviewDataBinding.mSearchIcon.visibility = View.GONE
                mviewDataBinding.mClearIcon.visibility = View.VISIBLE
                // Each successful search replaces the dropdown adapter with a new one built from
                // the returned drivers and then opens the dropdown.
                viewModel.getDriverListDataSearch(mviewDataBinding.mSearchText.text.toString(), object : DriverLogsViewModel.ApiCallbackSearch {
                    override fun onSuccess(driversList: List<DriverSearch>) {
                        mviewDataBinding.mSearchText.setAdapter(DriverSearchAdapter(activity, R.layout.row_driver_search,
                                driversList, object : DriverSearchAdapter.Callback {
                            override fun onOptionClick(driverSearch: DriverSearch) {
                                mviewDataBinding.mSearchText.dismissDropDown()
                                hideKeyboard()
                                // A driver id of 0 shows the not-synced snackbar instead of
                                // loading; any other id reloads the list from page 0, filtered by
                                // that id passed as a string.
                                if (driverSearch.id != 0L) {
                                    mviewDataBinding.mProgressDialog.visibility = View.VISIBLE
                                    pageIndex = 0
                                    viewModel.getDriverLogsList(pageIndex, driverSearch.id.toString(), object : DriverLogsViewModel.ApiCallbackData {
                                        override fun onSuccess(driversLogsList: List<DriverLogs>) {
                                            mviewDataBinding.mProgressDialog.visibility = View.GONE
                                            mviewDataBinding.mNoData.visibility = View.GONE
                                            initRecyclerView(driversLogsList, driverSearch.id.toString())
                                        }

                                        override fun onDismiss() {
                                            mviewDataBinding.mProgressDialog.visibility = View.GONE
                                            mviewDataBinding.mNoData.visibility = View.VISIBLE
                                        }
                                    })
                                } else {
                                    DateUtils.showSnackBarShort("Driver Not Synced with Truck", "OK", WeakReference(activity))
                                }

                            }
                        }))
                        mviewDataBinding.mSearchText.showDropDown()
                    }

                    // When the search calls onDismiss instead of onSuccess, the icons revert so
                    // the user can search again.
                    override fun onDismiss() {
                        mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
                        mviewDataBinding.mClearIcon.visibility = View.GONE
                    }
                })
            } else {
                mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
                mviewDataBinding.mClearIcon.visibility = View.GONE
            }

        }
        // Searches as the user types: every edit that leaves 3 or more characters sends a new
        // request. It counts the raw length, so "ab " with a trailing space qualifies here
        // although the search icon check would reject it.
        mviewDataBinding.mSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length >= 3) {
                    mviewDataBinding.mSearchIcon.visibility = View.GONE
                    mviewDataBinding.mClearIcon.visibility = View.VISIBLE
                    viewModel.getDriverListDataSearch(s.toString(), object : DriverLogsViewModel.ApiCallbackSearch {
                        override fun onSuccess(driversList: List<DriverSearch>) {
                            mviewDataBinding.mSearchText.setAdapter(DriverSearchAdapter(this@DriverLogsActivity, R.layout.row_driver_search,
                                    driversList, object : DriverSearchAdapter.Callback {
                                override fun onOptionClick(driverSearch: DriverSearch) {
                                    mviewDataBinding.mSearchText.dismissDropDown()
                                    hideKeyboard()
                                    if (driverSearch.id != 0L) {
                                        mviewDataBinding.mProgressDialog.visibility = View.VISIBLE
                                        pageIndex = 0
                                        viewModel.getDriverLogsList(pageIndex, driverSearch.id.toString(), object : DriverLogsViewModel.ApiCallbackData {
                                            // Unlike the search-icon path, this success branch
                                            // leaves mNoData as it was.
                                            override fun onSuccess(driversLogsList: List<DriverLogs>) {
                                                mviewDataBinding.mProgressDialog.visibility = View.GONE
                                                initRecyclerView(driversLogsList, driverSearch.id.toString())
                                            }

                                            override fun onDismiss() {
                                                mviewDataBinding.mProgressDialog.visibility = View.GONE
                                                mviewDataBinding.mNoData.visibility = View.VISIBLE
                                            }
                                        })
                                    } else {
                                        DateUtils.showSnackBarShort("Driver Not Synced with Truck", "OK", WeakReference(this@DriverLogsActivity))
                                    }

                                }
                            }))
                            mviewDataBinding.mSearchText.showDropDown()
                        }

                        override fun onDismiss() {
                            mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
                            mviewDataBinding.mClearIcon.visibility = View.GONE
                        }
                    })
                } else {
                    mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
                    mviewDataBinding.mClearIcon.visibility = View.GONE
                }
            }
        })

    }

    /**
     * Each call builds a new layout manager and adapter, replacing whatever list was shown before;
     * row taps are routed to checkToOpenLogs.
     */
    internal fun initRecyclerView(driversList: List<DriverLogs>, driverId: String?) {
        val manager = LinearLayoutManager(this@DriverLogsActivity, RecyclerView.VERTICAL, false)
        mviewDataBinding.mDriversList.layoutManager = manager
        mviewDataBinding.mDriversList.adapter = LogsListAdapter(this@DriverLogsActivity, driversList,
                object : LogsListAdapter.ApiCallback {
                    override fun load(driverList: List<DriverLogs>) {

                    }

                    override fun onOptionClick(driversLogs: DriverLogs) {
                        checkToOpenLogs(driversLogs)
                    }
                })
    }

    /**
     * Opens logs only when driver_Id is non-zero and timeZone is present and not the text "null"
     * in any letter case. A missing zone or "NULL" shows the not-synced snackbar instead.
     */
    private fun checkToOpenLogs(driversLogs: DriverLogs) {
        if (driversLogs.driver_Id != 0L
                && driversLogs.timeZone != null
                && !driversLogs.timeZone.equals("null", ignoreCase = true)) {
            viewModel.launchLogs(driversLogs)
        } else {
            DateUtils.showSnackBarShort("Driver Not Synced with Truck", "OK", WeakReference(this@DriverLogsActivity))
        }
    }
}
