package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore] for an activity-scoped view model.
 */
internal class LearningRecordWeekUpdateFragmentViewModelStoreProducer(private
        val thisActivityViewModels: Fragment) :
        Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached, so this must run only after
        // attachment.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
