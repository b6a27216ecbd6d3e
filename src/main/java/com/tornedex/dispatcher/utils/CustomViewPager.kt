package com.tornedex.dispatcher.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the load detail screen (activity_load_detail's viewPager); the bottom navigation
 * switches its pages.
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
