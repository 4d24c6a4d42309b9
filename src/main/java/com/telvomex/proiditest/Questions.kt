/*
 * Holds the string resource ids for a 26-question test: the questions in order, three answer
 * choices for each question, and nine result texts. Each value is an R.string id, so the text
 * itself lives in string resources and must be resolved through a Context or Resources.
 */
package com.telvomex.proiditest

/**
 * Position gives the question order: index 0 is question_01 and index 25 is question_26. Adding a
 * question means adding its id here and a matching key in ANSWERS.
 */
val QUESTIONS = listOf(
    R.string.question_01,
    R.string.question_02,
    R.string.question_03,
    R.string.question_04,
    R.string.question_05,
    R.string.question_06,
    R.string.question_07,
    R.string.question_08,
    R.string.question_09,
    R.string.question_10,
    R.string.question_11,
    R.string.question_12,
    R.string.question_13,
    R.string.question_14,
    R.string.question_15,
    R.string.question_16,
    R.string.question_17,
    R.string.question_18,
    R.string.question_19,
    R.string.question_20,
    R.string.question_21,
    R.string.question_22,
    R.string.question_23,
    R.string.question_24,
    R.string.question_25,
    R.string.question_26
)

/**
 * Keyed by the question's resource id, not by its index, so the answers for QUESTIONS[0] are
 * ANSWERS[R.string.question_01], and an id missing from the map gives null with get. Every array
 * has three entries, with index 0 to 2 matching the _1 to _3 suffixes, for 78 answer ids in all.
 * mapOf keeps insertion order, so iterating the keys follows the order of QUESTIONS.
 */
val ANSWERS = mapOf(
    R.string.question_01 to arrayOf(R.string.answer_01_1, R.string.answer_01_2, R.string.answer_01_3),
    R.string.question_02 to arrayOf(R.string.answer_02_1, R.string.answer_02_2, R.string.answer_02_3),
    R.string.question_03 to arrayOf(R.string.answer_03_1, R.string.answer_03_2, R.string.answer_03_3),
    R.string.question_04 to arrayOf(R.string.answer_04_1, R.string.answer_04_2, R.string.answer_04_3),
    R.string.question_05 to arrayOf(R.string.answer_05_1, R.string.answer_05_2, R.string.answer_05_3),
    R.string.question_06 to arrayOf(R.string.answer_06_1, R.string.answer_06_2, R.string.answer_06_3),
    R.string.question_07 to arrayOf(R.string.answer_07_1, R.string.answer_07_2, R.string.answer_07_3),
    R.string.question_08 to arrayOf(R.string.answer_08_1, R.string.answer_08_2, R.string.answer_08_3),
    R.string.question_09 to arrayOf(R.string.answer_09_1, R.string.answer_09_2, R.string.answer_09_3),
    R.string.question_10 to arrayOf(R.string.answer_10_1, R.string.answer_10_2, R.string.answer_10_3),
    R.string.question_11 to arrayOf(R.string.answer_11_1, R.string.answer_11_2, R.string.answer_11_3),
    R.string.question_12 to arrayOf(R.string.answer_12_1, R.string.answer_12_2, R.string.answer_12_3),
    R.string.question_13 to arrayOf(R.string.answer_13_1, R.string.answer_13_2, R.string.answer_13_3),
    R.string.question_14 to arrayOf(R.string.answer_14_1, R.string.answer_14_2, R.string.answer_14_3),
    R.string.question_15 to arrayOf(R.string.answer_15_1, R.string.answer_15_2, R.string.answer_15_3),
    R.string.question_16 to arrayOf(R.string.answer_16_1, R.string.answer_16_2, R.string.answer_16_3),
    R.string.question_17 to arrayOf(R.string.answer_17_1, R.string.answer_17_2, R.string.answer_17_3),
    R.string.question_18 to arrayOf(R.string.answer_18_1, R.string.answer_18_2, R.string.answer_18_3),
    R.string.question_19 to arrayOf(R.string.answer_19_1, R.string.answer_19_2, R.string.answer_19_3),
    R.string.question_20 to arrayOf(R.string.answer_20_1, R.string.answer_20_2, R.string.answer_20_3),
    R.string.question_21 to arrayOf(R.string.answer_21_1, R.string.answer_21_2, R.string.answer_21_3),
    R.string.question_22 to arrayOf(R.string.answer_22_1, R.string.answer_22_2, R.string.answer_22_3),
    R.string.question_23 to arrayOf(R.string.answer_23_1, R.string.answer_23_2, R.string.answer_23_3),
    R.string.question_24 to arrayOf(R.string.answer_24_1, R.string.answer_24_2, R.string.answer_24_3),
    R.string.question_25 to arrayOf(R.string.answer_25_1, R.string.answer_25_2, R.string.answer_25_3),
    R.string.question_26 to arrayOf(R.string.answer_26_1, R.string.answer_26_2, R.string.answer_26_3)
)

/**
 * Nine result ids, where index i holds test_result_(i+1), so valid indices run from 0 to 8 and any
 * index outside that range throws on get.
 */
val RESULTS = listOf(
    R.string.test_result_1,
    R.string.test_result_2,
    R.string.test_result_3,
    R.string.test_result_4,
    R.string.test_result_5,
    R.string.test_result_6,
    R.string.test_result_7,
    R.string.test_result_8,
    R.string.test_result_9
)
