/*
 * Home screen with three buttons: start a test, open the CrossAppsActivity list, and show a rating
 * dialog. After wiring the listeners, it passes the window's decor view to
 * typefaceTools.setAllTextViewsTypeFace.
 */
package com.telvomex.proiditest.activity

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import com.codemybrainsout.ratingdialog.RatingDialog
import com.telvomex.proiditest.R
import com.telvomex.proiditest.app.typefaceTools

import org.jetbrains.anko.startActivity

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.b_start).setOnClickListener {
            startActivity<TestActivity>()
        }
        findViewById<TextView>(R.id.b_other_tests).setOnClickListener {
            startActivity<CrossAppsActivity>()
        }
        findViewById<TextView>(R.id.b_rate).setOnClickListener {
            showRatingDialog()

        }
        typefaceTools.setAllTextViewsTypeFace(window.decorView)
    }


    private fun showRatingDialog() {
        // The 4f threshold decides which path the library takes for a given rating. The feedback
        // form's submit callback only logs the text under the tag "bla" and shows a toast; it
        // sends the feedback nowhere else.
        RatingDialog.Builder(this)
                .threshold(4f)
                .title(getString(R.string.rate_us))
                .positiveButtonText(getString(R.string.not_now))
                .formTitle(getString(R.string.review))
                .formHint(getString(R.string.hint))
                .formSubmitText(getString(R.string.send_feedback))
                .formCancelText(getString(R.string.cancel))
                .onRatingBarFormSumbit { feedback ->
                    Log.d("bla", feedback)
                    Toast.makeText(this@MainActivity, R.string.feedback_sent, Toast.LENGTH_SHORT).show()
                }.build().show()
    }
    override fun getResId() = R.layout.activity_main

}
