/*
 * Click listener that defers to AssignLoadActivity.onInitEditStop. It hands over the stop, dialog
 * views and holders captured when the edit-stop dialog was set up, plus the clicked view.
 */
package com.tornedex.dispatcher.ui.assign

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.tornedex.dispatcher.databinding.CustomTripseditStopBinding
import com.tornedex.dispatcher.ui.trips.TripsData

import kotlin.jvm.internal.Ref

class AssignLoadClickListener(
    private val activity: AssignLoadActivity,
    private val data: TripsData,
    private val startId: Int?,
    private val endId: Int?,
    private val binding: CustomTripseditStopBinding,
    private val facility: TextView,
    private val facilityName: Ref.ObjectRef<String>,
    private val dateStart: TextView,
    private val timeStart: TextView,
    private val number: String,
    private val location: Ref.ObjectRef<String>,
    private val woId: Int,
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    /**
     * facilityName and location are passed as Ref holders, so the activity sees and can replace
     * their current element rather than a value fixed at construction.
     */
    override fun onClick(view: View) = activity.onInitEditStop(
        data,
        startId,
        endId,
        binding,
        facility,
        facilityName,
        dateStart,
        timeStart,
        number,
        location,
        woId,
        alertDialog,
        view
    )

}
