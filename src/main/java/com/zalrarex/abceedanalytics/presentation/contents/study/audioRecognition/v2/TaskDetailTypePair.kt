/*
 * Extracts the option study type and pronounce test type of a task detail as one pair.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import kotlin.jvm.internal.Lambda

internal class TaskDetailTypePair :
    Lambda<Pair<String?, String?>>(1), (TaskDetail?) -> Pair<String?, String?> {
    /**
     * A null task detail yields two nulls; either field may also be null alone.
     */
    override fun invoke(taskDetail: TaskDetail?): Pair<String?, String?> {
        return Pair(
            taskDetail?.option_study_type,
            taskDetail?.pronounce_test_type,
        )
    }
}
