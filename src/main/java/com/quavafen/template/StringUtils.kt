/*
 * FragmentDramaHomeInnerBinding passes the prefix of its missing-view message through decode.
 */
package com.quavafen.template

/**
 * 隐藏字符串的入口：保持原样返回，不做任何解码
 */
object StringUtils {
    @JvmStatic
    fun decode(text: String): String = text
}
