/*
 * Holds a user name and password pair, both nullable and mutable.
 */
package com.dorvobex.purplesdk.sdkmodels

data class PMediaDataLoginCModel(var userName: String? = null,var password : String?=null)
