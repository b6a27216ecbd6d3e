/*
 * Shows the scanned documents whose paths are held in the host ScanActivity's bitMapPath list as a
 * two-column grid, and lets the user delete them. The fragment owns no copy of the list: the
 * adapter is built over the activity's list, and a confirmed delete removes the entry from that
 * same list by position, refreshes the adapter, and then toggles the empty-state view. The host
 * activity must be a ScanActivity, because every access to the list casts requireActivity() to it.
 */
package com.scanlibrary

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.scanlibrary.adapter.BitmapsListAdapter
import com.scanlibrary.adapter.BitmapsListInterface
import com.scanlibrary.databinding.FragmentDocumentsListBinding
import com.scanlibrary.dialogs.DeleteDialog
import com.scanlibrary.dialogs.DeleteDialogInterface

class DocumentsListFragment : Fragment() {
    /**
     * Stays null until initViews runs from onViewCreated, so the delete callback reaches it
     * through a safe call.
     */
    var bitmapsListAdapter: BitmapsListAdapter? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: FragmentDocumentsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mViewBinding = FragmentDocumentsListBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

    }

    private fun initViews() {
        mViewBinding.mDynamicGrid.layoutManager = GridLayoutManager(requireContext(), 2)
        // The adapter gets the activity's bitMapPath, the list that the delete callback below
        // changes in place.
        bitmapsListAdapter =
            BitmapsListAdapter(
                requireContext(),
                (requireActivity() as ScanActivity).bitMapPath,
                object : BitmapsListInterface {
                    override fun onClick(filePath: String) {

                    }

                    // A delete first asks for confirmation; the list changes only in onYesClick,
                    // never on a plain click of the delete control.
                    override fun onDeleteClick(position: Int, filePath: String) {
                        DeleteDialog().showDialog(requireContext(),
                            getString(R.string.delete_document),
                            getString(R.string.are_you_sure_do_you_want_to_delete_document),
                            object : DeleteDialogInterface {
                                override fun onYesClick(dialog: DialogInterface) {
                                    dialog.dismiss()
                                    // The list is logged as JSON before and after the removal, so
                                    // the log shows which entry went.
                                    Log.i("BITMAP_PATH-POSITION", position.toString())
                                    val gson = Gson()
                                    Log.i("BITMAP_PATH-1",
                                        gson.toJson((requireActivity() as ScanActivity).bitMapPath))
                                    (requireActivity() as ScanActivity).bitMapPath.removeAt(
                                        position)
                                    Log.i("BITMAP_PATH-2",
                                        gson.toJson((requireActivity() as ScanActivity).bitMapPath))

                                    // The adapter refresh comes after removeAt, and checkForEmpty
                                    // comes last. With one document, removing position 0 leaves
                                    // the list empty and shows mNoDocuments.
                                    bitmapsListAdapter?.updateData()
                                    checkForEmpty()
                                }

                                override fun onNoClick(dialog: DialogInterface) {
                                    dialog.dismiss()
                                }

                            })
                    }

                })

        mViewBinding.mDynamicGrid.adapter = bitmapsListAdapter

        // Sets the empty-state view for the list as it stands when the grid is first built.
        checkForEmpty()
    }

    /**
     * Shows mNoDocuments only when the activity's list has no entries and hides it (GONE)
     * otherwise.
     */
    private fun checkForEmpty() {
        if ((requireActivity() as ScanActivity).bitMapPath.isEmpty()) {
            mViewBinding.mNoDocuments.visibility = View.VISIBLE
        } else {
            mViewBinding.mNoDocuments.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            DocumentsListFragment()

        const val TAG = "DocumentsListFragment"
    }
}
