/*
 * Shows one driver's logs for a single day: a graph in the header and a tabbed pager of logs,
 * form, DVIR and HOS recap pages. onCreate reads the DriverLogs extra and sets timeZone and
 * driverId, then initData. initData wires the previous, next and date-picker controls, and each of
 * them goes through checkAvailability and then getData. The view model callback then feeds
 * initGraphData and updateDataInFragment. setAdapter builds the page set; in landscape a Graph
 * page is added at index 0, which shifts every other page up by one.
 */
package com.tornedex.dispatcher.ui.logs

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityLogsBinding
import com.tornedex.dispatcher.ui.logs.dvir.DvirFragment
import com.tornedex.dispatcher.ui.logs.form.FormFragment
import com.tornedex.dispatcher.ui.logs.graph.GraphFragment
import com.tornedex.dispatcher.ui.logs.hos_recap.HOSRecapFragment
import com.tornedex.dispatcher.ui.logs.lods_data.LogsDataFragment
import com.tornedex.dispatcher.ui.logs.models.CycleTimes
import com.tornedex.dispatcher.ui.logs.models.DriverLogs
import com.tornedex.dispatcher.ui.logs.models.Dvir
import com.tornedex.dispatcher.ui.logs.models.Form
import com.tornedex.dispatcher.ui.logs.models.FormTruck
import com.tornedex.dispatcher.ui.logs.models.LogBook
import com.tornedex.dispatcher.ui.logs.models.Violations
import com.tornedex.dispatcher.utils.DateUtils
import com.tornedex.mvvmtrail.base.BaseActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONArray

class LogsActivity : BaseActivity<ActivityLogsBinding, LogsViewModel>() {
    /**
     * Page to open in setAdapter. It is read from the "POSITION" key of the saved state and is
     * otherwise 0.
     */
    var fragmentPosition = 0
    lateinit var adapter: MyViewPagerAdapter
    lateinit var driverLogs: DriverLogs
    /**
     * Set from the intent extra in onCreate before initData runs. Every date call and the HOS
     * recap fragment use it as the driver's time zone.
     */
    lateinit var timeZone: String
    lateinit var driverId: String
    /**
     * Used only to seed the date picker's initial year, month and day in the driver's time zone.
     */
    var calendar = Calendar.getInstance()
    /**
     * Titles must line up index for index with mFragments, because the tab mediator reads them by
     * pager position.
     */
    private val mTitles = arrayOf(
        "Logs",
        "Form",
        "DVIR",
        "HOS Recap",
    )
    /**
     * Index 0 is the Graph page, so every other landscape title sits one place later than in
     * portrait.
     */
    private val mLandScapeTitles = arrayOf(
        "Graph",
        "Logs",
        "Form",
        "DVIR",
        "HOS Recap",
    )
    /**
     * Both lists hold the same four shared fragment instances, and the landscape list also has a
     * GraphFragment in front. The adapter is given only one of the two lists.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mLandScapeFragments = ArrayList<Fragment>()

    companion object {
        const val DRIVER_LOGS = "DRIVER_LOGS"
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logs
    }

    override fun getViewModel(): LogsViewModel {
        return LogsViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The insets controller is set up before super.onCreate. It hides the navigation bar, and
        // a swipe shows it only for a moment.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        if (windowInsetsController != null) {
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        if (windowInsetsController != null) {
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            fragmentPosition = savedInstanceState.getInt("POSITION")
        }
        // Turning off view-state saving keeps the pager from restoring old pages. This leaves
        // setAdapter and fragmentPosition to decide what is shown.
        mviewDataBinding.mViewPager.setSaveEnabled(false)
        val intent = intent
        if (intent != null) {
            // The non-null assertions throw if the extra is missing or has no time zone.
            driverLogs = intent.getParcelableExtra(DRIVER_LOGS)!!
            mviewDataBinding.mDriverName.text = "${driverLogs.driverName} - Logs"
            driverId = driverLogs.driver_Id.toString()
            timeZone = driverLogs.timeZone!!
            initData()
            initClickListeners()
        }
        mviewDataBinding.mToolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        mviewDataBinding.mCurrentDate.text = DateUtils.getCurrentDateHeaderNoDate(timeZone)
        // The spinner stays up until the getData callback hides it in onSuccess or onDismiss.
        mviewDataBinding.mProgressDialog.visibility = View.VISIBLE
    }

    private fun initClickListeners() {
        // action_navigation is consumed with no further effect. Returning false leaves every other
        // item unhandled.
        mviewDataBinding.mToolBar.setOnMenuItemClickListener { item: MenuItem ->
            val id = item.itemId
            if (id == R.id.action_navigation) {
                return@setOnMenuItemClickListener true
            }
            false
        }
    }


    /**
     * currentDate is fixed when this method runs. dateObject is a mutable local that the three
     * click listeners capture and share, so each step moves from the last date shown.
     */
    fun initData() {
        // Uses the device's default time zone and becomes the picker's maximum date.
        val date = Calendar.getInstance()
        val currentDate = DateUtils.getCurrentDateHeader(timeZone)
        var dateObject = DateUtils.getCurrentDateHeader(timeZone)
        // The first fetch starts before setAdapter at the end of this method. Its callback reads
        // adapter, so the response must arrive after setAdapter has run.
        checkAvailability(dateObject, currentDate)
        mviewDataBinding.mPreviousButton.setOnClickListener {
            // Steps back one day. The next button is hidden when today is shown, so stepping
            // forward cannot go past today.
            dateObject = DateUtils.getPreviousDateHeader(timeZone, dateObject, 1)
            mviewDataBinding.mCurrentDate.text = DateUtils.getCurrentDateHeader(timeZone, dateObject)
            mviewDataBinding.mProgressDialog.visibility = View.VISIBLE
            checkAvailability(dateObject, currentDate)
        }
        mviewDataBinding.mNextButton.setOnClickListener {
            dateObject = DateUtils.getNextDateHeader(timeZone, dateObject, 1)
            mviewDataBinding.mCurrentDate.text = DateUtils.getCurrentDateHeader(timeZone, dateObject)
            mviewDataBinding.mProgressDialog.visibility = View.VISIBLE
            checkAvailability(dateObject, currentDate)
        }
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        // Captured once here, so the picker always opens on today's date in the driver's zone, not
        // on the date shown.
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        mviewDataBinding.mCurrentDate.setOnClickListener {
            val dpd = DatePickerDialog.newInstance(
                { view1, year1, monthOfYear, dayOfMonth ->
                    var month1 = "${(monthOfYear + 1)}"
                    var day1 = "$dayOfMonth"
                    if (month1.length == 1) {
                        month1 = "0$month1"
                    }
                    if (day1.length == 1) {
                        day1 = "0$day1"
                    }
                    dateObject = "$year1-$month1-$day1"
                    mviewDataBinding.mCurrentDate.text = DateUtils.getCurrentDateHeader(timeZone, dateObject)
                    mviewDataBinding.mProgressDialog.visibility = View.VISIBLE
                    checkAvailability(dateObject, currentDate)
                },
                year,
                month,
                day
            )
            dpd.setThemeDark(false)
            dpd.setMaxDate(date)
            dpd.show(supportFragmentManager, "Datepickerdialog")
        }
        setAdapter(dateObject)
    }

