/*
 * JSON body whose keys are exactly the property names, capitals included.
 */
package com.tornedex.dispatcher.model

import java.io.Serializable

class PushBody: Serializable {
    var Token:String? = null
    var Status:String? = null
    var User_Id:Int = 0
    var Type:String? = null
}
