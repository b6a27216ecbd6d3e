/*
 * A base for data-binding fragments. Subclasses supply the layout, the binding variable id and the
 * view model, and this class links them and turns the view model's LiveData into UI actions.
 * onCreateView inflates the layout, binds the cached view model, and on the first call registers
 * observers: isLoading shows or hides a progress dialog, isKeyboardHide hides the keyboard, and
 * two message streams become toasts. onCreate must run before the keyboard helpers, because it
 * sets imm, and most helpers use activity!!, which throws when the fragment is detached.
 */
package com.tornedex.mvvmtrail.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.ui.login.LoginActivity
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.MyToast
import com.tornedex.dispatcher.utils.NetworkUtils

abstract class FragmentBase<T : ViewDataBinding, V : BaseViewModel> :
    Fragment(), BaseFragment.Callback {

    protected lateinit var mviewDataBinding: T
    /**
     * Cached so that getViewModel is called at most once for each fragment instance, whether
     * onCreateView or the viewModel getter reads it first.
     */
    private var mviewModel: V? = null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Survives view recreation, so initObservables runs once per fragment instance.
     */
    private var mObserversAdded = false
    lateinit var imm : InputMethodManager
    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    abstract fun getBindingVariable(): Int

    /**
     * @return layout resource id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    abstract fun getViewModel(): V

    /** The view model bound in onCreateView, read as a property by the screens. */
    val viewModel: V
        /**
         * Uses the cached model, or calls getViewModel and caches the result.
         */
        @JvmName("boundViewModel") get() = mviewModel ?: getViewModel().also { mviewModel = it }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    fun isNetworkConnected() = NetworkUtils.isNetworkConnected(activity!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus. Otherwise it hides the keyboard from both the
        // focused view's window and the decor view's window.
        var view: View? = activity!!.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            imm.hideSoftInputFromWindow(activity!!.window.decorView.windowToken, 0)
        }
    }

    fun showKeyboard(isShow: Boolean) {
        if (isShow) {
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
            imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT or InputMethodManager.SHOW_FORCED, 0)
        }
    }

    fun toastMessage(errorMessage: String) {
        MyToast.toastMessage(errorMessage)
    }

    fun toastMessage(msgId: Int) {
        MyToast.toastMessage(msgId)
    }

    fun toastMessageImage(msgId: Int, mipmapId: Int) {
        MyToast.toastMessageImage(msgId, mipmapId)
    }

    fun customToastMessageImage(msg: String, mipmapId: Int, msgBgId: Int) {
        MyToast.customToastMessageImage(msg, mipmapId, msgBgId)
    }

    fun hideLoading() {
        mProgressDialog?.let {
            // Cancels only a dialog that is still showing; when no dialog was ever created,
            // nothing happens.
            if (it.isShowing)
                it.cancel()
        }
    }

    fun openActivityOnTokenExpire() {
        // Clears the stored login, opens the login screen, and finishes the current activity, so
        // Back does not return to it.
        AppPreferencesHelper(activity!!, AppPreferencesHelper.PREF_KEY_LOGIN).clearLogIn()
        startActivity(LoginActivity.newIntent(activity!!))
        activity!!.finish()
    }

    fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }

    fun showLoading() {
        // Any dialog already showing is cancelled before a new one is created, so a second true
        // value on isLoading does not leave two dialogs on screen.
        hideLoading()
        mProgressDialog = CommonUtils.showLoadingDialog(activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mviewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Reuses the view model across view recreation, so the binding gets the same instance each
        // time.
        mviewModel = if (mviewModel == null) getViewModel() else mviewModel
        mviewDataBinding!!.setVariable(getBindingVariable(), mviewModel)
        mviewDataBinding!!.executePendingBindings()
        // Runs after the binding variable is set; the observers are owned by the fragment, not the
        // view, so they are added only on the first onCreateView.
        if (!mObserversAdded) {
            mObserversAdded = true
            initObservables()
        }
        return mviewDataBinding!!.root
    }

    /**
     * Function to initialize view model observables
     */
    protected fun initObservables() {
        // The observers use the fragment, not its view, as lifecycle owner. mviewModel must
        // already be set, by onCreateView or the viewModel getter, or the !! throws.
        mviewModel!!.isLoading.observe(this, { b ->
            Log.e("isLoading.observe", ""+b)
            if (b) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        mviewModel!!.isKeyboardHide.observe(this, { hide ->
            Log.e("isKeyboardHide.observe", ""+hide)
            if (hide) {
                hideKeyboard()
            }
        })

        mviewModel!!.toastMessageId.observe(this, { s ->
            Log.e("isKeyboardHide.observe", ""+s)
            // The overload of toastMessage is chosen by the type of the observed value: an id
            // here, a string for toastMessageString.
            toastMessage(s)
        })

        mviewModel!!.toastMessageString.observe(this, { s ->
            Log.e("isKeyboardHide.observe", ""+s)
            toastMessage(s)
        })


    }

}
