package com.dorvobex.purplesdk.sdkmodels

/** The cloud user's login, kept so an expired token can be renewed. */
data class PUserLoginCModel(var email: String? = null, var password: String? = null)
