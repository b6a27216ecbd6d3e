/*
 * Serializable holder for a single Data value, which stays null until assigned.
 */
package com.tornedex.dispatcher.models.reqres

import java.io.Serializable

class LoginResponse : Serializable {
    var data: Data? = null

}
