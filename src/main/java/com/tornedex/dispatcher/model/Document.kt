/*
 * Observable, serializable document record; only Url and FileName get explicit JSON keys, and the
 * other properties map by their own names.
 */
package com.tornedex.dispatcher.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Document:BaseObservable(), Serializable {
    var Id: Int?=null
    var ContainerId: Int?=null
    var ContainerName: String?=null
    var createdUserId:Int?=null
    @SerializedName("Url") var url: String?=null
    @SerializedName("FileName") var fileName:String?=null
    var createdAt:String?=null
}
