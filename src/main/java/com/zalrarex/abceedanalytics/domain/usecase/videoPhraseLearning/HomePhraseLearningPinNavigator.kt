/*
 * Declares the home pin's screen launches: a lesson, a review session of question ids, or video
 * selection.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

interface HomePhraseLearningPinNavigator {
    fun launchLesson(
        idTest: String,
        level: Int,
        chapterId: Int,
        lessonId: Int
    )
    fun launchReviewSession(questionIds: List<Int>)
    fun openVideoSelect(pinnedVideoType: String?)
}
