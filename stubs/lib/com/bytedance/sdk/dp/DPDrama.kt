// Stand-in for the drama-content SDK's drama: its id and title.
package com.bytedance.sdk.dp

class DPDrama(var id: Long = 0, var title: String = "")
