/*
 * After the onboarding dialog succeeds, hides the onboarding view and then tells the presenter
 * that onboarding has finished.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

class OnboardListener(
    private val fragment: MoviePhraseFullScreenFragment,
) : MoviePhraseOnboardFragment.Listener {
    override fun onSuccessDialog() {
        fragment.setOnboardVisibility(false)
        fragment.presenter.finishOnboard()
    }
}
