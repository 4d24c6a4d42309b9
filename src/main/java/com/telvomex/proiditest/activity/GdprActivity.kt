/*
 * Decides at launch whether to ask for ad consent. It requests consent info for the app's
 * publisher id, saves the EEA flag and status in prefs, and builds the consent screen only when
 * the location is in the EEA or unknown and the status is UNKNOWN. Every other result, including a
 * failed request, goes to MainActivity through startMain, which also finishes this activity.
 * initViews must run before prepareGDPR, because prepareGDPR dereferences the TextViews with !!.
 * The Yes and No buttons store PERSONALIZED or NON_PERSONALIZED both in prefs and in the SDK
 * before leaving.
 */
package com.telvomex.proiditest.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.telvomex.proiditest.R
import com.telvomex.proiditest.app.prefs

import org.jetbrains.anko.startActivity

class GdprActivity : Activity() {


    /**
     * These stay null until initViews runs, which happens only when the consent screen is shown.
     */
    private var tvText: TextView? = null
    private var tvYes: TextView? = null
    private var tvNo: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val consentInformation = ConsentInformation.getInstance(this)
        consentInformation.addTestDevice("DAB772F4A13020A26677DE885BD5CB57")
        consentInformation.requestConsentInfoUpdate(arrayOf(getString(R.string.publisher_id)), object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                prefs.isRequestLocationInEeaOrUnknown = ConsentInformation.getInstance(this@GdprActivity).isRequestLocationInEeaOrUnknown()
                prefs.consentStatus = consentStatus


                if (prefs.isRequestLocationInEeaOrUnknown && consentStatus === ConsentStatus.UNKNOWN) {
                    initViews()
                    prepareGDPR()
                } else {
                    startMain()
                }

            }

            override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                startMain()
            }
        })

    }

    private fun initViews() {
        // The layout is set only here, so the activity shows no content while the consent request
        // is pending.
        setContentView(R.layout.activity_gdpr)
        tvText = findViewById<TextView>(R.id.tv_text)
        tvYes = findViewById<TextView>(R.id.tv_yes)
        tvNo = findViewById<TextView>(R.id.tv_no)
    }

    private fun prepareGDPR() {

        val text = getString(R.string.gdpr_main_text, getApplicationName(this))

        val searchedText = "Learn more."

        // The link span relies on the formatted text containing this exact phrase; for example, if
        // it is found at 120, the span covers 120 to 131.
        val foundIndex = text.indexOf(searchedText)
        val endIndex = foundIndex + searchedText.length
        val ssText = SpannableString(text)


        ssText.setSpan(URLSpan(getString(R.string.privacyUrl)), foundIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod makes the URLSpan clickable, so tapping the phrase opens the privacy
        // URL.
        tvText!!.movementMethod = LinkMovementMethod.getInstance()
        tvText!!.text = ssText

        tvYes!!.setOnClickListener {
            prefs.consentStatus = ConsentStatus.PERSONALIZED
            ConsentInformation.getInstance(this).consentStatus = ConsentStatus.PERSONALIZED
            startMain()
        }

        val contentNo = SpannableString(getString(R.string.gdpr_disagree).toUpperCase())
        contentNo.setSpan(UnderlineSpan(), 0, contentNo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvNo!!.setText(contentNo, TextView.BufferType.SPANNABLE)

        tvNo!!.setOnClickListener {
            prefs.consentStatus = ConsentStatus.NON_PERSONALIZED
            ConsentInformation.getInstance(this).consentStatus = ConsentStatus.NON_PERSONALIZED
            startMain()
        }

        val contentClose = SpannableString(getString(R.string.gdpr_close).toUpperCase())
        contentClose.setSpan(UnderlineSpan(), 0, contentClose.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    }

    companion object {

        /**
         * Uses the localized label resource when labelRes is set, otherwise the non-localized
         * label text; a labelRes of 0 means there is no resource.
         */
        fun getApplicationName(context: Context): String {
            val applicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes
            return if (stringId == 0)
                applicationInfo.nonLocalizedLabel.toString()
            else
                context.getString(stringId)
        }
    }

    private fun startMain() {
        startActivity<MainActivity>()
        finish()
    }


}
