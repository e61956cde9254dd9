/*
 * Connects the memo contents activity to the memo and contents use cases. The folder, category and
 * conversion calls run synchronously and return their results directly. Deletion and question
 * lookup go through the UseCaseHandler, and their results come back as callbacks on the injected
 * activity. inject() must be called before either asynchronous call delivers a result.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.DeleteMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel

class MemoContentsPresenter(
        val mSyncManageMemoUseCase: SyncManageMemoUseCase,
        val deleteMemoUseCase: DeleteMemoUseCase,
        val findContentsQuestionsUseCase : FindContentsQuestionsUseCase,
        val mSyncManageContentsStatusUseCase : SyncManageContentsStatusUseCase,
        val mUseCaseHandler: UseCaseHandler
) {
    /**
     * This is a lateinit field. If a delete or lookup callback fires before inject(), it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: MemoContentsActivity

    fun inject(view : MemoContentsActivity){
        mView = view
    }

    /**
     * This returns nothing and reports no result to the view. The caller has to reload the
     * category contents itself to see the move.
     */
    fun moveFolder(memoViewDataList: List<MemoViewModel>, idCategory: String) {
        mSyncManageMemoUseCase.updateMemoFolder(memoViewDataList, idCategory)
    }

    fun findCategories(): List<MemoCategoryViewModel> {
        return mSyncManageMemoUseCase.findCategories()
    }

    fun findCategoryContents(id_category: String): List<MemoViewModel> {
        return mSyncManageMemoUseCase.findCategoryMemos(id_category)
    }

    /**
     * The list holds the memo identifiers as strings. A successful use case still forwards
     * res.isSuccess, so the view must handle a false value as well as the separate error path.
     */
    fun deleteMemo(list: List<String>) {
        mUseCaseHandler.execute(deleteMemoUseCase,
                DeleteMemoUseCase.RequestValues(list),
                object : UseCase.UseCaseCallback<DeleteMemoUseCase.ResponseValue> {
                    override fun onSuccess(response: DeleteMemoUseCase.ResponseValue) {
                        mView.successDeleteCategoryContent(response.res.isSuccess)
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        mView.errorDeleteCategoryContent()
                    }
                })
    }

    /**
     * A null question list is turned into an empty list before conversion. The empty string and
     * true are fixed arguments for every call made from here.
     */
    fun convertQuestionsToContentStatus(questionList: List<BooksContentsQuestion>?):List<ContentsStatusViewModel>{
        return mSyncManageContentsStatusUseCase.convertQuestionsToContentStatus(questionList?:listOf(),"",true)
    }

    /**
     * Only this single memo's unique_key is requested. memoViewData and is_my_word are captured
     * and handed back with the result, so the view knows which memo the questions belong to.
     */
    fun findContentsQuestions(
        memoViewData: MemoViewModel,
        is_my_word: Boolean,
        need_added_question : Boolean,
        is_streaming : Int
    ) {
        mUseCaseHandler.execute(
            findContentsQuestionsUseCase,
            FindContentsQuestionsUseCase.RequestValues(
                listOf(memoViewData.unique_key),
                is_my_word,
                need_added_question = need_added_question, is_streaming = is_streaming
            ),
            object : UseCase.UseCaseCallback<FindContentsQuestionsUseCase.ResponseValue> {
                override fun onSuccess(response: FindContentsQuestionsUseCase.ResponseValue) {
                    mView.onSuccessGetContentsQuestions(response.res, is_my_word, memoViewData)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    mView.onErrorGetContentsQuestions()
                }
            }
        )
    }
}
