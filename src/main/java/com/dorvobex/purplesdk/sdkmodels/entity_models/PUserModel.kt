/*
 * Stores one user as a row of a Room table, keyed by userId, and extends BaseModel. Every property
 * has a default, so Kotlin generates a no-argument constructor that Room can use. Text fields
 * default to null, and numbers and flags default to zero or false. Date-like fields such as
 * creditExpireDate and lastLogin are kept as plain strings, with no parsing here.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

@Entity(tableName = "PUserModel")
data class PUserModel(
    @ColumnInfo(name = "token") var token: String? = null,

    @PrimaryKey @ColumnInfo(name = "userId") var userId: String = "",

    @ColumnInfo(name = "customerId") var customerId: String? = null,

    @ColumnInfo(name = "userType") var userType: Int = 0,

    @ColumnInfo(name = "firstName") var firstName: String? = null,

    @ColumnInfo(name = "lastName") var lastName: String? = null,

    @ColumnInfo(name = "email") var email: String? = null,

    @ColumnInfo(name = "profilePicture") var profilePicture: String? = null,

    @ColumnInfo(name = "phoneNo") var phoneNo: String? = null,

    @ColumnInfo(name = "credits") var credits: Int = 0,

    @ColumnInfo(name = "unlimitedCredits") var unlimitedCredits: Int = 0,

    @ColumnInfo(name = "isUnlimitedCredit") var isUnlimitedCredit: Boolean = false,

    @ColumnInfo(name = "creditExpireDate") var creditExpireDate: String? = null,

    @ColumnInfo(name = "trialExpire") var trialExpire: String? = null,

    @ColumnInfo(name = "lastLogin") var lastLogin: String? = null,

    @ColumnInfo(name = "status") var status: Int = 0,

    @ColumnInfo(name = "isVerified") var isVerified: Boolean = false,

    @ColumnInfo(name = "isMultiDns") var isMultiDns: Boolean = false,

    @ColumnInfo(name = "addedBy") var addedBy: String? = null,

    @ColumnInfo(name = "createdAt") var createdAt: String? = null,

    @ColumnInfo(name = "updatedAt") var updatedAt: String? = null,

    @ColumnInfo(name = "deletedAt") var deletedAt: String? = null

) : BaseModel()
