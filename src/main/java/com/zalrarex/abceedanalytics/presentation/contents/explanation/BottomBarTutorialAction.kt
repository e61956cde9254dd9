/*
 * Reports tutorial readiness to the presenter, with the content and whether its explanation cannot
 * be used.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import kotlin.jvm.internal.Ref

class BottomBarTutorialAction(
    private val fragment: ContentsExplanationFragment,
    private val hasAudio: Ref.BooleanRef,
    private val content: ContentsStatusViewModel,
) : () -> Unit {
    override fun invoke() {
        fragment.mPresenter.onPreparedForTutorial(
            hasAudio.element,
            content,
            !fragment.canUseExplanation(content),
        )
    }
}
