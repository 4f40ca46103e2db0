// Stand-in for a screen helper.
package unnamed

import com.blankj.utilcode.util.SizeUtils

object ScreenUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)
}
