/*
 * Shows the mileage totals and stops of one dispatch order whose details arrive as an intent
 * extra. onCreate attaches an empty adapter, observes the view model's stop list, then requests
 * the order's way points. The success callback fills the totals, while the LiveData observer
 * refills the adapter. A RefreshWayPoints event on the bus repeats the same request, and the bus
 * registration lasts from onStart to onDestroy.
 */
package com.tornedex.dispatcher.ui.waypoints

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.WayPointsAdapter
import com.tornedex.dispatcher.databinding.ActivityWayPointssBinding
import com.tornedex.dispatcher.model.eventBus.RefreshWayPoints
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.mvvmtrail.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WayPointsActivity : BaseActivity<ActivityWayPointssBinding, WayPointsViewModel>(),
    WayPointsNavigator {
    var adapter: WayPointsAdapter? = null
    /**
     * Built with this activity as its navigator; getViewModel hands this same instance to the base
     * class.
     */
    private val wayPointsViewModel: WayPointsViewModel = WayPointsViewModel(this)
    private var wayPointsResponseData: WayPointsResponseData? = null
    /**
     * Set in onCreate from the intent and reused by refresh to rebuild the same request.
     */
    private lateinit var loadDataResponse: LoadDetailResponse
    override fun getBindingVariable(): Int = -1


    override fun getLayoutId(): Int = R.layout.activity_way_pointss

    override fun getViewModel(): WayPointsViewModel = wayPointsViewModel

    override fun handleError(throwable: Throwable) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar("WAY POINTS")
        // The cast throws if the "data" extra is absent or of another type, so callers must put a
        // LoadDetailResponse there.
        loadDataResponse = intent.getSerializableExtra("data") as LoadDetailResponse
        mviewDataBinding.wayPointsRv.layoutManager =
            LinearLayoutManager(this)
        // Starts with an empty list; stops arrive later through the LiveData observer.
        adapter = WayPointsAdapter(this,
            loadDataResponse,
            arrayListOf()
        )
        mviewDataBinding.wayPointsRv.adapter = adapter
        mviewDataBinding.executePendingBindings()

        // Receives the list from the view model, refilled on each response.
        viewModel.arraylistMutableLiveData?.observe(this,
            object : Observer<ArrayList<WayPoint>> {
                override fun onChanged(listload: ArrayList<WayPoint>) {
                    Log.e("WayPointsData", "wayPoints data")
                    adapter!!.updateList(listload)
                    adapter!!.notifyDataSetChanged()
                }

            })
        // dOId must be non-null, or the !! throws before any request is sent.
        viewModel.wayPointsDetails(
            WaypointsRequestData(loadDataResponse.dOId!!.toInt(), loadDataResponse.relayId),
            object : WayPointsViewModel.onCallBack {
                override fun onSuccess(data: Any) {
                    wayPointsResponseData = data as WayPointsResponseData
                    setData()
                }

                override fun OnFailure(data: Any) {
                    val data1: ANError = data as ANError
                }

            })
    }

    /**
     * Needs wayPointsResponseData to be set, so it runs only from success callbacks. The total is
     * the sum of the three distances, e.g. 12.5 + 3.0 + 200.0 = 215.5, formatted by
     * CommonUtils.decimalFormat.
     */
    private fun setData() {
        val deadHeadedBefore: Double = wayPointsResponseData!!.DeadHeadedBefore
        val deadHeadedAfter: Double = wayPointsResponseData!!.DeadHeadedAfter
        val loadedMiles: Double = wayPointsResponseData!!.LoadedMiles
        mviewDataBinding.wayPointsDhBefore.text = CommonUtils.decimalFormat(deadHeadedBefore)
        mviewDataBinding.wayPointsDhAfter.text = CommonUtils.decimalFormat(deadHeadedAfter)
        mviewDataBinding.wayPointsLoadedMiles.text = CommonUtils.decimalFormat(loadedMiles)
        mviewDataBinding.wayPointsTotalMiles.text =
            CommonUtils.decimalFormat(deadHeadedBefore + wayPointsResponseData!!.DeadHeadedAfter + wayPointsResponseData!!.LoadedMiles)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground, so the check avoids a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps the subscription while the activity is stopped, so refresh
        // events still reload it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so setData can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshWayPoints: RefreshWayPoints) {
        viewModel.wayPointsDetails(
            WaypointsRequestData(
                loadDataResponse.dOId!!.toInt(),
                loadDataResponse.relayId
            ), object : WayPointsViewModel.onCallBack {
                override fun onSuccess(data: Any) {
                    wayPointsResponseData = data as WayPointsResponseData
                    setData()
                }

                override fun OnFailure(data: Any) {
                    val data1: ANError = data as ANError
                }

            })
    }

}
