package com.tornedex.dispatcher.camsupportlibs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The crop polygon named by this app's ScanFragmentLayoutBinding. No screen binds that layout
 * through this class (the scanner uses com.scanlibrary.PolygonView), so it adds nothing to its
 * FrameLayout.
 */
class PolygonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
