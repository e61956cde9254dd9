package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel

/** 認識中になんらかの状態変化があった場合、それをView側に通知します */
interface RecognizedResultViewListener {


    /** 文章を修正確定したときに呼び出します */
    fun reloadSentences(texts: MutableList<String>)


    /** 結果の更新に伴う各部での文章などを変更します */
    fun updateRealtimeSentence(
        text: String,
        words: List<WordTextWithTime>,
        alts:List<SpeechRecognitionAlternativeModel>
    )

}
