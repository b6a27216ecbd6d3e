/*
 * Shows the trips of one work order as a list. onCreate reads the work order id and a load from
 * the intent extras, asks the view model to fetch details, then rebuilds the list each time the
 * view model's live data publishes.
 */
package com.tornedex.dispatcher.ui.trips

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.TripListAdapter
import com.tornedex.dispatcher.databinding.ActivityTripDetailsBinding
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.mvvmtrail.base.BaseActivity

class TripsActivity : BaseActivity<ActivityTripDetailsBinding, TripsViewModel>(), TripsNavigator {

    lateinit var loadData : ListLoadData
    var woId : Int? = null

    val tripsViewModel = TripsViewModel(this)
    var adapter: TripListAdapter? = null
    override fun getBindingVariable(): Int = 13
    override fun getLayoutId(): Int = R.layout.activity_trip_details
    override fun getViewModel(): TripsViewModel = tripsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.gc()
        actionBar("TRIPS")
        // A missing "data" extra yields 0, which is still passed to getLoadDetailsData.
        woId = intent.getIntExtra("data", 0)
        // The cast throws if "data1" is absent or is not a ListLoadData.
        loadData = intent.getSerializableExtra("data1") as ListLoadData
        viewModel.getLoadDetailsData(woId!!)

        // Each emission creates a new layout manager and adapter instead of updating the existing
        // adapter.
        viewModel.arraylistMutableLiveData.observe(this, {

            mviewDataBinding.rv.setHasFixedSize(true)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
            mviewDataBinding.rv.layoutManager = layoutManager
            adapter= TripListAdapter(this,
                it,loadData
            )
            mviewDataBinding.rv.adapter = adapter

        })

    }

    override fun handleError(throwable: Throwable) {
    }

    override fun openActivity() {
    }

}
