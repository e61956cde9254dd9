/*
 * Deletes a top-level my-word category for the signed-in user through MyWordRepository and reports
 * the result through the inherited useCaseCallback. executeUseCase first resolves the user id.
 * While Realm instances are open, it reschedules itself on the main dispatcher after 10 ms. Before
 * deleting, it checks that more than one category remains. The retry budget in skipCounter is
 * shared by every call on the same instance and is reset once a call goes ahead.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeleteMyWordCategoryUseCase(
    val rep: MyWordRepository,
    val accountRep: AccountRepository
) : UseCase<DeleteMyWordCategoryUseCase.RequestValues, DeleteMyWordCategoryUseCase.ResponseValue>() {

    companion object {
        private const val SKIP_COUNTER_DEFAULT = 5
    }

    private var skipCounter = SKIP_COUNTER_DEFAULT

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.let { value ->
            val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: kotlin.run {
                useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
                // This returns from executeUseCase itself, not just from the lambda, so the outer
                // UNKNOWN fallback does not fire a second time.
                return
            }
            // While Realm instances are still open, retry after a short delay a limited number of times
            val localInstanceCount = Realm.getDefaultConfiguration()?.let { defaultConfig ->
                Realm.getLocalInstanceCount(defaultConfig)
            }
            if (null != localInstanceCount && localInstanceCount >= 1) {
                // The counter is decremented after the test, so it passes for 5, 4, 3, 2 and 1: at
                // most five delayed retries. On the sixth pass it sees 0 and goes ahead even
                // though instances are still open.
                if (skipCounter-- > 0) {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(10)
                        // The retried call runs on the main dispatcher, whatever thread made the
                        // first call.
                        executeUseCase(value)
                    }
                    return
                }
            }
            // The reset gives the next request a fresh budget of five retries.
            skipCounter = SKIP_COUNTER_DEFAULT
            val categoryCount = rep.getCategoryOne().size
            // A count of 1 blocks the delete, so the last category can't be removed. Such a
            // request ends with CAN_NOT_DELETE_ANY_MORE, and the repository is not called.
            if (categoryCount > 1) {
                rep.deleteMyWordCategory(id_user, value.category_one_id, object: BasicDataSource.Callback<BooksStatusDeleteResponse> {
                    override fun onSuccess(response: BooksStatusDeleteResponse) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }

                })
            } else {
                useCaseCallback?.onError(UseCaseErrorType.CAN_NOT_DELETE_ANY_MORE)
            }
        } ?: useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
    }

    class RequestValues(
        val category_one_id: String
    ) : UseCase.RequestValues

    class ResponseValue(val info: BooksStatusDeleteResponse) : UseCase.ResponseValue
}
