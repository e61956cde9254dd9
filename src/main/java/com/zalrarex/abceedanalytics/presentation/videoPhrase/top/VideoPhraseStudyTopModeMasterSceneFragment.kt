/*
 * Shows one scene's mastery progress: a progress view, a percent label, counts of acquired, review
 * and unanswered questions, a thumbnail, and a lesson button that is disabled while the scene is
 * locked. The scene id comes in through the arguments set by newInstance and is read in
 * onViewCreated. It then selects which scene state the activity-scoped view model supplies, and
 * each non-null state redraws the view.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyTopModeMasterSceneBinding
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPhraseStudyTopModeMasterSceneFragment: Hilt_VideoPhraseStudyTopModeMasterSceneFragment(R.layout.fragment_video_phrase_study_top_mode_master_scene) {
    companion object {
        private const val ARG_SCENE_ID = "ARG_SCENE_ID"
        /**
         * Use this factory so sceneId reaches onViewCreated; without arguments the id falls back
         * to 0.
         */
        fun newInstance(sceneId: Int) = VideoPhraseStudyTopModeMasterSceneFragment().apply {
            this.arguments = bundleOf(ARG_SCENE_ID to sceneId)
        }
    }

    private var sceneId: Int = 0
    /**
     * Stays false until the first updateUI finishes, so only the first draw of the progress view
     * animates.
     */
    private var isRendered = false
    /**
     * Starts true, so a first state that is locked hits the early return in setLessonLocked and
     * leaves the button as the layout defines it.
     */
    private var isLessonLocked = true
    private val viewModel: VideoPhraseStudyTopViewModel by activityViewModels()

    private val binding by viewBinding(FragmentVideoPhraseStudyTopModeMasterSceneBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.sceneId = arguments?.getInt(ARG_SCENE_ID) ?: 0

        setupViews()
        observeState()
    }

    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // Null states are skipped, so the view keeps the last values it drew.
            viewModel.getSceneState(sceneId).collect { state ->
                state ?: return@collect
                updateUI(state)
            }
        }
    }

    private fun setLessonLocked(value: Boolean) {
        // Skips the text and drawable updates when the lock state has not changed.
        if (isLessonLocked == value) return
        isLessonLocked = value
        binding.startLessonBtn.isEnabled = !value
        binding.startLessonBtn.text = if (value) null else getString(R.string.look_list)
        binding.startLessonBtn.icon = if (value) AppCompatResources.getDrawable(binding.startLessonBtn.context, R.drawable.ic_lock) else null
    }



    private fun setupViews() {
        binding.startLessonBtn.setOnClickListener {
            // Uses the view model's current headline scene, not this fragment's sceneId, and does
            // nothing if either value is missing.
            val targetSceneId = viewModel.studyTopState.value?.modeMasterState?.currentSceneHeadLine?.sceneId ?: return@setOnClickListener
            val idTest = viewModel.studyTopState.value?.idTest ?: return@setOnClickListener
            viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ShowLessonList(idTest, targetSceneId))
        }
    }

    private fun updateUI(state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState) {

        // Avoids dividing by zero; for example, 3 acquired of 8 questions gives 0.375, and the
        // label shows "37" because toInt truncates.
        val progressRate = if (state.questionCount == 0) 0f else state.acquiredCount.toFloat() / state.questionCount.toFloat()

        binding.modeMasterSceneProgressView.setupByAcquiredStatus(state.questionCount, state.acquiredCount, state.reviewCount, requireContext())
            .needAnimation(isRendered.not())
            .draw()

        binding.sceneProgressPercentLbl.text = "${(progressRate * 100).toInt()}"
        binding.sceneProgressPercentLbl.isEnabled = state.isLocked.not()
        binding.sceneProgressPercentUnitLbl.isEnabled = state.isLocked.not()

        binding.sceneAcquiredCountLbl.text = state.acquiredCount.toString()
        binding.sceneReviewCountLbl.text = state.reviewCount.toString()
        // For example, 10 questions with 4 acquired and 3 in review shows 3 unanswered.
        binding.sceneUnansweredCountLbl.text = (state.questionCount - state.acquiredCount - state.reviewCount).toString()

        Picasso.get().load(state.thumbnailUrl).centerInside().fit().into(binding.modeMasterSceneThumbnailImg)

        setLessonLocked(state.isLocked)

        // Set only after the first full draw, so later emissions redraw without animation.
        isRendered = true
    }
}
