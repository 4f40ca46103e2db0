// Stand-in for the tools base library's pull-to-refresh header (a spinner).
package com.tools.base.view

import android.content.Context
import android.widget.ProgressBar

open class CusRefreshLayout(context: Context?) : ProgressBar(context)
