/*
 * Builds a consecutive-learning view for an activity and ties it to an activity-scoped view model
 * through the manager. A build creates and sizes the view, fetches the view model and hands it the
 * reading store, lets the manager set up observers and bind the view, then wraps the view in a
 * holder. The holder's callback forwards audio-playing changes to the view model.
 */
package com.zalrarex.abceedanalytics.domain.service

import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewHolder
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView

class ConsecutiveLearningViewServiceImpl(
    private val readingConsecutiveLearningStore: ReadingConsecutiveLearningStore,
    private val consecutiveLearningManager: ConsecutiveLearningManager,
    private val readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase
) : ConsecutiveLearningViewService {
    override fun build(activity: FragmentActivity): ConsecutiveLearningViewHolder {
        val view = ConsecutiveLearningView(activity).apply {
            // The width wraps the content, while the height fills the parent frame.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setVideoPage(false)
        }

        val viewModel = obtainViewModel(activity)
        consecutiveLearningManager.initializeObservers(activity, viewModel)
        consecutiveLearningManager.bindToView(view)

        return ConsecutiveLearningViewHolder(view) { isAudioPlaying ->
            viewModel.updateAudioPlayingStatus(isAudioPlaying)
        }
    }

    private fun obtainViewModel(activity: FragmentActivity): ConsecutiveLearningViewModel {
        // The provider returns the same instance for repeated builds in one activity, so the store
        // is set again on each build.
        val vm = ViewModelProvider(activity).get(ConsecutiveLearningViewModel::class.java)
        vm.setStore(readingConsecutiveLearningStore)
        return vm
    }
}
