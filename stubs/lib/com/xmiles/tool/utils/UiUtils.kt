// Stand-in for the xmiles tool library's stored boolean flags.
package com.xmiles.tool.utils

import com.blankj.utilcode.util.SPUtils

object UiUtils {
    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = SPUtils.getInstance().getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = SPUtils.getInstance().put(key, value)

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)
}
