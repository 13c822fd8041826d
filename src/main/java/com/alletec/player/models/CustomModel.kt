/*
 * A BaseModel subtype carrying an optional title and a count kept as text.
 */
package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

class CustomModel(
    var title: String? = null,
    var count: String?=null
):BaseModel(){

}
