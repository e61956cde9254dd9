/*
 * Singleton home row for the pinned phrase learning section.
 */
package com.zalrarex.abceedanalytics.domain.model.home

/**
 * フレーズ学習をピン留めしたいセクションを表す
 * object
 */
object PhraseLearningPinRow : HomeRow {
    override val sectionType = HomeListSectionType.PHRASE_LEARNING_PIN

    /**
     * It carries no data, so it matches only itself.
     */
    override fun compare(target: HomeRow): Boolean =
        target is PhraseLearningPinRow
}
