/*
 * Deletes one sub-category of a my-word category through MyWordRepository and reports the result
 * through useCaseCallback. executeUseCase resolves the user id. While Realm instances are open, it
 * reschedules itself on the main dispatcher after 10 ms, up to five times. It then deletes only if
 * the parent category holds more than one sub-category. skipCounter is per instance, so concurrent
 * calls on one instance share the retry budget.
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

class DeleteMyWordSubCategoryUseCase(
    val rep: MyWordRepository,
    val accountRep: AccountRepository
) : UseCase<DeleteMyWordSubCategoryUseCase.RequestValues, DeleteMyWordSubCategoryUseCase.ResponseValue>() {

    companion object {
        private const val SKIP_COUNTER_DEFAULT = 5
    }

    private var skipCounter = SKIP_COUNTER_DEFAULT

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.let { value ->
            val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: kotlin.run {
                useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
                // This is a non-local return out of executeUseCase, so the trailing UNKNOWN
                // fallback is skipped.
                return
            }
            // While Realm instances are still open, retry after a short delay a limited number of times
            val localInstanceCount = Realm.getDefaultConfiguration()?.let { defaultConfig ->
                Realm.getLocalInstanceCount(defaultConfig)
            }
            if (null != localInstanceCount && localInstanceCount >= 1) {
                // With the default of 5, calls one to five retry and call six proceeds; the
                // counter is -1 at that point until the reset below.
                if (skipCounter-- > 0) {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(10)
                        executeUseCase(value)
                    }
                    return
                }
            }
            // The reset follows every call that goes ahead, including one that hit the retry
            // limit.
            skipCounter = SKIP_COUNTER_DEFAULT
            // If the category is not found, or has no sub_category_list, the count is 0. For
            // example, an unknown category_one_id gives 0 and ends with CAN_NOT_DELETE_ANY_MORE.
            val subCategoryListCount = rep.getCategoryOne(value.category_one_id)?.sub_category_list?.size ?: 0
            // A single remaining sub-category blocks the delete, so every category keeps at least
            // one.
            if (subCategoryListCount > 1) {
                rep.deleteMyWordSubCategory(id_user, value.category_one_id, value.num_part, object: BasicDataSource.Callback<BooksStatusDeleteResponse> {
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

    /**
     * num_part is passed unchanged to deleteMyWordSubCategory as the part to remove within
     * category_one_id.
     */
    class RequestValues(
        val category_one_id: String,
        val num_part: Int
    ) : UseCase.RequestValues

    class ResponseValue(val info: BooksStatusDeleteResponse) : UseCase.ResponseValue
}