    /**
     * isToday is passed through unchanged to both the graph and the fragments.
     */
    private fun getData(selectedDate: String, isToday: Boolean) {
        viewModel.getLog(selectedDate, driverId, object : LogsViewModel.ApiCallback {
            override fun onSuccess(
                logList: List<LogBook>,
                violationsList: List<Violations>,
                jsonArrayDriverObject: JSONArray,
                cycleTimesList: List<CycleTimes>,
                formList: List<Form>,
                formTruckList: List<FormTruck>,
                dvirList: List<Dvir>
            ) {
                // The cycle name comes from the first element of the driver array.
                // getJSONObject(0) throws a JSONException if that array is empty.
                val cycleName = jsonArrayDriverObject.getJSONObject(0).getString("Cyclename")
                mviewDataBinding.mCycleType.text = cycleName
                mviewDataBinding.mProgressDialog.visibility = View.GONE
                initGraphData(logList, violationsList, isToday, selectedDate)
                updateDataInFragment(logList, violationsList, isToday, selectedDate, cycleTimesList, cycleName, formList, formTruckList, dvirList)
            }

            override fun onDismiss() {
                mviewDataBinding.mProgressDialog.visibility = View.GONE
            }
        })
    }


    private fun checkAvailability(
        dateObject: String,
        currentDate: String
    ) {
        // The date strings are compared without regard to case. A match means today, so the next
        // button is hidden and isToday is true.
        if (dateObject.equals(currentDate, ignoreCase = true)) {
            mviewDataBinding.mNextButton.visibility = View.GONE
            getData(dateObject, true)
        } else {
            mviewDataBinding.mNextButton.visibility = View.VISIBLE
            getData(dateObject, false)
        }
    }


    @Throws(ParseException::class)
    fun initGraphData(
        logList: List<LogBook>,
        violationsList: List<Violations>,
        isToday: Boolean,
        selectedDate: String
    ) {
        val mGraphView = mviewDataBinding.mGraphView
        // Draws the day's log entries in the header graph, using the driver's time zone.
        mGraphView.renderGraph(logList, selectedDate, isToday, timeZone)
    }

