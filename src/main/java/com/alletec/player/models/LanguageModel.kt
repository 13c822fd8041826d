/*
 * Pairs a language's display name with its code and makes the pair parcelable. The name is written
 * first and the code second, and the Parcel constructor reads them in that same order. The two
 * methods must therefore change together.
 */
package com.alletec.player.models

import android.os.Parcel
import android.os.Parcelable

data class LanguageModel(
    var languageName:String?=null,
    var languageCode:String?=null
): ParcelableModel(){
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageName)
        parcel.writeString(languageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets Android rebuild a LanguageModel from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LanguageModel> {
        override fun createFromParcel(parcel: Parcel): LanguageModel {
            return LanguageModel(parcel)
        }

        override fun newArray(size: Int): Array<LanguageModel?> {
            return arrayOfNulls(size)
        }
    }



}
