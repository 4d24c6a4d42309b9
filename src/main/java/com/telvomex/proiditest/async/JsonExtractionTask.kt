/*
 * Downloads the ads JSON text off the main thread and hands it to the callback on the main thread.
 * On failure the error is logged and the callback is not called.
 */
package com.telvomex.proiditest.async

import android.os.AsyncTask
import android.util.Log

import java.net.URL

class JsonExtractionTask(private val callback: Callback) : AsyncTask<Void, Void, String?>() {
    interface Callback {
        fun onDataLoaded(data: String)
    }

    override fun doInBackground(vararg params: Void?): String? {
        return try {
            URL(adsUrl).readText()
        } catch (ex: Exception) {
            Log.e("bla", "error loading $adsUrl", ex)
            null
        }
    }

    override fun onPostExecute(result: String?) {
        if (result != null) {
            callback.onDataLoaded(result)
        }
    }

    /**
     * adsUrl is read when the download runs, so setting it before execute changes the request, as
     * the tests do.
     */
    companion object {
        /** The cross-promotion JSON; by default the stand-in server that the README starts. */
        var adsUrl = "http://127.0.0.1:8000/ads.json"
    }
}
