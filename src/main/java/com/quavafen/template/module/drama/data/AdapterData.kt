/*
 * Pairs one list item's data with the view type DramaHomeListAdapter reports for it.
 */
package com.quavafen.template.module.drama.data

class AdapterData<T> {
    var data: T? = null
    var viewType = 0
}
