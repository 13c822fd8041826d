/*
 * Groups one avatar category name with its avatar items, serializable through Java serialization.
 */
package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.AvatarItem
import java.io.Serializable
import java.util.ArrayList

class AvtarModel :  Serializable{

    var catName:String? = null
    var avtarList: List<AvatarItem> = ArrayList()
}
