/*
 * Shows one driver's trips or incidents in a single container and lets the user switch tabs, pick
 * a date range and filter incidents by event type. The driver id and name come from the launching
 * intent and are kept on the view model. Each tab switch, filter change or date change rebuilds
 * the matching fragment from the current afterDate, beforeDate and eventType and swaps it in
 * through loadFragments. The active tab is not stored in a field; it is read back from the trips
 * label colour that selectTripsLayout sets.
 */
package com.tornedex.dispatcher.ui.dashcam.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityDriverDetailsBinding
import com.tornedex.dispatcher.ui.dashcam.fragment.IncidentFragment
import com.tornedex.dispatcher.ui.dashcam.fragment.TripFragment
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.DateUtils
import com.tornedex.mvvmtrail.base.BaseActivity

class DriverDetailsActivity : BaseActivity<ActivityDriverDetailsBinding, DriverDetailsViewModel>() {
    /**
     * Built lazily on first access and handed to the base class through getViewModel.
     */
    private val viewModelInstance: DriverDetailsViewModel by lazy {
        ViewModelProvider(this).get(
            DriverDetailsViewModel::class.java
        )
    }
    val fragment = ArrayList<Fragment>()
    /**
     * Formatted strings passed to the fragments; null means no date filter.
     */
    private var afterDate: String? = null
    private var beforeDate: String? = null
    var eventType: String? = null
    /**
     * Raw picker millis kept so the picker can reopen on the last range; 0 means no range has been
     * picked yet.
     */
    var beforeDateTimeStamp = 0L
    var afterDateTimeStamp = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves driverId null, and that null is passed on to every fragment.
        intent?.let {
            viewModel.driverId = it.getStringExtra("DriverId")
            viewModel.driverName = it.getStringExtra("DriverName")
            mviewDataBinding.txtDriverName.text = viewModel.driverName
        }
        initData()
        // Trips is the starting tab, so the incident-only filter starts hidden.
        mviewDataBinding.eventTypeSpinner.visibility = View.GONE
        // Both dates are still null here, so the first list has no date filter.
        loadFragments(TripFragment.newInstance(viewModel.driverId, afterDate, beforeDate))
        initClickListeners()

    }

    private fun initData() {
        val eventTypeAdapter = ArrayAdapter(
            this,
            R.layout.textview_drop_spinner_item,
            AppConstants.EVENT_TYPES
        )
        eventTypeAdapter.setDropDownViewResource(R.layout.textview_drop_spinner_item)
        mviewDataBinding.eventTypeSpinner.setAdapter(eventTypeAdapter)
    }

    private fun initClickListeners() {
        mviewDataBinding.mToolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        mviewDataBinding.datePickerLyt.setOnClickListener { buildDatePickerDialog() }
        mviewDataBinding.mSelectedTime.setOnClickListener { buildDatePickerDialog() }
        mviewDataBinding.mTripsLayout.setOnClickListener { selectTripsLayout(afterDate, beforeDate) }
        mviewDataBinding.mIncidentsLayout.setOnClickListener {
            selectIncidentsLayout(
                afterDate,
                beforeDate,
                eventType
            )
        }

        mviewDataBinding.eventTypeSpinner.setOnClickListener {
            mviewDataBinding.eventTypeSpinner.showDropDown()
        }
        // "All" clears the event type filter
        mviewDataBinding.eventTypeSpinner.setOnItemClickListener { parent, view, position, id ->
            eventType = if (parent.getItemAtPosition(position) as String == "All") {
                null
            } else {
                parent.getItemAtPosition(position) as String
            }
            selectIncidentsLayout(afterDate, beforeDate, eventType)
        }
        // Only the strings are reset; the timestamps stay, so the picker still reopens on the
        // cleared range.
        mviewDataBinding.clearDate.setOnClickListener {
            mviewDataBinding.mSelectedTime.setText("")
            mviewDataBinding.clearDate.visibility = View.GONE
            mviewDataBinding.mCalanderIcon.visibility = View.VISIBLE
            afterDate = null
            beforeDate = null
            // A trips label in ICONS_COLORS means the trips tab is active, so the same tab is
            // reloaded without dates.
            if (mviewDataBinding.txtTrips.currentTextColor == resources.getColor(R.color.ICONS_COLORS)) {
                selectTripsLayout(afterDate, beforeDate)
            } else
                selectIncidentsLayout(afterDate, beforeDate, eventType)
        }

    }

    /**
     * Highlights trips, greys incidents, hides the event type filter, then replaces the container
     * with a new trip list.
     */
    private fun selectTripsLayout(afterDate: String?, beforeDate: String?) {
        mviewDataBinding.tripsImg.imageTintList = resources.getColorStateList(R.color.ICONS_COLORS)
        mviewDataBinding.txtTrips.setTextColor(resources.getColor(R.color.ICONS_COLORS))

        mviewDataBinding.incidentsImg.imageTintList =
            resources.getColorStateList(R.color.gray_dark)
        mviewDataBinding.txtIncidents.setTextColor(resources.getColor(R.color.gray_dark))
        mviewDataBinding.eventTypeSpinner.visibility = View.GONE
        loadFragments(TripFragment.newInstance(viewModel.driverId, afterDate, beforeDate))
    }

    /**
     * Mirror of selectTripsLayout: highlights incidents, shows the filter, and passes the event
     * type through.
     */
    private fun selectIncidentsLayout(afterDate: String?, beforeDate: String?, type: String?) {
        mviewDataBinding.tripsImg.imageTintList = resources.getColorStateList(R.color.gray_dark)
        mviewDataBinding.txtTrips.setTextColor(resources.getColor(R.color.gray_dark))

        mviewDataBinding.incidentsImg.imageTintList =
            resources.getColorStateList(R.color.ICONS_COLORS)
        mviewDataBinding.txtIncidents.setTextColor(resources.getColor(R.color.ICONS_COLORS))
        mviewDataBinding.eventTypeSpinner.visibility = View.VISIBLE
        loadFragments(
            IncidentFragment.newInstance(
                viewModel.driverId,
                afterDate, beforeDate, type
            )
        )
    }

    /**
     * Replace leaves only the new fragment in the container; commitAllowingStateLoss commits even
     * after state is saved, so the change can be lost on restore.
     */
    private fun loadFragments(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.mFrameContainer, fragment)
        transaction.commitAllowingStateLoss()
    }

    private fun buildDatePickerDialog() {
        // DateValidatorPointBackward.now() disables dates after today.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
        // Both timestamps set means an earlier pick, which is preselected.
        if (afterDateTimeStamp != 0L && beforeDateTimeStamp != 0L) {
            val dateRangePicker =
                MaterialDatePicker.Builder.dateRangePicker()
                    .setTitleText("Select Date Range")
                    .setSelection(Pair(afterDateTimeStamp, beforeDateTimeStamp))
                    .setCalendarConstraints(constraintsBuilder.build())
                    .build()
            showDateRangePickerDialog(dateRangePicker)
        } else {
            // No earlier pick, so the range defaults from the start of this month to today, e.g.
            // on the 17th it preselects the 1st through the 17th.
            val dateRangePicker =
                MaterialDatePicker.Builder.dateRangePicker()
                    .setTitleText("Select Date Range")
                    .setSelection(
                        Pair(
                            MaterialDatePicker.thisMonthInUtcMilliseconds(),
                            MaterialDatePicker.todayInUtcMilliseconds()
                        )
                    )
                    .setCalendarConstraints(constraintsBuilder.build())
                    .build()
            showDateRangePickerDialog(dateRangePicker)
        }


    }

    private fun showDateRangePickerDialog(dateRangePicker: MaterialDatePicker<Pair<Long, Long>>) {
        // The picker returns the range as UTC millis, first the start day and second the end day.
        dateRangePicker.addOnPositiveButtonClickListener {
            it.second?.let { timeStamps ->
                val afterDateTimeStamp = it.first
                val beforeDateTimeStamp = it.second
                // The start timestamp is converted as is, while the end gets the extra day.
                this.afterDate = DateUtils.timeStampToData(afterDateTimeStamp)
                this.afterDateTimeStamp = afterDateTimeStamp
                // one day added so the selected end day is included
                this.beforeDate =
                    DateUtils.timeStampToData(beforeDateTimeStamp + 86400000)
                this.beforeDateTimeStamp = beforeDateTimeStamp
                // The label shows the picked end day, not the day after it that is sent as
                // beforeDate.
                mviewDataBinding.mSelectedTime.setText(
                    DateUtils.fromDateFormat(afterDateTimeStamp) + "  -  " + DateUtils.toDateFormat(
                        beforeDateTimeStamp
                    )
                )
                mviewDataBinding.clearDate.visibility = View.VISIBLE
                mviewDataBinding.mCalanderIcon.visibility = View.GONE

                // Reloads whichever tab is active with the new range; the event type filter is
                // kept.
                if (mviewDataBinding.txtTrips.currentTextColor == resources.getColor(R.color.ICONS_COLORS)) {
                    selectTripsLayout(afterDate, beforeDate)
                } else
                    selectIncidentsLayout(afterDate, beforeDate, eventType)

            }
        }
        // Shown with an empty fragment tag.
        dateRangePicker.show(supportFragmentManager, "");
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_details
    }

    override fun getViewModel(): DriverDetailsViewModel {
        return viewModelInstance
    }
}
