/*
 * One dashboard entry: a status's load count, display name and id, parsed from the dashboard
 * response.
 */
package com.tornedex.dispatcher.ui.dashboard

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class LoadData(
    @SerializedName("LoadsCount") var loadsCount: Int,
    @SerializedName("Status") var status: String,
    var Status_Id: Int
) : BaseObservable()
