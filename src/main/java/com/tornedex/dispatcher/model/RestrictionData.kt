/*
 * Bindable holder of nullable allowed-on, start and end time strings.
 */
package com.tornedex.dispatcher.model

import androidx.databinding.BaseObservable

data class RestrictionData(

    var AllowedOn:String?,
    var StartTime:String?,
    var EndTime : String?
) : BaseObservable(){

}
