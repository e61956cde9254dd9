package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyWayType

/**
 * 音声認識関連 Repository
 */
interface AudioRecognition2Repository {
    // 学習モードの読み込み
    fun readStudyWay(): Observable<AudioRecognitionStudyWayType>

    // 学習モードの更新
    fun updateStudyWey(way: AudioRecognitionStudyWayType)
}
