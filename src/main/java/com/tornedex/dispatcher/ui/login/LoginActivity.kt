/*
 * Runs the login screen and routes its results through the view model's live data. A button tap
 * asks the view model to validate the typed credentials. When it reports them valid, the screen
 * calls loginUser with the trimmed text and shows a loader. An error hides the loader, shows a
 * toast and resets the error, while success hides it, toasts and opens the dashboard. Launch
 * extras decide whether a deactivation toast or popup appears on entry.
 */
package com.tornedex.dispatcher.ui.login

import ai.awako.utils.loader.Loader
import ai.awako.utils.models.ShowLoader
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.AcountDeactivationPopupBinding
import com.tornedex.dispatcher.databinding.ActivityLoginBinding
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.utils.MyToast
import com.tornedex.dispatcher.utils.OnOneOffClickListener

class LoginActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }

    lateinit var mViewModel: LoginViewModel
    lateinit var mViewBinding: ActivityLoginBinding
    var loadingDialog: AlertDialog? = null
    var fromType=false
    var fromSplashNotification=false

    override fun onCreate(savedInstanceState: Bundle?) {


        // Passing true keeps the content laid out inside the system bars, not drawn behind them.
        WindowCompat.setDecorFitsSystemWindows(
            window,
            true
        )


        // Bars reappear transiently when swiped in
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.apply {
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Hide the navigation bar
        windowInsetsController
            ?.hide(WindowInsetsCompat.Type.navigationBars())
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityLoginBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        setContentView(mViewBinding.root)
        // Click listeners and observers are bound before the extras are read, so the screen works
        // whichever message is shown.
        initClickListeners()
        initObservers()

        // The extras null check keeps both flags false when the activity starts with no extras at
        // all.
        fromType = if(intent.extras!=null)
            intent.getBooleanExtra("fromType",false) else false

        fromSplashNotification = if(intent.extras!=null)
            intent.extras!!.getBoolean("fromSplashNotification",false)
        else
            false

        // The splash-notification flag wins: if both flags are true, only the toast appears and
        // the popup is skipped.
        if(fromSplashNotification){

            Toast.makeText(this@LoginActivity,"Your account is de-activated, Please contact support team!",Toast.LENGTH_LONG).show()
        }else if(fromType){
            alertDialogForDeactivation()
        }
    }

    private fun initObservers() {
        mViewModel.isValid.observe(this) {
            if (it) {
                // The credentials are read from the fields again here, not from the values passed
                // to validateData, then trimmed.
                mViewModel.loginUser(
                    mViewBinding.mUserName.text.toString().trim(),
                    mViewBinding.mPassword.text.toString().trim(),
                    this
                )
                mViewModel.canShowDialog.value = ShowLoader(true,
                    getString(R.string.getting_user_info_please_wait))
            }
        }
        // A null message reaches Loader as it stands when canShowDialog is set to
        // ShowLoader(false, null), though that path only dismisses.
        mViewModel.canShowDialog.observe(this) {
            if (it.canshow) {
                // Each show builds a new loader in place of any one showing.
                loadingDialog?.dismiss()
                loadingDialog= Loader().showLoader(this, it.message)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        mViewModel.errorMessage.observe(this) {
            // The null check matters because this observer sets the value back to null itself,
            // which calls it again with null. Without the check the toast would repeat, or a null
            // message would be shown.
            if (it != null) {
                mViewModel.canShowDialog.value = ShowLoader(false,null)
                MyToast.toastLongMessage(it)
                mViewModel.errorMessage.value = null
            }
        }

        // A false value does nothing, so only a true success moves the user on.
        mViewModel.onSuccess.observe(this) {
            if (it) {
                mViewModel.canShowDialog.value = ShowLoader(false, null)
                MyToast.customToastMessageImage("You have been logged in.",
                    R.drawable.ic_checked,R.color.TEAL)
                launchDashboardActivity()
            }
        }
    }

    private fun launchDashboardActivity() {
        startActivity(Intent(this, DashBoardActivity::class.java))
        // Finishing removes the login screen from the back stack, so Back from the dashboard does
        // not return here.
        finish()
    }

    private fun initClickListeners() {
        mViewBinding.mLoginButton.setOnClickListener {
            // The !! asserts that both fields hold text objects, and validation is left to the
            // view model.
            mViewModel.validateData(mViewBinding.mUserName.text!!,
                mViewBinding.mPassword.text!!, this)
        }
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * show() both displays the dialog and returns it, and the OK listener below captures that
     * reference to dismiss it.
     */
    fun alertDialogForDeactivation()
    {
        val view = DataBindingUtil.inflate<AcountDeactivationPopupBinding>(LayoutInflater.from(this),
            R.layout.acount_deactivation_popup, null, false)

        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(view.root)
            .show()
        view.ok.setOnClickListener(object : OnOneOffClickListener() {
            override fun onOneClick(v: View) {

                alertDialog.dismiss()
            }
        })
    }
}
