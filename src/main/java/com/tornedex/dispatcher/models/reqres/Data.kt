/*
 * Holds a user response, logo, message, address id, several feature flags and display settings.
 * Because it is Serializable, Java serialization requires any non-null user value to be
 * Serializable too. isDashCam is an Int, unlike the Boolean flags beside it.
 */
package com.tornedex.dispatcher.models.reqres

import java.io.Serializable

class Data : Serializable {
    var user: LoginUserResponse? = null
    var logo: String? = null
    var message: String? = null
    var address_Id: Int = 0
    var isEld = false
    var isFullLoad = false
    var isLTL = false
    var isTms = false
    var isAppEnabled = false
    var isBOLRequired = false
    var isDashCam = 0

    var startingLocationBy: String? = null
    var isDate24HrFormat = false
}
