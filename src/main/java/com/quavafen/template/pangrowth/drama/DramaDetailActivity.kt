/*
 * Opens one drama by its id extra: it asks DPSdk for the drama, shows its title, and records the
 * play through DramaUtil so the drama leads the recently played list.
 */
package com.quavafen.template.pangrowth.drama

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk

/**
 * 短剧播放页：内容 SDK 播放器的简单替身，显示剧名并记入最近播放
 */
class DramaDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleView = TextView(this)
        setContentView(titleView)
        // A missing id extra asks for id 0; a null or empty answer leaves the title empty and
        // records nothing.
        DPSdk.requestDrama(listOf(intent.getLongExtra(EXTRA_ID, 0))) { list ->
            val drama = list?.firstOrNull() ?: return@requestDrama
            titleView.text = drama.title
            DramaUtil.recordPlay(drama)
        }
    }

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_FROM = "from"

        /**
         * Shortcut that passes on only the drama's id.
         */
        fun start(context: Context, drama: DPDrama, from: String) = start(context, drama.id, from)

        fun start(context: Context, sourceId: Long, from: String) {
            context.startActivity(
                Intent(context, DramaDetailActivity::class.java)
                    .putExtra(EXTRA_ID, sourceId)
                    .putExtra(EXTRA_FROM, from)
            )
        }
    }
}
