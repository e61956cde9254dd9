/*
 * Lists every setting row the settings screen can show; the activity passes arrays of these
 * through Intents.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.settings

import java.io.Serializable

enum class ContentsStudySettingRow : Serializable {
    SHOW_ANALYSIS,
    READ_ALOUD,
    SOUND_EFFECT,
    DICTATION_SOUND_EFFECT,
    PRE_READING_TIME,
    STUDY_TIME,
    ANSWER_4OPTIONS_OR_TYPING,
    AUTO_NEXT,//自動的で次のフレーズに移動する
    COUNTDOWN_PAUSE_TIME,//一時停止時間
    JAPANESE_AUTO_SPEECH,//日本語を自動再生するかしないか
    ENGLISH_AUTO_SPEECH,//英語を自動再生するかしないか
    ;

    companion object {
        /**
         * Looks up a row by its position in declaration order; reordering the entries changes
         * which row an index gives, and an index out of range throws.
         */
        fun get(idx: Int): ContentsStudySettingRow = values()[idx]
    }
}
