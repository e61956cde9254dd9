/*
 * Runs one step of a study session over a list of movie phrases. The list and the focused index
 * live in the activity-scoped StudyContentsViewModel. Taps send flux actions to the dispatcher,
 * and the presenter passes the resulting store values into VideoWithPhraseViewModel, whose
 * LiveData this fragment observes to redraw. The host activity, reached through the listener, owns
 * bookmarks, memo editing, status recording and the result screen. In onViewCreated all observers
 * and the presenter are connected before BeginVideoWithPhraseAction is sent.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoWithPhraseBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.BeginVideoWithPhraseAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.ChangeTestTypeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.ChangeVideoSpeedRateAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.ReloadMemoAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.VideoPhraseTestType
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.common.AssortButtonsContainerView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * テストタイプの表示用ラベル
 */
private fun VideoPhraseTestType.toDisplayLabel(): String = when (this) {
    // The when is an expression with no else branch, so adding a VideoPhraseTestType fails to
    // compile until it gets a label here; drawTestTypeButtons shows these labels.
    VideoPhraseTestType.Paragraph -> "例文"
    VideoPhraseTestType.ParagraphJa -> "例文訳"
    VideoPhraseTestType.Sound -> "音声"
    VideoPhraseTestType.Movie -> "動画"
}

/**
 * Studies the phrases of a movie one by one: the phrase's clip plays and, depending on the chosen
 * test type, the English phrase, its translation, the sound alone or the picture alone is shown.
 * The learner reveals the answer and marks the phrase acquired or for review, which moves on to
 * the next phrase and, after the last one, to the result.
 */
@AndroidEntryPoint
class VideoWithPhraseFragment : Hilt_VideoWithPhraseFragment() {
    companion object {
        fun newInstance(): VideoWithPhraseFragment = VideoWithPhraseFragment()
    }

    /**
     * Receives every action this screen sends: begin, test type, speed rate and memo reload.
     */
    @Inject
    lateinit var dispatcher: FluxDispatcher

    /**
     * Connected to vm in onViewCreated; it also builds the My word object shown after a text
     * selection.
     */
    @Inject
    lateinit var presenter: VideoWithPhrasePresenter

    /**
     * Inflated once per fragment instance on first use and with no parent; onCreateView only
     * returns its root.
     */
    val binding: FragmentVideoWithPhraseBinding by lazy {
        FragmentVideoWithPhraseBinding.inflate(layoutInflater)
    }
    private val vm: VideoWithPhraseViewModel by viewModels()
    /**
     * Shared with the activity; it holds the phrase list and the focused index that decide what is
     * drawn.
     */
    private val studyVm: StudyContentsViewModel by activityViewModels()

    /**
     * Null when the host does not implement the interface, and then every listener call below is
     * skipped.
     */
    private var listener: OnStudyContentsBaseChildFragmentInteractionListener? = null

    /**
     * Bound to viewLifecycleOwner, so first read in onViewCreated or later.
     */
    private val movieContentHelper: MovieContentHelper by lazy {
        // The application instance is force-unwrapped, so a null instance throws here.
        MovieContentHelper(ToeicApplication.getsInstance()!!, viewLifecycleOwner)
    }
    /**
     * Reading player creates the helper, so it falls under the same timing rule as the helper.
     */
    private val player: ExoPlayer by lazy { movieContentHelper.player }

