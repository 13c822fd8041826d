/*
 * Mutable option entry with a type and name, plus an optional icon or image.
 */
package com.alletec.player.models

data class OptionListModel(var type: Int, var name: String, var icon: Int?=null, var image: String?=null ){

}
