/*
 * Sets the app-wide prefs and typeface helpers when the application starts; reading either
 * lateinit property before onCreate throws.
 */
package com.telvomex.proiditest.app

import android.app.Application

import com.draledor.films.zona.app.Prefs

lateinit var prefs: Prefs
lateinit var typefaceTools: TypefaceTools

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        prefs = Prefs(this)
        typefaceTools = TypefaceTools(this)
    }
}
