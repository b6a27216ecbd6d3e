/*
 * Shows a driver's dashcam incidents for a date range and event type as a vertical list, along
 * with a progress bar and a no-data message. newInstance packs the filters into the arguments
 * bundle, and onCreate reads them back into fields. onViewCreated requests the first page through
 * the view model and observes its LiveData. Each non-empty result builds a new list adapter
 * through initRecyclerView, while empty or null results show the no-data text.
 */
package com.tornedex.dispatcher.ui.dashcam.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.FragmentIncidentBinding
import com.tornedex.dispatcher.models.reqres.DriverIncidentRows
import com.tornedex.dispatcher.models.reqres.LatLongData
import com.tornedex.dispatcher.models.reqres.LatLongRequest
import com.tornedex.dispatcher.ui.dashcam.adapter.IncidentDetailsAdapter
import com.tornedex.mvvmtrail.base.BaseFragment

class IncidentFragment : BaseFragment<FragmentIncidentBinding, IncidentsListViewModel>(){

    /**
     * These filters are filled from the arguments in onCreate and stay null when a key is absent.
     */
    private var driverId:String?=null
    var afterDate:String?=null
    var beforeDate:String?=null
    var eventType:String?=null

    var incidentDetailsAdapter:IncidentDetailsAdapter?=null
    /**
     * After each non-empty result, skip grows by 1 and limit by 10; skip also tells the observer
     * whether any rows have arrived yet.
     */
    var skip=0
    var limit=20


    companion object{
        @JvmStatic
        fun newInstance(driverId: String?,afterDate: String?,beforeDate: String?,type:String?): IncidentFragment
        {
            val fragment = IncidentFragment()
            val args=Bundle()
            // These keys must match the ones read in onCreate, or the filters come back null.
            args.putString("DRIVER_ID", driverId)
            args.putString("AFTER_DATE", afterDate)
            args.putString("BEFORE_DATE", beforeDate)
            args.putString("EVENT_TYPE", type)
            fragment.arguments=args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null only when the fragment was built without newInstance; the filters
        // then stay null.
        if (arguments != null) {
            driverId= arguments?.getString("DRIVER_ID")
            afterDate=arguments?.getString("AFTER_DATE")
            beforeDate=arguments?.getString("BEFORE_DATE")
            eventType=arguments?.getString("EVENT_TYPE")

        }
    }
    override fun getBindingVariable(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_incident
    }

    /**
     * The view model is created on first access and scoped to this fragment, so it outlives view
     * recreation.
     */
    private val viewModelInstance: IncidentsListViewModel by lazy {
        ViewModelProvider(this).get(IncidentsListViewModel::class.java)
    }
    override fun getViewModel(): IncidentsListViewModel {
        return viewModelInstance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // driverId.toString() turns a null id into the text "null" rather than omitting it; "1001"
        // is passed as given. The first page uses skip 0 and limit 20, also on a recreated view.
        skip = 0
        limit = 20
        viewModel.getDashCamTripsList(afterDate,beforeDate,limit, skip, "1001",eventType,driverId.toString())

        // Observing with the view's lifecycle as owner removes this observer when the fragment's
        // view is destroyed; viewDataBinding is accessed with safe calls.
        viewModel.incidentsList.observe(viewLifecycleOwner){ incidentsList->
            if (incidentsList != null) {
                if (incidentsList.rows != null) {
                    if (incidentsList.rows!!.size > 0) {
                        // Example: the first non-empty page turns skip 0 and limit 20 into skip 1
                        // and limit 30.
                        skip+=1;
                        limit+=10
                        viewDataBinding?.incidentRv?.visibility=View.VISIBLE
                        viewDataBinding?.tvNodata?.visibility=View.GONE
                        initRecyclerView(incidentsList.rows!!,viewModel.latLongsList)
                    } else {
                        // An empty page hides the list only when no non-empty page has been seen
                        // yet; after rows have been shown, an empty result leaves them visible.
                        if(skip==0) {
                            viewDataBinding?.incidentRv?.visibility=View.GONE
                            viewDataBinding?.tvNodata?.visibility=View.VISIBLE
                        }
                    }
                }
            }
            else{
                // A null result always swaps the list for the no-data text, whatever skip is.
                viewDataBinding?.incidentRv?.visibility=View.GONE
                viewDataBinding?.tvNodata?.visibility=View.VISIBLE
            }
        }
        // The loading flag toggles the progress bar between visible and gone; nothing happens if
        // the binding is null.
        viewModel.isProgressLoading.observe(viewLifecycleOwner) { isLoading ->
            viewDataBinding?.incidentProgressBar?.let {
                if (isLoading)
                    it.visibility = View.VISIBLE
                else
                    it.visibility = View.GONE
            }
        }

    }

    private fun initRecyclerView(tripsList: ArrayList<DriverIncidentRows>, latLongsList: ArrayList<LatLongData>) {
        // Each call makes a new adapter and replaces the previous one, so the list shows only the
        // latest rows along with the view model's current lat/long list.
        incidentDetailsAdapter = IncidentDetailsAdapter(requireActivity(),tripsList,
            latLongsList,object:
                IncidentDetailsAdapter.ApiCallback {
                override fun onOptionClick(trips: DriverIncidentRows) {

                }

                override fun load(latLongList: ArrayList<LatLongRequest>) {

                }

            })
        // The layout manager and animator are set again on every call, along with the adapter.
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        viewDataBinding?.incidentRv?.layoutManager=linearLayoutManager
        viewDataBinding?.incidentRv?.itemAnimator = DefaultItemAnimator()
        viewDataBinding?.incidentRv?.adapter=incidentDetailsAdapter
    }
}
