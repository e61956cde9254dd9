/*
 * Runs the explanation screen of a video phrase study result: a video player with a media control
 * bar, a pager with one page per question, and bookmark, AI-chat and dictionary sheets. State
 * lives in an activity-scoped view model. Collectors started in onViewCreated push that state into
 * the player and the pager. User actions go back to the view model as intents through
 * processIntent: page swipes, speed picks, bookmark taps, and EventBus events from the phrase
 * preview sheet. The lifecycle callbacks pair up: onStart/onStop register EventBus and send
 * prepare/finish intents, and onResume/onPause resume or pause the study and start or stop a
 * periodic watch-log-key loop.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseExplanationBinding
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent
import com.zalrarex.abceedanalytics.ui.view.MediaControlMediator
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.IMediaControlView
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.getLocationPointInWindow
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VideoPhraseExplanationFragment: Hilt_VideoPhraseExplanationFragment(R.layout.fragment_video_phrase_explanation) {

    companion object {
        fun newInstance(): VideoPhraseExplanationFragment {
            return VideoPhraseExplanationFragment()
        }
    }

    internal val binding: FragmentVideoPhraseExplanationBinding by viewBinding(FragmentVideoPhraseExplanationBinding::bind)
    /**
     * Scoped to the activity, so this fragment, its pager pages and any other fragment of the same
     * activity read and write one studyResultState.
     */
    internal val viewModel: VideoPhraseStudyResultViewModel by activityViewModels()
    lateinit var movieContentHelper: MovieContentHelper
    /**
     * The getter reads movieContentHelper on every access, so touching player before onViewCreated
     * assigns the helper throws for an uninitialized lateinit.
     */
    internal val player get() = movieContentHelper.player
    internal lateinit var mediaMediator: MediaControlMediator
    /**
     * At most one watch-log loop runs, because startDrmWatcher cancels the previous job before
     * storing a new one.
     */
    private var drmWatchingJob: Job? = null

    private lateinit var explanationPagerAdapter: VideoPhraseExplanationPagerAdapter

    private var speedRateDialog: SimpleSelectionBottomSheetDialog? = null
    /**
     * Tracks whether the speed dialog should be open; setSpeedRatePnlVisibility compares against
     * it to ignore repeated requests.
     */
    private var speedRatePnlVisibility: Boolean = false

    private val addBookmarkActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The refresh is sent whatever result code the bookmark activity returns, so the bookmark
        // flag is re-read both after a save and after a cancel; with no state yet nothing is sent.
        val state = viewModel.studyResultState.value ?: return@registerForActivityResult
        viewModel.processIntent(
            VideoPhraseStudyResultIntent.RefreshBookmark(
                state.explanationState.currentExplanationQuestionState.questionId
            )
        )
    }

    internal val phrasePreviewVm: PhrasePreviewViewSheetModel by activityViewModels()
    /**
     * Holds only the most recently opened dictionary sheet; the close event dismisses that one.
     */
    private var dictionarySheetFragment: DictionarySheetFragment? = null

    /**
     * All collectors share one lifecycle-started scope and run concurrently, so their order here
     * implies no order of emission.
     */
    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // A new media item (a new watch-log key) is set and prepared at the current section.
            launch { StudyResultStateObserver(this@VideoPhraseExplanationFragment).observe() }
            // The speed rate is shown on the media control and applied to the player.
            launch { observeSpeedRate(this@VideoPhraseExplanationFragment) }
            launch {
                // distinctUntilChanged stops a repeated equal rate from resetting the player's
                // playback speed on every unrelated state emission.
                SpeedRateNotNullFlow(viewModel.studyResultState)
                    .distinctUntilChanged()
                    .collect { speedRate -> player.setPlaybackSpeed(speedRate.rate) }
            }
            launch { QuestionIndexObserver(this@VideoPhraseExplanationFragment).observe() }
            launch { observeExplanation(this@VideoPhraseExplanationFragment) }
            // The selected phrase opens or hides the preview sheet.
            launch { observePreviewText(this@VideoPhraseExplanationFragment) }
        }
    }

    private fun observeEffects() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // EffectCollector gets both the fragment and the collecting coroutine scope, so effect
            // handling can touch views and launch further work tied to this collection.
            viewModel.effect.collect(EffectCollector(this@VideoPhraseExplanationFragment, this))
        }

        // Listens on the activity's fragment manager, not this fragment's child manager, so any
        // fragment that posts this key there resumes playback; the listener is dropped when the
        // view lifecycle ends.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_AI_EXPLANATION_PLAY_PHRASE",
            viewLifecycleOwner
        ) { _, _ ->
            player.play()
        }
    }

    private fun setSpeedRatePnlVisibility(value: Boolean) {
        // The early return also stops recursion: dismiss fires the dismiss listener, which calls
        // back with false and returns here because the flag is already false.
        if (speedRatePnlVisibility == value) return
        speedRatePnlVisibility = value

        if (value) {
            context?.apply {
                if (speedRateDialog == null) {
                    // The dialog is built on first open and reused afterwards; its labels follow
                    // SpeedRate.entries order, and the tapped index is looked up with
                    // SpeedRate[index].
                    speedRateDialog = SimpleSelectionBottomSheetDialog.Builder(this)
                        .setTitle(getString(R.string.speed_rate))
                        .setSelection(
                            SpeedRate.entries.map { it.toDisplayString() }
                        )
                        .setListener { index, _, dialog ->
                            val speedRate = SpeedRate[index]
                            // The control shows the new rate at once, while the player speed
                            // changes only when the view model's state emits the new rate to the
                            // collector in observeState.
                            binding.videoPhraseStudyMediaControl.speedRate = speedRate
                            viewModel.processIntent(VideoPhraseStudyResultIntent.ChangeSpeedRate(speedRate))

                            // Dismissing triggers the dismiss listener, which clears the flag so
                            // the next tap on the speed button opens the dialog again.
                            dialog.dismiss()
                        }.setDismissListener {
                            setSpeedRatePnlVisibility(false)
                        }
                        .build()
                }
                speedRateDialog?.show()
            }
        } else {
            speedRateDialog?.dismiss()
        }
    }

    private fun setupViews(){
        // The adapter starts with zero pages; pages appear only after updateCurrentQuestion passes
        // the question count.
        explanationPagerAdapter = VideoPhraseExplanationPagerAdapter(this)
        binding.videoPhraseExplanationPager.adapter = explanationPagerAdapter
        binding.videoPhraseExplanationPlayer.player = player

        binding.aiExplanationBtn.setThrottledOnClickListener {
            val state = viewModel.studyResultState.value ?: return@setThrottledOnClickListener
            // The chat dialog gets the current phrase and the button's on-screen position, and is
            // shown as an overlay on the activity rather than in this fragment's manager.
            VideoPhraseChatExplanationDialogFragment.newInstance(
                idTest = state.idTest,
                phraseId = state.explanationState.currentExplanationQuestionState.phraseId,
                phraseText = state.explanationState.currentExplanationQuestionState.englishText,
                tapPoint = binding.aiExplanationBtn.getLocationPointInWindow()
            ).showAsActivityOverlay(requireActivity())
        }

        binding.bookmarkBtn.setThrottledOnClickListener {
            val state = viewModel.studyResultState.value ?: return@setThrottledOnClickListener
            val context = context ?: return@setThrottledOnClickListener

            // A bookmarked question is unbookmarked directly, while adding one goes through
            // AddBookMarkActivity, whose return triggers RefreshBookmark in the launcher above.
            if (state.explanationState.currentExplanationQuestionState.isBookmarked) {
                viewModel.processIntent(
                    VideoPhraseStudyResultIntent.RemoveBookmark(
                        state.explanationState.currentExplanationQuestionState.questionId
                    )
                )
            } else {
                addBookmarkActivityLauncher.launch(
                    AddBookMarkActivity.newIntent(
                        context,
                        state.explanationState.currentExplanationQuestionState.bookmarkData
                    )
                )
            }
        }
    }

    fun startDrmWatcher() {
        drmWatchingJob?.cancel()
        // Runs on the main dispatcher inside the view lifecycle; the first update is sent five
        // seconds after start, not immediately.
        drmWatchingJob = viewLifecycleOwner.launchOnLifecycleStarted(Dispatchers.Main){
            while (true) {
                delay(5_000)
                // The loop ends for good when there is no state, or when the watch-log key is
                // null; the elvis break leaves the loop before processIntent is called.
                val state = viewModel.studyResultState.value ?: break
                viewModel.processIntent(
                    VideoPhraseStudyResultIntent.UpdateWatchLogKey(
                        state.explanationState.videoMediaInfo.watchLogKey ?: break
                    )
                )
            }
        }
    }

    fun stopDrmWatcher() {
        drmWatchingJob?.cancel()
        drmWatchingJob = null
    }

    /**
     * Pauses the player and seeks it to the start of the current question's section, then syncs
     * the pager with the state.
     */
    fun updateCurrentQuestion(state: ExplanationPagerState) {
        player.run {
            pause()
            seekTo(state.currentSection.first)
        }

        // The page count is updated before setCurrentItem so that the target index exists; for
        // example, with 5 questions and index 4, a pager still sized 0 could not select page 4.
        explanationPagerAdapter.updatePagingSize(state.explanationQuestionList.size)

        // The pager moves without animation, and onPageSelected then sees the same index as the
        // state and sends no intent back, which avoids a feedback loop.
        if (binding.videoPhraseExplanationPager.currentItem != state.currentQuestionIndex) {
            binding.videoPhraseExplanationPager.setCurrentItem(
                state.currentQuestionIndex,
                false
            )
        }
    }

    fun updateUI(state: ExplanationPagerState) {
        binding.bookmarkBtn.isSelected = state.currentExplanationQuestionState.isBookmarked
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDictionaryFragmentEvent(ev: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        // Skip dismissing once the sheet's state has been saved.
        if (dictionarySheetFragment?.isStateSaved == true) {
            return
        }
        dictionarySheetFragment?.dismiss()
        dictionarySheetFragment = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePhrasePreviewFragmentEvent(ev: PhrasePreviewSheetFragment.Event){
        when (ev) {
            is PhrasePreviewSheetFragment.OnClickAddMyWordBtn -> {
                // The view model always receives a non-null sentence; a missing one becomes an
                // empty string.
                val sentence = ev.sentence ?: ""
                viewModel.processIntent(VideoPhraseStudyResultIntent.AddMyWord(ev.word, sentence))
            }

            is PhrasePreviewSheetFragment.OpenDictionaryResult -> {
                // Both dictionary cases replace the stored reference and show the new sheet in
                // this fragment's child manager.
                dictionarySheetFragment = DictionarySheetFragment.newInstance(input = ev.input)

                dictionarySheetFragment?.let {
                    it.showAsBottomSheet(childFragmentManager, this)
                }
            }

            is PhrasePreviewSheetFragment.OnClickFindMore -> {
                dictionarySheetFragment = DictionarySheetFragment.newInstance(
                    keyword = ev.keyword,
                    idBook = ev.idBook,
                    uniqueKey = ev.uniqueKey
                )
                dictionarySheetFragment?.let {
                    it.showAsBottomSheet(childFragmentManager, this)
                }
            }
        }
    }

    /**
     * Cleared in onDestroyView, so a re-created view gets a behavior bound to its own container
     * instead of the old binding.
     */
    private var bottomSheetBehaviorCache: BottomSheetBehavior<FragmentContainerView>? = null
    internal val bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView>
        get() = bottomSheetBehaviorCache ?: BottomSheetBehavior.from(binding.phrasePreviewSheetFragment).apply {
            // Hiding the sheet drops the preview phrase in the view model.
            addBottomSheetCallback(BottomSheetListener(this@VideoPhraseExplanationFragment))
        }.also { bottomSheetBehaviorCache = it }
    private val onPageChangeCb = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Only user-driven page changes reach the view model; when the position already equals the
        // state's index (as after updateCurrentQuestion moves the pager), nothing is sent.
        override fun onPageSelected(position: Int) {
            val state = viewModel.studyResultState.value ?: return
            if (position == state.explanationState.currentQuestionIndex) {
                return
            }

            viewModel.processIntent(
                VideoPhraseStudyResultIntent.ChangeExplanationQuestionIndex(position)
            )
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Creates one VideoPhraseExplanationQuestionFragment per position; the page count changes only
     * through updatePagingSize.
     */
    class VideoPhraseExplanationPagerAdapter(fragment: Fragment)
        : FragmentStateAdapter(fragment) {
        private var pagingSize = 0

        override fun getItemCount(): Int = pagingSize

        override fun createFragment(position: Int): Fragment {
            return VideoPhraseExplanationQuestionFragment.newInstance(position)
        }

        fun updatePagingSize(size: Int) {
            // An unchanged size skips notifyDataSetChanged, so repeated state emissions do not
            // rebuild every page.
            if (pagingSize == size) {
                return
            }
            pagingSize = size
            notifyDataSetChanged()
        }
    }


    /**
     * Teardown order: stop the loop, unhook the page callback and the mediator, unbind the player
     * from its view, then release the player; a failure in stop or release is logged and teardown
     * continues.
     */
    override fun onDestroyView() {
        stopDrmWatcher()

        binding.videoPhraseExplanationPager.unregisterOnPageChangeCallback(onPageChangeCb)

        mediaMediator.detach()
        binding.videoPhraseExplanationPlayer.player = null

        if (::movieContentHelper.isInitialized) {
            try {
                player.stop()
                player.release()
            } catch (e: Exception) {
                logError(e)
            }
        }

        speedRateDialog?.dismiss()
        speedRateDialog = null

        dictionarySheetFragment = null
        bottomSheetBehaviorCache = null
        super.onDestroyView()
    }

    /**
     * Besides pausing the study and the player, stops the watch-log loop so no key updates are
     * sent while the fragment is not resumed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.processIntent(VideoPhraseStudyResultIntent.PauseStudy)

        if (::movieContentHelper.isInitialized) {
            player.pause()
        }

        stopDrmWatcher()
    }

    override fun onResume() {
        super.onResume()
        viewModel.processIntent(VideoPhraseStudyResultIntent.ResumeStudy)

        // The loop restarts only when a media item is already known.
        viewModel.studyResultState.value?.let {
            if (it.explanationState.videoMediaInfo.mediaItem != null) {
                startDrmWatcher()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration covers the started period, matching the unregister in onStop, so dictionary
        // and preview sheet events arrive only while the fragment is started.
        EventBus.getDefault().register(this)
        // The explanation is prepared again on every start, using the test id from existing state;
        // before any state exists nothing is sent.
        viewModel.studyResultState.value?.idTest?.let {
            viewModel.processIntent(VideoPhraseStudyResultIntent.PrepareExplanation(it))
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
        viewModel.processIntent(VideoPhraseStudyResultIntent.FinishStudy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is an AppCompatActivity; the cast throws otherwise.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.videoPhraseExplanationToolBar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.videoPhraseExplanationToolBar.setNavigationOnClickListener {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        // When the view is re-created for the same fragment instance, the old mediator is detached
        // and the old player released before new ones replace them.
        if (::mediaMediator.isInitialized) {
            mediaMediator.detach()
        }

        if (::movieContentHelper.isInitialized) {
            movieContentHelper.player.release()
        }
        // The !! throws if the application instance is null.
        movieContentHelper = MovieContentHelper(
            application = ToeicApplication.getsInstance()!!,
            owner = this,
        )
        mediaMediator = MediaControlMediator(
            player = player,
            mediaControlView = binding.videoPhraseStudyMediaControl
        ).apply {
            // Picks the audio track, keeps playback inside the current question's section and
            // shows the unplayable panel on player errors.
            setMediatorListener(VideoPhraseExplanationMediatorListener(this@VideoPhraseExplanationFragment))

            // The speed button toggles the selection dialog through setSpeedRatePnlVisibility.
            setControlListener(object : IMediaControlView.ControlListener {
                override fun onClickSpeedRate() {
                    setSpeedRatePnlVisibility(!speedRatePnlVisibility)
                }
            })
        }

        // setupViews runs before the collectors start, so the lateinit pager adapter that
        // updateCurrentQuestion uses is already assigned.
        setupViews()
        observeState()
        observeEffects()
        mediaMediator.attach()

        // The page callback is registered last, after the adapter is set, and is removed again in
        // onDestroyView.
        binding.videoPhraseExplanationPager.registerOnPageChangeCallback(onPageChangeCb)
    }
}
