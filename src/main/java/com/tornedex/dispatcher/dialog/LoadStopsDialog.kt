/*
 * Shows and edits one stop of a load inside a dialog: it fetches the stop from the server by id,
 * fills the bound form, and posts the edited stop back on SAVE. loadDetailStop is the shared
 * model. loadData's response assigns it, the facility picker and the stop-item handlers change it
 * in place, and the SAVE handler overwrites it from the form before serializing it into the
 * request body. Just before that overwrite, SAVE copies the old values into the previous* fields
 * so stopActivityLog can report only what changed. The order of calls is: newInstance packs the
 * arguments, onViewCreated reads them and starts loadData, and every later action needs that load
 * to have succeeded.
 */
package com.tornedex.dispatcher.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView.OnItemClickListener
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.CustomProgressBar
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.AutoSuggestAdapter
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.AddItemsPopupBinding
import com.tornedex.dispatcher.databinding.StopItemrowDetailBinding
import com.tornedex.dispatcher.databinding.WppcItemrowBinding
import com.tornedex.dispatcher.model.LoadDetailStop
import com.tornedex.dispatcher.model.StopDetailsRequest
import com.tornedex.dispatcher.model.StopItem
import com.tornedex.dispatcher.model.StopItemBody
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView
import com.tornedex.dispatcher.ui.filter.FilterAdapterData
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.MyToast
import com.tornedex.dispatcher.utils.NetworkUtils
import com.tornedex.dispatcher.utils.OnOneOffClickListener
import java.text.SimpleDateFormat
import org.json.JSONArray
import org.json.JSONObject

class LoadStopsDialog: DialogFragment() {
    /**
     * Reassigned in onViewCreated from the system layout inflater service. facilityDiaolg inflates
     * its view with it; the onCreateView parameter of the same name shadows it only inside that
     * method.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Created in onViewCreated, so showLoading and hideLoading must not run before that point.
     */
    lateinit var mProgressDialog: CustomProgressBar
    /**
     * onButtonClicked invokes this callback only when it is non-null.
     */
    private var buttonDialogAction: ButtonDialogAction? = null
    val logTag = "LoadStopsDialog"
    lateinit var inputMethodManager: InputMethodManager
    /**
     * Snapshot of loadDetailStop taken by the SAVE handler right before it writes the form values
     * over the model. stopActivityLog compares each of these against the new values and adds a
     * field to the log only when the two differ. Every one starts as "".
     */
    var previousFromDate:String? = ""
    var previousFromTime:String? = ""
    var previousToDate:String? = ""
    var previousToTime:String? = ""
    var previousArrivedDate:String? = ""
    var previousLoadedORUnLoadedDate:String? = ""
    var previousPONumber:String? = ""
    var previousSealNumber:String? = ""
    var previousAppNumber:String? = ""
    var previousNotes:String? = ""
    /**
     * Set to the loaded facility name in loadData's response.
     */
    var previousContact:String? = ""
    /**
     * Read from the arguments in onViewCreated; newInstance stores it as a Serializable.
     */
    lateinit var loadDetails: LoadDetailResponse
    /**
     * Stop number from the arguments, shown in the header as plain text.
     */
    var stopNumber: Int = 0
    /**
     * Assigned only when loadData gets a non-null response. SAVE, the facility picker, the item
     * handlers and both activity logs read it, so reaching any of them before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadDetailStop: LoadDetailStop
    /**
     * Assigned in onCreateView; every other method reaches the form through it.
     */
    lateinit var binding: StopItemrowDetailBinding
    /**
     * Layout resource that onCreateView inflates; its generated binding class is
     * StopItemrowDetailBinding, which the cast there relies on.
     */
    private val contentView: Int
        get() {
            return R.layout.stop_itemrow_detail
        }

