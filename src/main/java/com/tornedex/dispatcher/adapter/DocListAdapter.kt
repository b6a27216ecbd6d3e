/*
 * Lists a load's documents by name. When one is tapped, it downloads the document into app storage
 * and opens it in PdfViewActivity. onBindViewHolder wires the tap to downloadImage, which builds
 * the local path, shows the progress dialog and starts a FileUpload in DOWNLOAD_DOCUMENT mode. The
 * FileUpload callback closes the dialog and, on success, starts the viewer with the saved path.
 * createProgressDialog creates the single progressDialog field, and closeProgressDialog clears it.
 */
package com.tornedex.dispatcher.adapter

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.FileUpload
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.CustomLoadListPdfBinding
import com.tornedex.dispatcher.model.Document
import com.tornedex.dispatcher.ui.document_list.PdfViewActivity
import java.io.File

class DocListAdapter(var mCtx: Context, var documents: ArrayList<Document>, var doId: Int) : RecyclerView.Adapter<DocListAdapter.DocumentViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    private var progressDialog: ProgressDialog? = null

    class DocumentViewHolder(binding: CustomLoadListPdfBinding) : RecyclerView.ViewHolder(binding.root) {

        val binding: CustomLoadListPdfBinding = binding

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {

        //let's inflate the view from the binding class
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: CustomLoadListPdfBinding = DataBindingUtil
                .inflate(layoutInflater!!, R.layout.custom_load_list_pdf, parent, false)
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        var data = documents[position];
        // When fileName is null the text view keeps whatever text it already had.
        if (data.fileName != null) {
            holder.binding.txtDocType.text = data.fileName
        }
        holder.binding.txtDocType.setOnClickListener {
            // The document is read from the list at tap time, using the position captured at bind
            // time.
            downloadImage(documents[position])
        }


    }

    private fun downloadImage(documentData: Document) {
        val url = documentData.url!!
        // The local name is the last slash-separated URL segment; a URL ending in /docs/rate.pdf
        // is saved as rate.pdf under filesDir/Routebase/documents. A null url throws at the !!
        // above.
        val fileName = url.split("/");
        var file = Dapplication.instance.filesDir
        var fullPath = file.toString() + "/Routebase/documents/" + fileName[fileName.size - 1]
        file = File(fullPath)
        createProgressDialog("downloading...Please wait")
        FileUpload(mCtx, file.absolutePath, url, FileUpload.DOWNLOAD_DOCUMENT, object : FileUpload.MyListener {
            override fun callback(result: Boolean) {
                // On success the intent passes the saved file path as path and the document's
                // fileName as type.
                if (result) {
                    Toast.makeText(mCtx, "File Downloaded Successfully", Toast.LENGTH_LONG).show()
                    closeProgressDialog()
                    val intent = Intent(mCtx, PdfViewActivity::class.java)
                    intent.putExtra("path", file.absolutePath)
                    intent.putExtra("type", documentData.fileName)
                    mCtx.startActivity(intent)
                } else {
                    Toast.makeText(mCtx, "Failed to Download", Toast.LENGTH_LONG).show()
                    closeProgressDialog()
                }
                // This repeat call does nothing after either branch, because closeProgressDialog
                // skips a dialog that is already null.
                closeProgressDialog()
            }
        })

    }

    private fun createProgressDialog(dialogMessage: String) {
        // An existing dialog is shown again with its first message; dialogMessage is applied only
        // when the dialog is created.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(mCtx)
            progressDialog?.setMessage(dialogMessage)
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        } else {
            progressDialog?.show()
        }
    }

    private fun closeProgressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    override fun getItemCount(): Int {
        //returns the number of items in the list
        return documents.size
    }

    /**
     * Keeps the caller's list itself and redraws all rows from it.
     */
    fun updateData(documents: ArrayList<Document>) {
        this.documents = documents
        notifyDataSetChanged()
    }


}
