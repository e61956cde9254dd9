/*
 * Home row that wraps the recommended content list.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource

/**
 * オススメコンテンツリストを表す
 */
class RecommendedContentListRow(val contentList: List<HomeContentResource>) : HomeRow {
    override val sectionType = HomeListSectionType.RECOMMENDED_CONTENT_LIST

    /**
     * The lists are compared element by element in order, so reordered or changed items make the
     * rows differ.
     */
    override fun compare(target: HomeRow): Boolean =
        target is RecommendedContentListRow &&
            contentList == target.contentList
}
