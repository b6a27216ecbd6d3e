/*
 * Holds one dashboard status with its numeric id and load count.
 */
package com.tornedex.dispatcher.ui.dashboard

data class DashBoardData(

    var LoadsCount: Int,

    var Status: String,

    var Status_Id: Int


)
