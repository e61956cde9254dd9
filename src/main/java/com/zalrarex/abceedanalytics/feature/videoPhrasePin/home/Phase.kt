package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

/**
 * Phases of the entrance: [Before] it shows, [Shown], and [Exiting].
 */
private enum class Phase { Before, Shown, Exiting }
