/*
 * Handles a recommended-question response and records book information for the tests it mentions
 * before passing the response on. When question_list exists, each distinct id_test becomes one
 * CachedTestInfomation. Its id_test is derived through CommonUtils.createIdBookFromIdTest and its
 * name_book is copied from the question, and each entry is handed to repository.setInformation. An
 * empty list is reported as an error, while a null list skips recording and still succeeds.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.zalrarex.abceedanalytics.utils.CommonUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindContentsQuestionsCallback(
    private val callback: BasicDataSource.Callback<UserRecommendedQuestionResponse>,
    private val repository: BookRepository
    ) : Callback<UserRecommendedQuestionResponse> {
    override fun onFailure(call: Call<UserRecommendedQuestionResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<UserRecommendedQuestionResponse>?, response: Response<UserRecommendedQuestionResponse>?) {
        val res = response?.body()
        if (response != null && response.isSuccessful && res != null) {
            val cachedTestInformation = mutableMapOf<String, CachedTestInfomation>()
            val questionList = res.question_list
            // A null question_list falls through to onSuccess without recording anything.
            if (questionList != null) {
                // An empty, non-null list ends here with onError, and onSuccess is never called.
                if (questionList.size == 0) {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                    return
                }
                questionList.forEach { q ->
                    val idTest = q.id_test
                    // The map is keyed by the raw id_test, so only the first question for each
                    // test sets its name_book.
                    if (!cachedTestInformation.containsKey(idTest)) {
                        cachedTestInformation[idTest] = CachedTestInfomation().apply {
                            id_test = CommonUtils.createIdBookFromIdTest(idTest)
                            name_book = q.name_book
                        }
                    }
                    // This loop runs inside the per-question loop, so every stored entry is
                    // written again on each question. For example, with three questions spanning
                    // two tests, setInformation is called 1 + 2 + 2 = 5 times.
                    cachedTestInformation.values.forEach {
                        repository.setInformation(it)
                    }
                }
            }

            // This is reached after recording when the list is non-empty, or directly when the
            // list is null.
            callback.onSuccess(res)
        } else {
            // The error branch covers a missing response, a non-2xx status or a null body.
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
