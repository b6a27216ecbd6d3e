/*
 * Screen for dispatch loads that pairs the activity_dispatch_load layout with a
 * DispatchLoadViewModel and serves as that view model's navigator.
 */
package com.tornedex.dispatcher.ui.dispatch

import android.os.Bundle

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityDispatchLoadBinding
import com.tornedex.mvvmtrail.base.BaseActivity

class DispatchLoadActivity :
    BaseActivity<ActivityDispatchLoadBinding, DispatchLoadViewModel>(),
    DispatchLoadNavigator {

    /**
     * Built with the activity itself as navigator, so getViewModel returns this same instance on
     * every call.
     */
    val dispatchLoadViewModel = DispatchLoadViewModel(this)

    override fun getViewModel(): DispatchLoadViewModel {
        return dispatchLoadViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun openActivity() {
        TODO("not implemented")
    }

    override fun handleError(throwable: Throwable?) {
        TODO("not implemented")
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dispatch_load
    }
}
