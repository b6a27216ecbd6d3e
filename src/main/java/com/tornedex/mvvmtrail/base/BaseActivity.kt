/*
 * Provides a base for data-binding screens: each subclass supplies a layout, a binding variable id
 * and a view model. onCreate inflates the layout, binds the view model, then subscribes to its
 * loading, keyboard and toast LiveData. performDataBinding must run before initObservables,
 * onResume and onDestroy, since they all dereference the stored view model with !!. A true
 * isLoading shows a progress dialog through showLoading, and a true isKeyboardHide hides the soft
 * keyboard. The toast, permission, action bar and token-expiry helpers are thin wrappers that
 * subclasses call.
 */
package com.tornedex.mvvmtrail.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tornedex.dispatcher.CustomProgressBar
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.ui.login.LoginActivity
import com.tornedex.dispatcher.utils.MyToast
import com.tornedex.dispatcher.utils.NetworkUtils

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> : AppCompatActivity(),
    BaseFragment.Callback {
    /**
     * CustomProgressBar for show progress bar
     */
    private lateinit var mProgressBar: CustomProgressBar
    lateinit var mviewDataBinding: T
        protected set
    private var mviewModel: V? = null
    lateinit var imm: InputMethodManager

    abstract fun getViewModel(): V

    /** The view model bound by performDataBinding, read as a property by the screens. */
    val viewModel: V
        /**
         * Returns the cached view model; if it is read before binding, this calls getViewModel
         * once and caches the result, so performDataBinding reuses that instance.
         */
        @JvmName("boundViewModel") get() = mviewModel ?: getViewModel().also { mviewModel = it }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getBindingVariable(): Int

    override fun onFragmentAttached() {}
    override fun onFragmentDetached(tag: String) {}
    fun isNetworkConnected(): Boolean {
        return NetworkUtils.isNetworkConnected(applicationContext)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Called onCreate of activity
     *
     * @param savedInstanceState bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before initObservables, whose isLoading observer calls showLoading or
        // hideLoading on this field.
        mProgressBar = CustomProgressBar(this)
        imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        performDataBinding()
        initObservables()
    }

    override fun onResume() {
        // Clears the hide request on each resume, so isKeyboardHide reads true only after the view
        // model sets it again.
        mviewModel!!.setIsKeyboardHide(false)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onResume()
    }

    fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // Hides the keyboard using both the focused view's window token and the decor view's
            // token; nothing happens when no view has focus.
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            view.clearFocus()
        }
    }

    fun showKeyboard(isShow: Boolean) {
        if (isShow) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT or InputMethodManager.SHOW_FORCED, 0)
        }
    }

    fun toastMessage(message: String) {
        MyToast.toastMessage(message)
    }

    fun toastMessage(message: Int) {
        MyToast.toastMessage(message)
    }

    fun toastMessageImage(message: Int, id: Int) {
        MyToast.toastMessageImage(message, id)
    }

    fun customToastMessageImage(message: String, id: Int, bg: Int) {
        MyToast.customToastMessageImage(message, id, bg)
    }

    /**
     * Method will hide loading if loading will be displayed
     */
    fun hideLoading() {
        val progressBar = mProgressBar.dialog
        if (progressBar != null && progressBar.isShowing) {
            progressBar.dismiss()
        }
    }

    fun openActivityOnTokenExpire() {
        AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).clearLogIn()
        startActivity(LoginActivity.newIntent(this))
        // Finishing removes this screen, so pressing back from the login screen does not return
        // here after the stored login was cleared.
        finish()
    }

    /**
     * Requests the given permissions
     *
     * @param permissions array of permissions
     * @param requestCode unique code
     */
    fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }

    /**
     * Method will display loading if loading are not displayed
     */
    fun showLoading() {
        // Shows nothing when the dialog is null, and the isShowing check stops a repeated true
        // value from showing it twice.
        if (mProgressBar.dialog != null && !mProgressBar.dialog!!.isShowing) {
            mProgressBar.show()
        }
    }

    protected fun performDataBinding() {
        mviewDataBinding = DataBindingUtil.setContentView(
            this, getLayoutId()
        )
        // Keeps any instance already created through the viewModel property, so getViewModel runs
        // at most once per activity.
        mviewModel = if (mviewModel == null) getViewModel() else mviewModel
        mviewDataBinding.setVariable(getBindingVariable(), mviewModel)
        mviewDataBinding.executePendingBindings()
    }

    protected fun initObservables() {
        mviewModel!!.isLoading.observe(this, {
            Log.e("isLoading.observe", "" + it)
            // A null value would throw here; BaseViewModel's init sets isLoading to false, so the
            // first value delivered is non-null.
            if (it!!) showLoading() else hideLoading()
        }
        )
        mviewModel!!.isKeyboardHide.observe(this, {
            Log.e("isKeyboardHide.observe", "" + it)
            if (it!!) hideKeyboard()
        }
        )
        mviewModel!!.toastMessageId.observe(this, {
            Log.e("isKeyboardHide.observe", "" + it)
            toastMessage(it!!)
        }
        )
        mviewModel!!.toastMessageString.observe(this, {
            Log.e("isKeyboardHide.observe", "" + it)
            toastMessage(it!!)
        }
        )
    }

    /**
     * Method will set the ActionBar setting according to requirement
     *
     * @param header will make a title of header
     */
    fun actionBar(header: String) {
        val actionBar = supportActionBar
        actionBar!!.title = header
        actionBar.elevation = 4.0f
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // Resets both flags so that, if this view model instance is observed again, the replayed
        // values do not start with a spinner or a keyboard hide.
        mviewModel!!.setIsLoading(false)
        mviewModel!!.setIsKeyboardHide(false)
        super.onDestroy()
    }
}
