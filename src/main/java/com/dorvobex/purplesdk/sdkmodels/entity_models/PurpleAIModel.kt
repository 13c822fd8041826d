package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * One AI search exchange of a profile: the question asked and the answer given.
 */
@Entity(tableName = "PurpleAIModel")
data class PurpleAIModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0L,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0L,
    @ColumnInfo(name = "profileId") var profileId: String? = null,
    @ColumnInfo(name = "localProfileId") var localProfileId: Long = 0L,
    @ColumnInfo(name = "question") var question: String? = null,
    @ColumnInfo(name = "answer") var answer: String? = null,
) : BaseModel()
