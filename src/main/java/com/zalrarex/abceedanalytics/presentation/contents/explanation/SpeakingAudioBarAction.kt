package com.zalrarex.abceedanalytics.presentation.contents.explanation

/**
 * 音声パターンバー アクション。
 */
enum class SpeakingAudioBarAction {
    // 正解をロードする
    LOAD_CORRECT,

    // 波形バーを削除する
    CLEAR,

    // あなたの音声をロードする
    LOAD_YOUR_SOUND;
}
