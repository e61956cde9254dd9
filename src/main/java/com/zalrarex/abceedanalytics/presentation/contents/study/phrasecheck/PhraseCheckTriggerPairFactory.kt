/*
 * Builds a Pair with the screen id first and the next child trigger second.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger

val PhraseCheckTriggerPairFactory = { screenId: Int, nextTrigger: StudyContentsBaseChildTrigger -> Pair(screenId, nextTrigger) }
