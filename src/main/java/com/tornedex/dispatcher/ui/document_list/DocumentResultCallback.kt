/*
 * Callback interface whose single method receives an untyped success response.
 */
package com.tornedex.dispatcher.ui.document_list

interface DocumentResultCallback {
    fun onSuccess(response: Any)
}
