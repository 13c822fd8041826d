package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AppDesignModel")
data class AppDesignModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,

    @ColumnInfo(name = "type")
    var type: String? = null,

    @ColumnInfo(name = "media_type")
    var media_type: String? = null,

    @ColumnInfo(name = "urls")
    var urls: String? = null,

    @ColumnInfo(name = "byteArray")
    var byteArray: ByteArray? = null,


    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppDesignModel

        // uid is compared too, so rows with identical content but different generated keys are
        // unequal, while unsaved rows all share uid 0.
        if (uid != other.uid) return false
        if (type != other.type) return false
        if (media_type != other.media_type) return false
        if (urls != other.urls) return false
        // Both arrays null counts as equal. Exactly one null counts as unequal. Otherwise the
        // bytes are compared element by element.
        if (byteArray != null) {
            if (other.byteArray == null) return false
            if (!byteArray.contentEquals(other.byteArray)) return false
        } else if (other.byteArray != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (media_type?.hashCode() ?: 0)
        result = 31 * result + (urls?.hashCode() ?: 0)
        // contentHashCode keeps the hash consistent with the content-based byte comparison in
        // equals.
        result = 31 * result + (byteArray?.contentHashCode() ?: 0)
        return result
    }
}
