/*
 * Decides whether to show the speaking-results tutorial from a flag in the account use case, and
 * marks it done there. Call inject first: before that, onDrawSpeakingResults checks the flag but
 * shows nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase

class StudyResultFragmentPresenter(
        val accountUseCase: SyncAccountManageUseCase
) {


  interface Output {
    fun showYourSoundTutorial()
  }

  private var output: Output? = null

  fun inject(
      output: Output
  ) {
    this.output = output
  }

  fun onDrawSpeakingResults() {
    if (!accountUseCase.isYourSoundTutorialFinished) {
      output?.showYourSoundTutorial()
    }
  }

  fun doneTutorial() {
    accountUseCase.doneYourSoundTutorial()
  }

}