    /**
     * Mirrors vm.showTestType and stays Paragraph until the first value arrives.
     */
    private var testType: VideoPhraseTestType = VideoPhraseTestType.Paragraph
    private var isShowingExplanation = false
    /**
     * uniqueId of the phrase last drawn; a repeat notification for the same phrase is ignored by
     * comparing against it.
     */
    private var shownUniqueId: String? = null
    /**
     * Set just before a word is requested. LiveData hands its last value to each new observer, so
     * without this flag an old My word popup would reopen when the view is recreated.
     */
    private var waitingMyWord = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null instead of throwing when the host does not implement
        // the interface.
        listener = context as? OnStudyContentsBaseChildFragmentInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The bus is registered only between onStart and onStop, so changeSpeedRate receives
        // events only while the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // A memo or bookmark may have been edited on another screen.
        focusedContent()?.let {
            ReloadMemoAction(it.id_test, it.num_part, it.num_question).sendTo(dispatcher)
            drawBookmark(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume does not restart playback; it starts again only for a new phrase or from the
        // speaker button.
        player.pause()
        binding.videoPhrase.clearFocus()
        binding.videoPhraseJa.clearFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers below can receive store values, since the presenter feeds
        // vm.
        presenter.inject(vm)
        binding.moviePlayer.player = player
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Runs on every playback state change, for example buffering or the end of the
                // clip, so the controls stay hidden.
                binding.moviePlayer.hideController()
            }
        })

        // The list and the index can arrive in either order; drawFocusedContent does nothing until
        // both are set and the index is in range.
        studyVm.contents.observe(viewLifecycleOwner) { drawFocusedContent() }
        studyVm.focusedIndex.observe(viewLifecycleOwner) { drawFocusedContent() }

        vm.showTestType.observe(viewLifecycleOwner) {
            testType = it
            drawTestTypeButtons()
            drawVisibility()
        }
        vm.showExplanation.observe(viewLifecycleOwner) {
            isShowingExplanation = it
            drawVisibility()
        }
        vm.speedRate.observe(viewLifecycleOwner) {
            // The rate applies to the current clip and to any clip set later, because the same
            // player is reused.
            player.setPlaybackSpeed(it.rate)
            binding.videoPhraseSpeedRateBtn.text = it.toDisplayString()
        }
        vm.memo.observe(viewLifecycleOwner) { memo ->
            val content = focusedContent()
            // The store keeps the last memo found, so only a memo of the shown phrase is drawn.
            val isOwn = content != null && memo.id_test == content.id_test &&
                memo.num_part == content.num_part && memo.num_question == content.num_question
            // A memo of another phrase and a blank memo are treated alike: the add button is shown
            // and the memo view is hidden.
            if (!isOwn || memo.text.isBlank()) {
                binding.videoPhraseMemoView.clearMemo()
                binding.videoPhraseAddMemoBtn.visibility = View.VISIBLE
                binding.videoPhraseMemoView.visibility = View.GONE
                return@observe
            }
            binding.videoPhraseAddMemoBtn.visibility = View.GONE
            binding.videoPhraseMemoView.visibility = View.VISIBLE
            // The !! cannot fail here, because isOwn is true only when content is not null.
            binding.videoPhraseMemoView.drawMemo(memo, content!!, null)
        }
        vm.myWordObject.observe(viewLifecycleOwner) {
            if (!waitingMyWord) return@observe
            waitingMyWord = false
            PopupUtils.showMyWord(requireContext(), it)
        }

        binding.acquiredButtons.listener = object : AssortButtonsContainerView.Listener {
            override fun pressedButton() {
                vm.postShowExplanation(true)
            }

            override fun unPressButton(status: AcquiredStatusType) {
                // Releasing on UNANSWERED does nothing, so the phrase stays and no status is
                // recorded.
                if (status == AcquiredStatusType.UNANSWERED) return
                vm.postPressedAcquiredStatus(status)
                // The status is posted to vm first, then moveNext records it through the host and
                // advances.
                moveNext(status)
            }
        }
        binding.videoPhraseExplanationBtn.setOnClickListener { vm.postShowExplanation(true) }
        binding.videoPhraseSpeakerBtn.setOnClickListener {
            // Replays the current clip from its start at the current speed.
            player.seekTo(0)
            player.play()
        }
        binding.videoPhraseSpeedRateBtn.setOnClickListener {
            // The sheet reports the chosen rate back through EventBus, and changeSpeedRate handles
            // it.
            SpeedRateSettingFragment().showAsBottomSheet(childFragmentManager, this)
        }
        binding.videoPhraseAddMemoBtn.setOnClickListener { focusedContent()?.let { listener?.showAddMemo(it) } }
        binding.videoPhraseBookmarkBtn.setOnClickListener {
            val content = focusedContent() ?: return@setOnClickListener
            listener?.switchBookmarkStatus(content)
            // The button is redrawn from the host's isBookmarked after the switch, so it shows the
            // host's state and is not toggled locally.
            drawBookmark(content)
        }
        binding.videoPhraseReportBtn.setOnClickListener { focusedContent()?.let { listener?.showBugReport(it) } }
        binding.videoPhraseCloseBtn.setOnClickListener { listener?.onClickClose() }

        // The phrase fields are for selecting text only, so they never open the keyboard.
        binding.videoPhrase.showSoftInputOnFocus = false
        // Only the selection menu is customised; without a soft keyboard the fields work as
        // selectable text.
        setSelectionActionModeCallback(binding.videoPhrase)
        binding.videoPhraseJa.showSoftInputOnFocus = false
        setSelectionActionModeCallback(binding.videoPhraseJa)

        // Sent last, so every observer and the presenter wiring is already in place when the store
        // answers.
        BeginVideoWithPhraseAction().sendTo(dispatcher)
    }

    private fun focusedContent(): ContentsStatusViewModel? {
        val index = studyVm.focusedIndex.value ?: return null
        // getOrNull returns null when the index is out of range, for example index 3 with 3
        // contents.
        return studyVm.contents.value?.getOrNull(index)
    }

    private fun drawFocusedContent() {
        val content = focusedContent() ?: return
        // Both sources call this; a phrase already shown is not restarted.
        if (shownUniqueId == content.uniqueId) return
        // Stored before drawing, so a notification fired during the redraw is skipped.
        shownUniqueId = content.uniqueId

        // Each new phrase starts with its answer hidden.
        vm.postShowExplanation(false)
        // For example, num_question 5 shows "Q.5".
        binding.videoPhraseContentNumber.text = "Q." + content.detail.num_question
        binding.videoPhraseTitle.text = content.detail.name_part
        binding.videoPhrase.setText(content.detail.paragraph, TextView.BufferType.NORMAL)
        binding.videoPhraseJa.setText(content.detail.paragraph_ja, TextView.BufferType.NORMAL)
        binding.videoPhraseMemoView.clearMemo()
        binding.videoPhraseAddMemoBtn.visibility = View.VISIBLE
        binding.videoPhraseMemoView.visibility = View.GONE
        // The old memo is cleared first, so it is not seen while the reload is pending; the
        // vm.memo observer then draws the reply.
        ReloadMemoAction(content.id_test, content.num_part, content.num_question).sendTo(dispatcher)
        drawBookmark(content)
        setMovie(content)
    }

    private fun setMovie(content: ContentsStatusViewModel) {
        val movie = content.detail.movie_file_name
        // With no movie file the player is stopped, so the previous phrase's clip does not keep
        // playing.
        if (movie.isNullOrEmpty()) {
            player.stop()
            return
        }
        // Both the download request and the cached media item are looked up through the helper,
        // keyed by the phrase's uniqueId.
        val mediaItem = movieContentHelper.getDownloadRequest(content.uniqueId, Uri.parse(movie)).toMediaItem()
        // Replaces the whole playlist, so only this phrase's clip is queued.
        player.setMediaItems(listOf(movieContentHelper.getMediaItemWithCache(mediaItem, content.uniqueId)))
        player.prepare()
        // Playback starts on its own once preparation is done.
        player.playWhenReady = true
    }

    private fun drawBookmark(content: ContentsStatusViewModel) {
        // The == true treats a missing listener as not bookmarked.
        binding.videoPhraseBookmarkBtn.isSelected = listener?.isBookmarked(content) == true
    }

    /**
     * One button per test type; the chosen one is selected and a tap stores a new choice.
     */
    private fun drawTestTypeButtons() {
        val container = binding.videoPhraseShowTypes
        // The buttons are rebuilt from scratch on each test type change, so they never pile up.
        container.removeAllViews()
        VideoPhraseTestType.values().forEach { type ->
            val button = TextView(container.context).apply {
                text = type.toDisplayLabel()
                isSelected = type == testType
                // setPadding takes pixels, not dp.
                setPadding(24, 12, 24, 12)
                // A tap changes nothing directly; the selection moves only when the store sends
                // the new type back through the presenter and vm.showTestType.
                setOnClickListener { ChangeTestTypeAction(type).sendTo(dispatcher) }
            }
            container.addView(button)
        }
    }

    /**
     * What each test type hides until the answer is revealed: the translation for Paragraph, the
     * phrase for ParagraphJa, both texts and the picture for Sound, both texts for Movie.
     */
    private fun drawVisibility() {
        val revealed = isShowingExplanation
        // Example: for ParagraphJa before the reveal, the phrase is hidden and the translation and
        // picture are shown; after the reveal both texts are shown.
        binding.videoPhrase.isVisible = revealed || testType == VideoPhraseTestType.Paragraph
        binding.videoPhraseJa.isVisible = revealed || testType == VideoPhraseTestType.ParagraphJa
        val soundOnly = testType == VideoPhraseTestType.Sound && !revealed
        binding.moviePlayer.isVisible = !soundOnly
        binding.moviePhraseOnlyAudioIcon.isVisible = soundOnly
        // The reveal button and the memo area are never shown together.
        binding.videoPhraseExplanationBtn.isVisible = !revealed
        binding.videoPhraseMemoContainer.isVisible = revealed
    }

    private fun moveNext(status: AcquiredStatusType) {
        // If any value is missing, nothing is recorded and the index is unchanged.
        val contents = studyVm.contents.value ?: return
        val index = studyVm.focusedIndex.value ?: return
        val content = contents.getOrNull(index) ?: return
        // Paused before the index changes, so the finished clip stops at once; the next phrase's
        // clip is started by setMovie.
        player.pause()
        // The status is recorded for the current phrase before the focus moves.
        listener?.updateContentsStatusAndHistory(content, status, false, true)
        // With 5 contents, lastIndex is 4: index 3 moves focus to 4, and index 4 opens the result
        // with the whole list.
        if (index < contents.lastIndex) {
            studyVm.postFocusedIndex(index + 1)
        } else {
            listener?.goResult(contents)
        }
    }

    private fun setSelectionActionModeCallback(editText: EditText) {
        editText.customSelectionActionModeCallback = object : ActionMode.Callback2() {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Leaves only copy and adds the My word item.
                menu?.removeAllItemsExceptCopy(editText.resources)
                menu?.add(Menu.NONE, MENU_ADD_MY_WORD, Menu.NONE, "My単語")
                return true
            }

            // Returning false means the menu is not changed after creation.
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                // Any other item, such as copy, returns false and is handled by the field as
                // usual.
                if (item?.itemId != MENU_ADD_MY_WORD) return false
                val content = focusedContent() ?: return false
                // A backward selection has start after end; for example start 10 and end 4 give
                // the range 4 to 10.
                val start = minOf(editText.selectionStart, editText.selectionEnd)
                val end = maxOf(editText.selectionStart, editText.selectionEnd)
                val selected = editText.text.subSequence(start, end).toString()
                // A blank selection adds nothing and leaves the menu open.
                if (selected.isBlank()) return false
                // Set before the request, so the object posted in reply is accepted by the
                // vm.myWordObject observer.
                waitingMyWord = true
                presenter.tapAddMyWord(selected.trim(), content, content.detail.name_book)
                // Closes the selection menu once the request has been made.
                mode?.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeSpeedRate(e: SpeedRateSettingFragment.ChangeSpeedRateEvent) {
        ChangeVideoSpeedRateAction(e.rate).sendTo(dispatcher)
    }
}

/**
 * Item id compared in onActionItemClicked to pick out the My word entry.
 */
private const val MENU_ADD_MY_WORD = 1001
