/*
 * Binds a list of loads into a RecyclerView with one extra footer row at the end, and wires each
 * card's buttons to popups, the dialer, other screens and server calls. onBindViewHolder fills a
 * card from one ListLoadData and attaches handlers that lead to openLoadDetail, the call popups,
 * showStatusDialog, deleteCondition and loadRecapLogs. The delete and status paths call Api and
 * remove the row from loadDatas only after the server reply matches an expected text. One
 * ProgressDialog field is shared by the delete, status and HOS-log requests; each shows it before
 * its request and dismisses it on every callback path. The context passed in must be an Activity,
 * and a LoadListActivity for the HOS log popup.
 */
package com.tornedex.dispatcher.adapter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.Dapplication.Companion.DATE_TIME_DISPLAY
import com.tornedex.dispatcher.Dapplication.Companion.Instance
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.CustomDriverPopupBinding
import com.tornedex.dispatcher.databinding.CustomerCallpopBinding
import com.tornedex.dispatcher.databinding.DriverCallpopBinding
import com.tornedex.dispatcher.databinding.ListLoadItemBinding
import com.tornedex.dispatcher.dialog.DriverLogDialog
import com.tornedex.dispatcher.model.ChangeStatusRequestData
import com.tornedex.dispatcher.model.DeleteWo
import com.tornedex.dispatcher.model.StatusChangeRequestData
import com.tornedex.dispatcher.model.assign.HOSResponse
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity.Companion.LOADLIST
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants.DATE_DISPLAY
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.CommonUtils.convertDateFormat
import com.tornedex.dispatcher.utils.MyToast
import com.tornedex.dispatcher.utils.OnOneOffClickListener
import com.tornedex.dispatcher.utils.Status

/**
 * mCtx is used both as a plain Context and, in openLoadDetail and driverLogAlert, cast to activity
 * types. loadDatas is the live backing list: a successful delete or status change removes its
 * entry directly.
 */
