/*
 * Shows one log form's header details and a row for each truck. The host calls updateData, which
 * fills the header from the first Form and adds a row_truck_data view per qualifying truck. The
 * binding is set in onCreateView, so updateData only works after the view exists. An earlier call
 * hits the unset binding, and the catch block just prints that exception.
 */
package com.tornedex.dispatcher.ui.logs.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.FragmentFormBinding
import com.tornedex.dispatcher.ui.logs.models.Form
import com.tornedex.dispatcher.ui.logs.models.FormTruck

class FormFragment : Fragment() {

    /**
     * Set in onCreateView and read by updateData and viewAddition.
     */
    lateinit var mViewBinding: FragmentFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentFormBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Exceptions are printed and swallowed, so a failure part-way leaves the fields filled so far
     * on screen.
     */
    fun updateData(formList : List<Form>,formTruckList : List<FormTruck>) {
        try {
            // An empty form list shows only the no-data view and returns before the truck rows are
            // touched.
            if (formList.isEmpty()) {
                mViewBinding.mNoData.visibility = View.VISIBLE
                mViewBinding.mLayoutView.visibility = View.GONE
                return
            } else {
                mViewBinding.mLayoutView.visibility = View.VISIBLE
                mViewBinding.mNoData.visibility = View.GONE
            }

            // Only the first form is shown; any later entries are ignored.
            mViewBinding.mDriverName.text = formList[0].driverName
            mViewBinding.mCoDriverName.text = formList[0].coDriverName
            mViewBinding.mLoadNo.text = formList[0].loadNo
            mViewBinding.mCommodity.text = formList[0].commodity
            mViewBinding.mOrigin.text  = formList[0].origin
            mViewBinding.mDestination.text  = formList[0].derstination
            mViewBinding.mTrailerNo.text  = formList[0].trailerNo
            mViewBinding.mTotalDistance.text  = formList[0].distance.toString()
            mViewBinding.mNotes.text = formList[0].notes

            // Clears rows from an earlier call so repeated updates do not pile up duplicates.
            mViewBinding.mRecyclerView.removeAllViews()
            for(position in formTruckList.indices){
                // Skips trucks whose start reading is null or the text "null" in any letter case.
                if(formTruckList[position].odometerStart == null || formTruckList[position].odometerStart.equals("null",true))
                    continue
                viewAddition(formTruckList[position])
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds one truck row and appends it directly as a child of mRecyclerView.
     */
    private fun viewAddition(formTruck: FormTruck){
        val rowView = LayoutInflater.from(context).inflate(R.layout.row_truck_data,null,false)
        val mTruckNo : TextView = rowView.findViewById(R.id.mTruckNo)
        val mOdoStart : TextView = rowView.findViewById(R.id.mOdoStart)
        val mOdoEnd : TextView = rowView.findViewById(R.id.mOdoEnd)
        val mDistance : TextView = rowView.findViewById(R.id.mDistance)

        mTruckNo.text = formTruck.truckNo
        mOdoStart.text = formTruck.odometerStart
        mOdoEnd.text = formTruck.odometerEnd
        try {
            // Distance is end minus start, e.g. end "1250" and start "1000" give "250". A null or
            // non-integer reading lands in the catch and shows "-".
            mDistance.text = (formTruck.odometerEnd!!.toInt() - formTruck.odometerStart!!.toInt()).toString()
        }catch (e : Exception){
            mDistance.text = "-"
        }
        mViewBinding.mRecyclerView.addView(rowView)
    }
}
