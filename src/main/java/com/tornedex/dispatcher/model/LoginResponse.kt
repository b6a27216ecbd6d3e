/*
 * Carries the login reply: a token, a message, setting values, restrictions and a nested User.
 * There is no @SerializedName, so Gson matches JSON keys to the exact property names, capitals
 * included.
 */
package com.tornedex.dispatcher.model

import java.io.Serializable
import java.util.ArrayList

class LoginResponse : Serializable {

    var token: String = ""
    /**
     * Nullable with a null default, so a reply that lacks this key can be told apart from one that
     * sends 0.
     */
    var IsBOLRequired: Int? = null
    var message: String = ""
    var user: User? = null
    var UserRestrictions: ArrayList<RestrictionData>? = null
    var IsDate24HrFormat: Int = 0
    var isAppEnabled: Int = 0
    var StartingLocationBy: String = ""

    /**
     * Must stay Serializable, because serializing a LoginResponse also serializes its user field.
     */
    class User : Serializable {
        var Id: Int = 0
        var Username: String = ""
        var Email: String = ""
        var Role_Id: Int = 0
        var Company_Id: Int = 0
        var createdUserId: String = ""
        var updatedUserId: String = ""
        var IsDeleted: Boolean = false
        var FirstName: String = ""
        var LastName: String = ""
        var ProfilePhoto: String = ""
        var Provider: String = ""
        var Phone: String = ""
        var Fax: String = ""
        var createdAt: String = ""
        var StartTime: String? = null
        var EndTime: String? = null
        var Terminal_Id: String = ""
        var Address_Id = ""
    }
}
