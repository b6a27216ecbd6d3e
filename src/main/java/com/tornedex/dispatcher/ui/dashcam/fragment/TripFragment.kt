/*
 * Shows one driver's dash-cam trips in a list, with a progress bar and a no-data message.
 * newInstance packs the driver id and date range into the arguments, and onCreate reads them back
 * under the same keys. onViewCreated asks TripsListViewModel for trips and observes its LiveData.
 * Each non-empty list from tripsList advances skip and limit and rebuilds the RecyclerView adapter
 * with the trips and the view model's start and last location lists.
 */
package com.tornedex.dispatcher.ui.dashcam.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.FragmentTripBinding
import com.tornedex.dispatcher.models.reqres.DriverTripRows
import com.tornedex.dispatcher.models.reqres.LatLongData
import com.tornedex.dispatcher.ui.dashcam.adapter.TripDetailsAdapter
import com.tornedex.mvvmtrail.base.BaseFragment

class TripFragment : BaseFragment<FragmentTripBinding, TripsListViewModel>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
     * returned across view re-creation and configuration changes.
     */
    private val viewModelDelegate: TripsListViewModel by lazy {
        ViewModelProvider(this).get(TripsListViewModel::class.java)
    }

    private var driverId: String? = null
    var afterDate: String? = null
    var beforeDate: String? = null
    var skip = 0
    var limit = 20

    override fun getViewModel(): TripsListViewModel {
        return viewModelDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            driverId = it.getString("DRIVER_ID")
            afterDate = it.getString("AFTER_DATE")
            beforeDate = it.getString("BEFORE_DATE")
        }
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These fields belong to the fragment, which can outlive its view, so they are reset here
        // to start again from the first page whenever a new view is created.
        skip = 0
        limit = 20
        viewModel.getDashCamTripsList(afterDate, beforeDate, limit, skip, "1001", driverId.toString())

        // Observing with the view's lifecycle as owner removes this observer when the view is destroyed.
        viewModel.tripsList.observe(viewLifecycleOwner, {
            if (it != null) {
                // Each emission with rows moves the paging values on: starting from skip 0 and
                // limit 20, the first leaves skip 1 and limit 30, and the second leaves skip 2 and
                // limit 40.
                if (it.size > 0) {

                    //increment the skip by 1
                    skip++
                    limit += 10
                    viewDataBinding?.tripRv?.visibility = View.VISIBLE
                    viewDataBinding?.tvNodata?.visibility = View.GONE
                    initRecyclerView(
                            it,
                            viewModel.startLocLatLongsList,
                            viewModel.lastLocLatLongsList
                    )


                } else {
                    // Every non-empty emission raises skip, so the no-data message appears only if
                    // nothing has been listed since this view was created; a later empty result
                    // keeps the list already shown.
                    if (skip == 0) {
                        viewDataBinding?.tripRv?.visibility = View.GONE
                        viewDataBinding?.tvNodata?.visibility = View.VISIBLE
                    }
                }
            }
        })

        viewModel.isProgressLoading.observe(viewLifecycleOwner, {
            viewDataBinding?.tripProgressBar?.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Builds a new layout manager and adapter on each call, so the list is replaced as a whole
     * rather than appended to; both adapter callbacks do nothing.
     */
    private fun initRecyclerView(tripsList: MutableList<DriverTripRows>,
                                 startLocLatLongsList: ArrayList<LatLongData>,
                                 lastLocLatLongsList: ArrayList<LatLongData>) {
        val linearLayoutManager = LinearLayoutManager(requireActivity(),
                RecyclerView.VERTICAL, false)

        viewDataBinding?.tripRv?.layoutManager = linearLayoutManager

        viewDataBinding?.tripRv?.adapter = TripDetailsAdapter(
                requireActivity(),
                tripsList, startLocLatLongsList, lastLocLatLongsList,
                object : TripDetailsAdapter.ApiCallback {
                    override fun load(driverList: MutableList<DriverTripRows>) {
                        //callback
                    }

                    override fun onOptionClick(trips: DriverTripRows) {
                        //callback
                    }
                }
        )
    }

    /**
     * The argument keys must match those read in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(driverId: String?, afterDate: String?, beforeDate: String?): TripFragment {
            val fragment = TripFragment()
            val args = Bundle()
            args.putString("DRIVER_ID", driverId)
            args.putString("AFTER_DATE", afterDate)
            args.putString("BEFORE_DATE", beforeDate)
            fragment.arguments = args
            return fragment
        }
    }
}
