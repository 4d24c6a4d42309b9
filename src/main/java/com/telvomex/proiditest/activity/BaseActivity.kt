/*
 * Gives each subclass its layout, taken from getResId, plus an optional banner ad tied to the
 * activity lifecycle. onCreate inflates the layout, then looks up R.id.adView; when it is found,
 * onCreate loads a test-device request and makes the banner visible. Later hooks resume, pause and
 * destroy that same banner.
 */
package com.telvomex.proiditest.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telvomex.proiditest.R

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Stays null when the subclass layout has no R.id.adView, which is why every lifecycle hook
     * checks it first.
     */
    private var admobBannerAdView: AdView? = null

    protected abstract fun getResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getResId())
        admobBannerAdView = findViewById<AdView>(R.id.adView)
        if (admobBannerAdView != null) {
            val adRequest = AdRequest.Builder().addTestDevice("DAB772F4A13020A26677DE885BD5CB57").build()
            admobBannerAdView?.loadAd(adRequest)
            admobBannerAdView?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        if (admobBannerAdView != null) {
            admobBannerAdView!!.resume()
        }
    }


    override fun onPause() {
        if (admobBannerAdView != null) {
            admobBannerAdView!!.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        admobBannerAdView?.destroy()
        super.onDestroy()
    }

}
