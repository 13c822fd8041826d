package com.alletec.player.utils

import android.app.Application
import android.content.Context

/**
 * The app's Application, named in the manifest: it keeps the instance the view models and screens
 * reach, and sets up the preferences before any activity is built.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppPreferences.init(this)
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        fun requireApplication(): MyApplication = instance

        val safeContext: Context get() = instance.applicationContext
    }
}
