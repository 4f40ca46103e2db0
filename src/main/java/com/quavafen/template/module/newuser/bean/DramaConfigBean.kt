/*
 * Only a holder for Drama, the id and title pairs that DramaApiHelper returns.
 */
package com.quavafen.template.module.newuser.bean

class DramaConfigBean {
    class Drama(var id: Long = 0, var title: String = "")
}
