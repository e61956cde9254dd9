/*
 * Subtitle language choices, with a cycling order for toggling and Japanese labels for display.
 */
package com.zalrarex.abceedanalytics.ui.view

enum class SubtitleMode {
    // 英・日
    EnJa,
    En,
    Ja,
    None;

    /**
     * Cycles EnJa → None → En → Ja → EnJa, which is not the declaration order.
     */
    fun next(): SubtitleMode =
        when (this) {
            EnJa -> None
            None -> En
            En -> Ja
            Ja -> EnJa
        }

    fun toDisplayString(): String =
        when (this) {
            EnJa -> "英・日"
            None -> "なし"
            En -> "英"
            Ja -> "日"
        }

    companion object {
        /**
         * A fresh instance always starts from EnJa.
         */
        val default: SubtitleMode
            get() = EnJa
    }
}
