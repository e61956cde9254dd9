/*
 * Sits between the audio player fragment and the domain use cases. Lookups such as font size,
 * subscription status, saved playing info, bookmark state and memos call a use case directly and
 * return its answer. Writes such as saving playing info, updating a content's status and deleting
 * bookmarks are wrapped in RequestValues and run through the UseCaseHandler with a callback. Call
 * inject before tapMemo, because memo results reach the view only through the Output. The status
 * update result goes instead to the fragment passed into that call.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumPart
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel

class AudioPlayerFragmentPresenter (
    val mAccountUsecase: SyncAccountManageUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mUpdateContentsStatusUseCase: UpdateContentsStatusUseCase,
    val mPlayingUseCase: SyncManageAlbumPlayingInfoUseCase,
    val mSaveAlbumPlayingInfoUseCase: SaveAlbumPlayingInfoUseCase,
    val mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
    val mDeleteCategoryContentUseCase: DeleteCategoryContentUseCase,
    val mSyncManageMemoUseCase : SyncManageMemoUseCase,
    val findContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
    val downloadUseCase: SyncManageDownloadFileUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    /**
     * Stays null until inject is called, and tapMemo uses a safe call, so until then a memo lookup
     * still runs but nothing is opened.
     */
    private var output: Output? = null


    /**
     * Passes its three arguments straight to the contents status use case and returns whatever
     * that use case produces.
     */
    fun joinContentOnSound(
        id_test : String,
        part_list : List<AlbumPart>,
        contents: List<ContentsStatusViewModel>
    ) = mSyncManageContentsStatusUseCase.joinContentsOnSound(id_test, part_list, contents)

    /**
     * Keeps a single Output, and a later call replaces the earlier one.
     */
    fun inject(output: Output) {
        this.output = output
    }

    fun getFontSizeClass(): String {
        return mAccountUsecase.getFontSizeClass()
    }

    fun getSubscriptionStatus() : SubscriptionStatusResponse? {
        return mAccountUsecase.subscriptionStatusResponse
    }

    fun setFontSizeClass(fontSize : String) {
        mAccountUsecase.setFontSizeClass(fontSize)
    }

    /**
     * The result is nullable, so callers must handle an album that has no playing info.
     */
    fun getPlayingInfo(id_album: String) : PlayingAudioInfo? {
        return mPlayingUseCase.getPlayingInfo(id_album)
    }

    /**
     * Rather than calling the save use case itself, this bundles the album id and playing info
     * into one request and hands it to the handler.
     */
    fun savePlayingInfo(id_album: String, playingInfo: PlayingAudioInfo) {
        val values = SaveAlbumPlayingInfoUseCase.RequestValues(
            id_album,
            playingInfo
        )
        mUseCaseHandler.execute(
            mSaveAlbumPlayingInfoUseCase,
            values,
            object : UseCase.UseCaseCallback<SaveAlbumPlayingInfoUseCase.ResponseValue> {
                override fun onSuccess(response: SaveAlbumPlayingInfoUseCase.ResponseValue) {

                }

                override fun onError(errorType: UseCaseErrorType) {

                }
            })
    }

    /**
     * A memo is identified by the test id, part number and question number together, and the
     * result, which may be null, is passed to openAddMemo either way.
     */
    fun tapMemo(content: ContentsStatusViewModel) {
        val memo = mSyncManageMemoUseCase.findMemo(
            content.id_test,
            content.num_part,
            content.num_question
        )

        output?.openAddMemo(memo)
    }

    /**
     * Only the single content is sent as changed, while sourceContents goes along as the full list
     * it belongs to.
     */
    fun updateContentsStatus(
        id_book: String,
        content: ContentsStatusViewModel,
        sourceContents: List<ContentsStatusViewModel>,
        status: AcquiredStatusType,
        task: TaskDetailResponse?, view: AudioPlayerFragment
    ) {

        // The status is set on the caller's object before the request runs, so the object holds
        // the new status whatever the use case later does.
        content.updateStatus(status)
        val values = UpdateContentsStatusUseCase.RequestValues(
            id_book,
            0,
            listOf(content),
            sourceContents,
            task
        )
        mUseCaseHandler.execute(
            mUpdateContentsStatusUseCase,
            values,
            object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                    // Success goes straight to the fragment given as view, not through Output, and
                    // carries the returned primary keys along with the status that was requested.
                    view.onSuccessUpdateContent(response.primary_keys, status)
                }

                override fun onError(errorType: UseCaseErrorType) {

                }
            })
    }

    fun isContentBookMarked(content: ContentsStatusViewModel) : Boolean {
        return mSyncManageBookMarkUseCase.isContentBookMarked(content)
    }

    fun createBookMarkCategoryContentViewModel(context: Context, content: ContentsStatusViewModel, isMyWord: Boolean) : BookMarkCategoryContentViewModel {
        return mSyncManageBookMarkUseCase.createBookMarkCategoryContentViewModel(context, content, isMyWord)
    }

    /**
     * Every key in key_list goes into one delete request rather than one request per key.
     */
    fun deleteBookMark(key_list: List<String>) {
        val values = DeleteCategoryContentUseCase.RequestValues(
            key_list
        )
        mUseCaseHandler.execute(
            mDeleteCategoryContentUseCase,
            values,
            object : UseCase.UseCaseCallback<DeleteCategoryContentUseCase.ResponseValue> {
                override fun onSuccess(response: DeleteCategoryContentUseCase.ResponseValue) {

                }

                override fun onError(errorType: UseCaseErrorType) {

                }
            })
    }


    /**
     * Implemented by the view side, and only memo opening goes through it.
     */
    interface Output {
        fun openAddMemo(memo: MemoViewModel?)
    }

}
