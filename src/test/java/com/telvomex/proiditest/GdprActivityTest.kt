/*
 * Checks the consent screen on a first launch and on a later one. The first build must show text
 * starting with the app name and one Learn more link to the privacy URL. Tapping yes must open the
 * main screen and finish this one. It must also record personalized consent both in Prefs and in
 * the consent SDK's store. A second build, with that choice saved, must skip the form and go
 * straight to the main screen.
 */
package com.telvomex.proiditest

import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import com.draledor.films.zona.app.Prefs
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.telvomex.proiditest.activity.GdprActivity
import com.telvomex.proiditest.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GdprActivityTest {
    @Test
    fun firstStartAsksAndStoresTheChoiceLaterStartsSkipTheForm() {
        val activity = Robolectric.buildActivity(GdprActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.tv_text).text as Spanned
        assertTrue(text.startsWith(activity.getString(R.string.app_name)))
        // single() fails if the text holds no link or more than one.
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals("Learn more.", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        assertEquals(activity.getString(R.string.privacyUrl), link.url)
        assertEquals("NO, THANKS", activity.findViewById<TextView>(R.id.tv_no).text.toString())

        activity.findViewById<TextView>(R.id.tv_yes).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals(ConsentStatus.PERSONALIZED, Prefs(activity).consentStatus)
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(activity).consentStatus)

        val again = Robolectric.buildActivity(GdprActivity::class.java).setup().get()
        // Without tv_text the form was not shown at all.
        assertNull(again.findViewById(R.id.tv_text))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
