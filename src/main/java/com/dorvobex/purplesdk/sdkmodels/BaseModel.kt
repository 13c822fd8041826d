package com.dorvobex.purplesdk.sdkmodels

/**
 * Common supertype of the SDK's content and entity models, so that one callback or list can carry
 * any of them. It holds no state: the entities' columns are theirs alone.
 */
open class BaseModel
