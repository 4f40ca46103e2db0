/*
 * One drama category; the selection flag starts false, is kept out of the constructor, and drives
 * DramaHomeLabelAdapter's highlighting.
 */
package com.quavafen.template.bean

class DramaPagerCategoryBean(var id: Int = 0, var name: String = "") {

    private var select = false

    fun isSelect() = select

    fun setSelect(select: Boolean) {
        this.select = select
    }
}
