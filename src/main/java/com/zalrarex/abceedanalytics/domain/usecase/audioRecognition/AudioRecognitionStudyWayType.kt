package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

/**
 * Study modes; each constant has its Japanese label in a comment.
 */
enum class AudioRecognitionStudyWayType {
    // 音読
    Ondoku,
    // カラオケ
    Karaoke,
    // シャドーイング
    Shadowing,
    // スピーチ
    Speech,
    // 1日本語-2英文
    JaToEn
}
