/*
 * Builds the presenters for the mark-sheet choice screen by passing the received use cases,
 * context and handler straight into their constructors. One method assembles the presenter for
 * cached exam detail, break points and mark-sheet download flags. The other assembles the download
 * presenter with signed-URL and unzip use cases. No state is kept, so every call constructs a
 * fresh instance, and the two results share only what the caller passes in, such as the same
 * UseCaseHandler.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

import android.content.Context
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter

class MarkSheetChoiceFragmentModule {

    /**
     * Arguments are forwarded positionally in the constructor's order, and each use case has a
     * distinct type, so a reordering fails to compile rather than wiring the wrong use case.
     */
    fun provideMarkSheetChoiceFragmentPresenter(
        setExamDetailCacheUseCase: SetExamDetailCacheUseCase,
        syncManageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        mBreakPointUsecase: SyncGetExamBreakPointExistsUseCase,
        getExamUseCase: GetExamDetailUseCase,
        useCaseHandler: UseCaseHandler
    ): MarkSheetChoiceFragmentPresenter{

        return MarkSheetChoiceFragmentPresenter(
            setExamDetailCacheUseCase,
            syncManageDownloadFileUseCase,
            mBreakPointUsecase,
            getExamUseCase,
            useCaseHandler
        )
    }

    /**
     * The three signed-URL use cases are separate types, and each goes to its own constructor slot
     * in the order listed here.
     */
    fun provideDownloadablePresenter(
        context: Context,
        manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        unZipSoundFileUseCase: UnZipSoundFileUseCase,
        getAudioSignedUrlUseCase: GetAudioSignedUrlUseCase,
        getContentsSignedUrlUseCase: GetContentsSignedUrlUseCase,
        getContentsPartSignedUrlUseCase: GetContentsPartsSignedUrlUseCase,
        useCaseHandler: UseCaseHandler
    ): DownloadablePresenter {
        return DownloadablePresenter(
            context,
            manageDownloadFileUseCase,
            unZipSoundFileUseCase,
            getAudioSignedUrlUseCase,
            getContentsSignedUrlUseCase,
            getContentsPartSignedUrlUseCase,
            useCaseHandler
        )
    }
}
