/*
 * Lists the repeat choices for audio playback and maps each to the integer repeat-mode code a
 * player takes: 0, 1 or 2.
 */
package com.zalrarex.abceedanalytics.ui.view

enum class RepeatMode {
    Off,        //反復しない
    One,        //1つの音声を反復する
    All,        //リスト(タグか未指定の場合はすべて)を反復する
    Section,    //セクションを反復する。ただし、音声が1つの場合は1つの音声を反復する。その際の状態はPlayer.REPEAT_MODE_ONEと同じになる
    ;

    fun toPlayerRepeatMode(): Int {
        return when (this) {
            Off -> 0
            One -> 1
            All -> 2
            Section -> 1
        }
    }
}
