/*
 * Models the learning purpose a user can pick and maps each choice to a top tab. Video, Toeic and
 * Conversation build fixed tabs, while Eiken hands the mapping to its grade.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.value.TopTabType

sealed class Purpose {
    object Video : Purpose()

    /**
     * toTab ignores both scores, so any score pair gives the same TOEIC tab.
     */
    data class Toeic(
        val nowScore: Int = 550,
        val targetScore: Int = 700
    ) : Purpose()

    /**
     * grade is a var, so it can change in place while the same Eiken instance is kept.
     */
    data class Eiken(var grade: EikenGrade = EikenGrade.default) : Purpose()

    object Conversation : Purpose()

    fun toTab() = when (this) {
        is Video -> UserTopTab(
            name_tab = "映画・ドラマ",
            tab_type = TopTabType.video,
            id_tab = "video"
        )

        is Toeic -> UserTopTab(
            name_tab = "TOEIC® L&R TEST",
            tab_type = TopTabType.toeic,
            id_tab = "toeic"
        )

        is Eiken -> grade.toTab()

        is Conversation -> UserTopTab(
            name_tab = "英会話",
            tab_type = TopTabType.speaking,
            id_tab = "speaking"
        )
    }

    /**
     * default yields Video, so a purpose left at default maps to the video tab.
     */
    companion object {
        val default: Video
            get() = Video
    }
}
