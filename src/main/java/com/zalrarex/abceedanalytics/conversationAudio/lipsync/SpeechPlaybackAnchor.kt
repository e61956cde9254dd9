package com.zalrarex.abceedanalytics.conversationAudio.lipsync

/**
 * 발화 [utteranceId]의 [generation]번째 재생이 시작됐음을 알린다.
 */
data class SpeechPlaybackAnchor(val utteranceId: String, val generation: Int)
