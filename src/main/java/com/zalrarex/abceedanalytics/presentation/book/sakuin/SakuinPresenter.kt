/*
 * Decides where the contents tree comes from. My-word test ids are answered at once from
 * SyncMyWordManageUseCase. Other ids are fetched through UseCaseHandler, and the result or error
 * goes to the activity's callbacks. The presenter keeps no state beyond its three dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SakuinPresenter(
    val mGetBookContentsTreeTopUseCase: GetBookContentsTreeTopUseCase,
    val mSyncMyWordManageUseCase: SyncMyWordManageUseCase,
    val mUseCaseHandler: UseCaseHandler
) {
    // トップの教材ツリーを取得
    fun getTopContentsTree(id_test: String, view: SakuinActivity) {
        // The my-word branch calls onSuccessGetContentsTree before this method returns and has no
        // error path.
        if (isMyWordTestId(id_test)) {
            val result = mSyncMyWordManageUseCase.getBooksContentsTreeResponse(view)
            view.onSuccessGetContentsTree(result)
        } else {
            val value = GetBookContentsTreeTopUseCase.RequestValue(id_test)
            // The anonymous callback holds the activity as view until onSuccess or onError runs.
            mUseCaseHandler.execute(mGetBookContentsTreeTopUseCase, value,
                object : UseCase.UseCaseCallback<GetBookContentsTreeTopUseCase.ResponseValue> {
                override fun onSuccess(response: GetBookContentsTreeTopUseCase.ResponseValue) {
                    view.onSuccessGetContentsTree(response.response)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    view.onErrorGetContentsTree()
                }
            })
        }
    }

    /**
     * The activity also uses this to set mIsMyWord, so the branch choice and the flag passed on
     * follow the same rule.
     */
    fun isMyWordTestId(id_test: String): Boolean =
        mSyncMyWordManageUseCase.isMyWordTestId(id_test)

}
