/*
 * Home list row wrapping one live lecture response; two rows match when their responses are equal.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse

class LiveLectureRow(
    val liveLecture: LiveLecturesResponse
): HomeRow {
    override val sectionType: HomeListSectionType
        get() = HomeListSectionType.LIVE_LECTURE

    override fun compare(target: HomeRow): Boolean {
        return if(target is LiveLectureRow) {
            // The result rests on the response type's equals.
            this.liveLecture == target.liveLecture
        }else false
    }
}
