package com.tornedex.dispatcher.ui.dashboard

import androidx.databinding.BaseObservable

/**
 * The fields are var so the transit count can be updated in place. It extends BaseObservable for
 * data binding.
 */
data class LoadData(
    var LoadsCount: Int,
    var Status: String,
    var Status_Id: Int
) : BaseObservable()
