/*
 * Holds one interstitial per activity and starts loading it at construction.
 */
package com.telvomex.proiditest.utils

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.telvomex.proiditest.R

class AdmobManager(activity: Activity) {
    private val interstitialAd = InterstitialAd(activity)
    private val adRequest = AdRequest.Builder().build()

    init {
        interstitialAd.adUnitId = activity.getString(R.string.interstitial_ad_unit_id)
        interstitialAd.loadAd(adRequest)
    }

    /**
     * Does nothing if no ad is ready; after a show it starts loading the next one with the same
     * request.
     */
    fun showInterstitial() {
        if (interstitialAd.isLoaded) {
            interstitialAd.show()
            interstitialAd.loadAd(adRequest)
        }
    }
}
