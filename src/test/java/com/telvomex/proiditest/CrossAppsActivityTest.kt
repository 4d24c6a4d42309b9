/*
 * Robolectric tests for the cross-apps screen and the stored ads list. The first test serves a
 * two-ad JSON from a local HTTP server and points the download task at it. It then waits for the
 * list to fill before checking the rows and the link a tap opens. The second test checks that
 * Prefs keeps the last parsed list past bad input and across new instances, and that clearing
 * empties it.
 */
package com.telvomex.proiditest

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.draledor.films.zona.app.Prefs
import com.sun.net.httpserver.HttpServer
import com.telvomex.proiditest.activity.CrossAppsActivity
import com.telvomex.proiditest.async.JsonExtractionTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CrossAppsActivityTest {
    private fun ads(vararg names: String) =
        names.joinToString(",", """{"ads":[""", "]}") { """{"name":"$it","appUrl":"https://example.com/$it"}""" }

    @Test
    fun listShowsTheDownloadedAdsAndATapOpensItsApp() {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ads.json") { exchange ->
            val body = ads("One", "Two").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            JsonExtractionTask.adsUrl = "http://127.0.0.1:${server.address.port}/ads.json"
            val activity = Robolectric.buildActivity(CrossAppsActivity::class.java).setup().get()
            val list = activity.findViewById<ListView>(R.id.lv_ads)
            // The download runs off the main thread, so this polls up to 100 times at 50 ms, about
            // 5 s. Each pass runs queued main-looper work so the task's callback can fill the
            // list.
            for (i in 1..100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (list.adapter.count > 0) break
                Thread.sleep(50)
            }
            assertEquals(listOf("One", "Two"), (0..1).map { (list.adapter.getView(it, null, list) as TextView).text })
            // A click at position 1 must open the second ad's link in a view intent.
            list.performItemClick(null, 1, 1)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://example.com/Two", intent.dataString)
        } finally {
            // Zero means the server stops without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun prefsKeepTheLastGoodListUntilCleared() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = Prefs(context)
        prefs.setAds(ads("One"))
        // Text that is not valid JSON must leave the earlier list in place.
        prefs.setAds("{not json")
        assertEquals(listOf("One"), prefs.getAds().map { it.name })
        assertEquals(listOf("One"), Prefs(context).getAds().map { it.name })
        prefs.clearAds()
        // The sum is zero only if both the current instance and a fresh one are empty.
        assertEquals(0, prefs.getAds().size + Prefs(context).getAds().size)
    }
}
