/*
 * Hosts the DVIR list. onViewCreated finds the RecyclerView and the empty-state text, and
 * updateData, called from outside, fills them. An empty list shows the no-data text. Otherwise a
 * new vertical LinearLayoutManager and DvirAdapter are installed, and tapping a row opens
 * DvirActivity with that record under the "ITEM" key.
 */
package com.tornedex.dispatcher.ui.logs.dvir

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.logs.models.Dvir

class DvirFragment : Fragment() {

    var mRecyclerView : RecyclerView? = null
    var mNoData : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dvir, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        mNoData = view.findViewById(R.id.mNoData)
    }

    /**
     * The views stay null until onViewCreated, so earlier calls skip the visibility updates.
     * requireContext throws when the fragment is detached, and the catch prints that exception
     * instead of letting it propagate.
     */
    fun updateData(dvirList: List<Dvir>) {
        try {
            if (dvirList.isEmpty()) {
                mRecyclerView?.visibility = View.GONE
                mNoData?.visibility = View.VISIBLE
            } else {
                mRecyclerView?.visibility = View.VISIBLE
                mNoData?.visibility = View.GONE
                val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                mRecyclerView?.layoutManager = layoutManager
                mRecyclerView?.adapter = DvirAdapter(dvirList, requireContext(), object : DvirAdapter.Callback {
                    override fun onOptionClick(position: Int) {
                        val invoicePage = Intent(requireActivity(), DvirActivity::class.java)
                        // Dvir is sent as a Parcelable extra, matching the getParcelableExtra call
                        // in DvirActivity.
                        invoicePage.putExtra("ITEM", dvirList[position])
                        startActivity(invoicePage)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
