package com.tornedex.dispatcher.ui.loadDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.TripListAdapter
import com.tornedex.dispatcher.databinding.ActivityLoadDetailBinding
import com.tornedex.dispatcher.model.eventBus.HideTripDetails
import com.tornedex.dispatcher.model.eventBus.LoadDetails
import com.tornedex.dispatcher.model.eventBus.RefreshTripList
import com.tornedex.dispatcher.model.eventBus.StopItemDelivery
import com.tornedex.dispatcher.model.eventBus.StopItemPickUp
import com.tornedex.dispatcher.model.eventBus.loadDetailsDelivery
import com.tornedex.dispatcher.ui.document_list.DocumentListFragment
import com.tornedex.dispatcher.ui.fragments.LoadDetailFragment
import com.tornedex.dispatcher.ui.fragments.TripsFragment
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One load, opened from the load list with the ListLoadData under "data": the Details, Trips and
 * Documents pages switched by the bottom navigation, under a header with the pickup and delivery
 * place and date that the pages report through EventBus. The toolbar's SAVE saves the work order
 * fields of the Details page.
 */
class LoadDetailActivity : AppCompatActivity() {

    lateinit var mviewDataBinding: ActivityLoadDetailBinding
    lateinit var loadData: ListLoadData
    lateinit var loadDetailFragment: LoadDetailFragment
    lateinit var tripsFragment: TripsFragment
    lateinit var documentListFragment: DocumentListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mviewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_load_detail)
        // "data" is required; without a ListLoadData the cast throws.
        loadData = intent.getSerializableExtra("data") as ListLoadData
        mviewDataBinding.loadlistmodel = loadData
        mviewDataBinding.toolbarTitle.text = "WO# " + loadData.WONum
        // After a recreation the pager shows the fragments it restored, so they are reused; fresh
        // instances would sit outside the pager while SAVE and the permission answer went to them.
        loadDetailFragment = pageAt(0) as? LoadDetailFragment ?: LoadDetailFragment.newInstance(loadData)
        tripsFragment = pageAt(1) as? TripsFragment ?: TripsFragment.newInstance(loadData)
        // Has to follow setContentView, since pageAt reads the pager's id from the binding.
        documentListFragment = pageAt(2) as? DocumentListFragment ?: DocumentListFragment.newInstance(loadData)
        val pages = arrayOf<Fragment>(loadDetailFragment, tripsFragment, documentListFragment)
        // A limit of 2 keeps all three pages alive while switching; with the behaviour below only
        // the page shown is resumed.
        mviewDataBinding.viewPager.offscreenPageLimit = pages.size - 1
        mviewDataBinding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = pages.size
                // Called only for positions with no restored fragment; the order here must match
                // the nav positions below.
                override fun getItem(position: Int): Fragment = pages[position]
            }
        mviewDataBinding.navView.inflateMenu(R.menu.load_detail_navigation)
        mviewDataBinding.navView.setOnNavigationItemSelectedListener { item ->
            mviewDataBinding.viewPager.currentItem = when (item.itemId) {
                // Positions 0, 1 and 2 are the indices of the pages array.
                R.id.navigation_trips -> 1
                R.id.navigation_documents -> 2
                else -> 0
            }
            true
        }
        mviewDataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mviewDataBinding.toolbar.inflateMenu(R.menu.load_detail_menu)
        mviewDataBinding.toolbar.setOnMenuItemClickListener {
            // The item id is not checked, so any toolbar menu item runs the save validation.
            loadDetailFragment.validateRefAndCust()
            true
        }
        // Registered after the binding exists, because every subscriber writes into it; onDestroy
        // unregisters so no event reaches a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A trip edited in AssignLoadActivity (TripListAdapter's request) reloads the pages, and the
     * load list is told to reload as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TripListAdapter.TRIP_EXPAND_REQUEST && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(RefreshTripList())
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * DocumentListFragment asks for its permissions through this activity, so the answer is
     * handed to it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        documentListFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pickup(loadDetails: LoadDetails) {
        mviewDataBinding.abPickupLocation.text = loadDetails.city + ", " + loadDetails.state
        mviewDataBinding.pickUPDate.text = stopDate(loadDetails.fromDate, loadDetails.fromTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delivery(loadDetails: loadDetailsDelivery) {
        mviewDataBinding.abDeliverLocation.text = loadDetails.city + ", " + loadDetails.state
        mviewDataBinding.deliveryDate.text = stopDate(loadDetails.fromDate, loadDetails.fromTime)
    }

    /**
     * A saved first stop; the date comes as the stop dialog shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pickupDate(stopItemPickUp: StopItemPickUp) {
        // Shown as sent, without going through stopDate.
        mviewDataBinding.pickUPDate.text = stopItemPickUp.fromDate
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deliveryDate(stopItemDelivery: StopItemDelivery) {
        mviewDataBinding.deliveryDate.text = stopItemDelivery.fromDate
    }

    /**
     * A load with no dispatch order has no trips to show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideTrips(hideTripDetails: HideTripDetails) {
        // Only the nav item is hidden; the Trips page stays in the pager.
        mviewDataBinding.navView.menu.findItem(R.id.navigation_trips).isVisible = false
    }

    /**
     * The stop's date and time ("yyyy-MM-dd hh:mm aa") as the screens show them; an empty or
     * unreadable part shows nothing.
     */
    private fun stopDate(fromDate: String, fromTime: String): String =
        (CommonUtils.convertDateFormat(fromDate, "yyyy-MM-dd hh:mm aa", AppConstants.DATE_DISPLAY) + " " +
                CommonUtils.convertDateFormat(fromTime, "yyyy-MM-dd hh:mm aa", Dapplication.TIME_DISPLAY)).trim()

    /**
     * The page that the pager's adapter restored after a recreation, if any.
     */
    private fun pageAt(position: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("android:switcher:" + mviewDataBinding.viewPager.id + ":" + position)
}
