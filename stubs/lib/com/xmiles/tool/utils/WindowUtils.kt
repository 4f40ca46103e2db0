// Stand-in for the xmiles tool library's window helpers.
package com.xmiles.tool.utils

import android.app.Activity
import android.content.res.Resources
import com.blankj.utilcode.util.BarUtils

object WindowUtils {
    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, isLight: Boolean) = BarUtils.setStatusBarLightMode(activity, isLight)
}
