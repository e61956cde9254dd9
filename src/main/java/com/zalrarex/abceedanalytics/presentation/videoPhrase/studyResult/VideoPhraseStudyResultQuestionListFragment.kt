/*
 * Shows the question list of a video phrase study result, driven by a view model it shares with
 * its host activity. onViewCreated sets up the toolbar, starts creating a sound-effect player,
 * wires the list and buttons, and then begins collecting state and one-shot effects on the view
 * lifecycle. Each non-null state refreshes the list, title, lock cover and next button; a null
 * state shows a loading dialog and hides the content. The retry and next buttons read the latest
 * state, build an intent for its learn mode, and then finish the host activity.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyResultQuestionListBinding
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopActivity
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.ui.se.SePlayer2
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RoundRectStrokedItemDecoration
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPhraseStudyResultQuestionListFragment : Hilt_VideoPhraseStudyResultQuestionListFragment(R.layout.fragment_video_phrase_study_result_question_list) {
    companion object {
        fun newInstance() = VideoPhraseStudyResultQuestionListFragment()
    }

    private val binding by viewBinding(FragmentVideoPhraseStudyResultQuestionListBinding::bind)
    /**
     * Scoped to the activity, so this fragment and the activity see the same state and effects.
     */
    private val viewModel: VideoPhraseStudyResultViewModel by activityViewModels()

    /**
     * A tapped row sends its index to the view model; the adapter's second callback argument is
     * ignored.
     */
    private val questionListAdapter = VideoPhraseStudyResultQuestionListAdapter { questionIndex, _ ->
        viewModel.processIntent(VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent.ChangeExplanationQuestionIndex(questionIndex))
    }

    /**
     * Lazy, so the dialog helper is built on the first show or hide call from observeState.
     */
    private val loading by lazy { LoadingIndicatorDialogHelper(this) }

    /**
     * Null until the coroutine in onViewCreated assigns it and again after onDestroyView; every
     * use is a safe call, so sounds or settings arriving while it is null have no effect on any
     * player.
     */
    private var sePlayer: SePlayer2? = null

    /**
     * Releasing and clearing here means a recreated view builds a fresh player instead of reusing
     * one tied to the old view.
     */
    override fun onDestroyView() {
        sePlayer?.release()
        sePlayer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is an AppCompatActivity; any other host makes this cast throw.
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.videoPhraseResultQuestionListToolBar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        // Going through the back dispatcher lets any registered back callbacks handle the
        // toolbar's up arrow.
        binding.videoPhraseResultQuestionListToolBar.setNavigationOnClickListener {
            appCompatActivity.onBackPressedDispatcher.onBackPressed()
        }

        // Runs on the fragment's lifecycleScope, not the view's, and assigns sePlayer only when
        // the coroutine runs.
        lifecycleScope.launch {
            sePlayer = SePlayer2(requireContext(), lifecycle)
            sePlayer?.prepare(listOf(SePlayer.Track.Unlock))
        }

        // The adapter is attached before the observers start, so the first submitList has a list
        // to fill.
        setupViews()
        observeState()
        observeEffects()
    }

    private fun setupViews() {
        binding.videoPhraseStudyResultQuestionList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = questionListAdapter
            addItemDecoration(
                RoundRectStrokedItemDecoration(
                    8f,
                    1f,
                    requireContext().getColor(R.color.s_100),
                )
            )
        }

        binding.retryBtn.setOnClickListener {
            val c = context ?: return@setOnClickListener
            // Taps before the first state arrives do nothing.
            val state = viewModel.studyResultState.value ?: return@setOnClickListener

            // Master restarts the same lesson; Review restarts with the listed question ids
            // followed by the trailing ones, e.g. listed [3, 5] and trailing [8] give [3, 5, 8];
            // any other mode yields no intent.
            val intent = when (state.learnMode) {
                LearnMode.Master -> VideoPhraseStudyActivity.createIntent(context = c, idTest = state.idTest, levelId = state.level, chapterId = state.sceneId, lessonId = state.lessonId, sessionOrigin = sessionOrigin())
                LearnMode.Review -> {
                    val questionIds = state.questionListState.questionList.map { it.questionId } +
                            (state.trailingQuestionIdList ?: emptyList())
                    VideoPhraseStudyActivity.createIntent(context = c, questionIdList = *questionIds.toIntArray())
                }
                else -> null
            }
            intent?.let { startActivity(it) }

            // Runs even when no intent was started, so in other modes retry just closes the
            // screen.
            activity?.finish()
        }

        binding.nextBtn.setOnClickListener {
            val c = context ?: return@setOnClickListener
            val state = viewModel.studyResultState.value ?: return@setOnClickListener

            // Sent before the mode branch, so it reaches the view model even when a branch below
            // returns early.
            viewModel.processIntent(VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent.DoNextQuestion)

            when (state.learnMode) {
                LearnMode.Master -> {
                    // Returning here also skips the finish call at the end, leaving the screen
                    // open.
                    val nextLessonId = state.nextLessonId ?: return@setOnClickListener
                    val origin = sessionOrigin()
                    // A next lesson in the same scene is opened directly with the current scene
                    // id.
                    if (state.isNextLessonInSameScene) {
                        startActivity(
                            VideoPhraseStudyActivity.createIntent(
                                context = c,
                                idTest = state.idTest,
                                levelId = state.level,
                                chapterId = state.sceneId,
                                lessonId = nextLessonId,
                                sessionOrigin = origin,
                            )
                        )
                    } else {
                        // With no next scene id nothing is started, but the activity still
                        // finishes below.
                        val nextSceneId = state.nextLessonSceneId
                        if (nextSceneId != null) {
                            // Sessions started from a pin skip the top screen and open the next
                            // scene's lesson directly.
                            if (origin == "pin") {
                                // ピンから開始したセッションでは次のシーンのLessonを直接起動する
                                startActivity(
                                    VideoPhraseStudyActivity.createIntent(
                                        context = c,
                                        idTest = state.idTest,
                                        levelId = state.level,
                                        chapterId = nextSceneId.toInt(),
                                        lessonId = nextLessonId,
                                        sessionOrigin = origin,
                                    )
                                )
                            } else {
                                // Otherwise the top screen is opened focused on the next scene,
                                // with its lock flag passed along.
                                val topIntent = VideoPhraseStudyTopActivity.createModeMasterSceneFocusedIntent(
                                    c,
                                    state.idTest,
                                    nextSceneId.toInt(),
                                    state.isNextSceneLocked
                                ).apply {
                                    // With CLEAR_TOP and SINGLE_TOP, an existing top screen in the
                                    // task is reused and the activities above it are closed,
                                    // rather than a new one being stacked.
                                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                }
                                startActivity(topIntent)
                            }
                        }
                    }
                }
                // The catalog mode has no next lesson or trailing questions here.
                LearnMode.Catalog -> {}
                LearnMode.Review -> {
                    // A null trailing list returns without finishing, so the screen stays open.
                    val questionIds = state.trailingQuestionIdList ?: return@setOnClickListener
                    startActivity(
                        VideoPhraseStudyActivity.createIntent(context = c, questionIdList = *questionIds.toIntArray())
                    )
                }
            }

            activity?.finish()
        }
    }

    /**
     * 音声プレイヤーで解放音を再生する
     */
    private fun playUnlockSe() {
        sePlayer?.play(SePlayer.Track.Unlock)
    }

    /**
     * Reads the origin from the host activity's intent; falls back to "top" when there is no
     * activity or no origin is found.
     */
    private fun sessionOrigin(): String =
        activity?.intent?.let { VideoPhraseStudyActivity.sessionOriginOf(it) }
            ?: "top"

    private fun updateUI(state: VideoPhraseStudyResultState) {
        questionListAdapter.submitList(state.questionListState.questionList)

        // A null scene name sets the title text to null, which clears it.
        binding.studyResultTitleLbl.text = state.sceneName?.let { getString(R.string.video_phrase_study_result_title, it) }

        // The lock cover only applies to a locked next lesson in the same scene; other cases hide
        // it.
        binding.nextLockCoverImg.visibility = if (state.isNextLessonInSameScene && state.isNextLessonLocked) View.VISIBLE else View.GONE

        binding.nextBtn.apply {
            when {
                // Since && binds tighter than ||, this reads (hasNextLesson && same scene) ||
                // hasTrailingQuestion; e.g. a next lesson in another scene plus trailing questions
                // still gets this "on" style.
                state.hasNextLesson && state.isNextLessonInSameScene || state.hasTrailingQuestion -> {
                    text = getString(R.string.video_phrase_study_result_play_next_lesson_btn_title)
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.bg_video_phrase_result_next_lesson_layout_on)
                    setTextColor(ContextCompat.getColor(context, R.color.w_100))
                }
                // A next lesson in a different scene gets the next-scene title and the "off"
                // colours.
                state.hasNextLesson && !state.isNextLessonInSameScene -> {
                    text = getString(R.string.video_phrase_study_result_play_next_scene_btn_title)
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.bg_video_phrase_result_next_lesson_layout_off)
                    setTextColor(ContextCompat.getColor(context, R.color.gm_100))
                }
                else -> {
                    // With no next lesson and no trailing questions, the button is removed from
                    // the layout.
                    visibility = View.GONE
                }
            }
        }
    }

    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.studyResultState
                .collect { state ->
                    if (state != null) {
                        loading.hide()
                        // Content stays INVISIBLE, keeping its layout space, until the landing
                        // step reaches ShowResult.
                        binding.root.visibility = if (state.currentLandingStep == LandingStep.ShowResult) View.VISIBLE else View.INVISIBLE
                        updateUI(state = state)
                    } else {
                        loading.show()
                        binding.root.visibility = View.INVISIBLE
                    }
                }
        }
        // 音声設定の変更を購読
        viewLifecycleOwner.launchOnLifecycleStarted {
            // distinctUntilChanged means the player is only updated when the setting changes;
            // volume is scaled from hundredths, e.g. 80 becomes 0.8f.
            viewModel.studyResultState.map { it?.learningSetting }.filterNotNull().distinctUntilChanged().collect { setting ->
                sePlayer?.isMuted = !setting.isSoundEffectEnabled
                sePlayer?.volume = setting.soundEffectVolume / 100f
            }
        }
    }

    /**
     * 1回限りのイベント（Effect）を購読
     */
    private fun observeEffects() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // UnlockNextLesson is the only effect handled here, and it plays the unlock sound.
            viewModel.effect.collect { effect ->
                when (effect) {
                    is VideoPhraseStudyResultViewModel.Effect.UnlockNextLesson -> {
                        playUnlockSe()
                    }
                }
            }
        }
    }
}
