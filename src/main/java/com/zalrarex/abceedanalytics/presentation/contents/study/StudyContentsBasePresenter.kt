package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GradeAndSendQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyContentsBasePresenter : StudyContentsContract.Presenter {

    override fun goReferenceEbook(
        cachedOverview: BooksContentsOverViewResponse?,
        idBook: String,
        pageKey: String,
        focusedWord: String,
        focusedPhrase: String
    ) {
        vm?.let {
            it.postIsLoading(true)
            GlobalScope.launch(Dispatchers.IO) {
                // The cached overview is used when present; otherwise it is fetched on the IO
                // thread, and null means the fetch failed.
                val targetBookDetails = cachedOverview ?: bookPermissionCheckUseCase.fetchOverview(idBook)
                // On failure the permission check is skipped; loading is cleared and the error is
                // shown on the main thread.
                if (targetBookDetails == null) {
                    // 詳細情報取得に失敗
                    withContext(Dispatchers.Main) {
                        vm?.postIsLoading(false)
                        mView.showNetworkErrorDialog()
                    }
                    return@launch
                }
                val result = bookPermissionCheckUseCase.check(targetBookDetails)
                withContext(Dispatchers.Main) {
                    // Loading is cleared before the branches, so every result ends the spinner,
                    // including any result no branch matches.
                    vm?.postIsLoading(false)
                    when {
                        result == BookPermissionCheckUseCase.Result.Granted -> {
                            mView.navigateToEbook(
                                idBook,
                                pageKey,
                                focusedWord
                            )
                        }
                        result == BookPermissionCheckUseCase.Result.NeedPurchase -> {
                            showUnlockPopupIfNeed()
                        }
                        result == BookPermissionCheckUseCase.Result.NeedSubscription -> {
                            // Users with purchase authority get a dialog that can retry; all
                            // others only get a plain alert.
                            if (getAccountUseCase().hasPurchaseAuthority()) {
                                output?.showEbookReferenceAccessDeniedDialog {
                                    // The retry passes the same book, page and focus values but no
                                    // cached overview.
                                    goReferenceEbook(
                                        idBook,
                                        pageKey,
                                        focusedWord,
                                        focusedPhrase
                                    )
                                }
                            } else {
                                output?.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
                            }
                        }
                        // NetworkError is matched by type with is, while the other results are
                        // compared by equality.
                        result is BookPermissionCheckUseCase.Result.NetworkError -> {
                            mView.showNetworkErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private class GradeAndSendQuizRecordCallback : UseCase.UseCaseCallback<GradeAndSendQuizRecordUseCase.ResponseValue> {

        override fun onSuccess(response: GradeAndSendQuizRecordUseCase.ResponseValue) {
        }

        override fun onError(errorType: UseCaseErrorType) {
        }
    }

    /**
     * The triple holds the question id, the contents list, and a pair of preview sentence and page
     * filename.
     */
    private inner class RecognitionResultHandler(
        private val viewModel: StudyContentsViewModel
    ) : (Triple<String, List<ContentsStatusViewModel>, Pair<String, String>>) -> Unit {

        override fun invoke(recognitionResult: Triple<String, List<ContentsStatusViewModel>, Pair<String, String>>) {
            val question = recognitionResult.first
            val contents = recognitionResult.second
            val previewSentence = recognitionResult.third.first
            val googleCloudStoragePageFilename = recognitionResult.third.second

            // the last matching entry wins, 0 when none matches
            var selectedIndex = 0
            contents.forEachIndexed { index, content ->
                if (question == content.uniqueId) {
                    selectedIndex = index
                }
            }

            when {
                // For "video_transcript_12" the last "_" segment gives 12. A non-numeric last
                // segment navigates nowhere, though loading is still cleared.
                question.startsWith("video_transcript") -> {
                    viewModel.postIsLoading(false)
                    question.split("_").last().toIntOrNull()?.let {
                        mView.goReferenceTedTalk(it, previewSentence, googleCloudStoragePageFilename)
                    }
                }
                // Loading stays on while navigating to the ebook; it is cleared only when the key
                // can't be parsed.
                question.startsWith("ebook_") -> {
                    val ebookKey = EbookReaderViewModel.parseEbookUniqueKey(question)
                    if (ebookKey != null) {
                        mView.goReferenceEbook(
                            ebookKey.first,
                            ebookKey.second,
                            previewSentence,
                            googleCloudStoragePageFilename
                        )
                    } else {
                        viewModel.postIsLoading(false)
                    }
                }
                else -> {
                    viewModel.postIsLoading(false)
                    // selectedIndex is 0 when no content id matches the question.
                    mView.goReferenceExplanation(
                        selectedIndex,
                        previewSentence,
                        googleCloudStoragePageFilename,
                        contents,
                        getOriginalPhraseStore().recommendedQuestionData.value as UserRecommendedQuestionResponse?
                    )
                }
            }
        }
    }

    /**
     * Passes only responses whose showTemporary is false.
     */
    private object NotTemporaryFilter : (FetchSyncResultOfLongRunningRecognizeResponse) -> Boolean {

        override fun invoke(p1: FetchSyncResultOfLongRunningRecognizeResponse) = p1.showTemporary.not()
    }

    private class RecognitionEndHandler(
        private val activity: StudyContentsBaseActivity
    ) : (FetchSyncResultOfLongRunningRecognizeResponse) -> Unit {

        override fun invoke(response: FetchSyncResultOfLongRunningRecognizeResponse) {
            activity.endAudioRecognitionProgress()
        }
    }

    /**
     * Selects the Boolean half of the pair, for use as a filter.
     */
    private object FirstBooleanSelector : (Pair<FetchSyncResultOfLongRunningRecognizeResponse, Boolean>) -> Boolean {

        override fun invoke(p1: Pair<FetchSyncResultOfLongRunningRecognizeResponse, Boolean>) = p1.second
    }

    private object ResponseSelector : (Pair<FetchSyncResultOfLongRunningRecognizeResponse, Boolean>) -> FetchSyncResultOfLongRunningRecognizeResponse {

        override fun invoke(p1: Pair<FetchSyncResultOfLongRunningRecognizeResponse, Boolean>): FetchSyncResultOfLongRunningRecognizeResponse {
            return p1.first
        }
    }

    /**
     * Selects the Boolean half of an error pair, the same as FirstBooleanSelector does for
     * responses.
     */
    private object ExceptionBooleanSelector : (Pair<Exception, Boolean>) -> Boolean {

        override fun invoke(p1: Pair<Exception, Boolean>) = p1.second
    }

    /**
     * Accepts a pair of any types and ignores its contents; only the fixed alert is shown.
     */
    private class CommunicationErrorAlert(
        private val activity: StudyContentsBaseActivity
    ) : (Pair<*, *>) -> Unit {

        override fun invoke(p1: Pair<*, *>) {
            activity.showAlert("通信に失敗しました。")
        }
    }

    private class CommunicationErrorHandler(
        private val activity: StudyContentsBaseActivity,
        private val viewModel: StudyContentsViewModel
    ) : (Exception) -> Unit {

        override fun invoke(error: Exception) {
            activity.showAlert("通信に失敗しました。")
            // Unlike CommunicationErrorAlert, this handler also clears loading, so the spinner
            // does not stay after a failure.
            viewModel.postIsLoading(false)
        }
    }

    private class BookmarkHandler(
        private val viewModel: StudyContentsViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(isBookmarked: Boolean) {
            viewModel.postIsBookmarked(isBookmarked)
        }
    }
}
