/*
 * Turns navigator calls into Activity intents started from the held Context. Each intent gets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when that Context is not an Activity. An unknown
 * level or an empty id list starts nothing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import android.content.Context
import android.content.Intent
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyActivity

class HomePhraseLearningPinNavigatorImpl(
    private val context: Context
) : HomePhraseLearningPinNavigator {

    override fun launchLesson(
        idTest: String,
        level: Int,
        chapterId: Int,
        lessonId: Int
    ) {
        // Maps the int back to a PhraseLearningLevel by its value. An int that no entry matches
        // returns silently without starting a lesson.
        val levelEnum = PhraseLearningLevel.entries.find { it.value == level }
            ?: return
        // Tags the study session as launched from the pin.
        val intent = VideoPhraseStudyActivity.createIntent(
            context = context,
            levelId = levelEnum,
            chapterId = chapterId,
            lessonId = lessonId,
            idTest = idTest,
            sessionOrigin = "pin"
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun launchReviewSession(questionIds: List<Int>) {
        if (questionIds.isEmpty()) return
        // Spreads the ids into the vararg questionIdList.
        val intent = VideoPhraseStudyActivity.createIntent(
            context = context,
            questionIdList = *questionIds.toIntArray()
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openVideoSelect(pinnedVideoType: String?) {
        // pinnedVideoType passes through unchanged, null included.
        val intent = VideoSelectActivity
            .createIntent(context, pinnedVideoType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
