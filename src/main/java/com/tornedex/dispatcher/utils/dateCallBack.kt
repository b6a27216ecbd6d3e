/*
 * Callback that receives a date as a String through getdate.
 */
package com.tornedex.dispatcher.utils

interface dateCallBack {
        fun getdate(date: String)
    }
