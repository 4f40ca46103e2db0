/*
 * Balance that TopWithDrawView shows after its prefix.
 */
package com.quavafen.template.module.withdraw.bean

class UserInfo(var amount: Double = 0.0)
