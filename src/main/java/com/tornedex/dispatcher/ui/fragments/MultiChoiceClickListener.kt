package com.tornedex.dispatcher.ui.fragments

import android.content.DialogInterface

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
