/*
 * Shows a searchable list of drivers fetched through DriversListViewModel. Each successful fetch
 * stores the list in driverList and builds a new DriversListAdapter for the RecyclerView, while a
 * failed fetch shows the no-data view. A text watcher on the search box drives the adapter's
 * filtering and switches between the list, the no-data view, and the search and clear icons. The
 * fetch runs in onCreate and again in every onResume, and onResume also empties any search text
 * first.
 */
package com.tornedex.dispatcher.ui.chat.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.databinding.ActivityDriversListBinding
import com.tornedex.dispatcher.models.reqres.DriversResponse
import com.tornedex.dispatcher.ui.chat.adapter.DriversListAdapter
import com.tornedex.mvvmtrail.base.BaseActivity

class DriversListActivity :
    BaseActivity<ActivityDriversListBinding, DriversListViewModel>() {
    private val viewModelInstance: DriversListViewModel by lazy {
        ViewModelProvider(this).get(DriversListViewModel::class.java)
    }
    /**
     * The last list delivered by a successful fetch, or null until one arrives; the empty-query
     * branch reads it to choose between the list and the no-data view.
     */
    var driverList: List<DriversResponse>? = null
    /**
     * Null until the first fetch succeeds, so every call on it uses a safe call and does nothing
     * before then.
     */
    var driversListAdapter: DriversListAdapter? = null
    override fun getViewModel(): DriversListViewModel {
        return viewModelInstance
    }

    override fun getLayoutId(): Int {
        return com.tornedex.dispatcher.R.layout.activity_drivers_list
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lays content out inside the system bars and hides the navigation bar, which a swipe
        // brings back for a moment.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
        super.onCreate(savedInstanceState)

        // Starting state: no-data hidden, search icon shown, clear icon hidden.
        mviewDataBinding.mNoData.visibility = View.GONE
        mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
        mviewDataBinding.mClearIcon.visibility = View.GONE

        // On success the list is stored and a fresh adapter is built; on failure only the no-data
        // view is shown.
        viewModel.getDriversList(object : DriversListViewModel.ApiCallbackData {
            override fun onSuccess(driversList: List<DriversResponse>) {
                driverList = driversList
                initRecyclerView(driversList)
            }

            override fun onDismiss() {
                mviewDataBinding.mNoData.visibility = View.VISIBLE
            }
        })
        mviewDataBinding.mSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // There are three cases by query length: empty restores the full view, three or more
            // characters filter, and one or two only reset the icons. For example, "ab" changes no
            // rows, while "abc" runs filterList.
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null || editable.isEmpty()) {
                    // Show all users when search query is empty
                    if (driverList.isNullOrEmpty()) {
                        driversListAdapter?.notifyDataSetChanged()
                        mviewDataBinding.driversListview.visibility = View.GONE
                        mviewDataBinding.mNoData.visibility = View.VISIBLE

                    } else {
                        mviewDataBinding.driversListview.visibility = View.VISIBLE
                        mviewDataBinding.mNoData.visibility = View.GONE

                    }
                    // This also runs when the text is cleared by the clear icon or by onResume,
                    // because setText("") fires this watcher.
                    driversListAdapter?.clearList()
                } else if (editable.length >= 3) {
                    mviewDataBinding.mSearchIcon.visibility = View.GONE
                    mviewDataBinding.mClearIcon.visibility = View.VISIBLE
                    // The returned list is used only to decide whether to show the list or the
                    // no-data view. It is null when no adapter exists yet, which shows no-data.
                    val searchList: List<DriversResponse>? =
                        driversListAdapter?.filterList(editable.toString())

                    // Show No Data Found when searchList is empty
                    if (searchList.isNullOrEmpty()) {
                        driversListAdapter?.notifyDataSetChanged()
                        mviewDataBinding.driversListview.visibility = View.GONE
                        mviewDataBinding.mNoData.visibility = View.VISIBLE

                    } else {
                        // Update the list with search results
                        driversListAdapter?.notifyDataSetChanged()
                        mviewDataBinding.driversListview.visibility = View.VISIBLE
                        mviewDataBinding.mNoData.visibility = View.GONE

                    }
                } else {
                    // A query of one or two characters leaves the adapter untouched.
                    mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
                    mviewDataBinding.mClearIcon.visibility = View.GONE
                }
            }
        })

        mviewDataBinding.mToolBar.setNavigationOnClickListener { onBackPressed() }
        mviewDataBinding.mClearIcon.setOnClickListener {
            // Setting empty text triggers the watcher's empty branch before the lines below run.
            mviewDataBinding.mSearchText.setText("")
            mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
            mviewDataBinding.mClearIcon.visibility = View.GONE
            driversListAdapter?.clearList()
        }
    }

    /**
     * Each call replaces the adapter and layout manager, so rows always come from the latest
     * fetch. Both adapter callbacks are left empty.
     */
    private fun initRecyclerView(driversList: List<DriversResponse>) {
        driversListAdapter =
            DriversListAdapter(this, driversList, object : DriversListAdapter.ApiCallback {
                override fun onOptionClick(driver: DriversResponse) {

                }

                override fun load(driverList: List<DriversResponse>) {

                }
            })
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mviewDataBinding.driversListview.layoutManager = mLayoutManager
        mviewDataBinding.driversListview.itemAnimator = DefaultItemAnimator()
        mviewDataBinding.driversListview.adapter = driversListAdapter
    }

    /**
     * On first launch this runs right after onCreate, so getDriversList is requested from both.
     */
    override fun onResume() {
        super.onResume()
        // Clearing here fires the watcher's empty branch, so the new list starts unfiltered.
        if (mviewDataBinding.mSearchText.text != null && mviewDataBinding.mSearchText.text
                .length != 0
        ) {
            mviewDataBinding.mSearchText.setText("")
            mviewDataBinding.mSearchIcon.visibility = View.VISIBLE
            mviewDataBinding.mClearIcon.visibility = View.GONE
        }
        viewModel.getDriversList(object : DriversListViewModel.ApiCallbackData {
            override fun onSuccess(driversList: List<DriversResponse>) {
                driverList = driversList
                initRecyclerView(driversList)
            }

            override fun onDismiss() {
                mviewDataBinding.mNoData.visibility = View.VISIBLE
            }
        })
    }
}
