package com.zalrarex.abceedanalytics.data.repository

import b8.o_2
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyWayType

/**
 * 音声認識関連 Repository
 */
internal interface AudioRecognition2Repository {
    // 学習モードの読み込み
    fun readStudyWay(): o_2<AudioRecognitionStudyWayType>

    // 学習モードの更新
    fun updateStudyWey(way: AudioRecognitionStudyWayType)
}
