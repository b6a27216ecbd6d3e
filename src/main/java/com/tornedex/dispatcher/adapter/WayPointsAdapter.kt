package com.tornedex.dispatcher.adapter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.WaypointsEditingaddressBinding
import com.tornedex.dispatcher.databinding.WaypointsStepsBinding
import com.tornedex.dispatcher.model.eventBus.RefreshWayPoints
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.waypoints.AddWayPointsRequestData
import com.tornedex.dispatcher.ui.waypoints.DeleteWayPoints
import com.tornedex.dispatcher.ui.waypoints.UpdateWayPoint
import com.tornedex.dispatcher.ui.waypoints.UpdateWayPointsRequest
import com.tornedex.dispatcher.ui.waypoints.WayPoint
import com.tornedex.dispatcher.ui.waypoints.WayPointsActivity
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.CommonUtils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * The waypoint rows of one leg on WayPointsActivity. Each row moves its waypoint up or down,
 * deletes it, opens the route to it in the maps app, and adds a new waypoint after it; every
 * change is saved to the server and then posts RefreshWayPoints, on which the screen reloads the
 * list and the miles.
 */
class WayPointsAdapter(
    val activity: WayPointsActivity,
    val data: LoadDetailResponse,
    var list: ArrayList<WayPoint>
) : RecyclerView.Adapter<WayPointsAdapter.ViewHolder>() {

    /** Position of the row whose add form is open (-1: none) and the address typed for it. */
    private var addingAt = -1
    private var newPoint = WayPoint()

    class ViewHolder(val binding: WaypointsStepsBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: ArrayList<WayPoint>) {
        this.list = list
        addingAt = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WaypointsStepsBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        val wayPoint = list[position]
        b.wayPointsDetails = wayPoint
        b.executePendingBindings()

        b.wayPointsOrderNumber.text = wayPoint.OrderNumber?.toString() ?: ""
        b.stopType.text = wayPoint.StopType ?: ""
        b.wayPointsAddress.text = address(wayPoint)
        // Dates come as "MM-dd-yyyy HH:mm", as the add form sends them
        b.wayPointsDate.text = if (wayPoint.PickupDate.isNullOrBlank()) "" else CommonUtils.convertDateFormat(
            wayPoint.PickupDate!!, "MM-dd-yyyy HH:mm", Dapplication.DATE_TIME_DISPLAY
        )
        b.wayPointsOdometer.text = wayPoint.Odometer ?: ""
        // The stepper's bars: none above the first waypoint, none below the last
        b.verticleBarsTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        b.verticleBars.visibility = if (position == list.size - 1) View.INVISIBLE else View.VISIBLE
        b.wayPointsUp.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        b.wayPointsDown.visibility = if (position == list.size - 1) View.INVISIBLE else View.VISIBLE
        b.wayPointsMapView.visibility = View.GONE

        b.wayPointsUp.setOnClickListener { move(holder.adapterPosition, holder.adapterPosition - 1) }
        b.wayPointsDown.setOnClickListener { move(holder.adapterPosition, holder.adapterPosition + 1) }
        b.wayPointsDelete.setOnClickListener { delete(list[holder.adapterPosition]) }
        b.wayPointsRouteMap.setOnClickListener { route(holder.adapterPosition) }

        showAddForm(b, position == addingAt)
        b.wayPointsLocation.setText(if (position == addingAt) address(newPoint) else "")
        b.wayPointsLocation.isFocusable = false
        b.wayPointsAddDate.isFocusable = false
        b.addWayPointsIcon.setOnClickListener { openAddForm(holder.adapterPosition) }
        b.addWayPointsClose.setOnClickListener {
            addingAt = -1
            notifyDataSetChanged()
        }
        // The location is entered in the editing-address dialog; the pencil opens the add form with it
        b.wayPointsLocation.setOnClickListener { editAddress() }
        b.wayPointsEditLocation.setOnClickListener {
            if (addingAt != holder.adapterPosition) openAddForm(holder.adapterPosition)
            editAddress()
        }
        b.wayPointsAddDate.setOnClickListener { pickDate(b) }
        b.layoutSave.setOnClickListener { add(holder.adapterPosition, b) }
    }

    override fun getItemCount(): Int = list.size

    private fun address(w: WayPoint): String =
        listOf(w.Address1, w.Address2, w.City, listOf(w.State, w.Zip).filter { !it.isNullOrBlank() }.joinToString(" "))
            .filter { !it.isNullOrBlank() }.joinToString(", ")

    private fun showAddForm(b: WaypointsStepsBinding, show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        for (view in listOf(b.addWayPointsClose, b.wayPointsStopType, b.wayPointsLocation, b.wayPointsAddDate, b.wayPointsAddOdometer, b.layoutSave)) {
            view.visibility = visibility
        }
        b.addWayPointsIcon.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun openAddForm(position: Int) {
        addingAt = position
        newPoint = WayPoint()
        notifyDataSetChanged()
    }

    private fun editAddress() {
        val b = WaypointsEditingaddressBinding.inflate(LayoutInflater.from(activity))
        b.wayPointsFirstAddress.setText(newPoint.Address1 ?: "")
        b.wayPointsSecAddress.setText(newPoint.Address2 ?: "")
        b.wayPointsCityName.setText(newPoint.City ?: "")
        b.wayPointsStateName.setText(newPoint.State ?: "")
        b.wayPointsItemZipCode.setText(newPoint.Zip ?: "")
        val dialog = AlertDialog.Builder(activity).setView(b.root).show()
        b.wayPointsOk.setOnClickListener {
            if (b.wayPointsFirstAddress.text.isBlank() || b.wayPointsCityName.text.isBlank() || b.wayPointsStateName.text.isBlank()) {
                activity.toastMessage("Enter Required Fields..!")
                return@setOnClickListener
            }
            newPoint.Address1 = b.wayPointsFirstAddress.text.toString().trim()
            newPoint.Address2 = b.wayPointsSecAddress.text.toString().trim()
            newPoint.City = b.wayPointsCityName.text.toString().trim()
            newPoint.State = b.wayPointsStateName.text.toString().trim()
            newPoint.Zip = b.wayPointsItemZipCode.text.toString().trim()
            // The pencil's openAddForm rebinds the rows: the form is the row now bound at addingAt
            (activity.mviewDataBinding.wayPointsRv.findViewHolderForAdapterPosition(addingAt) as ViewHolder?)?.binding?.wayPointsLocation?.setText(address(newPoint))
            dialog.dismiss()
        }
        b.wayPointsCancel.setOnClickListener { dialog.dismiss() }
    }

    /** A date, then a time, written as "MM-dd-yyyy HH:mm". */
    private fun pickDate(b: WaypointsStepsBinding) {
        val c = Calendar.getInstance()
        DatePickerDialog(activity, { _, year, month, day ->
            TimePickerDialog(activity, { _, hour, minute ->
                b.wayPointsAddDate.setText(String.format("%02d-%02d-%04d %02d:%02d", month + 1, day, year, hour, minute))
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), Dapplication.TIME_DISPLAY == "HH:mm").show()
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun userId(): Int = AppPreferencesHelper(activity, AppPreferencesHelper.PREF_KEY_LOGIN).currentUserId

    /** Saves the new waypoint after the one at position; those after it move down one place. */
    private fun add(position: Int, b: WaypointsStepsBinding) {
        if (newPoint.Address1.isNullOrBlank()) {
            activity.toastMessage("Enter Required Fields..!")
            return
        }
        val order = list.mapIndexed { i, w -> UpdateWayPoint(w.Id!!, if (i <= position) i + 1 else i + 2) }
        save {
            Api().addWayPoints(
                AddWayPointsRequestData(
                    newPoint.Address1!!, newPoint.Address2 ?: "", newPoint.City ?: "", data.dOId!!,
                    b.wayPointsAddOdometer.text.toString().trim(), position + 2, b.wayPointsAddDate.text.toString(),
                    data.relayId, newPoint.State ?: "", b.wayPointsStopType.text.toString().trim(), userId(),
                    newPoint.Zip ?: "", order
                ), it
            )
        }
    }

    private fun move(from: Int, to: Int) {
        if (from < 0 || to < 0 || to >= list.size) return
        val ordered = ArrayList(list)
        ordered.add(to, ordered.removeAt(from))
        val order = ordered.mapIndexed { i, w -> UpdateWayPoint(w.Id!!, i + 1) }
        save { Api().updateWayPoints(UpdateWayPointsRequest(data.dOId!!, data.relayId, userId(), order), it) }
    }

    private fun delete(wayPoint: WayPoint) {
        CommonUtils.showDialog(activity, "Alert!", "Do you want to delete this waypoint?", "OK", { dialog, _ ->
            dialog.dismiss()
            save { Api().deleteWayPoints(DeleteWayPoints(data.dOId!!, data.relayId, wayPoint.Id!!), it) }
        }, "CANCEL", { dialog, _ -> dialog.dismiss() })
    }

    /** Runs one request; on success the screen reloads the waypoints and the miles. */
    private fun save(request: (Api.onCallBack) -> Unit) {
        activity.viewModel.setIsLoading(true)
        request(object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                activity.viewModel.setIsLoading(false)
                EventBus.getDefault().post(RefreshWayPoints())
            }

            override fun OnFailure(data: Any) {
                activity.viewModel.setIsLoading(false)
                activity.toastMessage(R.string.unSuccessfull)
            }
        })
    }

    /** Opens the maps app with the route from the previous waypoint to this one. */
    private fun route(position: Int) {
        val to = Uri.encode(address(list[position]))
        val uri = if (position > 0) "http://maps.google.com/maps?saddr=" + Uri.encode(address(list[position - 1])) + "&daddr=" + to
        else "http://maps.google.com/maps?daddr=$to"
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
