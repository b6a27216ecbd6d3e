/*
 * Declares the values kept for the signed-in user as getter and setter pairs: access token,
 * logged-in mode, user id, names, email and phone, starting location, time format, start and end
 * time, restriction array, company id, and the Bol and dash-cam flags, plus clearLogIn.
 */
package com.tornedex.dispatcher.data.local.prefs;

import com.tornedex.dispatcher.data.DataManager;

public interface PreferencesHelper {

    String getAccessToken();

    void setAccessToken(String accessToken);

    /**
     * Returns an int while the setter takes a LoggedInMode; that enum's type is 0 for logged out
     * and 1 for server.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    int getCurrentUserId();

    void setCurrentUserId(int userId);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserPhone();

    void setCurrentUserPhone(String phone);

    String getCurrentFirstName();

    void setCurrentFirstName(String firstName);

    String getCurrentSecondName();

    void setCurrentSecondName(String secondName);

    String getStartingLocationBy();

    void setStartingLocationBy(String startingLocation);

    int getTimeFormat();

    void setTimeFormat(int time);

    String getUserRestrictionArray();

    void setUserRestrictionArray(String userRestriction);

    String getStartTime();

    void setStartTime(String time);

    String getEndTime();

    void setEndTime(String time);

    String getCompanyId();

    void setCompanyId(String id);

    boolean isBolRequired();

    void setBolRequired(boolean isRequired);

    int isDashCam();

    void setDashCam(int dashCamEnable);

    void clearLogIn();
}
