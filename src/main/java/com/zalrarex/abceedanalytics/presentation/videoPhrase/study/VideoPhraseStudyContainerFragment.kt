/*
 * Hosts the video phrase study screen. It reads lesson arguments written by one of the two
 * factories, turns them into a start intent for the activity-scoped VideoPhraseStudyViewModel, and
 * places the player fragment in its content area. While the view is at least STARTED, it collects
 * the view model's state and effects to drive the title indicator, progress, scene title, progress
 * overlay and settings screen. Pause, resume and button clicks go back to the view model as
 * intents. The binding exists only between onCreateView and onDestroyView, so every UI helper
 * returns early when it is null.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyContainerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.LoadUserInfoAction
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsActivity
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.logError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class VideoPhraseStudyContainerFragment: Hilt_VideoPhraseStudyContainerFragment() {

    companion object {
        private const val ARGUMENTS_ID_TEST_ID = "ARGUMENTS_ID_TEST_ID"
        private const val ARGUMENTS_ID_LEVEL = "ARGUMENTS_ID_LEVEL"
        private const val ARGUMENTS_ID_CHAPTER_ID = "ARGUMENTS_ID_CHAPTER_ID"
        private const val ARGUMENTS_ID_LESSON_ID = "ARGUMENTS_ID_LESSON_ID"
        private const val ARGUMENTS_ID_QUESTION_ID_LIST = "ARGUMENTS_ID_QUESTION_ID_LIST"
        private const val ARGUMENTS_ID_LEARN_MODE = "ARGUMENTS_ID_LEARN_MODE"

        /**
         * Master-mode factory that stores the test id, level, chapter and lesson read by
         * readLessonInfo's Master branch; the learnMode argument alone decides which branch runs.
         */
        fun newInstance(
            idTest: String,
            level: PhraseLearningLevel,
            chapterId: Int,
            lessonId: Int,
            learnMode: LearnMode
        ): VideoPhraseStudyContainerFragment =
            VideoPhraseStudyContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENTS_ID_TEST_ID, idTest)
                    putSerializable(ARGUMENTS_ID_LEVEL, level)
                    putInt(ARGUMENTS_ID_CHAPTER_ID, chapterId)
                    putInt(ARGUMENTS_ID_LESSON_ID, lessonId)
                    putSerializable(ARGUMENTS_ID_LEARN_MODE, learnMode)
                }
            }

        /**
         * Review-mode factory that stores only the question ids and mode; calling it with no ids
         * stores an empty array, which becomes an empty question list.
         */
        fun newInstance(
            learnMode: LearnMode,
            vararg questionIdList: Int
        ): VideoPhraseStudyContainerFragment =
            VideoPhraseStudyContainerFragment().apply {
                arguments = Bundle().apply {
                    putIntArray(ARGUMENTS_ID_QUESTION_ID_LIST, questionIdList)
                    putSerializable(ARGUMENTS_ID_LEARN_MODE, learnMode)
                }
            }
    }

    @Inject
    lateinit var dispatcher: FluxDispatcher

    private var _binding: FragmentVideoPhraseStudyContainerBinding? = null
    /**
     * Returns null once onDestroyView has run, which is why callers bail out with a null check
     * instead of crashing.
     */
    private val binding get() = _binding

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with any
     * fragment that requests it the same way.
     */
    internal val studyVm: VideoPhraseStudyViewModel by activityViewModels()

    /**
     * Holds the collection coroutine so a later onViewCreated or onDestroy can cancel it.
     */
    private var collectJob: Job? = null

    /**
     * Builds one start intent from the arguments and dispatches it; missing or unsupported
     * arguments are logged and nothing is dispatched.
     */
    private fun readLessonInfo() {
        val learnMode = arguments?.getSerializableCompat(
            ARGUMENTS_ID_LEARN_MODE, LearnMode::class.java
        )
        if (learnMode == null) {
            logError("invalid arguments")
            return
        }
        val intent = when (learnMode) {
            LearnMode.Master -> {
                val idTest = arguments?.getString(ARGUMENTS_ID_TEST_ID)
                val level = arguments?.getSerializableCompat(
                    ARGUMENTS_ID_LEVEL, PhraseLearningLevel::class.java
                )
                // Bundle.getInt returns 0 for an absent key, so chapterId and lessonId are null
                // only when arguments itself is null; a missing chapter becomes 0, not an error.
                val chapterId = arguments?.getInt(ARGUMENTS_ID_CHAPTER_ID)
                val lessonId = arguments?.getInt(ARGUMENTS_ID_LESSON_ID)

                if (idTest == null ||
                    level == null ||
                    chapterId == null ||
                    lessonId == null
                ) {
                    logError(
                        "Could not read lesson info. " +
                                "idTest:$idTest, level:$level, " +
                                "chapterId:$chapterId, lessonId:$lessonId"
                    )
                    return
                }
                VideoPhraseStudyEvent.Intent.ReadMoviePhraseInfo(
                    idTest, level, chapterId, lessonId, learnMode
                )
            }

            LearnMode.Review -> {
                val questionIdList =
                    arguments?.getIntArray(ARGUMENTS_ID_QUESTION_ID_LIST) ?: intArrayOf()
                VideoPhraseStudyEvent.Intent.PrepareQuestionSpecifiedStudy(
                    learnMode,
                    questionIdList.toList()
                )
            }

            else -> {
                // Any mode other than Master or Review reaches here and starts no study.
                logError("invalid arguments")
                return
            }
        }

        studyVm.dispatch(intent)
    }

    internal fun render(state: VideoPhraseStudyEvent.State) {
        // Updates only the indicator; progress and scene title have their own deduplicated
        // collectors below.
        val bind = binding ?: return

        bind.videoPhraseStudyContainerTitle.enableIndicator = state.isProgressIndicatorEnabled
    }

    private fun showProgress(isShow: Boolean) {
        val bind = binding ?: return

        bind.videoPhraseStudyContainerProgressFrame.isVisible = isShow
    }

    internal fun updateProgress(progress: Int, progressMax: Int) {
        val bind = binding ?: return

        // Sets the maximum first, so the new progress value is measured against the updated range.
        bind.videoPhraseStudyContainerTitle.setProgressMax(progressMax)
        bind.videoPhraseStudyContainerTitle.updateProgress(progress)
    }

    internal fun handle(effect: VideoPhraseStudyEvent.Effect) {
        when (effect) {
            is VideoPhraseStudyEvent.Effect.ShowSetting -> {
                // Without an attached context the effect is dropped and the settings screen is not
                // opened.
                val context = context ?: return
                startActivity(ConversationTrainingSettingsActivity.createIntent(context))
            }
            is VideoPhraseStudyEvent.Effect.ShowProgress -> showProgress(effect.isShow)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once per fragment creation, before any view exists, and not repeated when only the
        // view is rebuilt.
        LoadUserInfoAction.sendTo(dispatcher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoPhraseStudyContainerBinding.inflate(inflater, container, false)
        // Cannot fail here because _binding was assigned on the line above.
        return checkNotNull(binding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the collection job when the fragment itself goes away.
        collectJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume follow the fragment lifecycle, so leaving the screen pauses study in
        // the view model.
        studyVm.dispatch(VideoPhraseStudyEvent.Intent.PauseStudy)
    }

    override fun onResume() {
        super.onResume()
        studyVm.dispatch(VideoPhraseStudyEvent.Intent.ResumeStudy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = binding ?: return

        // Cancels any job left from an earlier view before starting a new one, so two collections
        // never run at once.
        collectJob?.cancel()
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            val owner = viewLifecycleOwner
            // Collectors run only while the view is STARTED; they are cancelled on stop and
            // relaunched on the next start.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    studyVm.state
                        .collect { state ->
                            render(state)
                        }
                }
                launch {
                    studyVm.effect
                        .collect { effect ->
                            handle(effect)
                        }
                }
                launch {
                    // The pair is deduplicated, e.g. a state change that only toggles the
                    // indicator while staying at (3, 10) does not call updateProgress again.
                    studyVm.state
                        .map { it.progress to it.progressMax }
                        .distinctUntilChanged()
                        .onEach { (progress, progressMax) ->
                            updateProgress(progress, progressMax)
                        }
                        .launchIn(this)
                }
                launch {
                    // A null scene name clears the title; otherwise the name is formatted into the
                    // title string resource.
                    studyVm.state.map { it.sceneName }
                        .distinctUntilChanged()
                        .collect { sceneName ->
                            bind.videoPhraseStudyContainerTitle.titleText =
                                if (sceneName == null) "" else {
                                    getString(R.string.video_phrase_study_title, sceneName)
                                }
                        }
                }

            }
        }
        // Runs on every view creation, including a rebuild from the back stack, so the start
        // intent is dispatched again each time.
        readLessonInfo()
        bind.videoPhraseStudyContainerMenuBtn.setOnClickListener {
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickSettingMenu)
        }
        bind.videoPhraseStudyContainerCloseBtn.setOnClickListener {
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickClose())
        }

        // Replaces whatever occupies the content area with a new player instance, tagged by its
        // class name.
        childFragmentManager.beginTransaction()
            .replace(
                bind.videoPhraseStudyContainerContentsArea.id,
                VideoPhraseStudyPlayerFragment.newInstance(),
                VideoPhraseStudyPlayerFragment::class.simpleName
            )
            .commit()
    }
}
