/*
 * Declares the contract for fetching questions by their unique keys as an RxJava Observable
 * stream, with defaults for the download limit, streaming flag and optional test record.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity

interface ContentsUseCase {
    fun findContentsQuestions(unique_key_list: List<String>, is_my_word: Boolean, download_limit: Int = 0, need_added_question: Boolean = false,  is_streaming:Int = 1, record: TestRecordEntity? = null): Observable<UserRecommendedQuestionResponse>
}
