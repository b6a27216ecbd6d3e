/*
 * Shows a work order's documents and lets the user scan and upload a new one. The activity needs a
 * ListLoadData under the "data" extra. Once read and write storage permissions are granted, the
 * view model fetches documents by its WOId, and a LiveData observer pushes them into the adapter.
 * The add button checks the camera permission and opens a prebuilt type dialog, which starts
 * ScanActivity for a result. The returned file is uploaded with FileUpload and then registered
 * with the server by addDocument, whose success reloads the list. The view model's canShowDialog
 * LiveData drives a single loader dialog through upload and registration, so every path must end
 * by posting false.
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
import com.tornedex.mvvmtrail.base.BaseActivity
import com.scanlibrary.ScanActivity
import java.io.File

/**
 * The activity is its own SwipeRefreshLayout listener, so a swipe calls onRefresh, and the
 * documents observer stops the spinner when the list arrives.
 */
class DocumentListActivity : BaseActivity<ActivityListBinding, DocumentListViewModel>(), DocumentResultCallback, SwipeRefreshLayout.OnRefreshListener {

    override fun getBindingVariable(): Int = -1
    override fun getLayoutId(): Int = R.layout.activity_list

    lateinit var load: ListLoadData
    /**
     * Built while the activity object itself is constructed, with the activity passed in;
     * getViewModel returns this instance, so viewModel and loginViewModel are the same object.
     */
    var loginViewModel: DocumentListViewModel =
        DocumentListViewModel(this)

    var adapter: DocListAdapter? = null


    private var dialogBuilder: AlertDialog.Builder? = null
    var loadingDialog: android.app.AlertDialog? = null
    private var dialog: AlertDialog? = null

    /**
     * Copied from load.DOId in onCreate and passed non-null to the adapter, so a ListLoadData
     * without a DOId makes onCreate throw.
     */
    var doId: Int? = null

    override fun getViewModel(): DocumentListViewModel = loginViewModel

    override fun onRefresh() {

        // Unlike loaddata, this refresh fetches without checking storage permissions.
        viewModel.getDocuments(load.WOId.toString())

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar("DOCUMENTS")

        hideKeyboard()
        // The cast throws if the "data" extra is missing or of another type, so callers must
        // always supply a ListLoadData.
        load = intent.getSerializableExtra("data") as ListLoadData



        doId = load.DOId
        loaddata()
        // The type dialog is built once here; showDocTypeDialog dereferences it with !!, so this
        // must run before the button or a camera grant can reach it.
        loadDialog()

        mviewDataBinding.fab.setOnClickListener {
            // When the permission is missing, the request goes out and the grant branch of
            // onRequestPermissionsResult (code 4) opens the dialog without a second tap.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                showDocTypeDialog()

            } else {
                toastMessage("Please enable Camera permission")
                isCameraPermissionGranted()
            }

        }


        // Each true value creates a new loader dialog in place of any one showing, while false
        // dismisses it.
        viewModel.canShowDialog.observe(this, { showLoader ->

            if (showLoader.canshow) {
                loadingDialog?.dismiss()
                loadingDialog = Loader().showLoader(this@DocumentListActivity, showLoader.message)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }

        })


        mviewDataBinding.rv.setHasFixedSize(true)

        val horizontalLayoutManagaer = LinearLayoutManager(this@DocumentListActivity)

        // RecyclerView 동작
        mviewDataBinding.rv.layoutManager = horizontalLayoutManagaer
        //Assign adapter to RecyclerView
        adapter = DocListAdapter(this@DocumentListActivity, ArrayList<Document>(), doId!!)
        mviewDataBinding.rv.adapter = adapter
        mviewDataBinding.swipeRefresh.setOnRefreshListener(this)


