package com.tornedex.dispatcher.model

import android.text.TextUtils

import androidx.databinding.BaseObservable

/**
 * Observable so bound views can follow the entered user name and password.
 */
class User(var identifier: String, var password: String) : BaseObservable() {
    val GetUsername: String
        get() = identifier
    val Getpassword: String
        get() = password

    fun setusername(username: String) {
        identifier = username
    }

    fun setpassword(password: String) {
        this.password = password
    }

    // 0 when the user name is empty, 1 when the password is empty, -1 when both are set
    fun isvalidData(): Int {
        // Checked first, so an empty user name gives 0 even when the password is also empty.
        if (TextUtils.isEmpty(GetUsername)) {
            return 0
        }
        if (TextUtils.isEmpty(Getpassword)) {
            return 1
        }
        return -1
    }
}
