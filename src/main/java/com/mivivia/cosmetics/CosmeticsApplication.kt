/*
 * Application subclass that, after the base class's own startup, enables Stetho, plants a
 * CrashlyticsTree into Timber and installs MultiDex.
 */
package com.mivivia.cosmetics

import app.di.CosmeticsApplicationBase
import app.ui2.CrashlyticsTree
import com.facebook.stetho.Stetho
import androidx.multidex.MultiDex
import timber.log.Timber

class CosmeticsApplication: CosmeticsApplicationBase() {

    override fun onCreate() {
        super.onCreate()

        Stetho.initializeWithDefaults(this)

        Timber.plant(CrashlyticsTree())

        MultiDex.install(applicationContext)
    }
}
