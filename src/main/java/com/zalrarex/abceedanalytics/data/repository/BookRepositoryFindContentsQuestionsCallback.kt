/*
 * Handles a response of recommended questions. Before delivering it, the callback records per-test
 * information in the repository. For each question it builds one CachedTestInfomation per distinct
 * id_test, holding a book id derived by CommonUtils and the book name, and passes the entries to
 * repository.setInformation. The response then goes to onSuccess. A call failure, a non-2xx
 * status, a missing body or an empty question list ends in onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.zalrarex.abceedanalytics.utils.CommonUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindContentsQuestionsCallback(
    private val callback: BasicDataSource.Callback<UserRecommendedQuestionResponse>,
    private val repository: BookRepository
) : Callback<UserRecommendedQuestionResponse> {
    override fun onFailure(call: Call<UserRecommendedQuestionResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserRecommendedQuestionResponse>?,
        response: Response<UserRecommendedQuestionResponse>?
    ) {
        val res = response?.body()
        if (response != null && response.isSuccessful && res != null) {
            // One cached entry per test id
            val testInfo = mutableMapOf<String?, CachedTestInfomation>()
            // A null question_list caches nothing and still reaches onSuccess; an empty one is an
            // error.
            res.question_list?.let { questions ->
                if (questions.size == 0) {
                    // The return skips onSuccess, so an empty list produces exactly one callback,
                    // the error.
                    callback.onError(UseCaseErrorType.UNKNOWN)
                    return
                }
                for (question in questions) {
                    val testKey = question.id_test
                    // The key is nullable, so all questions without an id_test share one entry.
                    // The first question seen for each key supplies name_book.
                    if (!testInfo.containsKey(testKey)) {
                        val info = CachedTestInfomation()
                        // The stored id_test is not the raw test id but a book id that CommonUtils
                        // derives from it.
                        info.id_test = CommonUtils.createIdBookFromIdTest(question.id_test)
                        info.name_book = question.name_book
                        testInfo[testKey] = info
                    }

                    // This loop sits inside the per-question loop, so every entry gathered so far
                    // is passed to setInformation again for each question. Tests A, A, B give the
                    // calls A, A, A, B, four calls in total.
                    testInfo.values.forEach {
                        repository.setInformation(it)
                    }
                }
            }
            // Reached both when question_list is null and after all entries have been stored.
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
