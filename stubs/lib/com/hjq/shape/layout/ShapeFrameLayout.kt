// Stand-in for the ShapeView library's frame layout (shapes not drawn).
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShapeFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
