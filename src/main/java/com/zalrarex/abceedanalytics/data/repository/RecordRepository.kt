package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordPartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordQuestionResponse

/**
 * Returns keys part by part, in question order within each part. Duplicates are kept, and no parts
 * gives an empty list.
 */
fun extractUniqueKeysFromRecordDetail(res: RecordDetailResponse, isMyWord: Boolean): List<String> {
    val allList = mutableListOf<String>()
    // The lambda parameter shadows the function's res, so inside it res is one part.
    res.record_parts.forEach { res: RecordPartResponse ->
        val partList = res.question_list.map { questionList: RecordQuestionResponse ->
            if (isMyWord) questionList.num_question.toString() else questionList.question_unique_key
        }

        allList.addAll(partList)
    }
    return allList
}
