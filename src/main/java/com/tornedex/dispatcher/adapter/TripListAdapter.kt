/*
 * Shows trip (load) records as RecyclerView rows and lets the user change a trip's status from its
 * row. onBindViewHolder fills a row from one LoadDetailResponse and wires its buttons: the card
 * opens AssignLoadActivity for a result, the phone buttons open a dial popup, and the status
 * control opens showStatusDialog. That dialog stores the chosen status in the shared fields status
 * and statusid, then calls statusChange or tripStatusChange. Those methods read statusid, show the
 * one shared ProgressDialog and call Api, posting RefreshTripList on EventBus once a request
 * succeeds. refreshTripsData replaces one row in place.
 */
package com.tornedex.dispatcher.adapter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.DriverCallpopBinding
import com.tornedex.dispatcher.databinding.TripsItemBinding
import com.tornedex.dispatcher.model.ChangeStatusRequestData
import com.tornedex.dispatcher.model.StatusChangeRequestData
import com.tornedex.dispatcher.model.eventBus.RefreshTripList
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.MyToast
import com.tornedex.dispatcher.utils.OnOneOffClickListener
import com.tornedex.dispatcher.utils.Status

import org.greenrobot.eventbus.EventBus

import java.io.Serializable
import java.util.ArrayList

/**
 * mCtx must be an Activity, because the card click casts it to one to call startActivityForResult.
 * listLoadData is one object shared by all rows, and the Dispatched path overwrites it with the
 * picked row's ids and driver details.
 */
