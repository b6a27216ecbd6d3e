/*
 * Shows the documents of one work order, lets the user pick a document type, scans a page and
 * uploads it, then registers it and reloads the list. newInstance stores a ListLoadData in the
 * arguments, and onCreate reads it back into load and doId before onActivityCreated uses both.
 * Tapping the add button opens the type dialog that loadDialog built, which starts ScanActivity.
 * onActivityResult uploads the returned file through FileUpload and then calls addDocument, whose
 * response triggers loaddata again. The loading dialog is driven only through the view model's
 * canShowDialog values, so every path that shows it must post a false value to hide it.
 */
package com.tornedex.dispatcher.ui.document_list

import ai.awako.utils.loader.Loader
import ai.awako.utils.models.ShowLoader

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.FileUpload
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.DocListAdapter
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.ActivityListBinding
import com.tornedex.dispatcher.model.Document
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.NetworkUtils
import com.tornedex.mvvmtrail.base.FragmentBase
import com.scanlibrary.ScanActivity

import java.io.File

class DocumentListFragment : FragmentBase<ActivityListBinding, DocumentListViewModel>(),
    DocumentResultCallback, SwipeRefreshLayout.OnRefreshListener {


    /**
     * newInstance stores the ListLoadData as a Serializable under LOAD_LIST_DATA, and onCreate
     * reads it back under the same key with a cast to ListLoadData, so the key and the type must
     * stay matched.
     */
    companion object {
        const val LOAD_LIST_DATA = "load_list_data"
        fun newInstance(loadData: ListLoadData): DocumentListFragment {
            val fragment = DocumentListFragment()
            val bundle = Bundle()
            bundle.putSerializable(LOAD_LIST_DATA, loadData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built with this fragment passed in; getViewModel returns this same instance.
     */
    var loginViewModel: DocumentListViewModel = DocumentListViewModel(this)
    lateinit var load: ListLoadData

    var adapter: DocListAdapter? = null
    private var dialog: AlertDialog? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Copied from load.DOId in onCreate and passed to DocListAdapter; onActivityCreated asserts it
     * is non-null, so a ListLoadData without a DOId fails when the view is set up.
     */
    var doId: Int? = null
    override fun getBindingVariable(): Int {
        return -1
    }

    /**
     * Holds the only reference to the Loader dialog on screen; the canShowDialog observer
     * dismisses through this field, so replacing it while a dialog shows would leave that dialog
     * open.
     */
    var loadingDialog: android.app.AlertDialog? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    /**
     * Nothing is done with this callback here; list results reach the screen through
     * documentsMutableLiveData.
     */
    override fun onSuccess(response: Any) {}

    /**
     * Pull-to-refresh re-requests the work order's documents; the spinner only stops when the
     * documents observer receives a list.
     */
    override fun onRefresh() {
        viewModel.getDocuments(load.WOId.toString())
    }

    override fun getViewModel(): DocumentListViewModel {
        return loginViewModel
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loaddata()
        loadDialog()
        // The type dialog opens only when camera permission is already granted; otherwise the
        // request goes out with code 4, and onRequestPermissionsResult opens the dialog if it is
        // granted. loadDialog has run just above, which showDocTypeDialog needs because it
        // dereferences dialog with !!.
        mviewDataBinding.fab.setOnClickListener {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) showDocTypeDialog() else {
                toastMessage("Please enable Camera permission")
                isCameraPermissionGranted()
            }
        }
        mviewDataBinding.rv.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireActivity())
        mviewDataBinding.rv.layoutManager = layoutManager
        // The adapter starts with an empty list and is filled by the first documents emission.
        adapter = DocListAdapter(requireActivity(), ArrayList<Document>(), doId!!)
        mviewDataBinding.rv.adapter = adapter
        mviewDataBinding.swipeRefresh.setOnRefreshListener(this)

        // The observers are tied to the fragment view's lifecycle. Each
        // emission stops the swipe-refresh spinner and replaces the adapter data.
        viewModel.documentsMutableLiveData.observe(viewLifecycleOwner, Observer<ArrayList<Document>> {
            mviewDataBinding.swipeRefresh.isRefreshing = false
            // A null emission throws here, while an empty list is passed to the adapter and then
            // reported with a toast.
            adapter!!.updateData(it!!)
            if (it.isEmpty()) toastMessage("No documents found")
        })
        // Each true value builds a new Loader dialog in place of any one showing, and a false
        // value dismisses it.
        viewModel.canShowDialog.observe(viewLifecycleOwner, Observer {
            if (it.canshow) {
                loadingDialog?.dismiss()
                loadingDialog = Loader().showLoader(requireActivity(), it.message)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getDocuments(load.WOId.toString())
    }

    /**
     * load is lateinit and is only set when arguments exist. Reading load.DOId therefore needs the
     * fragment to come from newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        if (arguments != null)
            load = arguments!!.getSerializable(LOAD_LIST_DATA) as ListLoadData
        doId = load.DOId
    }

    private fun loaddata() {
        viewModel.getDocuments(load.WOId.toString())
    }

    /**
     * Returns the current state and, if the permission is denied, starts an asynchronous request
     * with code 3; false means the answer is still pending, not that the user refused. A later
     * grant reloads the list.
     */
    fun isReadStoragePermissionGranted(): Boolean {
        if (requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.e("", "Permission is granted1")
            return true
        } else {
            AppLogger.v("", "Permission is revoked1")
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 3)
            return false
        }
    }

    /**
     * Same pattern for the camera with request code 4; a later grant opens the document type
     * dialog instead of reloading.
     */
    fun isCameraPermissionGranted(): Boolean {
        if (requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.e("", "Camera Permission is granted")
            return true
        } else {
            AppLogger.v("", "Camera Permission is revoked")
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), 4)
            return false
        }
    }

    /**
     * Same pattern for write storage with request code 2; a later grant reloads the list.
     */
    fun isWriteStoragePermissionGranted(): Boolean {
        if (requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.e("", "Permission is granted2")
            return true
        } else {
            AppLogger.e("", "Permission is revoked2")
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                2
            )
            return false
        }
    }

    /**
     * Each branch looks only at the first result because each request asks for one permission; an
     * empty grantResults, as when the request is cancelled, is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> {
                AppLogger.e("", "write External storage")
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.e("", "Permission: " + permissions[0] + "was " + grantResults[0])
                    loaddata()
                }
            }
            3 -> {
                AppLogger.e("", "Read External storage")
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.e("", "Permission: " + permissions[0] + "was " + grantResults[0])

                    loaddata()
                }
            }
            4 -> {
                AppLogger.e("", "camera")
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.e("", "Permission: " + permissions[0] + "was " + grantResults[0])
                    showDocTypeDialog()
                }
            }
        }
    }

    /**
     * The dialog is built once and reused on every tap, so the spinner choice and typed name carry
     * over between openings.
     */
    fun loadDialog() {
        dialogBuilder = AlertDialog.Builder(requireActivity())
        val layoutInflater = layoutInflater
        val view: View = layoutInflater.inflate(R.layout.custom_dialog_doc_type, null)
        val sp_doc_type = view.findViewById<Spinner>(R.id.sp_doc_type)
        val edt_type = view.findViewById<EditText>(R.id.edt_type)
        val btn_select = view.findViewById<Button>(R.id.btn_select)
        val btn_cancel = view.findViewById<Button>(R.id.btn_cancel)
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, Dapplication.DOCUMENT_TYPE
        )
        adapter.setDropDownViewResource(R.layout.textview_drop_spinner_item)
        sp_doc_type.adapter = adapter
        dialogBuilder!!.setView(view)
        dialog = dialogBuilder!!.create()
        // The free-text name field is only shown when "other" is picked
        sp_doc_type.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                // The match ignores case, so any spelling of Other enables the name field.
                if (adapterView.getItemAtPosition(i).toString().equals("Other", ignoreCase = true)) {
                    edt_type.isEnabled = true
                    edt_type.requestFocus()
                    edt_type.visibility = View.VISIBLE
                } else {
                    edt_type.isEnabled = false
                    edt_type.visibility = View.GONE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        btn_select.setOnClickListener {
            // Only the Other choice is validated; trim with it <= ' ' also strips control
            // characters, so a name made only of spaces or tabs keeps the dialog open.
            if (sp_doc_type.getSelectedItem().toString().equals("other", ignoreCase = true)) {
                if (edt_type.text.toString().trim { it <= ' ' }.isEmpty()) {
                    toastMessage("Please enter document name")
                    return@setOnClickListener
                }
            }
            dialog!!.dismiss()
            AppLogger.e("load_data", CommonUtils.objectToJson(load))
            // WORK_ORDER_ID and DO_ID are sent as strings by prefixing an empty string, and the
            // scan result comes back to onActivityResult under request code 1048.
            val intent = Intent(requireActivity(), ScanActivity::class.java)
            intent.putExtra("from", "load")
            intent.putExtra("DISPATCH_NUMBER", load.DONum)
            intent.putExtra("WORK_ORDER_ID", "" + load.WOId)
            intent.putExtra("RELAY_ID", load.relayId)
            intent.putExtra("WO_NUMBER", load.WONum)
            intent.putExtra("DO_ID", "" + load.DOId)
            // For Other, DOC_TYPE carries the typed text untrimmed; for any other choice it
            // carries the spinner label.
            if (sp_doc_type.getSelectedItem().toString().equals("other", ignoreCase = true)) {
                intent.putExtra("DOC_TYPE", edt_type.text.toString())
            } else {
                intent.putExtra("DOC_TYPE", sp_doc_type.getSelectedItem().toString())
            }
            startActivityForResult(intent, 1048)
        }
        btn_cancel.setOnClickListener { dialog!!.dismiss() }
    }

    private fun showDocTypeDialog() {
        // The isShowing check stops a second show call when the dialog is already open.
        if (!dialog!!.isShowing) dialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of request 1048 is handled. The loader is shown inside this
        // check, so a cancelled scan never shows it.
        if (resultCode == Activity.RESULT_OK && requestCode == 1048) {
            viewModel.canShowDialog.value = ShowLoader(true, "Uploading Document\nPlease Wait...")
            val docPath = data?.getStringExtra("FILE_PATH")
            val woId = data?.getStringExtra("WORKORDER_ID")
            Log.i("RESPONSE_DATA", "" + docPath)
            val receiptFile = File(docPath)
            // The path is built from the login company id, the WORKORDER_ID returned by the scan
            // screen (not load.WOId) and the file name. With company id 7, work order "15" and
            // file a.jpg it is Company/7/workorder/15/Documents/a.jpg.
            val serverImageUrl =
                "Company/" + AppPreferencesHelper(
                    Dapplication.instance,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).companyId + "/workorder/" + woId + "/Documents/" + receiptFile.getName()
            Log.i("RESPONSE_DATA_SERVER_URL", "" + serverImageUrl)



            // The upload and the addDocument call only start when a network is connected. The
            // loader shown above is hidden when no network is connected, by the upload failure
            // branch or by the addDocument callbacks.
            if (NetworkUtils.isNetworkConnected(requireActivity())) {
                FileUpload(
                    requireActivity(),
                    receiptFile.absolutePath,
                    serverImageUrl,
                    FileUpload.UPLOAD_DOCUMENT,
                    object : FileUpload.MyListener {
                        // On success the loader stays visible until addDocument's callbacks hide
                        // it; on failure it is hidden here.
                        override fun callback(result: Boolean) {
                            if (result) {
                                Toast.makeText(
                                    requireActivity(),
                                    "File Uploaded Successfully",
                                    Toast.LENGTH_LONG
                                ).show()
                                // The file name goes into addDocument's doctype parameter, which
                                // is posted as FileName; the same path string is posted as Url.
                                addDocument(woId, receiptFile.getName(), serverImageUrl)
                            } else {
                                viewModel.canShowDialog.value = ShowLoader(false, null)
                                Toast.makeText(requireActivity(), "Failed to Upload", Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    })
            } else {
                viewModel.canShowDialog.value = ShowLoader(false, null)
                toastMessage("No network connection. Failed to Upload")
            }
            // The list is reloaded once addDocument's answer comes; a reload here would replace the
            // upload loader's dialog reference, and that loader would never be dismissed.
        }
    }

    /**
     * Posts a form body to BASE_URL plus ADD_DOCUMENT. The user id and access token are read from
     * the login preferences at call time, and the token is sent as the Authorization header
     * unchanged. The request is tagged STATUS_CHANGE, which the networking library can use to
     * cancel requests by tag.
     */
    fun addDocument(woId: String?, doctype: String?, url: String) {
        AppLogger.e("addDocument", woId + doctype + url)
        AppLogger.i("API_REQ_BASE_URL", AppConstants.BASE_URL + AppConstants.ADD_DOCUMENT)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.ADD_DOCUMENT)
            .addBodyParameter("ContainerId", woId)
            .addBodyParameter("ContainerName", "workorder")
            .addBodyParameter(
                "User_Id",
                "" + AppPreferencesHelper(
                    Dapplication.instance,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).currentUserId
            )
            .addBodyParameter("Url", url)
            .addBodyParameter("FileName", doctype)
            .addHeaders(
                "Authorization",
                AppPreferencesHelper(
                    Dapplication.instance,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).accessToken
            )
            .setTag(AppConstants.STATUS_CHANGE)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsString(object : StringRequestListener {
                override fun onResponse(response: String) {
                    // The response body is not inspected: any response delivered here hides the
                    // loader and requests the list again, which updates the screen through the
                    // documents observer.
                    viewModel.canShowDialog.value = ShowLoader(false, null)
                    loaddata()
                    AppLogger.e("onResponse", "" + response)
                }

                override fun onError(anError: ANError?) {
                    // On error the loader is hidden and the list is not reloaded, so the new
                    // document only appears after a later refresh, if at all.
                    viewModel.canShowDialog.value = ShowLoader(false, null)
                    Toast.makeText(requireActivity(), "Failed to Add Document", Toast.LENGTH_LONG).show()
                    AppLogger.e("onError", "" + anError?.errorBody)
                }
            })
    }


}
