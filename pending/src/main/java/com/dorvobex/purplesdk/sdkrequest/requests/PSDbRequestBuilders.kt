package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ReelDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ShortDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SubtitleDaoBuilder

// The builders of reels, shorts and subtitles, kept apart from PSDbRequest so that PSDbRequest
// compiles while these builders are still being repaired in the database layer.

fun PSDbRequest.reel() = ReelDaoBuilder(dbScope, psDatabase, psData.connection, psData.profile)

fun PSDbRequest.subtitle() = SubtitleDaoBuilder(dbScope, psDatabase, psData.connection, psData.profile)

fun PSDbRequest.short() = ShortDataDaoBuilder(dbScope, psDatabase, psData.connection, psData.profile)
