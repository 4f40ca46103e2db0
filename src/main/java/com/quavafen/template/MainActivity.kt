/*
 * Opens into the drama home screen by placing DramaHomeFragment in the activity's own content
 * frame, with no layout of its own.
 */
package com.quavafen.template

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.template.module.drama.DramaHomeFragment

/**
 * 启动页：显示短剧首页
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself and replacing it again would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DramaHomeFragment.newInstance())
                .commit()
        }
    }
}
