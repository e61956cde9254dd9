/*
 * Generic serializable section with a title, a time limit in seconds and a mutable question list
 * of any element type.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class Section<T>(
    val title_section: String,
    val time_limit_second: Int,
    val sound_section: Boolean, // 오디오 섹션인지 여부
    var question_list: List<T>
) : Serializable {
    /**
     * Any section without sound counts as reading.
     */
    fun isReading() = !sound_section

}