        // Each emission replaces the adapter's contents and clears the refresh indicator; an empty
        // list still clears the old rows and then toasts.
        viewModel.documentsMutableLiveData.observe(this, {
            mviewDataBinding.swipeRefresh.isRefreshing = false
            adapter!!.updateData(it)
            if (it.size <= 0) {
                // empty list
                toastMessage("No documents found")
            }

        })


    }

    /**
     * The && short-circuits, so only one permission is requested per call. For example, with both
     * missing, read is requested (code 3); its grant calls loaddata again, which then requests
     * write (code 2), and that grant finally fetches.
     */
    private fun loaddata() {
        if (isReadStoragePermissionGranted() && isWriteStoragePermissionGranted()) {
            viewModel.getDocuments(load.WOId.toString())

        }
    }


    /**
     * Returns true only when already granted; otherwise it fires an asynchronous request with code
     * 3 and returns false at once, so the caller must wait for onRequestPermissionsResult.
     */
    fun isReadStoragePermissionGranted(): Boolean {
        return if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.e("", "Permission is granted1")
            true
        } else {
            AppLogger.v("", "Permission is revoked1")
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 3)
            false
        }
    }

    /**
     * Same pattern as the storage checks, with request code 4; a later grant is handled by opening
     * the document type dialog.
     */
    fun isCameraPermissionGranted(): Boolean {
        return if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.e("", "Camera Permission is granted")
            true
        } else {
            AppLogger.v("", "Camera Permission is revoked")
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 4)
            false
        }
    }

    fun isWriteStoragePermissionGranted(): Boolean {
        return if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AppLogger.e("", "Permission is granted2")
            true
        } else {
            AppLogger.e("", "Permission is revoked2")
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
            false
        }
    }

    /**
     * The codes match the three checks: 2 is write, 3 is read, 4 is camera. Denials and empty
     * results (a cancelled request) do nothing, so the user must act again.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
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
            else -> {
            }
        }
    }


    /**
     * Wires the spinner, the free-text field and both buttons, and only creates the dialog;
     * showing it is left to showDocTypeDialog.
     */
    fun loadDialog() {
        dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.custom_dialog_doc_type, null)
        val spinner: Spinner = dialogView.findViewById(R.id.sp_doc_type)
        val edtType: EditText = dialogView.findViewById(R.id.edt_type)
        val btnselect: Button = dialogView.findViewById(R.id.btn_select)
        val btncancel: Button = dialogView.findViewById(R.id.btn_cancel)


        val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, Dapplication.DOCUMENT_TYPE)
        spinnerAdapter.setDropDownViewResource(R.layout.textview_drop_spinner_item)
        spinner.adapter = spinnerAdapter
        dialogBuilder!!.setView(dialogView)
        dialog = dialogBuilder!!.create()

        // Choosing "other" (any case) reveals and focuses the name field; any other type hides and
        // disables it so it takes no input.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val selectedItemText = parent.getItemAtPosition(position).toString()
                if (selectedItemText.equals("other", ignoreCase = true)) {
                    edtType.isEnabled = true
                    edtType.requestFocus()
                    edtType.visibility = View.VISIBLE
                } else {
                    edtType.isEnabled = false
                    edtType.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        btnselect.setOnClickListener(View.OnClickListener {
            // The trim drops spaces and control characters, so a whitespace-only name counts as
            // empty and keeps the dialog open.
            if (spinner.selectedItem.toString().equals("other", ignoreCase = true) && edtType.text.toString().trim { it <= ' ' }.isEmpty()) {
                toastMessage("Please enter document name")
                return@OnClickListener
            }
            dialog!!.dismiss()



            AppLogger.e("load_data", CommonUtils.objectToJson(load))

            // The scanner receives the work order fields as extras and is started with request
            // code 1048, which onActivityResult matches before uploading.
            val intent = Intent(this@DocumentListActivity, ScanActivity::class.java)
            intent.putExtra("from", "load")
            intent.putExtra("DISPATCH_NUMBER", load.DONum)
            intent.putExtra("WORK_ORDER_ID", "" + load.WOId)
            intent.putExtra("RELAY_ID", load.relayId)
            intent.putExtra("WO_NUMBER", load.WONum)
            intent.putExtra("DO_ID", "" + load.DOId)
            if (spinner.selectedItemPosition == 2) {
                intent.putExtra("DOC_TYPE", edtType.text.toString())
            } else {
                intent.putExtra("DOC_TYPE", spinner.selectedItem.toString())
            }
            startActivityForResult(intent, 1048)

        })
        btncancel.setOnClickListener {
            dialog!!.dismiss()


        }
    }

    private fun showDocTypeDialog() {
        // The guard avoids calling show on a dialog that is already visible, which can happen when
        // a camera grant arrives while it is open.
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    override fun onSuccess(response: Any) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The loader is shown before the upload starts and is hidden when offline, by the failure
        // callback, or by the add-document response or error.
        if (resultCode == Activity.RESULT_OK && requestCode == 1048) {
            viewModel.canShowDialog.value = ShowLoader(true, "Uploading Document\nPlease Wait...")

            val result = data?.getStringExtra("FILE_PATH")
            val woId = data?.getStringExtra("WORKORDER_ID")
            Log.i("URL_data", "" + result)

            // This requires the scanner to return FILE_PATH; without it, the !! throws.
            val file = File(result!!)


            // Builds the remote storage key from the logged-in company, the returned work order id
            // and the file name, so companyId 7, woId "12" and "scan.jpg" give
            // "Company/7/workorder/12/Documents/scan.jpg".
            val serverImageUrl =
                ("Company/" + AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).companyId
                        + "/workorder/" + woId + "/Documents/" + file.name)



            // When offline, no upload is attempted and the loader is hidden with a message.
            if (NetworkUtils.isNetworkConnected(this@DocumentListActivity)) {

                // The upload outcome arrives as a boolean. On success the loader stays up, because
                // addDocument's response or error hides it; on failure it is hidden here.
                FileUpload(this@DocumentListActivity,
                        file.absolutePath,
                        serverImageUrl,
                        FileUpload.UPLOAD_DOCUMENT, object : FileUpload.MyListener {
                    override fun callback(result: Boolean) {
                        if (result) {
                            Toast.makeText(this@DocumentListActivity, "File Uploaded Successfully", Toast.LENGTH_LONG).show()
                            // The file name, not the chosen document type, goes to addDocument and
                            // is sent as FileName.
                            addDocument(woId, file.name, serverImageUrl)
                        } else {
                            viewModel.canShowDialog.value = ShowLoader(false, null)

                            Toast.makeText(this@DocumentListActivity, "Failed to Upload", Toast.LENGTH_LONG).show()

                        }
                    }

                })

            } else {
                viewModel.canShowDialog.value = ShowLoader(false, null)
                toastMessage("No internet connection")
            }
            // The list is reloaded after addDocument succeeds; a reload here would replace the
            // upload loader's dialog reference, and that loader would never be dismissed.

        }
    }

    /**
     * Registers an uploaded file with the server as a form POST. ContainerId is the work order id,
     * ContainerName is fixed to "workorder", User_Id and the Authorization token come from login
     * preferences, and Url is the storage key built in onActivityResult.
     */
    fun addDocument(woId: String?, doctype: String?, url: String) {
        AppLogger.e("addDocument", woId + doctype + url)
        AppLogger.i("API_REQ_BASE_URL", AppConstants.BASE_URL + AppConstants.ADD_DOCUMENT)


        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.ADD_DOCUMENT)
                .addBodyParameter("ContainerId", woId)
                .addBodyParameter("ContainerName", "workorder")
                .addBodyParameter("User_Id", "" + AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).currentUserId)
                .addBodyParameter("Url", url)
                .addBodyParameter("FileName", doctype)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.STATUS_CHANGE)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(object : StringRequestListener {
                    // Any response body counts as success; it is not parsed. The loader is hidden
                    // first, then loaddata re-checks permissions and fetches the list again.
                    override fun onResponse(response: String) {
                        viewModel.canShowDialog.value = ShowLoader(false, null)

                        loaddata()

                    }

                    // On error only the loader is hidden and the error body logged, so the list is
                    // not refreshed.
                    override fun onError(anError: ANError?) {
                        viewModel.canShowDialog.value = ShowLoader(false, null)
                        AppLogger.e("onError", "" + anError?.errorBody)
                    }
                })

    }


}
