/*
 * Keeps a login callback but creates view models only through inherited NewInstanceFactory
 * behavior.
 */
package com.tornedex.dispatcher

import androidx.lifecycle.ViewModelProvider
import com.tornedex.dispatcher.ui.login.LoginResultCallback

class ViewModelProviderFactory(private val loginResultCallbacks: LoginResultCallback) :
    ViewModelProvider.NewInstanceFactory() {
}
