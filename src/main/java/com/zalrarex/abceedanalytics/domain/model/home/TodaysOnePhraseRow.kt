/*
 * Home row for the one-phrase banner, holding optional phrase info.
 */
package com.zalrarex.abceedanalytics.domain.model.home

/**
 * 今日のワンフレーズバナーを表すクラス
 */
class TodaysOnePhraseRow(val todaysPhrase: TodaysPhraseInfo? = null) : HomeRow {
    override val sectionType = HomeListSectionType.ONE_PHRASE_BANNER

    /**
     * This uses the data class equality of the info, so two rows without info also match.
     */
    override fun compare(target: HomeRow): Boolean =
        target is TodaysOnePhraseRow &&
            todaysPhrase == target.todaysPhrase
}
