/*
 * Declares two callbacks: one receives a failure, the other opens an activity.
 */
package com.tornedex.dispatcher.ui.dispatch;

public interface DispatchLoadNavigator {

    void handleError(Throwable throwable);

    void openActivity();
}
