/*
 * Factory methods that build the download presenter and the test result detail presenter from the
 * use cases passed to them. Neither method adds logic: each forwards its parameters unchanged to
 * the presenter constructor and returns a new instance on every call. The class keeps no state, so
 * the providers can be called in any order and any number of times.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail

import android.content.Context
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsAllWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter

class TestResultDetailActivityModule {

  /**
   * The context and UseCaseHandler passed here go straight to the DownloadablePresenter, and the
   * three signed-URL use cases are separate parameters, so callers must supply each one.
   */
  fun provideDownloadablePresenter(context: Context,
                                   manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
                                   unZipSoundFileUseCase: UnZipSoundFileUseCase,
                                   getAudioSignedUrlUseCase: GetAudioSignedUrlUseCase,
                                   getContentsSignedUrlUseCase: GetContentsSignedUrlUseCase,
                                   getContentsPartSignedUrlUseCase: GetContentsPartsSignedUrlUseCase,
                                   useCaseHandler: UseCaseHandler) : DownloadablePresenter {
    // Arguments are positional, so this order has to match the parameter order of the
    // DownloadablePresenter constructor.
    return DownloadablePresenter(context, manageDownloadFileUseCase, unZipSoundFileUseCase, getAudioSignedUrlUseCase,
        getContentsSignedUrlUseCase, getContentsPartSignedUrlUseCase, useCaseHandler)
  }

  /**
   * Takes eleven use cases plus the UseCaseHandler; the parameter named useCase is the
   * GetRecordDetailListUseCase.
   */
  fun provideTestResultDetailPresenter(
      syncAccountManageUseCase: SyncAccountManageUseCase,
      getContentsAllWordUseCase: GetContentsAllWordUseCase,
      syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
      useCase: GetRecordDetailListUseCase,
      joinAcquireStatusUseCase: JoinAcquireStatusUseCase,
      updateAcquireStatusUseCase: UpdateAcquireStatusUseCase,
      manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
      narrowDownUseCase: NarrowDownUseCase,
      updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
      findContentsQuestionUseCase: FindContentsQuestionUseCase,
      findContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
      useCaseHandler: UseCaseHandler) : TestResultDetailPresenter {
    // Passed positionally in the same order as the parameters, so a change to the
    // TestResultDetailPresenter constructor has to be mirrored in both lists.
    return TestResultDetailPresenter(
        syncAccountManageUseCase,
        getContentsAllWordUseCase,
        syncManageContentsStatusUseCase,
        useCase,
        joinAcquireStatusUseCase,
        updateAcquireStatusUseCase,
        manageNarrowDownConditionUseCase,
        narrowDownUseCase,
        updateDailyStudyTimeUseCase,
        findContentsQuestionUseCase,
        findContentsQuestionsUrlUseCase,
        useCaseHandler
    )
  }
}
