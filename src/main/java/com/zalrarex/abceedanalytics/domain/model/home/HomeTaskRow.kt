/*
 * Home list row holding task entries; it matches another task row whose list is equal element by
 * element.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo

class HomeTaskRow(
    val taskList: List<TaskInfo>,
): HomeRow {
    override val sectionType: HomeListSectionType
        get() = HomeListSectionType.TASK

    override fun compare(target: HomeRow): Boolean {
        return if(target is HomeTaskRow) {
            target.taskList == this.taskList
        }else false
    }
}
