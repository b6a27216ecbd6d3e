/*
 * Bindable, serializable response carrying one integer in the property named 1.
 */
package com.tornedex.dispatcher.ui.loadDetails

import androidx.databinding.BaseObservable

import java.io.Serializable

data class ValidateRefNumResponse (
    val `1`: Int
): BaseObservable(), Serializable
