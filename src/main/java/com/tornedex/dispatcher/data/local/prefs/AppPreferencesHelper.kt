/*
 * Stores the app's session and user settings in one private SharedPreferences file, with a
 * getter/setter pair per key. Setters write with apply(), and clearLogIn() erases the whole file
 * with commit(). Unset values fall back to per-getter defaults: null for some strings, an empty
 * string for phone and names, 0 for most ints, and the logged-out type for the logged-in mode.
 */
package com.tornedex.dispatcher.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import com.tornedex.dispatcher.data.DataManager

class AppPreferencesHelper : PreferencesHelper {
    /**
     * Assigned once in the constructor. Every getter and setter goes through it, so helpers built
     * with the same file name share data.
     */
    private val mPrefs: SharedPreferences

    companion object {

        /**
         * Public and not const, so other classes can read it. No method shown here reads or writes
         * this key.
         */
        val PREF_KEY_LOGIN = "PREF_KEY_LOGIN"
        /**
         * These strings are the keys saved on disk. Renaming one means values already stored under
         * the old key are no longer found.
         */
        private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        private const val PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL"
        private const val PREF_KEY_CURRENT_USER_PHONE = "PREF_KEY_CURRENT_USER_PHONE"
        private const val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"
        private const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
        private const val PREF_KEY_CURRENT_FIRST_NAME = "PREF_KEY_CURRENT_FIRST_NAME"
        private const val PREF_KEY_CURRENT_SECOND_NAME = "PREF_KEY_CURRENT_SECOND_NAME"
        private const val PREF_KEY_CURRENT_TIME_FORMAT = "PREF_KEY_CURRENT_TIME_FORMAT"
        private const val PREF_KEY_CURRENT_USER_RESTRICTIONS = "PREF_KEY_CURRENT_USER_RESTRICTIONS"
        private const val PREF_KEY_CURRENT_USER_START_TIME = "PREF_KEY_CURRENT_USER_START_TIME"
        /**
         * The key reads END_START although it holds the end time. Keep it unchanged, or stored end
         * times are lost.
         */
        private const val PREF_KEY_CURRENT_USER_END_START = "PREF_KEY_CURRENT_USER_END_START"
        private const val PREF_KEY_STARTING_LOCATION_BY = "PREF_KEY_STARTING_LOCATION_BY"
        private const val PREF_KEY_IS_BOL_REQUIRED = "PREF_KEY_IS_BOL_REQUIRED"
        private const val PREF_KEY_CURRENT_COMPANY_ID = "PREF_KEY_CURRENT_COMPANY_ID"
        private const val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
        val PREF_KEY_DASHCAM = "PREF_KEY_DASHCAM"
    }
    constructor(context: Context, prefFileName: String) {
        // MODE_PRIVATE limits the file to this app. prefFileName picks which file holds all the
        // keys below.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    }
    override fun getAccessToken(): String? {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null)
    }
    override fun setAccessToken(accessToken: String?) {
        // apply() updates memory at once and writes to disk in the background. Per the
        // SharedPreferences contract, a null value removes the key, so a later get returns its
        // default.
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()
    }

    override fun getCurrentUserEmail(): String? {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null)
    }
    override fun setCurrentUserEmail(email: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply()
    }
    override fun getCurrentUserPhone(): String? {
        // Defaults to an empty string, not null. An unset phone, or one cleared by storing null,
        // therefore reads back as "".
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PHONE, "")
    }
    override fun setCurrentUserPhone(phone: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PHONE, phone).apply()
    }
    override fun getCurrentUserId(): Int {
        // Returns 0 when unset, so an unset ID looks the same as a stored 0.
        return mPrefs.getInt(PREF_KEY_CURRENT_USER_ID, 0)
    }
    override fun setCurrentUserId(userId: Int) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_USER_ID, userId).apply()
    }

    override fun getCurrentUserLoggedInMode(): Int {
        // Stores the enum's type int, not its name. Changing the ints behind LoggedInMode changes
        // how saved modes read back. Without a stored value, this returns the logged-out type.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type)
    }

    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) {
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.type).apply()
    }

    override fun getTimeFormat(): Int {
        return mPrefs.getInt(PREF_KEY_CURRENT_TIME_FORMAT, 0)
    }
    override fun setTimeFormat(time: Int) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_TIME_FORMAT, time).apply()
    }

    override fun getCurrentUserName(): String? {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null)
    }
    override fun setCurrentUserName(userName: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply()
    }

    override fun getCurrentFirstName(): String? {
        // Like the phone, this reads back as "" when unset, while the user name above reads back
        // as null.
        return mPrefs.getString(PREF_KEY_CURRENT_FIRST_NAME, "")
    }

    override fun setCurrentFirstName(firstName: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_FIRST_NAME, firstName).apply()
    }

    override fun getCurrentSecondName(): String? {
        return mPrefs.getString(PREF_KEY_CURRENT_SECOND_NAME, "")
    }

    override fun setCurrentSecondName(secondName: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_SECOND_NAME, secondName).apply()
    }

    override fun getStartingLocationBy(): String? {
        return mPrefs.getString(PREF_KEY_STARTING_LOCATION_BY, null)
    }
    override fun setStartingLocationBy(startingLocation: String?) {
        mPrefs.edit().putString(PREF_KEY_STARTING_LOCATION_BY, startingLocation).apply()
    }

    override fun isBolRequired(): Boolean {
        // Returns false until a value is stored.
        return mPrefs.getBoolean(PREF_KEY_IS_BOL_REQUIRED, false)
    }

    override fun setBolRequired(isRequired: Boolean) {
        mPrefs.edit().putBoolean(PREF_KEY_IS_BOL_REQUIRED, isRequired).apply()
    }

    override fun getUserRestrictionArray(): String? {
        // The restrictions are kept as one string. Any splitting or parsing is left to the caller.
        return mPrefs.getString(PREF_KEY_CURRENT_USER_RESTRICTIONS, null)
    }
    override fun setUserRestrictionArray(userRestriction: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_RESTRICTIONS, userRestriction).apply()
    }
    override fun getStartTime(): String? {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_START_TIME, null)
    }
    override fun setStartTime(time: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_START_TIME, time).apply()
    }
    override fun getEndTime(): String? {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_END_START, null)
    }
    override fun setEndTime(time: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_END_START, time).apply()
    }
    override fun getCompanyId(): String? {
        return mPrefs.getString(PREF_KEY_CURRENT_COMPANY_ID, null)
    }

    override fun setCompanyId(id: String?) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_COMPANY_ID, id).apply()
    }

    override fun clearLogIn() {
        // clear() removes every key in this file, including the dash cam, time format and BOL
        // settings, not only login data. commit() writes before it returns, and its result is
        // ignored.
        mPrefs.edit().clear().commit()
    }

    override fun isDashCam(): Int {
        // An Int flag despite the is- name. It is 0 when unset or after clearLogIn().
        return mPrefs.getInt(PREF_KEY_DASHCAM, 0)
    }

    override fun setDashCam(dashCamEnable: Int) {
        mPrefs.edit().putInt(PREF_KEY_DASHCAM, dashCamEnable).apply()
    }
}
