/*
 * Shows the conversation-learning home for one task: the task name, its achievement rate as text
 * and progress bar, an optional target label, and an error panel with a retry button. The task id
 * travels in the argument bundle written by newInstance and read again in onViewCreated and
 * onResume. onViewCreated initialises a fragment-scoped and an activity-scoped view model with
 * injected stores, adds the ConversationHomeContentFragment child, and renders each task detail
 * the lesson-list view model emits. onResume, which runs after onViewCreated, sends fetch actions
 * through the injected dispatcher, so the view models are already initialised when those actions
 * go out.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentTaskConversationHomeBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetUserSettingsInfoRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.FetchTaskDetailAction
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListViewModel
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeContentFragment
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskConversationHomeFragment : Hilt_TaskConversationHomeFragment() {

    companion object {
        /**
         * Key under which newInstance stores the task id and both lifecycle methods read it back.
         */
        private const val ARG_TASK_ID = "ARG_TASK_ID"

        /**
         * Putting the id in the arguments bundle rather than a field lets it survive when the
         * system recreates the fragment.
         */
        fun newInstance(taskId: String) = TaskConversationHomeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TASK_ID, taskId)
            }
        }
    }

    /**
     * Every action this fragment sends, on resume or on retry, goes through this dispatcher.
     */
    @Inject @ProvidesByActivity lateinit var dispatcher: FluxDispatcher

    @Inject lateinit var homeBaseStore: HomeBaseStore
    @Inject lateinit var userSettingStore: ConversationUserSettingStore
    @Inject lateinit var achievementStore: AchievementStore
    @Inject lateinit var conversationHomeStore: ConversationHomeStore
    @Inject lateinit var lessonListStore: ConversationLessonListStore
    @Inject lateinit var conversationUserSettingUseCase: ConversationUserSettingUseCase
    @Inject lateinit var lessonListUseCase: ConversationTaskLessonListUseCase
    @Inject lateinit var userStore: ConversationUserInfoStore
    @Inject lateinit var settingUseCase: LearningSettingsUseCase

    /**
     * Inflated once per fragment instance on first access; onCreateView returns its root, and the
     * observers below write into the same binding.
     */
    private val binding by lazy { FragmentTaskConversationHomeBinding.inflate(layoutInflater) }
    private val parentViewModel: ConversationHomeViewModel by viewModels()
    /**
     * Activity-scoped, so other fragments of the same activity share this instance and the taskId
     * set on it.
     */
    private val lessonListVM: ConversationLessonListViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onResume() {
        super.onResume()

        // User settings are requested only while none are held, so resuming again after they
        // arrive sends nothing.
        if (parentViewModel.conversationUserInfo.value == null) {
            ConversationGetUserSettingsInfoRequestAction()
                .sendTo(dispatcher)
        }

        // The task detail is requested on every resume, so coming back to the screen refreshes the
        // achievement values; without a task id nothing is sent.
        arguments?.getString(ARG_TASK_ID)?.let {
            FetchTaskDetailAction(it).sendTo(dispatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val taskId = arguments?.getString(ARG_TASK_ID)
        // Without a task id no view model is initialised, no child is added and no observer or
        // click listener is set.
        if (taskId != null) {
            parentViewModel.init(conversationHomeStore, homeBaseStore, userSettingStore, achievementStore)
            lessonListVM.init(lessonListStore, userStore, settingUseCase)
            lessonListVM.taskId = taskId

            // After recreation the child fragment manager restores the content fragment itself;
            // replacing it again would discard that restored child.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.task_conversation_home_content_view, ConversationHomeContentFragment.newInstance())
                    .commit()
            }

            // Consecutive details that are equal are dropped, so an identical emission does not
            // re-run the rendering or the progress animation.
            lessonListVM.taskDetail
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { detail ->
                    binding.conversationHomeLessonScenarioNameText.text = detail.nameTask
                    // The card and the error panel always take opposite visibility from the same
                    // isError flag.
                    binding.taskConversationHomeAchievementCard.isVisible = !detail.isError
                    binding.taskConversationHomeAchievementError.isVisible = detail.isError

                    // On error only the visibility changes; the hidden card keeps whatever values
                    // were last rendered.
                    if (!detail.isError) {
                        binding.conversationHomeCurrentAchievementValue.text = getString(R.string.conversation_home_achievement_percent, detail.achievementRate)
                        binding.conversationHomeProgressBar.setProgressCompat(detail.achievementRate, true)

                        // A goal of 0 or below hides the label; for example, an acquireGoal of 80
                        // shows it with 80, while 0 hides it.
                        if (detail.acquireGoal > 0) {
                            binding.conversationHomeTargetAchievementLabel.text = getString(R.string.conversation_home_target_achievement_label, detail.acquireGoal)
                            binding.conversationHomeTargetAchievementLabel.isVisible = true
                        } else {
                            binding.conversationHomeTargetAchievementLabel.isVisible = false
                        }
                    }
                }

            // Retry: reload the task detail and, if not loaded yet, the lesson list
            binding.taskConversationHomeAchievementErrorView.errorRetryBtn.setOnClickListener {
                FetchTaskDetailAction(taskId).sendTo(dispatcher)

                // Any non-null list, even an empty one, counts as loaded and is not requested
                // again.
                if (lessonListVM.lessonList.value == null) {
                    ConversationTaskLessonListBeginAction(taskId).sendTo(dispatcher)
                }
            }
        }
    }
}
