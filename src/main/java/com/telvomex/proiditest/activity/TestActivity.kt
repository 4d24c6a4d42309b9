/*
 * Runs a quiz of QUESTIONS_COUNT questions drawn at random from QUESTIONS, then shows a random
 * entry from RESULTS. questions and questionIndex are shared state. restart fills them and must
 * run before setQuestion, which reads the current entry. nextQuestion advances the index and shows
 * either the next question or the result. All three answer buttons just advance, so the chosen
 * answer has no effect on the outcome.
 */
package com.telvomex.proiditest.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telvomex.proiditest.ANSWERS
import com.telvomex.proiditest.QUESTIONS
import com.telvomex.proiditest.R
import com.telvomex.proiditest.RESULTS
import com.telvomex.proiditest.app.typefaceTools
import com.telvomex.proiditest.utils.AdmobManager

import java.util.Random

import jp.hamcheesedev.outlinedtextview.OutlinedTextView

import org.jetbrains.anko.startActivity

class TestActivity : BaseActivity() {
    companion object {
        private const val QUESTIONS_COUNT = 15
    }

    override fun getResId() = R.layout.activity_test

    private val random = Random()
    private lateinit var questions: List<Int>
    private var questionIndex = 0
    private val adManager by lazy { AdmobManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy property builds AdmobManager now, during creation, rather than at the
        // first showInterstitial call.
        adManager
        findViewById<TextView>(R.id.b_answer_1).setOnClickListener {
            nextQuestion()
        }
        findViewById<TextView>(R.id.b_answer_2).setOnClickListener {
            nextQuestion()
        }
        findViewById<TextView>(R.id.b_answer_3).setOnClickListener {
            nextQuestion()
        }
        findViewById<TextView>(R.id.b_restart).setOnClickListener {
            restart()
        }
        findViewById<TextView>(R.id.b_other_tests).setOnClickListener{
            startActivity<CrossAppsActivity>()
            finish()
        }
        typefaceTools.setAllTextViewsTypeFace(window.decorView)

        restart()
    }


    private fun restart() {
        // shuffled returns a new list, so QUESTIONS keeps its order, and take gives at most
        // QUESTIONS_COUNT entries.
        questions = QUESTIONS.shuffled().take(QUESTIONS_COUNT)
        questionIndex = 0
        setQuestion()
        findViewById<LinearLayout>(R.id.test_container).visibility = View.VISIBLE
        findViewById<View>(R.id.result_container).visibility = View.INVISIBLE

    }

    private fun setQuestion() {
        // Each entry is a string resource id used both for the question text and as the key into
        // ANSWERS, whose list must hold at least three answers.
        findViewById<OutlinedTextView>(R.id.tv_question).setText(questions[questionIndex])
        findViewById<OutlinedTextView>(R.id.tv_question_position).setText(getString(R.string.question_index, questionIndex + 1, QUESTIONS_COUNT))
        findViewById<TextView>(R.id.b_answer_1).setText(ANSWERS[questions[questionIndex]]!![0])
        findViewById<TextView>(R.id.b_answer_2).setText(ANSWERS[questions[questionIndex]]!![1])
        findViewById<TextView>(R.id.b_answer_3).setText(ANSWERS[questions[questionIndex]]!![2])
    }

    private fun nextQuestion() {
        questionIndex++
        if (questionIndex >= QUESTIONS_COUNT) {
            showResult()
        } else {
            setQuestion()
        }
        // Ads follow even indices: answering questions 2, 4 and so on through 14 shows seven
        // interstitials, and the final index 15 is odd, so the result screen appears without one.
        if (questionIndex%2==0){
            adManager.showInterstitial()
        }

    }

    private fun showResult() {
        findViewById<OutlinedTextView>(R.id.tv_result).setText(RESULTS[random.nextInt(RESULTS.size)])
        findViewById<LinearLayout>(R.id.test_container).visibility = View.INVISIBLE
        findViewById<View>(R.id.result_container).visibility = View.VISIBLE
    }
}
