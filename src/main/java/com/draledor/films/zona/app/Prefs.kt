/*
 * Keeps a cross-promotion ad list and two consent-related settings in the app's private
 * "shared_prefs" file. The ad list is cached in memory and its raw JSON is persisted, so getAds
 * can rebuild the list after a restart. Both settings load their stored values once, at
 * construction, and write back only on change.
 */
package com.draledor.films.zona.app

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.ads.consent.ConsentStatus
import com.google.gson.Gson
import com.snatik.matches.app.AdInfo
import com.snatik.matches.app.AdInfos

class Prefs(context: Context)  {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    private var ads: List<AdInfo> = emptyList()

    fun setAds(adsJson: String){
        try {
            // Parsing happens before saving, so a failed parse leaves both the cache and the
            // stored JSON unchanged.
            ads = Gson().fromJson(adsJson, AdInfos::class.java).ads
            prefs.edit().putString(CROSS_ADS_INFO, adsJson).apply()
        }catch (ex:Exception){
            Log.e("bla", "error converting $adsJson to object", ex)
        }
    }

    fun clearAds() {
        ads = emptyList()
        prefs.edit().remove(CROSS_ADS_INFO).apply()
    }

    fun getAds(): List<AdInfo> {
        // An empty cache triggers a reload, so a stored list with zero ads is parsed again on
        // every call.
        if(ads.isEmpty()){
            val adsJson = prefs.getString(CROSS_ADS_INFO, "")
            if(adsJson.isNotEmpty()){
                ads = Gson().fromJson(adsJson, AdInfos::class.java).ads
            }
        }
        return ads
    }

    private fun getBoolean(key: String, default: Boolean = false): Boolean {
        return prefs.getBoolean(key, default)
    }

    private fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    private fun getString(key: String, default: String = ""): String {
        return prefs.getString(key, default)
    }

    private fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    var isRequestLocationInEeaOrUnknown: Boolean = getBoolean(IS_REQUEST_IN_EEA, false)
        set(value) {
            // Skips the disk write when the same value is assigned again.
            if(field != value){
                field = value
                putBoolean(IS_REQUEST_IN_EEA, value)
            }
        }

    /**
     * The enum is stored by name; a missing key falls back to UNKNOWN.
     */
    var consentStatus: ConsentStatus = ConsentStatus.valueOf(getString(CONSENT_STATUS, ConsentStatus.UNKNOWN.name))
        set(value) {
            if(field != value){
                field = value
                putString(CONSENT_STATUS, value.name)
            }
        }

    companion object  {
        const val PREFS_FILENAME = "shared_prefs"
        private const val IS_REQUEST_IN_EEA = "isRequestLocationInEeaOrUnknown"
        private const val CONSENT_STATUS = "consent_status"

        const val DIFFICULTY = "difficulty_"
        const val CROSS_ADS_INFO = "cross_ads"
    }
}
