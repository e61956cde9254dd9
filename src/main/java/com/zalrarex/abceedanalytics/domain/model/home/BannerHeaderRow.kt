/*
 * Home list row holding banner feed entries; two such rows match only when their feed lists are
 * equal.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo

class BannerHeaderRow(val feedInfoList : List<FeedInfo>): HomeRow {
    override val sectionType: HomeListSectionType
        get() = HomeListSectionType.BANNER_HEADER

    override fun compare(target: HomeRow): Boolean {
        return if (target is BannerHeaderRow) {
            // List equality compares elements in order, so the same feeds in a new order count as
            // a change.
            target.feedInfoList == this.feedInfoList
        } else {
            false
        }
    }
}
