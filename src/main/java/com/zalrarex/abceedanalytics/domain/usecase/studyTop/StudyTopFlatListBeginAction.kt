/*
 * Action that begins the flat-list view of the study top. It carries the book's full contents
 * response, the content status list, the four-skills flag and an optional task.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class StudyTopFlatListBeginAction(
    val idBook: String,
    val bookContent: BooksContentsAllResponse,
    val contentList: List<ContentsStatusViewModel>,
    val isFourSkills: Boolean,
    val task: TaskDetailResponse?,
    ): FluxAction {

    override fun uid(): String {
        // The key records only the list's size, not its items, and leaves out bookContent. Two
        // lists of the same length for the same book, flag and task therefore share a key, for
        // example "b1:3:true:null".
        return "${idBook}:${contentList.size}:${isFourSkills}:${task?.task_info?.id_task}"
    }

}
