package com.zalrarex.abceedanalytics.feature.talkCafe.entry

/**
 * Three states of the bubble body; private, so visible only within this file.
 */
private enum class BodyPhase { Loading, Error, Success }
