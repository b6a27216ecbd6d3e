/*
 * Holds a list of LoadDetailResponse items as LiveData and keeps the navigator it is constructed
 * with.
 */
package com.tornedex.dispatcher.ui.dispatch

import androidx.lifecycle.MutableLiveData

import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.mvvmtrail.base.BaseViewModel

import java.util.ArrayList

class DispatchLoadViewModel(dispatchLoadNavigator: DispatchLoadNavigator) : BaseViewModel() {
    private val dispatchLoadNavigator: DispatchLoadNavigator
    var arraylistMutableLiveData: MutableLiveData<List<LoadDetailResponse>> =
        MutableLiveData<List<LoadDetailResponse>>()
    var arraylist: ArrayList<LoadDetailResponse> = ArrayList()

    init {
        this.dispatchLoadNavigator = dispatchLoadNavigator
    }

    // Triggers a load the first time the data is requested
    val arrayList: MutableLiveData<List<LoadDetailResponse>>
        get() {
            // A null value means nothing has been posted yet, so loadData runs on every read until
            // some value is set, even an empty list.
            if (arraylistMutableLiveData.getValue() == null) {
                loadData()
            }
            return arraylistMutableLiveData
        }


    fun loadData() {
    }

}
