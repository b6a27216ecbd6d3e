package com.tornedex.dispatcher.ui.fragments

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.tornedex.dispatcher.utils.CommonUtils

import kotlin.jvm.internal.Ref

/**
 * Bundles the dialog's arrays and state so onClick can forward them, together with the dialog,
 * index and checked flag, to handleMultiChoiceClick.
 */
class MultiChoiceClickListener(
    private val names: Array<String>,
    private val ids: Array<Int?>,
    private val selected: ArrayList<Any?>,
    private val holder: Ref.ObjectRef<Any>,
    private val checked: BooleanArray,
    private val fragment: LoadDetailFragment,
    private val primaryIds: Array<Int?>,
    private val secondaryIds: Array<Int?>,
) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(di: DialogInterface, i: Int, z: Boolean) {
        handleMultiChoiceClick(names, ids, selected, holder, checked, fragment, primaryIds, secondaryIds, di, i, z)
    }
}

/**
 * The legs dialog's rule: a leg with a carrier (names), or with a truck (primaryIds) and a first
 * driver (secondaryIds), joins or leaves `selected` as it is checked, while its status (ids) is not
 * 7; a leg at 7 is unchecked again in the dialog that `holder` keeps, and an alert says why.
 */
fun handleMultiChoiceClick(
    names: Array<String>, ids: Array<Int?>, selected: ArrayList<Any?>, holder: Ref.ObjectRef<Any>,
    checked: BooleanArray, fragment: LoadDetailFragment, primaryIds: Array<Int?>,
    secondaryIds: Array<Int?>, di: DialogInterface, i: Int, z: Boolean
) {
    if ((names as Array<String?>)[i] == null && (primaryIds[i] == null || secondaryIds[i] == null)) return
    if (ids[i] != 7) {
        if (z) {
            if (!selected.contains(i)) selected.add(i)
        } else if (selected.contains(i)) {
            selected.remove(i)
        }
    } else {
        val alertDialog = holder.element as AlertDialog?
        if (alertDialog != null) {
            checked[i] = false
            alertDialog.listView.setItemChecked(i, false)
        }
        CommonUtils.showDialog(
            fragment.requireActivity(), "Can't Select",
            "You can't select UnAssigned trip to change status", "OK",
            { p0, _ -> p0.dismiss() }, "", { _, _ -> }
        )
    }
}
