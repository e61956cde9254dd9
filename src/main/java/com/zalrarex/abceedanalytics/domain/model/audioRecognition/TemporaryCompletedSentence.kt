package com.zalrarex.abceedanalytics.domain.model.audioRecognition

/** 認識後に、開始時間つきで単語を綴るためのデータクラス */
class TemporaryCompletedSentence (
    var text: String = "",
    var startTime: Double = 0.0
) : java.io.Serializable
