/*
 * Callbacks for an error, for opening the main activity, and for login.
 */
package com.tornedex.dispatcher.ui.load;

public interface LoadListNavigator {

    void handleError(Throwable throwable);

    void openMainActivity();

    void login();
}
