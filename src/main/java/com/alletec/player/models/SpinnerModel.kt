/*
 * Holds two strings, GmtName and Gmttime, both empty by default.
 */
package com.alletec.player.models

data class SpinnerModel(
    var GmtName: String = "",
    var Gmttime: String = ""
)
