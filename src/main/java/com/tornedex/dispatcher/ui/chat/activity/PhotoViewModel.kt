/*
 * Empty view model that fills PhotoViewActivity's type parameter for BaseActivity.
 */
package com.tornedex.dispatcher.ui.chat.activity

import com.tornedex.mvvmtrail.base.BaseViewModel

class PhotoViewModel : BaseViewModel()
