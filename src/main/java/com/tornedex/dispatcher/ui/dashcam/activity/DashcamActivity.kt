/*
 * Shows a list of dashcam driver trip aggregates and lets the user narrow it to a past date range.
 * On create it requests the unfiltered list from DashcamViewModel and observes driversList, and
 * each non-empty result rebuilds the RecyclerView adapter. An empty first result switches to the
 * no-data view instead. Picking a range or clearing it resets the counters, nulls the current
 * LiveData value and sends a new request with the formatted bounds held in afterDate and
 * beforeDate.
 */
package com.tornedex.dispatcher.ui.dashcam.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityDashcamBinding
import com.tornedex.dispatcher.models.reqres.AggregrateDriverTripsResponse
import com.tornedex.dispatcher.ui.dashcam.adapter.DashCamDriversListAdapter
import com.tornedex.dispatcher.utils.DateUtils
import com.tornedex.mvvmtrail.base.BaseActivity

class DashcamActivity : BaseActivity<ActivityDashcamBinding, DashcamViewModel>() {
    /**
     * Lazy, so the provider is queried only after the activity exists; a provider scoped to this
     * activity returns the same instance across configuration changes.
     */
    private val viewModelInstance: DashcamViewModel by lazy {
        ViewModelProvider(this).get(
            DashcamViewModel::class.java
        )
    }

    override fun getViewModel(): DashcamViewModel = viewModelInstance
    var dashCamDriversListAdapter: DashCamDriversListAdapter? = null

    override fun getBindingVariable(): Int = -1

    override fun getLayoutId(): Int = R.layout.activity_dashcam

    /**
     * Counts non-empty results since the last reset; within this class it is compared only with 0,
     * to tell an empty first result from a later empty one.
     */
    var pageIndex = 0
    var scrollPosition = 0
    /**
     * UTC-millisecond bounds of the last picked range, used to preselect it when the picker
     * reopens; 0 means nothing was picked, and clearing does not reset them.
     */
    var afterDateTimeStamp: Long = 0
    var beforeDateTimeStamp: Long = 0
    /**
     * Formatted bounds passed to every fetch; they are null at start and after clearing, so those
     * requests carry no bounds.
     */
    private var afterDate: String? = null
    private var beforeDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mviewDataBinding.mToolBar.setNavigationOnClickListener { onBackPressed() }
        loadDate()
        onClickListeners()
        // Null values are skipped because they are set deliberately before each new request, so
        // the current views stay until a real result arrives.
        viewModel.driversList.observe(this) {
            if (it != null) {
                if (it.size > 0) {
                    pageIndex++
                    scrollPosition += 10
                    mviewDataBinding.mDriversListRv.visibility = View.VISIBLE
                    mviewDataBinding.mNoData.visibility = View.GONE
                    initRecyclerView(it)
                } else {
                    // An empty result after earlier non-empty ones leaves the shown list in place.
                    if (pageIndex == 0) {
                        mviewDataBinding.mDriversListRv.visibility = View.GONE
                        mviewDataBinding.mNoData.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun onClickListeners() {
        mviewDataBinding.datePickerLyt.setOnClickListener {
            buildDatePickerDialog()
        }

        mviewDataBinding.mSelectedTime.setOnClickListener {
            buildDatePickerDialog()
        }

        mviewDataBinding.clearDate.setOnClickListener {
            mviewDataBinding.mSelectedTime.setText("")
            mviewDataBinding.clearDate.visibility = View.GONE
            mviewDataBinding.mCalanderIcon.visibility = View.VISIBLE
            // Same reset-and-refetch steps as the positive-button handler, but the stored
            // timestamps stay, so the picker still reopens on the last range.
            pageIndex = 0
            scrollPosition = 0
            afterDate = null
            beforeDate = null
            if (viewModel.driversList.value != null) {
                viewModel.driversList.value = null
            }
            if (dashCamDriversListAdapter != null) {
                dashCamDriversListAdapter?.notifyDataSetChanged()
            }
            viewModel.getDashCamDriversList(afterDate, beforeDate, "1001")
        }
    }

    private fun buildDatePickerDialog() {
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(
            DateValidatorPointBackward.now()
        )
        // Both timestamps are set together on a pick, so a nonzero pair means a previous range
        // exists; otherwise the preselection runs from the first of this month to today, and the
        // validator blocks future days in both branches.
        if (afterDateTimeStamp != 0L && beforeDateTimeStamp != 0L) {
            val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select Date Range")
                .setSelection(
                    androidx.core.util.Pair(
                        afterDateTimeStamp,
                        beforeDateTimeStamp
                    )
                )
                .setCalendarConstraints(constraintsBuilderRange.build()).build()
            showDateRangePickerDialog(dateRangePicker)
        } else {
            val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select Date Range")
                .setSelection(
                    androidx.core.util.Pair(
                        MaterialDatePicker.thisMonthInUtcMilliseconds(),
                        MaterialDatePicker.todayInUtcMilliseconds()
                    )
                )
                .setCalendarConstraints(constraintsBuilderRange.build()).build()
            showDateRangePickerDialog(dateRangePicker)
        }
    }

    private fun showDateRangePickerDialog(dateRangePicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>) {
        dateRangePicker.addOnPositiveButtonClickListener { selection ->
            if (selection.second == null) return@addOnPositiveButtonClickListener
            pageIndex = 0
            scrollPosition = 0
            afterDateTimeStamp = selection.first
            beforeDateTimeStamp = selection.second
            // Picker values are UTC midnights, so an end day at T ms becomes T + 86,400,000, the
            // start of the following day.
            afterDate = DateUtils.timeStampToData(selection.first)
            // the end bound is moved one day forward so the whole last day is included
            beforeDate = DateUtils.timeStampToData(selection.second + (24 * 60 * 60 * 1000))
            mviewDataBinding.mSelectedTime.setText(
                DateUtils.fromDateFormat(afterDateTimeStamp) + "  -  " + DateUtils.toDateFormat(
                    beforeDateTimeStamp
                ))
            mviewDataBinding.clearDate.visibility = View.VISIBLE
            mviewDataBinding.mCalanderIcon.visibility = View.GONE
            // Nulling first makes the observer skip this value, so the old list stays visible
            // until the new response replaces it.
            if (viewModel.driversList.value != null) {
                viewModel.driversList.value = null
            }
            if (dashCamDriversListAdapter != null) {
                dashCamDriversListAdapter?.notifyDataSetChanged()
            }
            viewModel.getDashCamDriversList(afterDate, beforeDate, "1001")
        }
        dateRangePicker.show(supportFragmentManager, "")
    }


    private fun loadDate() {
        // First load with both bounds null; "1001" is passed as the fleetId.
        viewModel.getDashCamDriversList(afterDate, beforeDate, "1001")
    }

    /**
     * Runs for every non-empty result, so each one replaces the adapter and layout manager rather
     * than appending rows.
     */
    private fun initRecyclerView(response: List<AggregrateDriverTripsResponse>) {
        dashCamDriversListAdapter = DashCamDriversListAdapter(
            this,
            response,
            object : DashCamDriversListAdapter.ApiCallback {
                override fun onOptionClick(item: AggregrateDriverTripsResponse) {
                }

                override fun load(drivers: List<AggregrateDriverTripsResponse>) {
                }
            })
        val mLayoutManager = LinearLayoutManager(applicationContext)
        mviewDataBinding.mDriversListRv.layoutManager = mLayoutManager
        mviewDataBinding.mDriversListRv.itemAnimator = DefaultItemAnimator()
        mviewDataBinding.mDriversListRv.adapter = dashCamDriversListAdapter
    }
}
