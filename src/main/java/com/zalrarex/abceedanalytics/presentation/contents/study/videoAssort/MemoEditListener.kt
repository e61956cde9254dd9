/*
 * Handles the edit action of a memo explanation view. It opens the memo editing screen for the
 * given content and memo through the fragment's activity result launcher.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity

class MemoEditListener(
    private val fragment: VideoAssortFragment,
    private val content: ContentsStatusViewModel,
    private val memo: MemoViewModel,
) : MemoExplanationView.Listener {
    override fun onClickEdit() {
        // Does nothing when the fragment has no context, for example when it is detached, so no
        // intent is built.
        val context: Context = fragment.context ?: return
        // The edit screen's result goes to whatever callback the fragment registered with
        // editMemoActivityLauncher.
        fragment.editMemoActivityLauncher.launch(
            NewAddMemoActivity.newIntent(
                context,
                content,
                memo,
            )
        )
    }

}
