/*
 * Carries one chat notification's driver id, text, type codes, status and display fields. Every
 * property is optional and defaults to null.
 */
package com.tornedex.dispatcher.models.reqres

data class ChatNotification(
    var driver_Id:Int?=null,
    var message:String?=null,
    var modification_Type:Int?=null,
    var notification_Type:Int?=null,
    var status:Int?=null,
    var body:String?=null,
    var title:String?=null,
    var token:String?=null,
    var type:String?=null
)
