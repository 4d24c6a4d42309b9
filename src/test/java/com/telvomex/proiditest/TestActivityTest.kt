/*
 * Plays the quiz to its end and back. For each of 15 questions it checks the position label and
 * that the shown question is from QUESTIONS and not yet asked. It also checks that the three
 * buttons show that question's ANSWERS in order, then picks the third. Afterwards the result panel
 * must replace the quiz and show one of RESULTS. Restart must return to question one, and
 * other-tests must open the cross-apps screen and finish this one.
 */
package com.telvomex.proiditest

import android.view.View
import android.widget.TextView
import com.telvomex.proiditest.activity.CrossAppsActivity
import com.telvomex.proiditest.activity.TestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @Test
    fun fifteenQuestionsReachAResultAndRestartBeginsAgain() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        fun view(id: Int) = activity.findViewById<View>(id)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        val asked = mutableSetOf<Int>()
        for (n in 1..15) {
            assertEquals(activity.getString(R.string.question_index, n, 15), text(R.id.tv_question_position))
            // single fails unless exactly one known question matches the shown text.
            val question = QUESTIONS.single { activity.getString(it) == text(R.id.tv_question) }
            // add returns false on a repeat, so no question may come up twice in one run.
            assertTrue(asked.add(question))
            assertEquals(ANSWERS[question]!!.map { activity.getString(it) },
                listOf(text(R.id.b_answer_1), text(R.id.b_answer_2), text(R.id.b_answer_3)))
            view(R.id.b_answer_3).performClick()
        }
        assertEquals(View.INVISIBLE, view(R.id.test_container).visibility)
        assertEquals(View.VISIBLE, view(R.id.result_container).visibility)
        assertTrue(RESULTS.any { activity.getString(it) == text(R.id.tv_result) })

        view(R.id.b_restart).performClick()
        assertEquals(activity.getString(R.string.question_index, 1, 15), text(R.id.tv_question_position))
        assertEquals(View.VISIBLE, view(R.id.test_container).visibility)

        view(R.id.b_other_tests).performClick()
        assertEquals(CrossAppsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
