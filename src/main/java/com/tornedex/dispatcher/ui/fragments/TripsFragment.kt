/*
 * Shows the trips of one load in a RecyclerView fed by EventBus events. newInstance stores a
 * ListLoadData as a serializable argument. onActivityCreated registers for events, reads that
 * argument and observes the view model's list LiveData, rebuilding the adapter on each change.
 * loadTripsData receives TripListData on the main thread, clears the loading flag and pushes the
 * trip list into that LiveData. Registration is undone in onDestroyView, so events arrive only
 * while the view exists.
 */
package com.tornedex.dispatcher.ui.fragments

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.TripListAdapter
import com.tornedex.dispatcher.databinding.TripsFragmentBinding
import com.tornedex.dispatcher.model.eventBus.TripListData
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.trips.TripsNavigator
import com.tornedex.dispatcher.ui.trips.TripsViewModel
import com.tornedex.mvvmtrail.base.FragmentBase

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TripsFragment : FragmentBase<TripsFragmentBinding, TripsViewModel>(),
    TripsNavigator {

    companion object {
        const val LOAD_LIST_DATA = "load_list_data"
        /**
         * Create the fragment through this method. loadData is read back from the bundle under
         * LOAD_LIST_DATA, and the list adapter needs it.
         */
        fun newInstance(loadData: ListLoadData): TripsFragment {
            val fragment = TripsFragment()
            val bundle = Bundle()
            bundle.putSerializable(LOAD_LIST_DATA, loadData)
            fragment.arguments = bundle
            return fragment
        }
    }

    var adapter: TripListAdapter? = null

    /**
     * Set only when arguments exist. Without them it stays unset, and the observer's first run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loadData: ListLoadData
    var woId: Int? = null

    /**
     * Built when the fragment is constructed, with the fragment as the navigator, so getViewModel
     * always returns this one instance.
     */
    private var tripViewModel: TripsViewModel = TripsViewModel(this)
    override fun getViewModel(): TripsViewModel {
        return tripViewModel
    }
    override fun getBindingVariable(): Int = 13

    override fun getLayoutId(): Int = R.layout.trips_fragment

    override fun openActivity() {
    }

    override fun handleError(throwable: Throwable) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // EventBus throws if the same subscriber registers twice. The check lets this method run
        // again after a re-creation without failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        System.gc()
        if (arguments != null) {
            val tempBundle = arguments
            loadData = tempBundle!!.getSerializable(LOAD_LIST_DATA) as ListLoadData
        }

        viewModel.setIsKeyboardHide(true)
        viewModel.setIsLoading(true)
        // Each emission builds a new LinearLayoutManager and TripListAdapter from the list, rather
        // than updating the existing adapter.
        viewModel.arraylistMutableLiveData.observe(this,

            { loadDetails ->

                mviewDataBinding.rv.setHasFixedSize(true)
                mviewDataBinding.rv.layoutManager = LinearLayoutManager(activity!!)
                adapter = TripListAdapter(activity!!, loadDetails, loadData)
                mviewDataBinding.rv.adapter = adapter

            })

    }


    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in onActivityCreated, so no event reaches the fragment
        // after its view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery matters because LiveData.value may only be set on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadTripsData(tripListData: TripListData) {
        viewModel.setIsLoading(false)
        viewModel.arraylistMutableLiveData.value= tripListData.tripList
    }


}
