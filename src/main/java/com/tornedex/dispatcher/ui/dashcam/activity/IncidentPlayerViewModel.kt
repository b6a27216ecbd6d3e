/*
 * A view model with no members, supplying the activity's view-model type.
 */
package com.tornedex.dispatcher.ui.dashcam.activity

import com.tornedex.mvvmtrail.base.BaseViewModel

class IncidentPlayerViewModel : BaseViewModel()
