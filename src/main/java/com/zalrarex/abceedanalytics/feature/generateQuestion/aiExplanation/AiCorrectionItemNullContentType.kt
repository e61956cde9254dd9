/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

private object AiCorrectionItemNullContentType : (Any?) -> Nothing? {
    override operator fun invoke(p1: Any?): Nothing? = null
}
