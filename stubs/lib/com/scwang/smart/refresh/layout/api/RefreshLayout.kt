// Stand-in for the pull-to-refresh library's (SmartRefreshLayout) layout interface.
package com.scwang.smart.refresh.layout.api

/**
 * Declares no members here, unlike SmartRefreshLayout's interface, which declares control methods
 * such as finishRefresh.
 */
interface RefreshLayout
