package com.tornedex.dispatcher.models.reqres

import java.io.Serializable

/**
 * The logged-in user inside the login result's data; companyId is stored as text by the login
 * screen, token without its "Bearer " prefix.
 */
class LoginUserResponse : Serializable {
    /**
     * Ints stay 0 and strings null when the response omits the key.
     */
    var id: Int = 0
    var roleId: Int = 0
    var token: String? = null
    var companyId: Int = 0
    var email: String? = null
    var phone: String? = null
    var userName: String? = null
    var firstName: String? = null
    var lastName: String? = null
}