    private fun createFragments(selectedDate: String) {
        val graphFragment = GraphFragment()
        val logsDataFragment = LogsDataFragment()
        val formFragment = FormFragment()
        val dvirFragment = DvirFragment()
        // Only the HOS recap fragment gets the first date, time zone and driver id up front. The
        // other pages start empty and get their data through updateData.
        val hosRecapFragment = HOSRecapFragment.newInstance(selectedDate, timeZone, driverId)
        mFragments.add(logsDataFragment)
        mFragments.add(formFragment)
        mFragments.add(dvirFragment)
        mFragments.add(hosRecapFragment)
        mLandScapeFragments.add(graphFragment)
        mLandScapeFragments.add(logsDataFragment)
        mLandScapeFragments.add(formFragment)
        mLandScapeFragments.add(dvirFragment)
        mLandScapeFragments.add(hosRecapFragment)
    }

    private fun updateDataInFragment(
        logList: List<LogBook>,
        violationsList: List<Violations>,
        isToday: Boolean,
        selectedDate: String,
        cycleTimesList: List<CycleTimes>,
        cycleName: String,
        formList: List<Form>,
        formTruckList: List<FormTruck>,
        dvirList: List<Dvir>,
    ) {
        // These indices must match the order in createFragments. If that order changes, the casts
        // throw ClassCastException. In landscape the Graph page is at 0, so the other pages are
        // one place higher than in the portrait branch.
        if (DateUtils.isLandscape(this)) {
            val graphFragment = adapter.getFragemetAt(0) as GraphFragment
            graphFragment.updateData(logList, violationsList, isToday, selectedDate)

            val logsDataFragment = adapter.getFragemetAt(1) as LogsDataFragment
            logsDataFragment.updateData(logList, violationsList, isToday, selectedDate, timeZone)
            val formFragment = adapter.getFragemetAt(2) as FormFragment
            formFragment.updateData(formList, formTruckList)
            val dvirFragment = adapter.getFragemetAt(3) as DvirFragment
            dvirFragment.updateData(dvirList)
            val hosRecapFragment = adapter.getFragemetAt(4) as HOSRecapFragment
            hosRecapFragment.updateData(cycleTimesList, cycleName, selectedDate, timeZone)
        } else {
            val logsDataFragment = adapter.getFragemetAt(0) as LogsDataFragment
            logsDataFragment.updateData(logList, violationsList, isToday, selectedDate, timeZone)
            val formFragment = adapter.getFragemetAt(1) as FormFragment
            formFragment.updateData(formList, formTruckList)
            val dvirFragment = adapter.getFragemetAt(2) as DvirFragment
            dvirFragment.updateData(dvirList)
            val hosRecapFragment = adapter.getFragemetAt(3) as HOSRecapFragment
            hosRecapFragment.updateData(cycleTimesList, cycleName, selectedDate, timeZone)
        }
    }

    private fun setAdapter(selectedDate: String) {
        // Removes fragments the manager still holds, such as ones restored after a rotation,
        // before new instances are created.
        removeFragments()
        createFragments(selectedDate)
        adapter = MyViewPagerAdapter(this, supportFragmentManager)
        // Orientation is checked at build time. The same check in updateDataInFragment must give
        // the same answer, or the indices will not match the list.
        adapter.fragments = if (DateUtils.isLandscape(this)) mLandScapeFragments else mFragments
        adapter.tabTitles = if (DateUtils.isLandscape(this)) mLandScapeTitles else mTitles
        mviewDataBinding.mViewPager.adapter = adapter
        // Keeps up to five pages beside the current one attached, so updateData can reach every
        // page even when it is not visible.
        mviewDataBinding.mViewPager.offscreenPageLimit = 5
        TabLayoutMediator(
            mviewDataBinding.mTabLayout, mviewDataBinding.mViewPager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = adapter.tabTitles[position] }.attach()
        if (mviewDataBinding.mViewPager.adapter != null) {
            mviewDataBinding.mViewPager.adapter!!.notifyDataSetChanged()
        }
        // Jumps to the restored page without animation.
        mviewDataBinding.mViewPager.setCurrentItem(fragmentPosition, false)
    }

    private fun removeFragments() {
        val manager = supportFragmentManager
        val fragments = manager.fragments
        val transaction = manager.beginTransaction()
        for (fragment in fragments) {
            transaction.remove(fragment)
        }
        // commitAllowingStateLoss lets the removal go through even if the activity state has
        // already been saved, where commit would throw.
        transaction.commitAllowingStateLoss()
    }
}
