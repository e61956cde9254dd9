/*
 * Singleton home row for the recommended study section, holding no data.
 */
package com.zalrarex.abceedanalytics.domain.model.home

object RecommendStudyRow : HomeRow {
    override val sectionType = HomeListSectionType.RECOMMEND

    /**
     * It matches only itself.
     */
    override fun compare(target: HomeRow): Boolean =
        target is RecommendStudyRow
}
