/*
 * Room entity for a category row tied to a connection through connectionId. It carries ordering
 * indices, names, country details, a stream type and flags for catchup, parental control and
 * hidden. A secondary constructor builds a country-derived category from just a name and a stream
 * type. equals and hashCode are written field by field over the same fifteen constructor
 * properties, so a new column must be added to both to keep equal objects hashing alike.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

@Entity(
    tableName = "CategoryModel"
)
data class CategoryModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,

    @ColumnInfo(name = "categoryIndex")
    var categoryIndex: Int = 0,

    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null,

    @ColumnInfo(name = "countryIndex")
    var countryIndex: Int = 0,


    @ColumnInfo(name = "categoryName")
    var categoryName: String? = null,

    @ColumnInfo(name = "streamType")
    var streamType: PSStreamType = PSStreamType.DEFAULT,

    @ColumnInfo(name = "countryName")
    var countryName: String? = null,

    @ColumnInfo(name = "countryCode")
    var countryCode: String? = null,

    @ColumnInfo(name = "categoryImage")
    var categoryImage: String? = null,

    @ColumnInfo(name = "countryNameByCatId")
    var countryNameByCatId: String? = null,

    @ColumnInfo(name = "countryCodeByCatId")
    var countryCodeByCatId: String? = null,

    @ColumnInfo(name = "isCatchupCategory")
    var isCatchupCategory: Boolean = false,

    @ColumnInfo(name = "parentalControl")
    var parentalControl: Boolean = false,

    @ColumnInfo(name = "hidden")
    var hidden: Boolean = false,
) : BaseModel() {
    /**
     * The one name fills categoryId, categoryName, countryName and countryNameByCatId, and the
     * code and image fields get empty strings rather than null. For example, "X" yields categoryId
     * "X", categoryName "X" and countryCode "". uid stays 0, so Room generates a key on insert.
     */
    constructor(
        countryName: String,
        streamType: PSStreamType
    ) : this(
        uid = 0,
        connectionId = 0,
        categoryIndex = 0,
        categoryId = countryName,
        countryIndex = 0,
        categoryName = countryName,
        streamType = streamType,
        countryName = countryName,
        countryCode = "",
        countryNameByCatId = countryName,
        countryCodeByCatId = "",
        isCatchupCategory = false,
        categoryImage = "",
        parentalControl = false,
        hidden = false
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class is final, so this is check admits only CategoryModel instances.
        if (other !is CategoryModel) return false

        // Including uid means two categories with the same content but different generated keys
        // compare unequal.
        if (uid != other.uid) return false
        if (connectionId != other.connectionId) return false
        if (categoryIndex != other.categoryIndex) return false
        if (categoryId != other.categoryId) return false
        if (countryIndex != other.countryIndex) return false
        if (categoryName != other.categoryName) return false
        if (streamType != other.streamType) return false
        if (countryName != other.countryName) return false
        if (countryCode != other.countryCode) return false
        if (categoryImage != other.categoryImage) return false
        if (countryNameByCatId != other.countryNameByCatId) return false
        if (countryCodeByCatId != other.countryCodeByCatId) return false
        if (isCatchupCategory != other.isCatchupCategory) return false
        if (parentalControl != other.parentalControl) return false
        if (hidden != other.hidden) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + connectionId.hashCode()
        // Int fields are added directly because an Int's hash is its own value.
        result = 31 * result + categoryIndex
        // Null strings contribute 0, the same treatment as in AppDesignModel.
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + countryIndex
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + streamType.hashCode()
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (categoryImage?.hashCode() ?: 0)
        result = 31 * result + (countryNameByCatId?.hashCode() ?: 0)
        result = 31 * result + (countryCodeByCatId?.hashCode() ?: 0)
        // Each Boolean contributes 1 or 0. For example, with hidden true the running result
        // becomes 31 * result + 1.
        result = 31 * result + (if (isCatchupCategory) 1 else 0)
        result = 31 * result + (if (parentalControl) 1 else 0)
        result = 31 * result + (if (hidden) 1 else 0)
        return result
    }
}
