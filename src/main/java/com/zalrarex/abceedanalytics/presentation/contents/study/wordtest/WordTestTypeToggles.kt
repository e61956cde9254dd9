/*
 * Rebuilds the row of test-type toggle buttons, one per type, and writes the current type into the
 * shared test setting before passing it to the listener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import android.content.Context
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.domain.value.WordTestType

/** タイプ切替トグルボタンのUI更新 */
internal fun WordTestFragment.updateWordTestTypeToggles(
    context: Context?,
    list: List<WordTestType>,
    currentType: WordTestType,
) {
    // Without a context nothing is rebuilt and the setting is left untouched.
    val ctx = context ?: return
    // Cleared first so repeated calls don't stack duplicate buttons.
    binding.wordTestTypeTogglePnl.removeAllViews()
    list.forEach { type ->
        binding.wordTestTypeTogglePnl.addView(
            createToggleButton(ctx).apply {
                text = type.getDisplayText()
                // Only the button matching currentType is selected; if list lacks it, none is.
                isSelected = type == currentType
                setOnClickListener {
                    presenter.changeWordTestType(type)
                }
            }
        )
    }
    // One type or none leaves nothing to switch, so the panel is hidden.
    binding.wordTestTypeTogglePnl.isVisible = list.size > 1

    (studyContentsVm.testSetting.value)?.also {
        // Updated in place and handed to the listener; skipped when the setting is null.
        it.wordTestType = currentType.rawValue
        mListener?.updateTestSetting(it)
    }
}
