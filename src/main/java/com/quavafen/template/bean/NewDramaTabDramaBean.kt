/*
 * DramaHomeInnerViewModel copies current and pages into its paging state, and each record gives a
 * list row its title.
 */
package com.quavafen.template.bean

/**
 * 短剧分页：当前页的记录、当前页码、总页数
 */
class NewDramaTabDramaBean(
    var records: List<RecordsBean> = ArrayList(),
    var current: Int = 1,
    var pages: Int = 1
) {
    class RecordsBean(var title: String = "", var sourceId: Long = 0)
}
