/*
 * Action carrying the newly chosen VideoPhraseTestType, the value
 * VideoWithPhraseStore.commitTestType stores.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.VideoPhraseTestType

class ChangeTestTypeAction(val testType: VideoPhraseTestType) : FluxAction
