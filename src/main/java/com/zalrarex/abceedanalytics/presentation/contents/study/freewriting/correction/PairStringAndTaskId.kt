/*
 * Pairs the teacher-edit JSON string with the task's id; a null task gives a null second value, as
 * in (json, null).
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail

internal object PairStringAndTaskId : (String?, TaskDetail?) -> Pair<String?, String?> {
    override fun invoke(
        jsonTeacherEdit: String?,
        task: TaskDetail?
    ) = Pair(jsonTeacherEdit, task?.id_task)
}
