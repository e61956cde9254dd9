/*
 * Tests whether a VideoPhraseStudyResult has the given questionId, so it can be passed wherever a
 * (VideoPhraseStudyResult) -> Boolean function is expected.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResult
import kotlin.jvm.functions.Function1

class DeleteAnswerQuestionIdPredicate(private val questionId: Int) : Function1<VideoPhraseStudyResult, Boolean> {
    override operator fun invoke(it: VideoPhraseStudyResult) = it.questionId == questionId
}
