/*
 * Checks the login form and runs the login request, reporting outcomes through LiveData fields
 * that the UI observes. validateData only posts a validity flag and an error message; it does not
 * start a login. loginUser calls the repository in a coroutine and hides the loader on every
 * outcome. On a successful reply with an allowed role, it writes the session and user fields to
 * preferences, refreshes the app's date/time format, marks the user as server-logged-in and posts
 * onSuccess.
 */
package com.tornedex.dispatcher.ui.login

import ai.awako.utils.models.ShowLoader
import android.app.Activity
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.DataManager
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.models.api.NetworkResponse
import com.tornedex.dispatcher.models.reqres.LoginRequest
import com.tornedex.dispatcher.models.reqres.LoginResponse
import com.tornedex.dispatcher.utils.NetworkUtils
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel(){

    /**
     * Set to true only when both fields are non-empty and a network is connected; each false is
     * posted together with an errorMessage.
     */
    var isValid : MutableLiveData<Boolean> = MutableLiveData()

    var onSuccess : MutableLiveData<Boolean> = MutableLiveData()

    var errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * In this class it is only ever set to ShowLoader(show = false), to hide a loader shown
     * elsewhere.
     */
    var canShowDialog : MutableLiveData<ShowLoader> = MutableLiveData()


    /**
     * Checks run in order and the first failure wins: with an empty email and an empty password,
     * only the username warning is posted.
     */
    fun validateData(email :Editable,pwd: Editable,activity: Activity){

        if (email.isEmpty()){
            errorMessage.value =  activity.getResources().getString(R.string.username_warning)
            isValid.value = false
        } else if(pwd.isEmpty()){
            errorMessage.value =  activity.getResources().getString(R.string.password_warning)
            isValid.value = false

        }  else if (!NetworkUtils.isNetworkConnected(Dapplication.instance)) {
            errorMessage.value =  activity.getResources().getString(R.string.internet_connectivity_error)
            isValid.value = false
        }  else {
            isValid.value = true
        }
    }

    fun loginUser(userName: String,password: String,activity: Activity) {
        // viewModelScope cancels the request when the ViewModel is cleared and runs on the main
        // dispatcher, so assigning LiveData .value directly is allowed here.
        viewModelScope.launch {

            when (val response = Api.repository.login(LoginRequest(userName = userName, password = password))) {
                is NetworkResponse.Success -> {
                    canShowDialog.value = ShowLoader(show = false)

                    // The Success body is treated as a LoginResponse.
                    val result = response.body as LoginResponse
                    val data = result.data
                    val user = data?.user
                    // A reply missing either data or user is reported as invalid credentials, not
                    // as a network error.
                    if (data != null && user != null) {

                        if (validRoleId(user.roleId)) {
                            // The token is stored with a "Bearer " prefix, so a token abc is saved
                            // as "Bearer abc". Each line builds a new helper, and all but the
                            // dash-cam flag use the login preference key.
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setAccessToken("Bearer " + user.token)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setCompanyId("${user.companyId}")
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setCurrentUserId(user.id)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setCurrentUserEmail(user.email)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setCurrentUserPhone(user.phone)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setCurrentUserName(user.userName)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setCurrentFirstName(user.firstName)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setCurrentSecondName(user.lastName)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setStartingLocationBy(data.startingLocationBy)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setBolRequired(data.isBOLRequired)
                            // The 24-hour flag is stored as an int, 1 for true and 0 for false.
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setTimeFormat(if (data.isDate24HrFormat)1 else 0)
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_DASHCAM).setDashCam(data.isDashCam)
                            Dapplication.instance.setDateTimeFormat()
                            AppPreferencesHelper(activity,AppPreferencesHelper.PREF_KEY_LOGIN).setCurrentUserLoggedInMode(
                                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER)
                            // Posted only after every preference above has been written.
                            onSuccess.value = true
                        } else {
                            canShowDialog.value = ShowLoader(show = false)
                            // Reached when the credentials were accepted but validRoleId rejected
                            // the role.
                            errorMessage.value = "User login Restricted, Please Contact Admin"
                        }

                    } else {
                        canShowDialog.value = ShowLoader(show = false)
                        errorMessage.value = "Invalid Username/Password"
                    }
                }
                is NetworkResponse.Error -> {
                    canShowDialog.value = ShowLoader(show = false)
                    errorMessage.value = "User to login. PLease check Username/Password"
                }
            }

        }
    }

    // Only these roles are allowed to log in to the app.
    fun validRoleId(roleId: Int): Boolean {
        // Role ids 1, 2, 5, 6 and 12 return true; any other id, such as 3, returns false.
        return when (roleId) {
            1 -> true
            2 -> true
            5 -> true
            6 -> true
            12 -> true
            else -> false
        }
    }

}
