/*
 * Drives the main menu. Its buttons use the asset font, and the start and other-tests buttons open
 * the quiz and cross-apps screens. A two-star rating with typed feedback must end in the
 * feedback-sent toast.
 */
package com.telvomex.proiditest

import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.codemybrainsout.ratingdialog.RatingDialog
import com.telvomex.proiditest.activity.CrossAppsActivity
import com.telvomex.proiditest.activity.MainActivity
import com.telvomex.proiditest.activity.TestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.codemybrainsout.ratingdialog.R as RatingR

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun menuStartsScreensTakesLowRatingFeedbackAndUsesTheAppTypeface() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val start = activity.findViewById<TextView>(R.id.b_start)
        assertEquals(Typeface.createFromAsset(activity.assets, "fonts/DejaVuSans.ttf"), start.typeface)

        // nextStartedActivity removes the intent it returns, so each check sees only the screen
        // started by the click just before it.
        start.performClick()
        assertEquals(TestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<TextView>(R.id.b_other_tests).performClick()
        assertEquals(CrossAppsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<TextView>(R.id.b_rate).performClick()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // Two stars counts as a low rating here, so the feedback field and submit button are used
        // next.
        dialog.ratingBarView.rating = 2f
        dialog.findViewById<EditText>(RatingR.id.dialog_rating_feedback)!!.setText("More tests")
        dialog.findViewById<View>(RatingR.id.dialog_rating_button_feedback_submit)!!.performClick()
        assertEquals(activity.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast())
    }
}
