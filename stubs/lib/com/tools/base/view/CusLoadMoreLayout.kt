// Stand-in for the tools base library's load-more footer (a spinner).
package com.tools.base.view

import android.content.Context

class CusLoadMoreLayout(context: Context?) : CusRefreshLayout(context)
