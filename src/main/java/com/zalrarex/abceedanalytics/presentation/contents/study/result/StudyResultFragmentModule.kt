/*
 * Builds the study result presenter by passing the account use case straight to its constructor.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase

class StudyResultFragmentModule {

  fun provideContentsExplanationPresenter(
          accountUseCase: SyncAccountManageUseCase
  ) = StudyResultFragmentPresenter(
          accountUseCase
  )

}
