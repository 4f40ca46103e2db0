/*
 * Search screen: each editor action replaces the result area with a new DramaHomeInnerFragment
 * whose keyword is the typed text.
 */
package com.quavafen.template.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.template.R
import com.quavafen.template.module.drama.DramaHomeInnerFragment

/**
 * 搜索页：显示输入关键词的短剧列表
 */
class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // The listener fires for every action id, an empty box searches with an empty keyword, and
        // returning true consumes the action; without an et_search view no listener is set.
        findViewById<EditText>(R.id.et_search)?.setOnEditorActionListener { view, _, _ ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_search_result, DramaHomeInnerFragment.newInstance(0, 0, 0, view.text.toString()))
                .commit()
            true
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
