/*
 * A thin wrapper over android.util.Log. Each level (debug, verbose, error, info, warn) has a form
 * taking a tag and a message, and a form that also takes a Throwable. Each method forwards its
 * arguments unchanged to the matching Log call, so output and filtering behave exactly as Log
 * does.
 */
package com.tornedex.dispatcher.utils

import android.util.Log

object AppLogger {

    fun d(s: String, s1: String) {
        Log.d(s, s1)
    }

    fun d(s: String, s1: String, tr: Throwable) {
        Log.d(s, s1, tr)
    }

    fun v(s: String, s1: String) {
        Log.v(s, s1)
    }

    fun v(s: String, s1: String, tr: Throwable) {
        Log.v(s, s1, tr)
    }

    fun e(s: String, s1: String) {
        Log.e(s, s1)
    }

    fun e(s: String, s1: String, tr: Throwable) {
        Log.e(s, s1, tr)
    }

    fun i(s: String, s1: String) {
        Log.i(s, s1)
    }

    fun i(s: String, s1: String, tr: Throwable) {
        Log.i(s, s1, tr)
    }

    fun w(s: String, s1: String) {
        Log.w(s, s1)
    }

    fun w(s: String, s1: String, tr: Throwable) {
        Log.w(s, s1, tr)
    }
}