class LoadListAdapter(
    var mCtx: Context,
    var loadDatas: ArrayList<ListLoadData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on the first onCreateViewHolder call from the parent's context and reused for every
     * later load row.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Progress dialog built once in init from mCtx and shared by deleteWorkOrder, statusChange and
     * loadRecapLogs; each request sets its own message before showing it.
     */
    val dialog: ProgressDialog
    /**
     * Name of the status picked in the status dialog, compared with the load's current status when
     * OK is pressed.
     */
    private var status: String? = null
    /**
     * Status value sent by statusChange. showStatusDialog first sets it to the current status's
     * index in Dapplication.listStatus, then to Status.getFromName of each picked entry.
     * statusChange reads this field again inside its nested callbacks, so it carries the choice
     * until those finish.
     */
    var statusid: Int = 0
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val FOOTER_VIEW = 2
    private val LOAD_VIEW = 1
    /**
     * Guards the automatic jump to the detail screen for a one-load list. It is cleared after the
     * first jump and nothing in this class sets it back, so the jump happens at most once per
     * adapter.
     */
    private var isSingleLoad = true

    init {
        dialog = ProgressDialog(mCtx)
    }

    /**
     * Keeps the data-binding object so onBindViewHolder can set the model and reach each card view
     * by id.
     */
    class LoadListViewHolder(val binding: ListLoadItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Footer row holder; it has no binding, and only its visibility changes.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The footer takes the position just past the last load, matching the extra row in
     * getItemCount; every other position is a load card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) FOOTER_VIEW else LOAD_VIEW
    }

    /**
     * Rebinds all rows, because the footer's visibility is only applied in onBindViewHolder.
     */
    fun showFooter(canshow: Boolean) {
        this.canshow = canshow
        notifyDataSetChanged()
    }

    private var canshow = false
    /**
     * With three loads, positions 0 to 2 are loads and position 3 is the footer; an empty list
     * leaves only the footer at position 0.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == loadDatas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // Load rows use data binding through the cached inflater; any other view type inflates the
        // plain footer layout.
        return if (viewType == LOAD_VIEW) {
            val binding: ListLoadItemBinding = DataBindingUtil.inflate(
                layoutInflater!!, R.layout.list_load_item, parent, false
            )
            return LoadListViewHolder(binding)
        } else {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.footer, parent, false)
            FooterViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadListViewHolder) {
            val loadData = loadDatas[position]
            holder.binding
            holder.binding.loadlistmodel = loadData
            // The DO number shows only when DOId is non-zero and DONum is not the text "0";
            // otherwise the WO number is used. The same choice builds the titles in
            // deleteWorkOrder, statusChange and deleteCondition.
            if (loadData.DOId != 0 && loadData.DONum != "0") {
                holder.binding.wodoNumber.text = loadData.DONum
            } else {
                holder.binding.wodoNumber.text = loadData.WONum
            }
            // A date string containing a colon is parsed with an hour-and-minute pattern and shown
            // in the date-time format. Without a colon it is parsed as day, month and year only
            // and shown in the date format. A null or blank pickup date shows as empty text.
            holder.binding.itemPickUpDate.setText(if (loadData.pickupDate == null || loadData.pickupDate.trim().isEmpty()) "" else convertDateFormat(
                loadData.pickupDate, if (loadData.pickupDate.contains(":")) "dd MMM yyyy HH:mm" else "dd MMM yyyy",
                if (loadData.pickupDate.contains(":")) DATE_TIME_DISPLAY else DATE_DISPLAY
            ))
            // The delivery date follows the same colon rule; blank text shows as empty.
            holder.binding.itemDeliveryDate.setText(if (loadData.deliveryDate.trim().isEmpty()) "" else convertDateFormat(
                loadData.deliveryDate, if (loadData.deliveryDate.contains(":")) "dd MMM yyyy HH:mm" else "dd MMM yyyy",
                if (loadData.deliveryDate.contains(":")) DATE_TIME_DISPLAY else DATE_DISPLAY
            ))
            // When the list holds exactly one load, binding it opens the detail screen straight
            // away, at most once through isSingleLoad.
            if (loadDatas.size == 1 && isSingleLoad) {
                isSingleLoad = false
                openLoadDetail(loadData)
            }

            holder.binding.wholeCard.setOnClickListener {
                AppLogger.d("WOId", "" + loadData.WOId)
                openLoadDetail(loadData)
            }

            // Driver, truck and carrier sections show only when the status is not exactly
            // "UnAssigned"; the comparison is case-sensitive.
            if (loadData.loadStatus != "UnAssigned") {
                holder.binding.layoutDriver.visibility = View.VISIBLE
                holder.binding.itemView.visibility = View.VISIBLE
                // The driver block shows only for a load with a driver and no carrier; a carrier
                // load shows its driver inside the carrier block below instead.
                if (loadData.driverName != null && loadData.carrierName == null) {
                    holder.binding.layoutDriver.visibility = View.VISIBLE

                    holder.binding.driverPhoneCall.setOnClickListener {
                        if (!loadData.driverPhone.isNullOrEmpty()) {
                            driverCall(loadData)
                        } else {
                            Toast.makeText(
                                mCtx,
                                "Phone Number Not Available..",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // The second-driver button appears only when both the second driver's name and
                    // phone are present, since secDriverInfo displays and dials that phone.
                    if (loadData.driver2Name == null || loadData.driver2Phone == null) {
                        holder.binding.secondDriver.visibility = View.GONE
                    } else {
                        holder.binding.secondDriver.visibility = View.VISIBLE
                        holder.binding.secondDriver.setOnClickListener {
                            secDriverInfo(
                                loadData
                            )
                        }
                    }

                    // Truck and trailer rows here check only for null, while the carrier block
                    // below also hides empty strings.
                    if (loadData.truckNumber != null) {

                        holder.binding.layoutTruckNo.visibility = View.VISIBLE
                    } else {
                        holder.binding.layoutTruckNo.visibility = View.GONE
                    }
                    if (loadData.trailerNumber != null) {
                        holder.binding.layoutTrailerNO.visibility = View.VISIBLE
                    } else {
                        holder.binding.layoutTrailerNO.visibility = View.GONE
                    }
                } else {
                    holder.binding.layoutDriver.visibility = View.GONE
                }

                // Within a carrier load, driver details show only for a non-empty driver name, and
                // truck and trailer each only when non-empty.
                if (loadData.carrierName != null) {
                    holder.binding.layoutCarrier.visibility = View.VISIBLE
                    if (loadData.driverName != null && loadData.driverName.length > 0) {
                        holder.binding.carrierInfo.visibility = View.VISIBLE
                        if (loadData.truckNumber != null && loadData.truckNumber.length > 0) {
                            holder.binding.carrierTruck.visibility = View.VISIBLE
                        } else {
                            holder.binding.carrierTruck.visibility = View.GONE
                        }
                        if (loadData.trailerNumber != null && loadData.trailerNumber.length > 0) {
                            holder.binding.carrierTrailer.visibility = View.VISIBLE
                        } else {
                            holder.binding.carrierTrailer.visibility = View.GONE
                        }
                    } else {
                        holder.binding.carrierInfo.visibility = View.GONE
                    }
                } else {
                    holder.binding.layoutCarrier.visibility = View.GONE
                }
            } else {
                holder.binding.layoutDriver.visibility = View.GONE
                holder.binding.itemView.visibility = View.GONE
            }
            // The HOS history button is wired on every row, whatever its visibility; the first
            // driver's id is passed to loadRecapLogs as text.
            holder.binding.firstDriverHosHistory.setOnClickListener {
                loadRecapLogs(
                    loadData.driverName,
                    loadData.driver1_Id.toString() + ""
                )
            }

            // The customer popup opens only for a non-empty phone; otherwise a short toast says no
            // number is available.
            holder.binding.custPhoneCall.setOnClickListener {
                if (loadData.customerPhone != null && loadData.customerPhone.length > 0) {
                    customerCall(loadData)
                } else {
                    Toast.makeText(
                        mCtx,
                        "Phone Number Not Available..",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


            // The status area opens the status dialog. Unassigned loads are not clickable and get
            // the disabled styling.
            if (loadData.loadStatus != "UnAssigned") {
                // The position is read at click time. statusChange later removes the row at that
                // position once the server accepts the change.
                holder.binding.lylSpinnerStatus.setOnClickListener { showStatusDialog(loadData, holder.adapterPosition) }
            } else {
                holder.binding.lylSpinnerStatus.isClickable = false
                holder.binding.lylSpinnerStatus.setBackgroundResource(R.drawable.status_rounded)
                holder.binding.status.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_drop_down_black,
                    0
                )
                holder.binding.loadStatus.setTextColor(Color.parseColor("#000000"))
            }

            // The action popup is themed through a ContextThemeWrapper and anchored to the action
            // area.
            holder.binding.layoutAction.setOnClickListener(object : OnOneOffClickListener() {
                override fun onOneClick(v: View) {
                    val wrapper: Context =
                        ContextThemeWrapper(mCtx, R.style.popSTYLE)
                    val popup: PopupMenu = PopupMenu(wrapper, holder.binding.layoutAction)
                    popup.menuInflater.inflate(R.menu.action_menu, popup.menu)
                    // item_1 asks to delete the load, item_2 opens the rate confirmation screen.
                    // Returning true marks every item as handled.
                    popup.setOnMenuItemClickListener { item ->
                        if (item.itemId == R.id.item_1) deleteCondition(loadData, holder.adapterPosition)
                        // The rate confirmation screen gets the whole load as "data" and LOADLIST
                        // as "formType", the same extras the status dialog sends after a change to
                        // Dispatched.
                        if (item.itemId == R.id.item_2) {
                            mCtx.startActivity(
                                Intent(
                                    mCtx,
                                    SendRateConActivity::class.java
                                ).putExtra(
                                    "data",
                                    loadData
                                ).putExtra("formType", LOADLIST)
                            )
                        }
                        true
                    }
                    popup.show()
                }
            })
        } else if (holder is FooterViewHolder) {
            // The footer shows or hides according to the flag last set by showFooter.
            if (canshow) {
                holder.itemView.visibility = View.VISIBLE
            } else {
                holder.itemView.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Request code passed to startActivityForResult in openLoadDetail, so the hosting activity
         * can pick out the detail screen's result.
         */
        const val LOAD_DETAILS = 1
    }


    override fun getItemCount(): Int {
        // One more than the number of loads, for the footer row, which is always counted even when
        // canshow hides it.
        return loadDatas.size + 1
    }


    /**
     * Swaps the backing list reference without notifying the RecyclerView. A refresh, for example
     * through showFooter, is needed before the rows change on screen.
     */
    fun updateList(loadDatas: ArrayList<ListLoadData>) {
        this.loadDatas = loadDatas
    }

    /**
     * Shows an AlertDialog with the second driver's name and phone, that driver's own HOS history
     * button, a cancel button and a call button.
     */
    private fun secDriverInfo(load: ListLoadData) {
        val driverPopUpBinding: CustomDriverPopupBinding
        driverPopUpBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mCtx),
            R.layout.custom_driver_popup,
            null,
            false
        )
        val dialog = AlertDialog.Builder(mCtx)
            .setView(driverPopUpBinding.root)
            .show()

        driverPopUpBinding.secDriver.setText(load.driver2Name)
        driverPopUpBinding.secDriverPhone.setText(load.driver2Phone)
        driverPopUpBinding.secondDriverHosHistory.setOnClickListener {
            loadRecapLogs(
                load.driver2Name,
                load.driver2_Id.toString() + ""
            )
        }
        driverPopUpBinding.itemCancel
            .setOnClickListener { dialog.dismiss() }
        driverPopUpBinding.itemCall.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, and the popup stays open.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.driver2Phone))
            mCtx.startActivity(intent)
        }
    }

    /**
     * Shows the customer's phone with an OK button that closes the popup and a call button that
     * opens the dialer.
     */
    private fun customerCall(load: ListLoadData) {
        val customerPopUpBinding: CustomerCallpopBinding?
        customerPopUpBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mCtx),
                R.layout.customer_callpop,
                null,
                false
            )
        val dialog = AlertDialog.Builder(mCtx)
            .setView(customerPopUpBinding.root)
            .show()
        customerPopUpBinding.customerCall.setText(load.customerPhone)
        customerPopUpBinding.actionOk.setOnClickListener { dialog.dismiss() }
        customerPopUpBinding.actionCall.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.customerPhone))
            mCtx.startActivity(intent)
        }
    }

    /**
     * Uses the same popup pattern as customerCall, for the first driver's phone.
     */
    private fun driverCall(load: ListLoadData) {
        val driverPopUpBinding: DriverCallpopBinding?
        driverPopUpBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mCtx),
                R.layout.driver_callpop,
                null,
                false
            )
        val dialog = AlertDialog.Builder(mCtx)
            .setView(driverPopUpBinding.root)
            .show()
        driverPopUpBinding.driverCall.setText(load.driverPhone)
        driverPopUpBinding.actionOk.setOnClickListener { dialog.dismiss() }
        driverPopUpBinding.actionCall.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.driverPhone))
            mCtx.startActivity(intent)
        }

    }

    /**
     * Lists every entry of Dapplication.listStatus as a single-choice item, with the load's
     * current status preselected. If the current status is not in the list, indexOf gives -1 and
     * no item is preselected.
     */
    private fun showStatusDialog(loadData: ListLoadData, position: Int) {

        val builder = AlertDialog.Builder(mCtx)
        val checked =
            Dapplication.listStatus.indexOf(loadData.loadStatus)
        // Resetting both fields to the load's current values means pressing OK without picking
        // anything changes nothing.
        status = loadData.loadStatus
        statusid = Dapplication.listStatus.indexOf(loadData.loadStatus)
        builder.setTitle(Html.fromHtml("<font color='#303F9F'>STATUS</font>"))
        builder.setSingleChoiceItems(
            Dapplication.listStatus,
            checked
        ) { dialog, which ->
            status = Dapplication.listStatus[which]
            // Each tap only records the choice; nothing is sent until OK.
            statusid = Status.getFromName(Dapplication.listStatus[which])
        }
        // The status names are compared ignoring case, so picking the current status again sends
        // no request. Choosing Dispatched starts the status change and opens the rate confirmation
        // screen at once, without waiting for the server.
        builder.setPositiveButton("OK") { dialog, which -> // perform your OK operation here
            if (!status.equals(loadData.loadStatus, true)) {
                if (status.equals("Dispatched", true)) {
                    statusChange(loadData, position)
                    mCtx.startActivity(
                        Intent(
                            mCtx,
                            SendRateConActivity::class.java
                        ).putExtra("data", loadData).putExtra("formType", LOADLIST)
                    )
                } else {
                    statusChange(loadData, position)
                }

            }
            dialog.dismiss()
        }
        builder.setNegativeButton("CANCEL") { dialog, which -> // perform your Cancel operation here
            dialog.dismiss()
        }
        builder.show()
    }


    /**
     * Shows the progress dialog and sends the WO and DO ids to the server. The row at the given
     * position is removed only when the reply equals the exact success text. Any other reply, or a
     * failure, leaves the list unchanged and shows a toast.
     */
    private fun deleteWorkOrder(loadData: ListLoadData, position: Int) {
        dialog.setMessage("Deleting... WO# " + (if (loadData.DOId != 0 && loadData.DONum != "0") loadData.DONum else loadData.WONum))
        dialog.show()
        Api().deleteWoNumber(
            DeleteWo(loadData.WOId, loadData.DOId),
            object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    // The reply is compared including its surrounding double quotes, as the raw
                    // text of a JSON string.
                    if ((data as String).equals("\"Deleted Successfully..!\"")) {
                        // This removes the row's position when the user chose to delete it.
                        loadDatas.removeAt(position)
                        notifyItemRemoved(position)
                        dialog.dismiss()
                        Toast.makeText(mCtx, "Deleted Successfully", Toast.LENGTH_SHORT).show()
                    }else{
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
     * Picks one of three request shapes by the load's ids. A non-zero relayId sends
     * ChangeStatusRequestData with a null DO id and a one-element relay list. Otherwise a non-zero
     * DOId sends it with the DO id and an empty relay list. Otherwise StatusChangeRequestData goes
     * to statusChange with the WO id. For example, relayId 7 gives a relay list of [7]. Each path
     * then logs the activity, and the last two also log the status, before the row is removed.
     */
    private fun statusChange(loadData: ListLoadData, position: Int) {
        dialog.setMessage("Changing Status... WO# " + (if (loadData.DOId != 0 && loadData.DONum != "0") loadData.DONum else loadData.WONum))
        dialog.show()
        val relId = ArrayList<Int>()
        // The current user id comes from the login preferences and goes into every request shape.
        val preferencesHelper: AppPreferencesHelper = AppPreferencesHelper(
            Instance,
            AppPreferencesHelper.PREF_KEY_LOGIN
        )
        val userId = preferencesHelper.currentUserId
        if (loadData.relayId != 0) {
            relId.add(loadData.relayId)
            val requestData =
                ChangeStatusRequestData(null, relId, statusid, userId)
            Api().changeStatus(requestData, object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    // Success is recognised only by this exact quoted reply. Anything else
                    // dismisses the dialog and reports failure without logging.
                    if ((data as String).equals("\"Updated Status Successfully!\"")) {
                        // For a relay load, the activity log receives the relay id as text, and
                        // the row is removed without a separate status log call.
                        Api().statusActivityLog(
                            loadData.DONum,
                            statusid,
                            loadData.relayId.toString() + "",
                            loadData.WOId,
                            false,
                            object : Api.onCallBack {
                                override fun onSuccess(data: Any) {
                                    loadDatas.removeAt(position)
                                    notifyItemRemoved(position)
                                    dialog.dismiss()
                                    MyToast.toastMessage(R.string.status_updated)
                                }

                                override fun OnFailure(data: Any) {
                                    dialog.dismiss()
                                    MyToast.toastMessage(R.string.status_update_failed)
                                }

                            })
                    }else{
                        dialog.dismiss()
                        MyToast.toastMessage("UnSuccessfull")
                    }

                }

                override fun OnFailure(data: Any) {
                    data as ANError
                    dialog.dismiss()
                    MyToast.toastMessage("UnSuccessfull")
                }
            })
        } else if (loadData.DOId != 0) {
            val requestData =
                ChangeStatusRequestData(loadData.DOId, relId, statusid, userId)
            Api().changeStatus(requestData, object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    if ((data as String).equals("\"Updated Status Successfully!\"")) {
                        // The DO branch sends an empty relay id text to the activity log, then
                        // chains statusLog, and removes the row only after both succeed.
                        Api().statusActivityLog(
                            loadData.DONum,
                            statusid,
                            "",
                            loadData.WOId,
                            false,
                            object : Api.onCallBack {
                                override fun onSuccess(data: Any) {
                                    Api().statusLog(
                                        statusid,
                                        loadData.WOId, object : Api.onCallBack {
                                            override fun onSuccess(data: Any) {
                                                loadDatas.removeAt(position)
                                                notifyItemRemoved(position)
                                                dialog.dismiss()
                                                MyToast.toastMessage(R.string.status_updated)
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
                    }else{
                        dialog.dismiss()
                        MyToast.toastMessage(R.string.status_failed)
                    }

                }

                override fun OnFailure(data: Any) {
                    data as ANError
                    dialog.dismiss()
                    MyToast.toastMessage(R.string.status_failed)
                }
            })
        } else {
            // On this path DOId is 0 and relId is empty, so the WO id carries the request; the
            // activity log then receives the relay id as text, which is "0" here.
            val requestData =
                StatusChangeRequestData(
                    loadData.DOId,
                    relId,
                    statusid, userId, loadData.WOId
                )
            Api().statusChange(requestData, object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    if ((data as String).equals("\"Updated Status Successfully!\"")) {
                        Api().statusActivityLog(
                            loadData.DONum,
                            statusid,
                            loadData.relayId.toString() + "",
                            loadData.WOId,
                            false,
                            object : Api.onCallBack {
                                override fun onSuccess(data: Any) {
                                    Api().statusLog(
                                        statusid,
                                        loadData.WOId, object : Api.onCallBack {
                                            override fun onSuccess(data: Any) {
                                                loadDatas.removeAt(position)
                                                notifyItemRemoved(position)
                                                dialog.dismiss()
                                                MyToast.toastMessage(R.string.status_updated)
                                            }

                                            override fun OnFailure(data: Any) {
                                                MyToast.toastMessage(R.string.status_failed)
                                                dialog.dismiss()
                                            }
                                        })
                                }

                                override fun OnFailure(data: Any) {
                                    dialog.dismiss()
                                    MyToast.toastMessage(R.string.status_update_failed)
                                }

                            })
                    }else{
                        dialog.dismiss()
                        MyToast.toastMessage(R.string.status_failed)
                    }

                }

                override fun OnFailure(data: Any) {
                    data as ANError
                    dialog.dismiss()
                    MyToast.toastMessage(R.string.status_failed)
                }
            })
        }

    }


    /**
     * Asks for confirmation in a dialog titled with the DO or WO number; only OK goes on to
     * deleteWorkOrder with the same position.
     */
    private fun deleteCondition(loadData: ListLoadData, position: Int) {
        CommonUtils.showDialog(mCtx, "Delete - WO# " + (if (loadData.DOId != 0 && loadData.DONum != "0") loadData.DONum else loadData.WONum),"Are you sure?", "OK",
            { dialog, which -> // perform your OK operation here
                dialog.dismiss()
                deleteWorkOrder(loadData,position)
            }, "CANCEL",
            { dialog, which -> // perform your Cancel operation here
                dialog.dismiss()
            })

    }

    /**
     * Casts mCtx to Activity, so the adapter must be created with an Activity context. The load
     * travels as the "data" extra, and the result comes back under LOAD_DETAILS.
     */
    fun openLoadDetail(loadData: ListLoadData) {
        (mCtx as Activity).startActivityForResult(
            Intent(
                mCtx,
                LoadDetailActivity::class.java
            ).putExtra(
                "data",
                loadData
            ), LOAD_DETAILS
        )
    }

    /**
     * Fetches a driver's HOS logs by id and sets the given name on the response before passing it
     * to driverLogAlert. A response with a null hosAvailable gets a toast instead of the popup.
     */
    fun loadRecapLogs(driverName: String, driverId: String) {
        dialog.setMessage("Getting... HOS Logs ")
        dialog.show()
        Api().loadRecapLogs(driverId, object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                val model: HOSResponse = data as HOSResponse
                model.driverName = driverName
                dialog.dismiss()
                if (model.hosAvailable != null) {
                    driverLogAlert(model)
                } else {
                    MyToast.toastMessage("no data")
                }
            }

            override fun OnFailure(data: Any) {
                dialog.dismiss()
                MyToast.toastMessage("Failed to get data")
            }
        })
    }

    /**
     * Shows DriverLogDialog through LoadListActivity's support fragment manager, so mCtx must be
     * that activity here or the cast fails.
     */
    fun driverLogAlert(response: HOSResponse) {
        val dialog = DriverLogDialog.newInstance(response)
        dialog.show(
            (mCtx as LoadListActivity).supportFragmentManager,
            "departmentFragment"
        )
    }




}
