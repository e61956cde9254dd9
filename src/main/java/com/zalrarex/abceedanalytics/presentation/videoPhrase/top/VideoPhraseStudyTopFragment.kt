/*
 * Runs the top screen of video phrase study, which has a toolbar, a level button and a two-page
 * pager with Master and Review tabs, and sends the user's actions as intents to a ViewModel scoped
 * to the host activity. State comes back through studyTopState: it sets the level button, opens or
 * closes the lesson-list bottom sheet, picks the first page once, and applies the sound-effect
 * mute and volume. One-off effects show error dialogs, launch the study or explanation activities,
 * or play the unlock sound. Each launched activity's result, and a mode-selection update seen on
 * return to Master, sends Prepare again so the screen reloads. Everything depends on idTest from
 * the arguments: without it, onViewCreated stops before any wiring happens.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyTopBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultActivity
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.ui.se.SePlayer2
import com.zalrarex.abceedanalytics.utils.extension.getParcelableCompat
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPhraseStudyTopFragment : Hilt_VideoPhraseStudyTopFragment(R.layout.fragment_video_phrase_study_top) {

    companion object {
        private const val ARG_ID_TEST = "ARG_ID_TEST"
        private const val ARG_FOCUS_SCENE = "ARG_FOCUS_SCENE"

        /**
         * The focus scene is stored only when non-null, so an absent key means "no focus".
         * onViewCreated reads that key once and then removes it.
         */
        fun newInstance(idTest: String, focusScene: FocusSceneExtraData?): VideoPhraseStudyTopFragment {
            return VideoPhraseStudyTopFragment().apply {
                arguments = bundleOf(
                    ARG_ID_TEST to idTest,
                ).apply {
                    if (focusScene != null) {
                        putParcelable(ARG_FOCUS_SCENE, focusScene)
                    }
                }
            }
        }
    }

    private val binding by viewBinding(FragmentVideoPhraseStudyTopBinding::bind)

    /**
     * Because this ViewModel is scoped to the activity, its state outlives this fragment's view.
     * That is why a recreated view does not send Prepare again.
     */
    internal val viewModel: VideoPhraseStudyTopViewModel by activityViewModels()

    /**
     * Assigned from the arguments in onViewCreated. The launcher callbacks, pager callback and
     * effect handlers all read it, so any use before that assignment throws.
     */
    internal lateinit var idTest: String

    /**
     * Nullable because it is built inside a coroutine and released in onDestroyView. Every call
     * goes through ?. so sounds and settings are simply skipped while it is absent.
     */
    internal var sePlayer: SePlayer2? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. Only RESULT_OK reloads; a cancelled study leaves the current
     * state untouched.
     */
    internal val studyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.Prepare(idTest))
        }
    }

    /**
     * Unlike studyLauncher, this reloads with Prepare(idTest) on any result code.
     */
    internal val explanationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 結果に関わらず再読み込みする
        viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.Prepare(idTest))
    }

    /**
     * Raised by the child fragment result listener and consumed by the next selection of the
     * Master page, so a single update causes a single reload.
     */
    private var hasUpdate: Boolean = false

    /**
     * The player is released and cleared before the view goes away. Later callbacks then find null
     * rather than a released player.
     */
    override fun onDestroyView() {
        sePlayer?.release()
        sePlayer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //  ToolBar
        with(requireActivity() as AppCompatActivity) {
            // The fragment's own toolbar becomes the activity's action bar, shown with the up
            // arrow and no title.
            setSupportActionBar(binding.videoPhraseStudyToolBar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            binding.videoPhraseStudyToolBar.setNavigationOnClickListener {
                // Routes the up arrow through the back dispatcher, so it behaves exactly like the
                // back button, including any registered callbacks.
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // If the id is missing, the method returns here. No pager, observers, player or Prepare
        // are set up.
        idTest = arguments?.getString(ARG_ID_TEST) ?: return

        lifecycleScope.launch {
            // Created in the fragment's lifecycleScope and given its lifecycle. Only the Unlock
            // track is prepared, because the UnlockScene effect is the only one that plays a
            // sound.
            sePlayer = SePlayer2(requireContext(), lifecycle)
            sePlayer?.prepare(listOf(SePlayer.Track.Unlock))
        }

        setupViews()
        observeState()
        observeEffect()

        // savedInstanceState is null only on first creation. On recreation the activity-scoped
        // ViewModel already holds the state, so Prepare is not sent again.
        if (savedInstanceState == null) {
            val focusSceneExtraData = arguments?.getParcelableCompat(ARG_FOCUS_SCENE, FocusSceneExtraData::class.java)
            // Arguments survive recreation, so removing the focus scene here keeps it from being
            // applied a second time.
            arguments?.remove(ARG_FOCUS_SCENE)

            // ViewModel の初期化
            viewModel.processIntent(
                VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.Prepare(
                    idTest = idTest,
                    focusSceneId =  focusSceneExtraData?.sceneId,
                    isUnlockNow = focusSceneExtraData?.isUnlockNow,
                )
            )
        }

        // モードセレクションシートで内容が更新された
        childFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_HAS_UPDATE", viewLifecycleOwner) { _, _ ->
            hasUpdate = true
        }
    }

    // MARK: - View setup and binding -

    private fun setupViews() {

        with(binding.videoPhraseStudyTopLearnModePager) {
            // Swiping is disabled, so the page changes only through tab taps or setCurrentItem.
            this.isUserInputEnabled = false
            this.adapter = LeanModeViewPagerAdapter(this@VideoPhraseStudyTopFragment)

            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The page position indexes ViewType.entries, so the enum order must match the
                    // adapter and the tabs. For example, position 1 gives Review, which becomes
                    // LearnMode.Review.
                    val toMode = LeanModeViewPagerAdapter.ViewType.entries[position].toLearnMode()
                    viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ChangeLearnMode(toMode))

                    // Reloads only when returning to Master after a child sheet reported an
                    // update. The flag is cleared first so the reload is not repeated.
                    if (toMode == LearnMode.Master && hasUpdate) {
                        hasUpdate = false
                        viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.Prepare(idTest))
                    }
                }
            })
        }

        // Tab position maps to ViewType by the same index as the pager. attach() must come after
        // the adapter is set, as it is here.
        TabLayoutMediator(binding.videoPhraseStudyTopLearnModeTab, binding.videoPhraseStudyTopLearnModePager) { tab, position ->
            val viewType = LeanModeViewPagerAdapter.ViewType.entries[position]
            when (viewType) {
                LeanModeViewPagerAdapter.ViewType.Master -> {
                    tab.customView = createLearnModeTabItemView(
                        iconRes = R.drawable.tab_icon_phrase_master,
                        textRes = R.string.video_phrase_study_tab_mode_master,
                        context = tab.view.context,
                    )
                }

                LeanModeViewPagerAdapter.ViewType.Review -> {
                    tab.customView = createLearnModeTabItemView(
                        iconRes = R.drawable.tab_icon_phrase_review,
                        textRes = R.string.video_phrase_study_tab_mode_review,
                        context = tab.view.context,
                    )
                }
            }
        }.attach()

        // The sheet is shown in childFragmentManager, so it belongs to this fragment.
        binding.learnLevelBtn.setOnClickListener {
            VideoPhraseStudyTopLevelSelectionBottomSheetDialogFragment()
                .showAsBottomSheet(childFragmentManager)
        }
    }

    private fun createLearnModeTabItemView(
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        context: Context,
    ): View {
        // Puts the icon above the text using the top compound drawable. One color state list tints
        // both the text and the icon, so both follow the tab's selected state together.
        return TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setText(textRes)
            textSize = 11f
            setTypeface(null, Typeface.BOLD)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(context, iconRes),
                null,
                null
            )

            val colorStateList: ColorStateList = AppCompatResources.getColorStateList(
                context,
                R.color.tab_layout_item_foreground_color
            )
            setTextColor(colorStateList)
            TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
        }
    }

    private fun getLearnModeName(level: PhraseLearningLevel, context: Context?): String? {
        val stringRes = when (level) {
            PhraseLearningLevel.Beginner -> {
                R.string.video_phrase_study_top_level_menu_beginner
            }

            PhraseLearningLevel.Elementary -> {
                R.string.video_phrase_study_top_level_menu_elementary
            }

            PhraseLearningLevel.Intermediate -> {
                R.string.video_phrase_study_top_level_menu_intermediate
            }

            PhraseLearningLevel.Advanced -> {
                R.string.video_phrase_study_top_level_menu_advanced
            }

            PhraseLearningLevel.Expert -> {
                R.string.video_phrase_study_top_level_menu_expert
            }
        }

        return context?.getString(stringRes)
    }

    /**
     * Pages are hosted in this fragment's child fragment manager and follow its lifecycle.
     * FragmentStateAdapter recreates them from createFragment when needed.
     */
    class LeanModeViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        enum class ViewType {
            Master,
            Review,
            ;
            fun toLearnMode(): LearnMode {
                return when (this) {
                    Master -> LearnMode.Master
                    Review -> LearnMode.Review
                }
            }
        }

        /**
         * The count comes from the enum. A new ViewType must also be handled in toLearnMode,
         * createFragment and the tab mediator; those when expressions are exhaustive, so the
         * compiler flags each missing case.
         */
        override fun getItemCount(): Int = ViewType.entries.size

        override fun createFragment(position: Int): Fragment {
            return when (ViewType.entries[position]) {
                ViewType.Master -> VideoPhraseStudyTopModeMasterFragment.newInstance()
                ViewType.Review -> VideoPhraseStudyTopModeReviewFragment.newInstance()
            }
        }
    }

    // MARK: - Observe ViewModel -

    private fun observeState() {

        viewLifecycleOwner.launchOnLifecycleStarted {
            // A null state means nothing has loaded yet, so it is skipped.
            viewModel.studyTopState.collect { state ->
                if (state == null) return@collect
                updateUI(state)
            }
        }

        // モード切替
        viewLifecycleOwner.launchOnLifecycleStarted {
            // first() takes only the first non-null mode, so the pager is positioned once to
            // restore the saved page; later changes come from the pager itself. This uses the
            // ordinal as the page index, which relies on LearnMode's declaration order matching
            // ViewType.
            viewModel.studyTopState.mapNotNull { it?.currentLearningMode }.first().also { learningMode ->
                binding.videoPhraseStudyTopLearnModePager.setCurrentItem(learningMode.ordinal)
            }
        }

        // 学習設定
        viewLifecycleOwner.launchOnLifecycleStarted {
            // distinctUntilChanged keeps unrelated state emissions from reapplying the same
            // settings. The volume is scaled from percent, so 100 becomes 1.0f and 50 becomes
            // 0.5f.
            viewModel.studyTopState.mapNotNull { it?.learningSetting }.distinctUntilChanged().collect { learningSetting ->
                // 効果音
                sePlayer?.isMuted = !learningSetting.isSoundEffectEnabled
                sePlayer?.volume = learningSetting.soundEffectVolume / 100.0f
            }
        }
    }

    /**
     * The level button takes its level and mastered flag from every state emission.
     */
    internal fun updateUI(state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState) {

        // レベルボタン
        with(binding.learnLevelBtn) {
            learningLevel = state.currentLearningLevel
            isMastered = state.isMasteredCurrentLevel
        }

        // 講義表示のBottomSheetが開閉されているか
        val isDisplayedBottomSheet = childFragmentManager.findFragmentByTag(VideoPhraseStudyTopLessonSelectionBottomSheetDialogFragment::class.java.name) as? BottomSheetDialogFragment
        // The sheet is looked up by a tag equal to its class name. It is shown only when the state
        // wants it and none is present, so repeated emissions do not stack sheets.
        if (state.isLessonListVisible && isDisplayedBottomSheet == null) {
            VideoPhraseStudyTopLessonSelectionBottomSheetDialogFragment().also { it.showAsBottomSheet(childFragmentManager) }
            return
        }

        // 講義表示のBottomSheetを閉じる
        if (!state.isLessonListVisible && isDisplayedBottomSheet != null) {
            // Closes a sheet that is still showing after the state has hidden the lesson list.
            // When the state and the sheet already agree, nothing happens.
            isDisplayedBottomSheet.dismiss()
        }
    }

    private fun observeEffect() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // Effects that arrive while the fragment has no context are dropped.
            viewModel.effect.collect { effect ->
                val ctx = context ?: return@collect

                when (effect) {

                    // ネットワークエラー
                    is VideoPhraseStudyTopViewModel.Effect.NetworkError -> {
                        // Network error: the negative button finishes the activity and the
                        // positive button retries Prepare.
                        AlertDialog.Builder(ctx, R.style.AppTheme_AlertDialog)
                            .setTitle(R.string.common_prompt_title_network_error)
                            .setMessage(R.string.common_prompt_message_network_error)
                            .setNegativeButton(R.string.common_finish) { dialog, _ ->
                                activity?.finish()
                                dialog.dismiss()
                            }
                            .setPositiveButton(R.string.common_retry) { dialog, _ ->
                                viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.Prepare(idTest))
                                dialog.dismiss()
                            }
                            .show()
                    }

                    is VideoPhraseStudyTopViewModel.Effect.Error -> {
                        // The dismiss listener finishes the activity whenever the dialog closes,
                        // including after OK.
                        AlertDialog.Builder(ctx, R.style.AppTheme_AlertDialog)
                            .setTitle(R.string.common_prompt_title_load_failed)
                            .setMessage(getString(R.string.common_prompt_message_load_failed_, effect.e.message))
                            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setOnDismissListener {
                                activity?.finish()
                            }
                            .show()
                    }

                    is VideoPhraseStudyTopViewModel.Effect.LearningLevelChangeFailed -> {
                        // A failed level change only informs the user; the screen stays open with
                        // its current state.
                        AlertDialog.Builder(ctx, R.style.AppTheme_AlertDialog)
                            .setTitle("難易度設定に失敗しました。")
                            .setMessage(getString(R.string.common_prompt_message_load_failed_, effect.toString()))
                            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }

                    is VideoPhraseStudyTopViewModel.Effect.StartModeMasterStudy -> {
                        // Master study starts from a level, chapter and lesson. A successful
                        // return reloads through studyLauncher.
                        studyLauncher.launch(VideoPhraseStudyActivity.createIntent(ctx, idTest = effect.idTest, levelId = effect.levelId, chapterId = effect.chapterId, lessonId = effect.lessonId))
                    }

                    is VideoPhraseStudyTopViewModel.Effect.StartModeReviewStudy -> {
                        // Review study takes the question ids, spread as varargs from an IntArray.
                        studyLauncher.launch(VideoPhraseStudyActivity.createIntent(ctx, questionIdList = *effect.questionIdList.toIntArray()))
                    }

                    is VideoPhraseStudyTopViewModel.Effect.StartExplanation -> {
                        explanationLauncher.launch(VideoPhraseStudyResultActivity.createModeReviewExplanationIntent(ctx, idTest = effect.idTest, level = effect.level, focusQuestionId = effect.focusQuestionId))
                    }

                    is VideoPhraseStudyTopViewModel.Effect.UnlockScene -> {
                        // Uses the track prepared in onViewCreated. Nothing plays if the player is
                        // not yet created.
                        sePlayer?.play(SePlayer.Track.Unlock)
                    }
                    else -> {}
                }
            }
        }
    }
}
