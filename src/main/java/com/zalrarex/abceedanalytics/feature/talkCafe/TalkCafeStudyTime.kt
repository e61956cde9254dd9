/*
 * Declares two constant string identifiers, one for Talk Cafe study and one for its test.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe

const val TALK_CAFE_STUDY_ID = "talk_cafe"
const val TALK_CAFE_TEST_ID = "talk_cafe_test_1"
