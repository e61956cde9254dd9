package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.value.TopTabType

sealed class Purpose {
    object Video : Purpose()

    /**
     * Without arguments this starts from a score of 550 with a target of 700.
     */
    data class Toeic(
        val nowScore: Int = 550,
        val targetScore: Int = 700
    ) : Purpose()

    /**
     * grade is var, so changing it on an existing instance changes its tab and its equality.
     */
    data class Eiken(var grade: EikenGrade = EikenGrade.default) : Purpose()

    object Conversation : Purpose()

    /**
     * Eiken defers to its grade, so each grade can give its own tab.
     */
    fun toTab() = when (this) {
        is Video -> UserTopTab(
            id_tab = "映画・ドラマ",
            name_tab = TopTabType.video,
            tab_type = "video"
        )

        is Toeic -> UserTopTab(
            id_tab = "TOEIC® L&R TEST",
            name_tab = TopTabType.toeic,
            tab_type = "toeic"
        )

        is Eiken -> grade.toTab()

        is Conversation -> UserTopTab(
            id_tab = "英会話",
            name_tab = TopTabType.speaking,
            tab_type = "speaking"
        )
    }

    /**
     * Video is the purpose used when none is chosen.
     */
    companion object {
        val default: Video
            get() = Video
    }
}
