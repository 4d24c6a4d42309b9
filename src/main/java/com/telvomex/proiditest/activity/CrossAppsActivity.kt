/*
 * Shows a list of ads in a ListView. On creation it starts a background JSON task; its callback
 * stores the returned string in prefs and refreshes the adapter when prefs yields a non-empty ad
 * list. Tapping a row opens that ad's appUrl with an ACTION_VIEW intent, looked up by position in
 * prefs.getAds().
 */
package com.telvomex.proiditest.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ListView

import com.telvomex.proiditest.R
import com.telvomex.proiditest.adapters.AdsAdapter
import com.telvomex.proiditest.app.prefs
import com.telvomex.proiditest.async.JsonExtractionTask

class CrossAppsActivity : BaseActivity() {
    override fun getResId() = R.layout.activity_cross_apps

    private val adsAdapter by lazy { AdsAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        JsonExtractionTask(object : JsonExtractionTask.Callback {
            override fun onDataLoaded(data: String) {
                // The raw string is stored first and read back as a list through getAds(), so an
                // empty result leaves the adapter as it was.
                prefs.setAds(data)
                if (!prefs.getAds().isEmpty()) {
                    adsAdapter.refreshAds()
                }

            }
        }).execute()
        with(findViewById<ListView>(R.id.lv_ads)) {
            adapter = adsAdapter
        }
        // Position i indexes prefs.getAds() directly, so it must follow the order the adapter shows.
        findViewById<ListView>(R.id.lv_ads).setOnItemClickListener { _, _, i, _ ->
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getAds()[i].appUrl))
            startActivity(browserIntent)
        }
    }

}