    /**
     * Inflates the stop layout with data binding and keeps the binding. The generic inflate
     * returns ViewDataBinding, so it is cast to the concrete generated type.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be requested before the window gets content, so this runs ahead
        // of inflation. The dialog already exists when onCreateView runs for a fragment shown as a
        // dialog; used without a dialog, the !! would throw.
        getDialog()!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val v: ViewDataBinding =
            DataBindingUtil.inflate(inflater, contentView, container, false)
        binding = v as StopItemrowDetailBinding
        val root = binding.root
        return root
    }

    /**
     * Reads the arguments, creates the loader and the system services, starts loadData, then wires
     * the click listeners. The listeners are live at once, but the ones that touch loadDetailStop
     * depend on the response having arrived.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mProgressDialog = CustomProgressBar(requireContext())
        // requireArguments throws if the fragment was not built through newInstance. getInt
        // returns 0 for a missing key.
        val stopId = requireArguments().getInt(STOP_ID)
        stopNumber = requireArguments().getInt(STOP_NUMBER)
        val position = requireArguments().getInt(STOP_POSITION)
        loadDetails = requireArguments().getSerializable(LOAD_DETAILS_RESPONSE) as LoadDetailResponse
        inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        AppLogger.e("$logTag stopNumber", "" + stopNumber)
        binding.stopNumber.text = "" + stopNumber
        // The id is sent as a string form parameter. The form fills in asynchronously, after this
        // method has already returned.
        loadData("" + stopId,binding)
        // facilityDiaolg reads loadDetailStop, so it needs loadData's response to have arrived
        // first.
        binding.change.setOnClickListener{
           facilityDiaolg()
        }
        // Opens a map search for the shown address as a geo URI with the text URI-encoded. A blank
        // address does nothing.
        binding.lylAddress.setOnClickListener {
            if (binding.itemAddress.text.toString().trim().length > 0) {
                val gmmIntentUri = Uri.parse(
                    "geo:0,0?q=" + Uri.encode(
                        binding.itemAddress.text.toString().trim()
                    )
                )
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    gmmIntentUri
                )
                // Restricting the intent to this package means only that maps app can handle it.
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)

            }
        }
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself. A blank number does nothing.
        binding.llPhoneno.setOnClickListener {
            if (binding.itemPhoneno.text.toString().trim().length > 0) {
                val callIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + binding.itemPhoneno.text.toString().trim())
                )
                startActivity(callIntent)
            }
        }
        // Cancel closes the dialog without saving anything.
        binding.layoutCancel.setOnClickListener(object : OnOneOffClickListener() {
            override fun onOneClick(v: View) {
                dismiss()
            }
        })
        // SAVE requires a non-empty from date. Otherwise it shows an alert and leaves the model
        // untouched.
        binding.layoutSave.setOnClickListener(object : OnOneOffClickListener() {
            override fun onOneClick(v: View) {
                if(binding.fromDate.length()>0) {
                    // The old values are captured before the assignments below overwrite them;
                    // stopActivityLog needs this order.
                    previousFromDate = loadDetailStop.fromDate
                    previousFromTime = loadDetailStop.fromTime
                    previousToDate = loadDetailStop.toDate
                    previousToTime = loadDetailStop.toTime
                    previousArrivedDate = loadDetailStop.arrivedDate
                    previousLoadedORUnLoadedDate = loadDetailStop.loadedORUnLoadedDate
                    previousPONumber = loadDetailStop.poNumber
                    previousSealNumber = loadDetailStop.sealNumber
                    previousAppNumber = loadDetailStop.appNumber
                    previousNotes = loadDetailStop.notes
                    // The free-text fields are copied as typed, so an empty box stores "" rather
                    // than null.
                    loadDetailStop.poNumber = binding.itemPo.text.toString()
                    loadDetailStop.sealNumber = binding.itemSealNumber.text.toString()
                    loadDetailStop.appNumber = binding.itemAppt.text.toString()
                    loadDetailStop.notes = binding.itemNotes.text.toString()
                    // Each date field picks its parse pattern by whether the text contains ":".
                    // Text with a time is read with DATE_TIME_DISPLAY and date-only text with
                    // DATE_DISPLAY. Both are then written out in DATE_TIME_24_TIME_ZONE, and an
                    // empty field stores "". Text that fits neither pattern makes parse throw
                    // ParseException.
                    loadDetailStop.arrivedDate =
                        if (binding.itemArrivedOn.text.toString().length > 0) {
                            if (binding.itemArrivedOn.text.toString().contains(":"))
                                (SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                                    SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                                        binding.itemArrivedOn.text.toString()
                                    )
                                )) else SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                                SimpleDateFormat(AppConstants.DATE_DISPLAY).parse(binding.itemArrivedOn.text.toString())
                            )
                        } else ""
                    // Same conversion as for arrivedDate, applied to the loaded/unloaded field.
                    loadDetailStop.loadedORUnLoadedDate =
                        if (binding.itemLoadedOn.text.toString().length > 0) {
                            if (binding.itemLoadedOn.text.toString().contains(":"))
                                (SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                                    SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                                        binding.itemLoadedOn.text.toString()
                                    )
                                )) else SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                                SimpleDateFormat(AppConstants.DATE_DISPLAY).parse(binding.itemLoadedOn.text.toString())
                            )
                        } else ""
                    // Same conversion for the from field. A date-only entry still produces a value
                    // here.
                    loadDetailStop.fromDate =
                        if (binding.fromDate.text.toString().length > 0) {
                            if (binding.fromDate.text.toString().contains(":"))
                                (SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                                    SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                                        binding.fromDate.text.toString()
                                    )
                                )) else SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                                SimpleDateFormat(AppConstants.DATE_DISPLAY).parse(binding.fromDate.text.toString())
                            )
                        } else ""
                    // Same conversion for the to field.
                    loadDetailStop.toDate =
                        if (binding.toDate.text.toString().length > 0) {
                            if (binding.toDate.text.toString().contains(":"))
                                (SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                                    SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                                        binding.toDate.text.toString()
                                    )
                                )) else SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                                SimpleDateFormat(AppConstants.DATE_DISPLAY).parse(binding.toDate.text.toString())
                            )
                        } else ""
                    // fromTime is derived from the same fromDate text, but only when that text has
                    // a time part. With a date and time, fromDate and fromTime get the same
                    // formatted string. With a date alone, fromDate gets a value and fromTime gets
                    // "".
                    loadDetailStop.fromTime =
                        if (binding.fromDate.text.toString().length > 0 && binding.fromDate.text.toString().contains(
                                ":"
                            )
                        ) (SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                            SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                                binding.fromDate.text.toString()
                            )
                        )) else ""
                    // toTime follows the same rule against the to field: it is empty unless the
                    // text contains ":".
                    loadDetailStop.toTime =
                        if (binding.toDate.text.toString().length > 0 && binding.toDate.text.toString().contains(
                                ":"
                            )
                        ) SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                            SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                                binding.toDate.text.toString()
                            )
                        ) else ""
                    // Logs the exact JSON that is posted below.
                    AppLogger.e("$logTag save", Gson().toJson(StopDetailsRequest(loadDetailStop)))
                    // When there is no network, nothing is sent, no loader appears and no message
                    // is shown. context!! assumes the fragment is still attached.
                    if (NetworkUtils.isNetworkConnected(context!!)) {
                        showLoading()
                        // The model goes through Gson into a JSONObject body, and the
                        // Authorization header carries the stored access token. The reply is
                        // parsed as LoadDetailStop and passed with the stop's position to
                        // StopUpdateListener.
                        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_STOP)
                            .addJSONObjectBody(
                                JSONObject(Gson().toJson(StopDetailsRequest(loadDetailStop)))
                            )
                            .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance!!,AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                            .setTag(AppConstants.SAVE_STOP)
                            .setPriority(Priority.IMMEDIATE)
                            .build()
                            .getAsObject(
                                LoadDetailStop::class.java,
                                StopUpdateListener(this@LoadStopsDialog,position)
                            )
                    }
                }
                else
                {
                    // OK closes the alert and moves focus to the from date field; CANCEL only
                    // closes it.
                    CommonUtils.showDialog(context!!,"Alert!","Enter Required Fields\nEnter From Date&Time..!","OK",{p0,_->p0?.dismiss()
                        binding.fromDate.requestFocus()
                    },"CANCEL",{p0,p1->p0?.dismiss()})
                }
            }
        })
    }

    /**
     * Posts Stop_Id and parses the reply as LoadDetailStop. A non-null reply becomes
     * loadDetailStop and fills the form. A null reply leaves the form as it was but still hides
     * the loader and wires the add-item button. On an error the method hides the loader, closes
     * this dialog and shows a toast.
     */
    fun loadData(stopId:String,stopItemrowBinding: StopItemrowDetailBinding) {
        AppLogger.e("$logTag loadData", "stopId$stopId")
        showLoading()
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.LOAD_STOP)
            .addBodyParameter("Stop_Id", stopId)
            .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance!!,AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
            .setTag(AppConstants.LOAD_STOP)
            .setPriority(Priority.IMMEDIATE)
            .build()
            .getAsObject(LoadDetailStop::class.java,object :ParsedRequestListener<LoadDetailStop>{
                override fun onResponse(response: LoadDetailStop?) {
                    if (response != null) {
                        AppLogger.d("$logTag onResponse", "" + response.facilityName)
                        // From this point loadDetailStop is set, and the handlers that depend on
                        // it can work.
                        loadDetailStop = response
                        stopItemrowBinding.itemFacility.setText(
                            response.facilityName
                        )
                        previousContact = (response.facilityName)
                        // Joins the non-blank address parts. address1, address2 and city each get
                        // ", " after them, state gets a space, and zip gets nothing. With address2
                        // blank and parts A1, CITY, ST, ZIP, the result is "A1, CITY, ST ZIP".
                        // With the zip missing, the text ends in "ST ".
                        val address = ((if (response.address1 != null && response.address1.toString().trim().length > 0) response.address1.toString() + ", " else "") + (if (response.address2 != null && response.address2.toString().trim().length > 0) response.address2.toString() + ", " else "") + (if (response.city != null && response.city.toString().trim().length > 0) response.city.toString() + ", " else "") + (if (response.state != null && response.state.toString().trim().length > 0) response.state.toString() + " " else "") + if (response.zip != null && response.zip.toString().trim().length > 0
                        ) response.zip.toString() else "")
                        stopItemrowBinding.itemAddress.setText(address)
                        // Server dates are parsed with "yyyy-MM-dd hh:mm aa". The field shows the
                        // date part in DATE_DISPLAY, a space, then fromTime in TIME_DISPLAY. When
                        // fromTime is empty the text ends with that space. SAVE later detects the
                        // time part by looking for ":".
                        if (response.fromDate != null) {
                            if (response.fromDate!!.length == 0) {
                                stopItemrowBinding.fromDate.setText("")
                            } else  {
                                stopItemrowBinding.fromDate.setText(CommonUtils.convertDateFormat(response.fromDate!!, "yyyy-MM-dd hh:mm aa", AppConstants.DATE_DISPLAY
                                ) + " " + if (response.fromTime != null && response.fromTime!!.length > 0) CommonUtils.convertDateFormat(
                                    response.fromTime!!,
                                    "yyyy-MM-dd hh:mm aa",
                                    Dapplication.TIME_DISPLAY
                                ) else "")

                            }
                        } else {
                            stopItemrowBinding.fromDate.setText("")
                        }
                        // Only the date goes in here; the to time is appended further down.
                        if (response.toDate != null) {
                            if (response.toDate!!.length == 0) {
                                stopItemrowBinding.toDate.setText("")
                            } else {
                                stopItemrowBinding.toDate.setText(
                                    CommonUtils.convertDateFormat(response.toDate!!, "yyyy-MM-dd hh:mm aa", AppConstants.DATE_DISPLAY)
                                )
                            }
                        } else {
                            stopItemrowBinding.toDate.setText("")
                        }
                        // toTime is appended to the text toDate set just above, so this block must
                        // follow the toDate one; an empty or null toTime leaves the date alone.
                        if (response.toTime != null && response.toTime!!.length > 0) {
                            stopItemrowBinding.toDate.append(" " + CommonUtils.convertDateFormat(response.toTime!!, "yyyy-MM-dd hh:mm aa", Dapplication.TIME_DISPLAY)
                            )
                        }
                        // A non-empty arrival shows as date and time and switches the truck icon
                        // to the checked-in image. A null value leaves both the field and the icon
                        // untouched.
                        if (response.arrivedDate != null) {
                            if (response.arrivedDate!!.length == 0) {
                                stopItemrowBinding.itemArrivedOn.setText("")
                            } else {
                                stopItemrowBinding.itemArrivedOn.setText(
                                    CommonUtils.convertDateFormat(
                                        response.arrivedDate!!, "yyyy-MM-dd hh:mm aa", Dapplication.DATE_TIME_DISPLAY)
                                )
                                stopItemrowBinding.imgTruckStatus.setImageResource(
                                    R.drawable.checkin_truck)
                            }
                        }
                        // Same as the arrival field, but the checkout image is set when a
                        // loaded/unloaded time exists.
                        if (response.loadedORUnLoadedDate != null) {
                            if (response.loadedORUnLoadedDate!!.length == 0) {
                                stopItemrowBinding.itemLoadedOn.setText("")
                            } else {
                                stopItemrowBinding.itemLoadedOn.setText(
                                    CommonUtils.convertDateFormat(
                                        response.loadedORUnLoadedDate!!, "yyyy-MM-dd hh:mm aa", Dapplication.DATE_TIME_DISPLAY)
                                )
                                stopItemrowBinding.imgCheckOut.setImageResource(
                                    R.drawable.checkout_truck)
                            }
                        }
                        // The phone rows appear only for a value that is non-null, non-empty and
                        // not the literal text "null". Otherwise their visibility stays as the
                        // layout sets it.
                        if (response.phone != null && response.phone.toString().length > 0 && response.phone != "null") {
                            stopItemrowBinding.llWholePhoneno.setVisibility(View.VISIBLE)
                            stopItemrowBinding.llPhoneno.setVisibility(View.VISIBLE)
                            stopItemrowBinding.itemPhoneno.setText(
                                response.phone
                            )
                        }
                        // Unlike the phone, the extension row is hidden explicitly whenever there
                        // is no usable value.
                        if (response.phoneExt != null && response.phoneExt.toString().length > 0 && response.phoneExt != "null") {
                            stopItemrowBinding.facilityPhoneExt.setVisibility(View.VISIBLE)
                            stopItemrowBinding.itemFacilityPhoneExt.setText(
                                response.phoneExt
                            )
                        } else {
                            stopItemrowBinding.facilityPhoneExt.setVisibility(View.GONE)
                        }

                        // Only a stopType of exactly "Pickup" gets "PU#". Any other value, null
                        // included, shows "CO#".
                        if(response.stopType=="Pickup") stopItemrowBinding.itemPuCo.setText("PU#") else stopItemrowBinding.itemPuCo.setText("CO#")
                        // These optional fields are set only when non-empty, so an empty server
                        // value leaves the view's current text in place.
                        if (response.poNumber != null && response.poNumber.toString().length > 0)
                            binding.itemPo.setText(response.poNumber)
                        if (response.sealNumber != null && response.sealNumber.toString().length > 0)
                            binding.itemSealNumber.setText(response.sealNumber)
                        if (response.appNumber != null && response.appNumber.toString().length > 0)
                            binding.itemAppt.setText(response.appNumber)
                        if (response.notes != null && response.notes.toString().length > 0)
                            binding.itemNotes.setText(response.notes)
                        // setStopItem dereferences the list with !!, so a reply with null
                        // stopItems throws here.
                        setStopItem(stopItemrowBinding, response.stopItems)
                    }
                    // Runs for a null reply too, so the loader never stays up after a response.
                    hideLoading()
                    // The add-item button gets its listener only once the request returns
                    // successfully, so it does nothing while the stop is still loading.
                    stopItemrowBinding.btnAddStopItems.setOnClickListener(AddNewItemClickListener(this@LoadStopsDialog,stopItemrowBinding))
                }

                override fun onError(anError: ANError) {
                    AppLogger.d("$logTag onError", "ANError : " + anError.errorBody)
                    hideLoading()
                    closeDialog()
                    Toast.makeText(context,"Failed to get data",Toast.LENGTH_SHORT).show()
                }
            }
            )
    }

    // Removes the item with deleteId, or replaces the matching item with the first item of
    // stopItemBody; when nothing matched, the new item is appended.
    fun reloadstopitems(deleteId: Int, stopItemBody: StopItemBody?, stopItemrowBinding: StopItemrowDetailBinding) {
        // The replacement item is built only for an edit or add, meaning deleteId <= 0 with a body
        // present. It copies the body's first item and takes wOStops from the body's own id.
        val body =
            StopItem()
        var isfound = false
        if (deleteId <= 0 && stopItemBody != null) {
            body.id = stopItemBody.stopItems[0].id
            body.wOStops = stopItemBody.id
            body.weight = stopItemBody.stopItems[0].weight
            body.pallets = stopItemBody.stopItems[0].pallets
            body.pieceCount = stopItemBody.stopItems[0].pieceCount
            body.commodity = stopItemBody.stopItems[0].commodity
        }
        // The loop stops at the first match, so the removeAt inside it never shifts an index that
        // is still to be visited. Example: with ids [5, 7, 9] and deleteId 7, index 1 is removed
        // and [5, 9] remains. With deleteId 0 and a body whose item id is 7, index 1 is replaced
        // instead.
        if (loadDetailStop.stopItems != null && loadDetailStop.stopItems!!.size > 0) {
            for (i in 0 until loadDetailStop.stopItems!!.size) {
                if (deleteId > 0) {
                    if (loadDetailStop.stopItems!![i].id == deleteId) {
                        loadDetailStop.stopItems!!.removeAt(i)
                        isfound = true
                        break
                    }
                } else if (loadDetailStop.stopItems!![i].id == stopItemBody!!.stopItems[0].id) {
                    loadDetailStop.stopItems!![i] = body
                    isfound = true
                    break
                }
            }
        }
        if (!isfound) {
            loadDetailStop.stopItems!!.add(body)
        }
        // Re-renders the whole list so the rows and their indexes match the changed model.
        setStopItem(stopItemrowBinding, loadDetailStop.stopItems)
    }

    /**
     * Opens a non-cancelable popup for one item's weight, pallets, piece count and commodity.
     * AddItemsClickListener receives the popup binding, itemIndex, the edit flag, the row binding
     * and the dialog. DismissClickListener receives the dialog.
     */
    internal fun addItems(stopItems: StopItem?, edit: Boolean, itemIndex: Int, stopItemrowBinding: StopItemrowDetailBinding) {
        val itemInflater = LayoutInflater.from(context)
        val itemsBinding: AddItemsPopupBinding =
            DataBindingUtil.inflate(itemInflater, R.layout.add_items_popup, null, false)
        val dialog = AlertDialog.Builder(requireContext()).setView(itemsBinding.root).setCancelable(false).show()
        if (edit) {
            // For an edit, stopItems should be non-null. A null one makes Kotlin's toString on
            // null fill the numeric boxes with the text "null".
            itemsBinding.itemWeight.setText("" + stopItems?.weight.toString())
            itemsBinding.itemPallets.setText("" + stopItems?.pallets.toString())
            itemsBinding.itemPieceCount.setText("" + stopItems?.pieceCount.toString())
            itemsBinding.itemCommodity.setText(stopItems?.commodity)
        }
        // Focus goes to the commodity box and the keyboard is forced up, so the user can type at
        // once.
        itemsBinding.itemCommodity.requestFocus()
        showKeyboard()
        itemsBinding.itemAdd.setOnClickListener(AddItemsClickListener(itemsBinding, this, itemIndex, edit, stopItemrowBinding, dialog))
        itemsBinding.addItemCancel.setOnClickListener(DismissClickListener(dialog, this))
    }

    /**
     * Clears the container and inflates one row per item. The header row is visible only when the
     * list is non-empty. Each row's options button opens a menu whose StopItemMenuClickListener
     * receives that item and its position at render time. Callers re-render after every change, so
     * those positions stay in line with the list.
     */
    fun setStopItem(stopItemrowBinding: StopItemrowDetailBinding, stopItems: ArrayList<StopItem>?) {
        stopItemrowBinding.items.removeAllViews()
        stopItemrowBinding.llHStopItems.setVisibility(View.GONE)
        // The list must be non-null because of the !!.
        if (stopItems!!.size > 0) {
            stopItemrowBinding.llHStopItems.setVisibility(View.VISIBLE)
            for (i in 0 until stopItems.size) {
                val stopItemBinding: WppcItemrowBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wppc_itemrow, null, false)
                stopItemBinding.setStopitem(stopItems[i])
                // Each row keeps its own item, so each menu refers to the row it belongs to.
                val stopItem = stopItems[i]
                stopItemBinding.stopsOptions.setOnClickListener {
                    // The theme wrapper applies popSTYLE to the popup menu.
                    val wrapper = ContextThemeWrapper(context, R.style.popSTYLE)
                    val popup = PopupMenu(wrapper, stopItemBinding.stopsOptions)
                    popup.menuInflater.inflate(R.menu.action_rate_detail_menu, popup.menu)
                    popup.setOnMenuItemClickListener(StopItemMenuClickListener(this, stopItem, i, stopItemrowBinding))
                    popup.show()
                }
                stopItemrowBinding.items.addView(stopItemBinding.root)
            }
        }
    }



    /**
     * A single-method interface, so callers can pass a lambda.
     */
    fun interface ButtonDialogAction {
        fun onButtonClicked()
    }

    /**
     * Dismissing before showing means repeated calls leave one loader on screen.
     */
    fun showLoading(){
        hideLoading()
        mProgressDialog.show()
    }

    fun hideLoading(){
        mProgressDialog.dismiss()
    }

    fun facilitydialog()
    {

    }
    /**
     * Read by the facility field's focus listener. Both gaining focus and picking a suggestion set
     * it to false.
     */
    var facilitySelection = false
    /**
     * Opens a non-cancelable facility search with auto-suggest. Picking a suggestion stores it in
     * selectedData. SAVE copies the pick into loadDetailStop and the form; with no pick, SAVE only
     * shows a toast. The AlertDialog buttons close the dialog after their handler runs in either
     * case.
     */
    fun facilityDiaolg() {
        var selectedData: FilterAdapterData? = null
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        builder.setTitle("SELECT FACILITY ")
        builder.setCancelable(false)
        val view = inflater.inflate(R.layout.facility_selectin_view, null)
        val input =
            view.findViewById<DelayAutoCompleteTextView>(R.id.item_facility)
        val loader = view.findViewById<ProgressBar>(R.id.item_facility_loading_indicator)
        input.setText(loadDetailStop.facilityName)
        // Captured before any pick so that CANCEL can restore it.
        val previousFacilityName = loadDetailStop.facilityName
        showKeyboard()
        // When the field loses focus with a non-empty stored name, its text goes back to that
        // name. Example: a user types partial text and leaves the field without picking, and the
        // field again shows the model's current facility name.
        input.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            input.setFocus(hasFocus)
            if (!hasFocus && !facilitySelection && loadDetailStop.facilityName != null && loadDetailStop.facilityName!!.length > 0) {
                input.setText(loadDetailStop.facilityName)
            }
            if (hasFocus) {
                facilitySelection = false
            }
        }
        // AutoSuggestAdapter gets the facility search constant and the "Name" and "facility"
        // arguments. FacilityProgressBarListener gets the loading indicator and this dialog.
        input.setAdapter(AutoSuggestAdapter(requireContext(),
            AppConstants.SEARCH_CUSTOMER_FACILITY,
            "Name",
            "facility",
            FacilityProgressBarListener(loader,this),false))
        input.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                selectedData = parent.getItemAtPosition(position) as FilterAdapterData
                // Picking a suggestion already sets facilityName before SAVE; a CANCEL afterwards
                // restores the earlier name on loadDetailStop.
                loadDetailStop.facilityName = selectedData!!.name
                facilitySelection = false
            }
        // The indicator starts hidden.
        loader.visibility = View.GONE
        builder.setView(view)
        builder.setPositiveButton("SAVE") { dialog, which ->
            input.clearFocus()
            if (selectedData == null) {
                MyToast.toastMessage("Please change facility to save")
            } else {
                // The address field shows the pick's combined address when it is non-null. The
                // model instead receives the separate parts, and the contact is set to the pick's
                // id.
                binding.itemFacility.setText(selectedData!!.name)
                loadDetailStop.facilityName = selectedData!!.name
                loadDetailStop.contact = selectedData!!.id
                if (selectedData!!.address != null) {
                    binding.itemAddress.setText(selectedData!!.address)
                }
                loadDetailStop.facilityName = selectedData!!.name
                loadDetailStop.contact = selectedData!!.id
                loadDetailStop.address1 = selectedData!!.address1
                loadDetailStop.address2 = selectedData!!.address2
                loadDetailStop.city = selectedData!!.city
                loadDetailStop.state = selectedData!!.state
                loadDetailStop.zip = selectedData!!.zip
                // Hides the previous facility's phone rows first, then shows them again only when
                // the pick has a phone or extension that is non-null and not "null".
                binding.llWholePhoneno.setVisibility(View.GONE)
                binding.facilityPhoneExt.setVisibility(View.GONE)
                if (selectedData!!.phone != null && selectedData!!.phone != "null" && selectedData!!.phone != null) {
                    binding.llWholePhoneno.setVisibility(View.VISIBLE)
                    binding.itemPhoneno.setText(selectedData!!.phone)
                }
                if (selectedData!!.phoneExt != null && selectedData!!.phoneExt != "null" && selectedData!!.phoneExt != null) {
                    binding.facilityPhoneExt.setVisibility(View.VISIBLE)
                    binding.itemFacilityPhoneExt.setText(selectedData!!.phoneExt)
                }
                dialog.dismiss()
                hideKeyboard()
            }
        }
        // Only the name needs restoring, because a pick changes just the name until SAVE.
        builder.setNegativeButton(
            "CANCEL"
        ) { dialog, which ->
            loadDetailStop.facilityName = previousFacilityName
            dialog.dismiss()
            hideKeyboard()
        }
        // With cancel and outside touch both off, only SAVE or CANCEL closes the dialog.
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Builds one change entry for a stop item and sends it with woId through Api, with
     * ActivityLogCallback as the handler. The body is {ChangedFrom, Stops:[{Contact, StopNumber,
     * WOStopsItems:[entry], StopType}], UpdatedUserName}, and Contact carries the facility name.
     * fromType "deleted" gives Action "Deleted". Otherwise a non-zero id gives "Updated" and id 0
     * gives "Added" with blank identifiers.
     */
    fun stopItemsActivityLog(
        itemNumber: String, poNumber: String,
        coNumber: String, length: Int, weight: Double, pallets: Int, pieceCount: Double,
        commodity: String, id: Int, woId: Int, fromType: String
    ) {
        val body = JSONObject()
        val Stop = JSONArray()
        val stop = JSONObject()
        val stopitemsArray = JSONArray()
        val items = JSONObject()
        items.put("Contact", loadDetailStop.facilityName)
        items.put("StopNumber", loadDetailStop.stopNumber)
        stop.put("WOStops", loadDetailStop.id)
        if (fromType == "deleted") {
            stop.put("Length", length)
            stop.put("PONumber", poNumber)
            stop.put("CONumber", coNumber)
            stop.put("ItemNumber", itemNumber)
            stop.put("Action", "Deleted")
        } else {
            if (id != 0) {
                stop.put("Length", length)
                stop.put("PONumber", poNumber)
                stop.put("CONumber", coNumber)
                stop.put("ItemNumber", itemNumber)
                stop.put("Action", "Updated")
            } else {
                stop.put("Length", "")
                stop.put("PONumber", "")
                stop.put("CONumber", "")
                stop.put("ItemNumber", "")
                stop.put("Action", "Added")
            }
        }
        // These values are sent whatever the action is. ID goes out as 0 no matter what the id
        // argument holds.
        stop.put("PieceCount", pieceCount)
        stop.put("ID", 0)
        stop.put("Pallets", pallets)
        stop.put("Weight", weight)
        stop.put("Commodity", commodity)
        stopitemsArray.put(stop)
        items.put("WOStopsItems", stopitemsArray)
        items.put("StopType", loadDetailStop.stopType)
        Stop.put(items)
        body.put("ChangedFrom", "Android")
        body.put("Stops", Stop)
        body.put("UpdatedUserName",AppPreferencesHelper(Dapplication.instance!!,AppPreferencesHelper.PREF_KEY_LOGIN).currentUserName)

        Api().loadDetailsStopItemsActivityLog(body, woId, ActivityLogCallback())
    }

    /**
     * Sends a stop change log built from the previous* snapshot. PO, seal, appointment number and
     * notes are added when the snapshot differs from loadDetailStop's current value. Each date
     * argument is first converted into the server pattern "yyyy-MM-dd hh:mm aa" and compared with
     * its snapshot, then sent in a display format when it differs. All six date arguments must be
     * non-null. Facility Name is always sent. On success the method toasts, hides the loader and
     * closes the dialog. On failure it toasts and hides the loader, and the dialog stays open.
     */
    fun stopActivityLog(
        facilityName: String?, fromDate: String?,
        fromTime: String?, toDate: String?, toTime: String?, arrivedDate: String?,
        loadedORUnLoadedDate: String?, pONumber: String?, sealNumber: String?, appNumber: String?,
        notes: String?, woId: Int
    ) {
        val `object` = JSONObject()
        val Stop = JSONArray()
        val stopObject = JSONObject()
        stopObject.put("StopNumber", loadDetailStop.stopNumber)
        stopObject.put("StopType", loadDetailStop.stopType)
        if (previousPONumber != loadDetailStop.poNumber) stopObject.put(
            "PONumber",
            pONumber
        )
        if (previousSealNumber != loadDetailStop.sealNumber) stopObject.put(
            "SealNumber",
            sealNumber
        )
        if (previousAppNumber != loadDetailStop.appNumber) stopObject.put("AppNumber", appNumber)
        if (previousFromDate != CommonUtils.convertDateFormat(
                fromDate!!, AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa")
        ) stopObject.put(
            "FromDate", CommonUtils.convertDateFormat(
                fromDate, AppConstants.DATE_TIME_24_TIME_ZONE, AppConstants.DATE_DISPLAY
            )
        )
        if (previousFromTime != CommonUtils.convertDateFormat(
                fromTime!!, AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa")
        ) stopObject.put(
            "FromTime", CommonUtils.convertDateFormat(
                fromTime, AppConstants.DATE_TIME_24_TIME_ZONE, Dapplication.TIME_DISPLAY
            )
        )
        if (previousToDate != CommonUtils.convertDateFormat(
                toDate!!, AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa")
        ) stopObject.put(
            "ToDate", CommonUtils.convertDateFormat(
                toDate, AppConstants.DATE_TIME_24_TIME_ZONE, AppConstants.DATE_DISPLAY
            )
        )
        if (previousToTime != CommonUtils.convertDateFormat(
                toTime!!, AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa")
        ) stopObject.put(
            "ToTime", CommonUtils.convertDateFormat(
                toTime, AppConstants.DATE_TIME_24_TIME_ZONE, Dapplication.TIME_DISPLAY
            )
        )
        if (previousArrivedDate != CommonUtils.convertDateFormat(
                arrivedDate!!, AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa"
            )
        ) stopObject.put(
            "ArrivedDate", CommonUtils.convertDateFormat(
                arrivedDate, AppConstants.DATE_TIME_24_TIME_ZONE, Dapplication.DATE_TIME_DISPLAY
            )
        )
        if (previousLoadedORUnLoadedDate != CommonUtils.convertDateFormat(
                loadedORUnLoadedDate!!, AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa"
            )
        ) stopObject.put(
            "LoadedORUnLoadedDate", CommonUtils.convertDateFormat(
                loadedORUnLoadedDate, AppConstants.DATE_TIME_24_TIME_ZONE, Dapplication.DATE_TIME_DISPLAY
            )
        )
        if (previousNotes != loadDetailStop.notes) stopObject.put("Notes", notes)
        stopObject.put("Facility Name", facilityName)
        Stop.put(stopObject)
        `object`.put("Stops", Stop)
        `object`.put("UpdatedUserName", AppPreferencesHelper(Dapplication.instance!!,AppPreferencesHelper.PREF_KEY_LOGIN).currentUserName)
        `object`.put("ChangedFrom", "Android")
        Api().loadStopDetailsActivityLog(`object`, woId, object: Api.onCallBack
        {
            override fun onSuccess(data: Any) {
                MyToast.toastMessage("Stop Updated Successfully")
                hideLoading()
                closeDialog()
            }

            override fun OnFailure(data: Any) {
                MyToast.toastMessage("Stop Update failed")
                hideLoading()
            }

        })
    }



    /**
     * The dialog window exists by onStart, so its layout is applied here on every start.
     */
    override fun onStart() {
        super.onStart()
        setDialogWindowWidth(DIALOG_WINDOW_WIDTH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Sets the window to full width, sized to its content in height, and centered.
     */
    private fun setDialogWindowWidth(width: Double) {
        val dialog = getDialog()
        val dialogWindow = dialog!!.window
        val size = Point()
        if (dialogWindow != null) {
            val display = dialogWindow.windowManager.defaultDisplay
            display.getSize(size)
            val windowWidth = size.x
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogWindow.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Closes this dialog first, then notifies buttonDialogAction if one is set.
     */
    fun onButtonClicked() {
        closeDialog()
        if (buttonDialogAction != null) {
            buttonDialogAction!!.onButtonClicked()
        }
    }


    /**
     * SHOW_FORCED keeps the keyboard up until something hides it explicitly.
     */
    fun showKeyboard() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * toggleSoftInput flips the current keyboard state, so this hides the keyboard only when it is
     * showing.
     */
    fun hideKeyboard() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT or InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Hides the keyboard, then dismisses the dialog, and only when it is showing. getDialog()!!
     * throws if there is no dialog.
     */
    fun closeDialog() {
        val dialog = getDialog()!!
        if (dialog.isShowing) {
            closeKeyboard()
            dialog.dismiss()
        }
    }

    /**
     * Hides the keyboard using the activity content view's window token, which requires an
     * attached activity.
     */
    protected fun closeKeyboard() {
        val imm =
            requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        imm.hideSoftInputFromWindow(
            requireActivity().findViewById<View>(
                android.R.id.content
            ).windowToken, 0
        )
    }


    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
     */
    companion object {
        val TAG = "OneButtonDialogTag"
        val STOP_ID = "STOP_ID"
        val STOP_NUMBER = "STOP_NUMBER"
        val STOP_POSITION = "STOP_POSITION"
        val LOAD_DETAILS_RESPONSE = "LOAD_DETAILS_RESPONSE"
        private val DIALOG_WINDOW_WIDTH = 0.85
        /**
         * Builds the dialog with all four arguments. The response is stored with putSerializable,
         * so LoadDetailResponse must be Serializable.
         */
        fun newInstance(stopId: Int, stopnumber:Int,position:Int, loadDetailResponse: LoadDetailResponse): LoadStopsDialog {
            val addCalDialog = LoadStopsDialog()
            val args = Bundle()
            args.putInt(STOP_ID, stopId)
            args.putInt(STOP_NUMBER,stopnumber)
            args.putInt(STOP_POSITION,position)
            args.putSerializable(LOAD_DETAILS_RESPONSE,loadDetailResponse)
            addCalDialog.arguments = args
            return addCalDialog
        }
    }
}
