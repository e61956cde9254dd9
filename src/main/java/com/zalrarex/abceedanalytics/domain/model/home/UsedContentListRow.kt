/*
 * Home row that wraps the list of used content.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource

/**
 * 使用済みコンテンツリストを表す
 */
class UsedContentListRow(val contentList: List<HomeContentResource>) : HomeRow {
    override val sectionType = HomeListSectionType.USED_CONTENT_LIST

    /**
     * The lists are compared element by element in order, so an edited or reordered list makes the
     * rows differ.
     */
    override fun compare(target: HomeRow): Boolean =
        target is UsedContentListRow &&
            contentList == target.contentList
}
