/*
 * Serializable holder for one question's expected sentence, its test, part and question numbers,
 * and whether the question is a grammar-check test.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import java.io.Serializable

class AudioRecognitionQuestionModel(
    var correctSentence: String?,
    var id_question: String = "",
    var description: String = "",
    var isGrammarCheckTest: Boolean = false,
    var id_test: String,
    var num_part: Int,
    var num_question: Int
) : Serializable {

}
