/*
 * Flux action with no payload, signalling the setting tutorial was shown.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class WordTestShownSettingTutorialAction : FluxAction
