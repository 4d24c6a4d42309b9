package com.telvomex.proiditest.utils

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.telvomex.proiditest.R

class AdmobManager(activity: Activity) {
    private val interstitialAd = InterstitialAd(activity)

    init {
        interstitialAd.adUnitId = activity.getString(R.string.interstitial_ad_unit_id)
        interstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun showInterstitial() {
        if (interstitialAd.isLoaded) {
            interstitialAd.show()
            interstitialAd.loadAd(AdRequest.Builder().build())
        }
    }
}