class TripListAdapter(var mCtx: Context, var loadDatas: ArrayList<LoadDetailResponse>,
                      var listLoadData: ListLoadData) : RecyclerView.Adapter<TripListAdapter.TripListViewHolder>() {
    val titleColor: String = "#4A90E2"
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * row.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Name of the status last picked in the status dialog. It is set to the row's current status
     * name when the dialog opens and written into the row's text when OK is pressed.
     */
    private var status: String? = null
    /**
     * The row whose status control was tapped; showStatusDialog reads it to tell the last row.
     */
    var pos: Int? = null
    /**
     * Numeric status id that every network call sends. showStatusDialog seeds it from the row and
     * each list pick overwrites it, so it must be set before statusChange, tripStatusChange or
     * woStatusLog runs.
     */
    var statusid: Int = 0
    /**
     * One progress dialog for all rows, built from mCtx when the adapter is created. Each status
     * request sets its message and shows it, and every success or failure branch dismisses it.
     */
    val dialog: ProgressDialog = ProgressDialog(mCtx)

    companion object {
        // Request code 1, the same number the card click passes to startActivityForResult.
        const val TRIP_EXPAND_REQUEST = 1
    }

    override fun getItemCount(): Int {
        return loadDatas.size
    }

    override fun onBindViewHolder(holder: TripListViewHolder, position: Int) {

        // The listeners below capture position and this record, so they keep the index and data
        // this row had when it was bound.
        val loadDetailData = loadDatas[position]
        // Hands the record to the layout's data binding; the lines below set further text and
        // visibility directly.
        holder.binding.tripdetail = loadDetailData

        // The choice rests on relayId. For example, relayId 12 shows dONum and relayId 0 shows
        // workOrderNumber.
        holder.binding.woNumber.text = ("" + if (loadDetailData.relayId != 0 && !Integer.valueOf(loadDetailData.relayId).equals("0")) loadDetailData.dONum else loadDetailData.workOrderNumber)

        // The dispatch status wins when it maps to a non-empty name. A null dispatch status, or
        // one that Status.getFromValue maps to an empty string, falls back to the work order
        // status.
        if (loadDetailData.dOStatusId != null) {
            if (Status.getFromValue(loadDetailData.dOStatusId!!).length > 0) {
                holder.binding.tripStatus.text = Status.getFromValue(loadDetailData.dOStatusId!!)
            } else {
                holder.binding.tripStatus.text = Status.getFromValue(loadDetailData.wOStatusId)
            }
        } else {
            holder.binding.tripStatus.text = Status.getFromValue(loadDetailData.wOStatusId)
        }

        //Pickup Date Time
        holder.binding.itemPickupDateTime.text = if (loadDetailData.pickupDateTime != null && loadDetailData.pickupDateTime!!.trim().length != 0)
            // A value that contains ':' is parsed as "dd MMM yyyy HH:mm" and shown with
            // Dapplication.DATE_TIME_DISPLAY. Other values are parsed as "dd MMM yyyy" and shown
            // with AppConstants.DATE_DISPLAY. A null or blank value gives empty text.
            CommonUtils.convertDateFormat(loadDetailData.pickupDateTime!!, if (loadDetailData.pickupDateTime!!.contains(":")) "dd MMM yyyy HH:mm" else "dd MMM yyyy", if (loadDetailData.pickupDateTime!!.contains(":")) Dapplication.DATE_TIME_DISPLAY else AppConstants.DATE_DISPLAY) else ""

        //Delivery Date Time
        holder.binding.itemDeliveryDateTime.text = if (loadDetailData.deliveryDateTime != null && loadDetailData.deliveryDateTime!!.trim().length != 0)
            // Same rule as pickup, with the test written the other way round: no ':' means date
            // only.
            CommonUtils.convertDateFormat(loadDetailData.deliveryDateTime!!, if (!loadDetailData.deliveryDateTime!!.contains(":")) "dd MMM yyyy" else "dd MMM yyyy HH:mm", if (loadDetailData.deliveryDateTime!!.contains(":")) Dapplication.DATE_TIME_DISPLAY else AppConstants.DATE_DISPLAY) else ""

        // The listener is set on every bind, so it always uses this row's data.
        holder.binding.driverPhoneCall.setOnClickListener {
            // A null or empty driver1Phone shows a toast instead of the dial popup.
            if (loadDetailData.driver1Phone != null && loadDetailData.driver1Phone!!.isNotEmpty()) {
                driverCall(loadDetailData)
            } else {
                Toast.makeText(mCtx, "Phone Number Not Available..", Toast.LENGTH_SHORT).show()
            }
        }

        // Carrier rows show the carrier section and hide the first driver's call button here. The
        // driver1Name check below runs later, so it decides the button's final visibility.
        if (loadDetailData.carrierName != null && loadDetailData.carrierName!!.isNotEmpty()) {
            holder.binding.layoutTripsCarrier.visibility = View.VISIBLE
            holder.binding.driverPhoneCall.visibility = View.GONE
        } else {
            holder.binding.layoutTripsCarrier.visibility = View.GONE
            holder.binding.driverPhoneCall.visibility = View.VISIBLE
        }

        // This check overrides the carrier choice above: the call button shows only when
        // driver1Name is non-empty.
        if (loadDetailData.driver1Name != null && loadDetailData.driver1Name != "") {
            holder.binding.driverPhoneCall.visibility = View.VISIBLE
        } else {
            holder.binding.driverPhoneCall.visibility = View.GONE
        }

        // Both branches set visibility explicitly, because a recycled row view may still carry
        // another record's state.
        if (loadDetailData.driver2Name != null && loadDetailData.driver2Name!!.isNotEmpty()) {
            holder.binding.secondDriver.visibility = View.VISIBLE
            // Set only here; a row without a second driver hides the button.
            holder.binding.driver2PhoneCall.setOnClickListener {
                if (loadDetailData.driver2Phone != null && loadDetailData.driver2Phone!!.isNotEmpty()) {
                    secDriverCall(loadDetailData)
                } else {
                    Toast.makeText(mCtx, "Phone Number Not Available..", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            holder.binding.secondDriver.visibility = View.GONE
        }

        // The truck and trailer sections each show only for a non-empty number. Both branches set
        // visibility for the same recycling reason.
        if (loadDetailData.truckNumber != null && loadDetailData.truckNumber!!.isNotEmpty()) {
            holder.binding.layoutTruckNo.visibility = View.VISIBLE
        } else {
            holder.binding.layoutTruckNo.visibility = View.GONE
        }

        if (loadDetailData.trailerNumber != null && loadDetailData.trailerNumber!!.isNotEmpty()) {
            holder.binding.layoutTrailerNO.visibility = View.VISIBLE
        } else {
            holder.binding.layoutTrailerNO.visibility = View.GONE
        }

        // The card starts AssignLoadActivity in TRIPS mode with request code 1. It passes the row
        // record, the shared listLoadData, the list size, this row's index and its relayId.
        holder.binding.wholeCard.setOnClickListener(object : OnOneOffClickListener() {
            override fun onOneClick(v: View) {
                val cou = loadDatas.size
                val posi = position
                val previousRelayId = loadDatas[position].relayId
                // The Serializable casts need LoadDetailResponse and ListLoadData to implement
                // Serializable; if they don't, the tap throws ClassCastException.
                val intent = Intent(mCtx, AssignLoadActivity::class.java).putExtra("formType", AssignLoadActivity.TRIPS).putExtra("data", loadDetailData as Serializable).putExtra("data1", listLoadData as Serializable).putExtra("cou", cou).putExtra("pos", posi).putExtra("previousRelayId", previousRelayId)
                (mCtx as Activity).startActivityForResult(intent, 1)

            }
        })

        // Stores the tapped row in pos before opening the dialog, because the OK handler compares
        // pos with the last index.
        holder.binding.lylSpinnerStatus.setOnClickListener {
            pos = position
            showStatusDialog(loadDetailData, holder.binding)
        }

        // This local status shadows the field of the same name. Status id 7 locks the control:
        // taps stop working and it gets the rounded background, the drop-down arrow and black
        // text. isClickable must be set after setOnClickListener above, because setting a listener
        // makes the view clickable again.
        val status = loadDetailData.dOStatusId
        if (status != null && status == 7) {
            holder.binding.lylSpinnerStatus.isClickable = false
            holder.binding.lylSpinnerStatus.setBackgroundResource(R.drawable.status_rounded)
            holder.binding.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black, 0)
            holder.binding.tripStatus.setTextColor(Color.parseColor("#000000"))
        }

    }


    /**
     * Shows the driver_callpop layout in an AlertDialog with driver1Phone. OK closes it. Call
     * opens the dialer with a tel: URI, and the popup stays open. ACTION_DIAL only fills in the
     * number, so no call permission is needed.
     */
    private fun driverCall(load: LoadDetailResponse) {
        val bindingDriverCall = DataBindingUtil.inflate<DriverCallpopBinding>(LayoutInflater.from(mCtx), R.layout.driver_callpop, null, false)
        // show() returns the AlertDialog, which the OK button later dismisses.
        val alertDialogBuilder = AlertDialog.Builder(mCtx).setView(bindingDriverCall.root).show()
        bindingDriverCall.driverCall.text = load.driver1Phone
        bindingDriverCall.actionOk.setOnClickListener { alertDialogBuilder.dismiss() }

        bindingDriverCall.actionCall.setOnClickListener {
            mCtx.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.driver1Phone)))
        }
    }

    /**
     * Same popup as driverCall, but for driver2Phone.
     */
    private fun secDriverCall(load: LoadDetailResponse) {
        val bindingDriverCall = DataBindingUtil.inflate<DriverCallpopBinding>(LayoutInflater.from(mCtx), R.layout.driver_callpop, null, false)
        val alertDialogBuilder = AlertDialog.Builder(mCtx).setView(bindingDriverCall.root).show()
        bindingDriverCall.driverCall.text = load.driver2Phone
        bindingDriverCall.actionOk.setOnClickListener { alertDialogBuilder.dismiss() }
        bindingDriverCall.actionCall.setOnClickListener {
            mCtx.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.driver2Phone)))
        }
    }

    /**
     * Lets the user pick a new status and then chooses which request to send. tripStatusChange
     * updates the work order status. statusChange updates only the relay or dispatch status.
     * Picking "Dispatched" also opens SendRateConActivity. Rows with no dispatch status start from
     * the work order status.
     */
    private fun showStatusDialog(loadData: LoadDetailResponse, binding: TripsItemBinding) {
        val alert = AlertDialog.Builder(mCtx)
        // The list entries are also the names that Status.getFromName turns back into ids.
        val statusList = Dapplication.listStatus
        val statusid = loadData.dOStatusId ?: loadData.wOStatusId
        // Pre-selects the current status. indexOf returns -1 when the name is not in the list, and
        // that leaves no item checked.
        val default = statusList.indexOf(Status.getFromValue(statusid))
        alert.setTitle(Html.fromHtml("<font color='#75B829'>STATUS</font>"))

        // Seeding both fields means that pressing OK without touching the list sends the current
        // status again.
        status = Status.getFromValue(statusid)
        statusid.also { this.statusid = it }
        // Each pick updates the shared fields at once; nothing is sent until OK is pressed.
        alert.setSingleChoiceItems(Dapplication.listStatus, default, DialogInterface.OnClickListener { dialogInterface, i ->
            status = Dapplication.listStatus[i]
            this.statusid = Status.getFromName(Dapplication.listStatus[i])

        })

        // The OK handler routes by list size and row. A one-row list always uses tripStatusChange.
        // In a longer list, every row except the last uses statusChange, and the last row asks
        // whether to update the work order too. For example, with 3 rows, pos 2 gets the question
        // and pos 0 or 1 does not.
        alert.setPositiveButton("OK", DialogInterface.OnClickListener { dialogInterface, i ->

            binding.tripStatus.text = status

            if (loadDatas.size == 1) {
                if (!status.equals("Dispatched", true)) {
                    tripStatusChange(loadData)
                } else {
                    tripStatusChange(loadData)
                    // Dispatched also copies the row's dOId, dONum, relayId and any non-empty
                    // driver details into the shared listLoadData, then opens SendRateConActivity
                    // with it. The !! asserts throw if dOId or dONum is null. Empty driver fields
                    // keep whatever listLoadData held before.
                    listLoadData.DOId = loadData.dOId!!
                    listLoadData.DONum = loadData.dONum!!
                    listLoadData.relayId = loadData.relayId!!
                    if (loadData.driver1Name != null && loadData.driver1Name != "") {
                        listLoadData.driverName = loadData.driver1Name!!
                    }
                    if (loadData.driver1Phone != null && loadData.driver1Phone != "") {
                        listLoadData.driverPhone = loadData.driver1Phone!!
                    }
                    if (loadData.driver2Name != null && loadData.driver2Name != "") {
                        listLoadData.driver2Name = loadData.driver2Name
                    }
                    if (loadData.driver2Phone != null && loadData.driver2Phone != "") {
                        listLoadData.driver2Phone = loadData.driver2Phone
                    }
                    val intent = Intent(mCtx, SendRateConActivity::class.java).putExtra("data", listLoadData as Serializable).putExtra("formType", SendRateConActivity.LOADLIST)
                    mCtx.startActivity(intent)
                }
            } else {
                // A null pos is handled like a row that is not the last.
                if (pos == null || pos!! != loadDatas.size - 1) {
                    if (!status.equals("Dispatched", true)) {
                        statusChange(loadData)
                    } else {
                        statusChange(loadData)
                        listLoadData.DOId = loadData.dOId!!
                        listLoadData.DONum = loadData.dONum!!
                        listLoadData.relayId = loadData.relayId!!
                        if (loadData.driver1Name != null && loadData.driver1Name != "") {
                            listLoadData.driverName = loadData.driver1Name!!
                        }
                        if (loadData.driver1Phone != null && loadData.driver1Phone != "") {
                            listLoadData.driverPhone = loadData.driver1Phone!!
                        }
                        if (loadData.driver2Name != null && loadData.driver2Name != "") {
                            listLoadData.driver2Name = loadData.driver2Name
                        }
                        if (loadData.driver2Phone != null && loadData.driver2Phone != "") {
                            listLoadData.driver2Phone = loadData.driver2Phone
                        }
                        val intent = Intent(mCtx, SendRateConActivity::class.java).putExtra("data", listLoadData as Serializable).putExtra("formType", SendRateConActivity.LOADLIST)
                        mCtx.startActivity(intent)
                    }
                } else {
                    // The status dialog is closed before the question appears, so the dismiss
                    // after this branch has no further effect.
                    dialogInterface.dismiss()

                    // Either answer sends the picked status. OK updates the work order through
                    // tripStatusChange; CANCEL updates only the relay or dispatch status through
                    // statusChange.
                    CommonUtils.showDialog(mCtx, "Alert!", "Do you want to Update Workorder Status as Relay Status..?", "OK", { dialogInterface, id ->
                        if (!status.equals("Dispatched", true)) {
                            tripStatusChange(loadData)
                        } else {
                            tripStatusChange(loadData)
                            listLoadData.DOId = loadData.dOId!!
                            listLoadData.DONum = loadData.dONum!!
                            listLoadData.relayId = loadData.relayId!!
                            if (loadData.driver1Name != null && loadData.driver1Name != "") {
                                listLoadData.driverName = loadData.driver1Name!!
                            }
                            if (loadData.driver1Phone != null && loadData.driver1Phone != "") {
                                listLoadData.driverPhone = loadData.driver1Phone!!
                            }
                            if (loadData.driver2Name != null && loadData.driver2Name != "") {
                                listLoadData.driver2Name = loadData.driver2Name
                            }
                            if (loadData.driver2Phone != null && loadData.driver2Phone != "") {
                                listLoadData.driver2Phone = loadData.driver2Phone
                            }
                            val intent = Intent(mCtx, SendRateConActivity::class.java).putExtra("data", listLoadData as Serializable).putExtra("formType", SendRateConActivity.LOADLIST)
                            mCtx.startActivity(intent)
                        }
                        dialogInterface.dismiss()
                    }, "CANCEL", { dialogInterface, _ ->
                        if (!status.equals("Dispatched", true)) {
                            statusChange(loadData)
                        } else {
                            statusChange(loadData)
                            listLoadData.DOId = loadData.dOId!!
                            listLoadData.DONum = loadData.dONum!!
                            listLoadData.relayId = loadData.relayId!!
                            if (loadData.driver1Name != null && loadData.driver1Name != "") {
                                listLoadData.driverName = loadData.driver1Name!!
                            }
                            if (loadData.driver1Phone != null && loadData.driver1Phone != "") {
                                listLoadData.driverPhone = loadData.driver1Phone!!
                            }
                            if (loadData.driver2Name != null && loadData.driver2Name != "") {
                                listLoadData.driver2Name = loadData.driver2Name
                            }
                            if (loadData.driver2Phone != null && loadData.driver2Phone != "") {
                                listLoadData.driver2Phone = loadData.driver2Phone
                            }
                            val intent = Intent(mCtx, SendRateConActivity::class.java).putExtra("data", listLoadData as Serializable).putExtra("formType", SendRateConActivity.LOADLIST)
                            mCtx.startActivity(intent)
                        }
                    })
                }
            }
            // Runs on every OK path, after the request has been started.
            dialogInterface.dismiss()
        })


        // Cancel sends nothing. The shared status and statusid keep the last pick until the next
        // dialog seeds them again.
        alert.setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })

        alert.show()
    }

    /**
     * Sends statusid for one row and picks the request from the row's ids. A relay row posts
     * ChangeStatusRequestData with no dOId and the relayId in the hub list. A dispatch row posts
     * it with dOId and an empty hub list. A row with neither goes through Api.statusChange with
     * StatusChangeRequestData carrying wOId. In every branch, success then logs the change through
     * statusActivityLog with false.
     */
    private fun statusChange(loadData: LoadDetailResponse) {

        // The label uses dONum when dOId is set and non-zero and dONum is not "0"; otherwise it
        // uses workOrderNumber.
        dialog.setMessage("Changing Status... WO# " + if (loadData.dOId != null && loadData.dOId != 0 && loadData.dONum != "0") loadData.dONum else loadData.workOrderNumber)
        dialog.show()

        val listHubId = ArrayList<Int>()
        // The user id is read from the login preferences on each call, so the current login is
        // always the one sent.
        val userid = AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).currentUserId
        if (loadData.relayId != 0) {
            listHubId.add(loadData.relayId)

            val changeStatusRequestData = ChangeStatusRequestData(null, listHubId, statusid, userid)

            Api().changeStatus(changeStatusRequestData, object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    // The body is compared as a raw JSON string, quotes included, so "Updated
                    // Status Successfully!" matches only with its surrounding quotes. Any other
                    // body counts as failure.
                    if (data as String == "\"Updated Status Successfully!\"") {
                        Api().statusActivityLog(loadData.dONum!!, statusid, "" + loadData.relayId, loadData.wOId!!, false, object : Api.onCallBack {
                            override fun onSuccess(data: Any) {
                                MyToast.toastMessage(R.string.status_updated)
                                dialog.dismiss()
                                EventBus.getDefault().post(RefreshTripList())
                            }

                            override fun OnFailure(data: Any) {
                                dialog.dismiss()
                                MyToast.toastMessage(R.string.status_update_failed)
                            }
                        })

                        // This posts RefreshTripList and dismisses the progress dialog at once,
                        // without waiting for statusActivityLog. The log callback later posts
                        // again and dismisses the dialog, which is already closed.
                        EventBus.getDefault().post(RefreshTripList())
                        dialog.dismiss()
                        Toast.makeText(mCtx, "Successfull", Toast.LENGTH_SHORT).show()

                    } else {
                        dialog.dismiss()
                        Toast.makeText(mCtx, "UnSuccessfull", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun OnFailure(data: Any) {
                    data as ANError
                    dialog.dismiss()
                    Toast.makeText(mCtx, "UnSuccessfull", Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            // Without a relay, a non-zero dOId addresses the dispatch order directly, with an
            // empty hub list.
            if (loadData.dOId != null && loadData.dOId != 0) {
                val changeStatusRequestData = ChangeStatusRequestData(loadData.dOId, listHubId, statusid, userid)

                Api().changeStatus(changeStatusRequestData, object : Api.onCallBack {
                    override fun onSuccess(data: Any) {
                        if (data as String == "\"Updated Status Successfully!\"") {
                            Api().statusActivityLog(loadData.dONum!!, statusid, "" + loadData.relayId, loadData.wOId!!, false, object : Api.onCallBack {
                                override fun onSuccess(data: Any) {
                                    MyToast.toastMessage(R.string.status_updated)
                                    dialog.dismiss()
                                    EventBus.getDefault().post(RefreshTripList())

                                }

                                override fun OnFailure(data: Any) {
                                    dialog.dismiss()
                                    MyToast.toastMessage(R.string.status_update_failed)
                                }
                            })
                            // Unlike the relay branch, this branch posts RefreshTripList only from
                            // the log callback.
                            dialog.dismiss()
                            Toast.makeText(mCtx, "Successfull", Toast.LENGTH_SHORT).show()

                        } else {
                            dialog.dismiss()
                            Toast.makeText(mCtx, "UnSuccessfull", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun OnFailure(data: Any) {
                        data as ANError
                        dialog.dismiss()
                        Toast.makeText(mCtx, "UnSuccessfull", Toast.LENGTH_SHORT).show()
                    }
                })
            } else {

                // With neither a relay nor a dispatch order, the request carries wOId, which must
                // be non-null or the !! throws.
                val dispatchStatusChangeRequestData = StatusChangeRequestData(loadData.dOId, listHubId, statusid, userid, loadData.wOId!!)
                Api().statusChange(dispatchStatusChangeRequestData, object : Api.onCallBack {
                    override fun onSuccess(data: Any) {
                        if (data as String == "\"Updated Status Successfully!\"") {
                            Api().statusActivityLog(loadData.dONum!!, statusid, "" + loadData.relayId, loadData.wOId!!, false, object : Api.onCallBack {
                                override fun onSuccess(data: Any) {
                                    MyToast.toastMessage(R.string.status_updated)
                                    dialog.dismiss()
                                    EventBus.getDefault().post(RefreshTripList())
                                }

                                override fun OnFailure(data: Any) {
                                    dialog.dismiss()
                                    MyToast.toastMessage(R.string.status_update_failed)
                                }
                            })
                            // Also writes the work order status log through woStatusLog, whose
                            // result is not used.
                            woStatusLog(statusid, loadData.wOId!!)
                            dialog.dismiss()
                            Toast.makeText(mCtx, "Successfull", Toast.LENGTH_SHORT).show()

                        } else {
                            dialog.dismiss()
                            Toast.makeText(mCtx, "UnSuccessfull", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun OnFailure(data: Any) {
                        data as ANError
                        dialog.dismiss()
                        Toast.makeText(mCtx, "UnSuccessfull", Toast.LENGTH_SHORT).show()
                    }
                })

            }
        }
    }

    /**
     * Sends statusid for the work order through Api.statusChange. It then chains
     * statusActivityLog, with true and an empty relay text, and statusLog. Each step starts only
     * after the one before succeeds. Only the last success shows the updated toast, closes the
     * progress dialog and refreshes the list. A failure at any step closes the dialog with that
     * step's own message.
     */
    private fun tripStatusChange(loadData: LoadDetailResponse) {

        val listHubId: ArrayList<Int> = ArrayList()
        val userid = AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).currentUserId
        val data: StatusChangeRequestData
        dialog.setMessage("Changing Status... WO# " + if (loadData.dOId != null && loadData.dOId != 0 && loadData.dONum != "0") loadData.dONum else loadData.workOrderNumber)
        dialog.show()
        // Relay rows send the relayId in the hub list with no dOId. Other rows send dOId, which
        // may be null, with an empty list.
        if (loadData.relayId != 0) {
            listHubId.add(loadData.relayId)
            data = StatusChangeRequestData(null, listHubId, statusid, userid, loadData.wOId!!)
        } else {
            data = StatusChangeRequestData(loadData.dOId, listHubId, statusid, userid, loadData.wOId!!)
        }
        Api().statusChange(data, object : Api.onCallBack {
            override fun onSuccess(dataa: Any) {
                if (dataa as String == "\"Updated Status Successfully!\"") {

                    Api().statusActivityLog(loadData.dONum!!, statusid, "", loadData.wOId!!, true, object : Api.onCallBack {
                        override fun onSuccess(success: Any) {
                            Api().statusLog(statusid, loadData.wOId!!, object : Api.onCallBack {
                                override fun onSuccess(dataa: Any) {
                                    MyToast.toastMessage(R.string.status_updated)
                                    dialog.dismiss()
                                    EventBus.getDefault().post(RefreshTripList())
                                }

                                override fun OnFailure(data: Any) {
                                    dialog.dismiss()
                                    MyToast.toastMessage(R.string.status_failed)
                                }
                            })
                        }

                        override fun OnFailure(data: Any) {
                            dialog.dismiss()
                            MyToast.toastMessage(R.string.status_update_failed)
                        }
                    })
                } else {
                    dialog.dismiss()
                    Toast.makeText(mCtx, "UnSuccessfull", Toast.LENGTH_SHORT).show()
                }
            }

            override fun OnFailure(data: Any) {
                data as ANError
                dialog.dismiss()
                Toast.makeText(mCtx, "UnSuccessfull", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Inflates trips_item with the parent for layout params but does not attach it, because
     * RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripListViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext())
        }
        val binding = DataBindingUtil.inflate<TripsItemBinding>(layoutInflater!!, R.layout.trips_item, parent, false)
        return TripListViewHolder(binding)
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach the row's views directly.
     */
    class TripListViewHolder(val binding: TripsItemBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Replaces one record and redraws only that row. position must be a valid index, or the
     * assignment throws IndexOutOfBoundsException.
     */
    fun refreshTripsData(loadDetailsData: LoadDetailResponse, position: Int) {
        loadDatas[position] = loadDetailsData
        notifyItemChanged(position)
    }


    /**
     * Posts a status log entry for a work order. Both callbacks are empty, so the result is not
     * reported and the list is not refreshed.
     */
    fun woStatusLog(dispatchStatus: Int, woId: Int) {
        Api().statusLog(dispatchStatus, woId, object : Api.onCallBack {
            override fun onSuccess(data: Any) {

            }

            override fun OnFailure(data: Any) {

            }
        })

    }


}
