/*
 * Callbacks for dashboard navigation, opening screens with load data, and reporting errors.
 */
package com.tornedex.dispatcher.ui.dashboard

interface DashBoardNavigator {
    fun openMenu()
    fun openMainActivity(loadData: LoadData)
    fun openFilterActivity()
    fun handleError(e: Throwable)
}
