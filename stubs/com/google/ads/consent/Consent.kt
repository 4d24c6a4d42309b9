// Stand-in for the consent SDK (not served here): no server, so it answers at once with the
// status last set on this device, kept in a preferences file of its own. It can't tell where the
// device is, so the location counts as unknown.
package com.google.ads.consent

import android.content.Context

enum class ConsentStatus { PERSONALIZED, NON_PERSONALIZED, UNKNOWN }

interface ConsentInfoUpdateListener {
    fun onConsentInfoUpdated(consentStatus: ConsentStatus)

    fun onFailedToUpdateConsentInfo(errorDescription: String)
}

class ConsentInformation private constructor(context: Context) {
    private val store = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE)

    var consentStatus: ConsentStatus
        get() = ConsentStatus.valueOf(store.getString(STATUS, null) ?: ConsentStatus.UNKNOWN.name)
        set(value) = store.edit().putString(STATUS, value.name).apply()

    fun addTestDevice(deviceId: String) {}

    fun requestConsentInfoUpdate(publisherIds: Array<String>, listener: ConsentInfoUpdateListener) =
        listener.onConsentInfoUpdated(consentStatus)

    fun isRequestLocationInEeaOrUnknown() = true

    companion object {
        private const val STATUS = "consent_status"

        fun getInstance(context: Context) = ConsentInformation(context.applicationContext)
    }
}
