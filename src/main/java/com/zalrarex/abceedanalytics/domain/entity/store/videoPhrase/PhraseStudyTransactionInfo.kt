/*
 * Carries a phrase study transaction's id and learn mode, plus four nullable parts that may each
 * be absent: next lesson, trailing question ids, skill upload response and dictation answers.
 */
package com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadResponse
import com.zalrarex.abceedanalytics.domain.value.LearnMode

data class PhraseStudyTransactionInfo(
    val studyTransactionId : String,
    val learnMode : LearnMode,

    val nextLesson : PhraseStudyModeMasterNextLesson?,
    val trailingQuestionIdList : List<Int>?,
    val englishSkill : PhraseLearningProgressUploadResponse?,
    val questionAnswerList : List<DictationQuestionAnswer>?
)
