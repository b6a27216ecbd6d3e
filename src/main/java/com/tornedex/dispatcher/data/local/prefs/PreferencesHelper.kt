package com.tornedex.dispatcher.data.local.prefs

import com.tornedex.dispatcher.data.DataManager

/**
 * Session and user settings store. Getters return a default when nothing is stored, for example
 * null, an empty string, 0 or false, depending on the implementation.
 */
interface PreferencesHelper {

    fun getAccessToken(): String?

    fun setAccessToken(accessToken: String?)

    /**
     * Returns the stored mode's type number rather than the enum, though
     * setCurrentUserLoggedInMode takes the enum.
     */
    fun getCurrentUserLoggedInMode(): Int

    fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode)

    fun getCurrentUserId(): Int

    fun setCurrentUserId(userId: Int)

    fun getCurrentUserName(): String?

    fun setCurrentUserName(userName: String?)

    fun getCurrentUserEmail(): String?

    fun setCurrentUserEmail(email: String?)

    fun getCurrentUserPhone(): String?

    fun setCurrentUserPhone(phone: String?)

    fun getCurrentFirstName(): String?

    fun setCurrentFirstName(firstName: String?)

    fun getCurrentSecondName(): String?

    fun setCurrentSecondName(secondName: String?)

    fun getStartingLocationBy(): String?

    fun setStartingLocationBy(startingLocation: String?)

    fun getTimeFormat(): Int

    fun setTimeFormat(time: Int)

    fun getUserRestrictionArray(): String?

    fun setUserRestrictionArray(userRestriction: String?)

    fun getStartTime(): String?

    fun setStartTime(time: String?)

    fun getEndTime(): String?

    fun setEndTime(time: String?)

    fun getCompanyId(): String?

    fun setCompanyId(id: String?)

    fun isBolRequired(): Boolean

    fun setBolRequired(isRequired: Boolean)

    /**
     * Despite the is prefix, this returns an Int flag, not a Boolean.
     */
    fun isDashCam(): Int

    fun setDashCam(dashCamEnable: Int)

    /**
     * Removes all stored settings, not only the login ones.
     */
    fun clearLogIn()
}
