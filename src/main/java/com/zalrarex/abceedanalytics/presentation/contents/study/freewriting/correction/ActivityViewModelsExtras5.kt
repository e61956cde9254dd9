/*
 * Provides the CreationExtras used to build an activity-scoped ViewModel, taking them from the
 * supplied producer first and from the hosting activity otherwise.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment

internal class ActivityViewModelsExtras5(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val thisActivityViewModels: Fragment,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The activity fallback goes through requireActivity, which throws IllegalStateException
        // when the fragment is detached, so call it only after attachment.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
