/*
 * Notifies the presenter that the tutorial is prepared for the content, passing true first and,
 * last, whether its explanation cannot be used.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class AutoNextSoundBarAction(
    private val fragment: ContentsExplanationFragment,
    private val content: ContentsStatusViewModel,
) : () -> Unit {
    override fun invoke() {
        fragment.mPresenter.onPreparedForTutorial(
            true,
            content,
            !fragment.canUseExplanation(content),
        )
    }
}
