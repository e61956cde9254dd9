package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import java.io.Serializable

/** 各プロジェクトの音声録音が完了、データを取得した時に認識結果が埋め込まれる */
class TemporaryRecognizedResultModel(
    var sound_url:String = "",
    var id_record: String = "",
    var sentences:MutableList<TemporaryCompletedSentence> = mutableListOf()

) : Serializable
