/*
 * Backs a ViewPager2 with one page per category, in list order.
 */
package com.quavafen.template.module.drama.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavafen.template.bean.DramaPagerCategoryBean
import com.quavafen.template.module.drama.DramaHomeInnerFragment

/**
 * 首页分类页：每个分类一页，关键词为分类名
 */
class DramaHomeAdapter(
    private val type: Int,
    private val categories: List<DramaPagerCategoryBean>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = categories.size

    /**
     * For example, the page at position 2 gets a DramaHomeInnerFragment built from type, 0,
     * categories[2].id and categories[2].name; the pager creates pages on demand, so categories
     * must cover every position it reports.
     */
    override fun createFragment(position: Int): Fragment =
        DramaHomeInnerFragment.newInstance(type, 0, categories[position].id, categories[position].name)
}
