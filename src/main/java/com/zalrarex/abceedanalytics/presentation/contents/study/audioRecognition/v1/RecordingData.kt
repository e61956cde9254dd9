/*
 * Mutable holder for a recording cell: time label, sentence, word edits and finished flag.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1

import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit

data class RecordingData(
    var timeText: String = "",
    var sentence: String = "",
    var editList: List<WordEdit>? = null,
    var isFinish: Boolean = false
)
