/*
 * Wraps one SDK DPDrama for the recently played list and hands it back unchanged.
 */
package com.quavafen.template.bean

import com.bytedance.sdk.dp.DPDrama

class DramaTabDramaBean(private val drama: DPDrama) {
    fun getDrama() = drama
}
