package com.alletec.player.models

import android.os.Parcelable

/**
 * Base of the models passed between screens in intents; each writes and reads its own fields.
 */
abstract class ParcelableModel : Parcelable
