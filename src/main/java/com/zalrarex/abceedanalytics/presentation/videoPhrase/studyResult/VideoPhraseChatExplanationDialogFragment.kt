/*
 * Shows a chat-style explanation panel for a tapped phrase, opened and closed with a circular clip
 * animation centred on the tap point. One of two factories stores the arguments. onViewCreated
 * reads them to pick a test-based or transcript-based source, wires the views and observers, then
 * sends Prepare to the activity-scoped view model. The view model's state flow drives the input
 * panel and the timeline list, and its effect flow raises alert dialogs. Typing, sending and
 * retries go back as intents, while play taps reach the parent fragment as a fragment result.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.animation.Animator
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutVideoPhraseAiExplanationBinding
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.VideoChatTimelineListAdapter
import com.zalrarex.abceedanalytics.ui.InnerSpaceItemDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.zalrarex.abceedanalytics.utils.extension.bindLifecycle
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.getParcelableCompat
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlin.math.hypot
import kotlin.properties.Delegates

@AndroidEntryPoint
class VideoPhraseChatExplanationDialogFragment: Hilt_VideoPhraseChatExplanationDialogFragment(R.layout.layout_video_phrase_ai_explanation) {

    companion object {
        private const val ARG_TRANSCRIPT_ID = "TRANSCRIPT_ID"
        private const val ARG_ID_TEST = "ID_TEST"
        private const val ARG_PHRASE_ID = "PHRASE_ID"
        private const val ARG_PHRASE_TEXT = "PHRASE_TEXT"
        private const val ARG_TAP_POINT = "PHRASE_TAP_POINT"
        
        /**
         * The parent listens under this key to play the phrase; the result bundle carries the
         * phrase id under BUNDLE_KEY_PHRASE_ID.
         */
        const val REQUEST_KEY_PLAY_PHRASE = "REQUEST_KEY_AI_EXPLANATION_PLAY_PHRASE"
        const val BUNDLE_KEY_PHRASE_ID = "PHRASE_ID"
        /**
         * showAsActivityOverlay looks up this tag so that at most one overlay is added to the
         * activity at a time.
         */
        private const val OVERLAY_TAG = "VideoPhraseChatExplanationOverlay"
        private const val OVERLAY_CONTAINER_TAG = "VideoPhraseChatExplanationOverlayContainer"

        /**
         * Stores no transcript id, so in onViewCreated getInt returns 0, takeIf drops it, and the
         * non-blank idTest selects the VideoPhrase source.
         */
        fun newInstance(
            idTest: String,
            phraseId: Int,
            phraseText: String,
            tapPoint: Point,
        ): VideoPhraseChatExplanationDialogFragment {
            return VideoPhraseChatExplanationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_TEST, idTest)
                    putInt(ARG_PHRASE_ID, phraseId)
                    putString(ARG_PHRASE_TEXT, phraseText)
                    putParcelable(ARG_TAP_POINT, tapPoint)
                }
            }
        }

        /**
         * Stores no ARG_ID_TEST, so idTest reads as null and the transcript id is used, but only
         * when it is greater than 0.
         */
        fun newTranscriptInstance(
            transcriptId: Int,
            phraseId: Int,
            phraseText: String,
            tapPoint: Point,
        ): VideoPhraseChatExplanationDialogFragment {
            return VideoPhraseChatExplanationDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TRANSCRIPT_ID, transcriptId)
                    putInt(ARG_PHRASE_ID, phraseId)
                    putString(ARG_PHRASE_TEXT, phraseText)
                    putParcelable(ARG_TAP_POINT, tapPoint)
                }
            }
        }
    }

    /**
     * Scoped to the activity, so its state can outlive this fragment's view; onViewCreated
     * therefore sends Prepare again each time the view is created.
     */
    internal val viewModel: VideoPhraseChatExplanationViewModel by activityViewModels()
    internal val binding by viewBinding(LayoutVideoPhraseAiExplanationBinding::bind)
    /**
     * Created in setupViews; until then updateTimeLIne and updateUI skip their adapter work.
     */
    private var timelineAdapter: VideoChatTimelineListAdapter? = null
    /**
     * Throws if read before onViewCreated assigns it from the arguments.
     */
    private var phraseId: Int by Delegates.notNull()
    /**
     * Tap point in window coordinates. dismiss and onStart check isInitialized because
     * onViewCreated can dismiss before assigning it.
     */
    private lateinit var point: Point
    private lateinit var phraseText: String
    private lateinit var aiExplanationSource: AiExplanationSource

    private fun observeEffects() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.effect.collect { effect ->
                val ctx = context ?: return@collect
                when (effect) {
                    is VideoPhraseChatExplanationViewModel.Effect.ShowReportResultDialog -> {
                        AlertDialog.Builder(ctx)
                            .setMessage(R.string.chat_bug_report_completed_message)
                            .setPositiveButton(R.string.alert_button_ok) { _, _ -> }
                            .show()
                    }
                    is VideoPhraseChatExplanationViewModel.Effect.Error -> {
                        // sendExplanationQuestion emptied the field, so this puts the state's
                        // inputText back into it before showing the error.
                        binding.explanationInputText.setText(viewModel.chatExplanationState.value?.inputText)
                        AlertDialog.Builder(ctx)
                            .setTitle(R.string.chat_general_error_title)
                            .setMessage(getString(R.string.chat_general_error_message_format, effect.e.message))
                            .setPositiveButton(R.string.alert_button_ok) { _, _ -> }
                            .show()
                    }
                    is VideoPhraseChatExplanationViewModel.Effect.NetworkError -> {
                        binding.explanationInputText.setText(viewModel.chatExplanationState.value?.inputText)
                        AlertDialog.Builder(ctx)
                            .setTitle(R.string.error_network_title)
                            .setMessage(R.string.chat_network_error_message_retry)
                            .setPositiveButton(R.string.alert_button_ok) { _, _ -> }
                            .show()
                    }
                }
            }
        }
    }

    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // Two child coroutines let both collections run at once. The first redraws the
            // controls on every state; the second pushes the list only when timelineList changes
            // by equals, so keystrokes do not resubmit the list.
            launch {
                viewModel.chatExplanationState.filterNotNull().collect { state ->
                    updateUI(state)
                }
            }

            launch {
                viewModel.chatExplanationState.mapNotNull { it?.timelineList }.distinctUntilChanged().collect { timelineItems ->
                    updateTimeLIne(timelineItems)
                }
            }
        }
    }

    /**
     * Reached from both the send button and the keyboard send action. It bails out when there is
     * no view, no state or no permission to ask, and sends only trimmed, non-blank text.
     */
    private fun sendExplanationQuestion(v: TextView?) {
        v ?: return
        val state = viewModel.chatExplanationState.value ?: return
        // Checked here too because the keyboard send action does not depend on the send button
        // being enabled.
        if (!state.canQuestion) return
        val text = v.text?.trim() ?: return
        if (text.isNotBlank()) {
            // Hides the input group while the question is in flight; updateUI shows it again once
            // the state is waiting or can accept a question.
            binding.explanationInputGrp.visibility = View.GONE
            val itemCount = binding.explanationList.adapter?.itemCount ?: 0
            binding.explanationList.scrollToPosition(itemCount - 1)
            viewModel.processIntent(
                VideoPhraseChatExplanationViewModel.Intent.AskQuestion(aiExplanationSource, phraseId, text.toString())
            )
        }
        // Runs even for blank input, so whitespace-only text is cleared, and afterTextChanged then
        // reports the empty input.
        v.text = String.empty
    }

    private fun setupViews() {
        binding.explanationCloseBtn.setOnClickListener { dismiss() }
        timelineAdapter = VideoChatTimelineListAdapter(true).apply {
            setListener(object : VideoChatTimelineListAdapter.Listener {
                override fun onClickBugReport(topic: VideoChatTimelineListAdapter.ChatTopic, messageId: Int) {
                    // Shown with childFragmentManager, so the report sheet is owned by this
                    // fragment.
                    VideoPhraseChatExplanationBugReportDialogFragment.newInstance(aiExplanationSource, phraseId, messageId)
                        .showAsBottomSheet(childFragmentManager)
                }

                override fun onClickPlay(topic: VideoChatTimelineListAdapter.ChatTopic) {
                    parentFragmentManager.setFragmentResult(
                        REQUEST_KEY_PLAY_PHRASE,
                        bundleOf(BUNDLE_KEY_PHRASE_ID to phraseId)
                    )
                }

                override fun onClickRetry(topic: VideoChatTimelineListAdapter.ChatTopic, messageUid: String) {
                    // Retry cases: an uid not found (index -1) or an item at index 0 or 1 reruns
                    // Prepare to regenerate the initial explanation. For an error at index 4, the
                    // question it points to via relatedSentUid is resent together with the
                    // question's uid and the error's uid.
                    val state = viewModel.chatExplanationState.value ?: return

                    val index = state.timelineList.indexOfFirst { it.uid == messageUid }
                    if (index <= 1) {
                        viewModel.processIntent(VideoPhraseChatExplanationViewModel.Intent.Prepare(aiExplanationSource, phraseId, phraseText))
                    } else {
                        // If the item is not an Error, error is null, and when no question
                        // matches, the resent message falls back to an empty string through
                        // orEmpty.
                        val error = state.timelineList.getOrNull(index) as? TimeLineItem.Error
                        val question = state.timelineList.firstOrNull {
                            it.uid == error?.relatedSentUid
                        }

                        viewModel.processIntent(VideoPhraseChatExplanationViewModel.Intent.AskQuestion(
                            aiExplanationSource,
                            phraseId,
                            question?.message?.toString().orEmpty(),
                            question?.uid,
                            error?.uid)
                        )
                    }
                }
            })
        }

        binding.explanationList.adapter = timelineAdapter
        // Adds 16dp of spacing between timeline items, converted to pixels for the current
        // density.
        binding.explanationList.addItemDecoration(InnerSpaceItemDecoration(CommonUtils.convertDpToPixel(requireContext(), 16f)))

        binding.explanationInputText.apply {
            setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        // The send action hides the keyboard first, then drops focus.
                        context?.getSystemService(InputMethodManager::class.java)
                            ?.hideSoftInputFromWindow(windowToken, 0)
                        clearFocus()
                        // キーボードを隠すだけでなく送信処理も実施する
                        sendExplanationQuestion(v)
                        true
                    }
                    else -> false
                }
            }
            // Caps input at 200 characters, the same figure updateUI uses as the denominator for
            // the progress indicator.
            filters = arrayOf(InputFilter.LengthFilter(200))
        }
        // Starts disabled; afterTextChanged and updateUI enable it only when there is text and
        // asking is allowed.
        binding.explanationSendBtn.isEnabled = false
        binding.explanationInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val isBlank = editable.isNullOrBlank()
                // A missing state counts as not allowed to ask.
                val canQuestion = viewModel.chatExplanationState.value?.canQuestion == true
                binding.explanationSendBtn.isEnabled = !isBlank && canQuestion
                // Every edit is reported so that the state's inputText and character counts follow
                // the field.
                viewModel.processIntent(VideoPhraseChatExplanationViewModel.Intent.ChangeInput(editable.toString()))
            }
        })

        binding.explanationSendBtn.setOnClickListener {
            sendExplanationQuestion(binding.explanationInputText)
        }
    }

    /**
     * Runs a circular clip animation on view and suspends on a deferred. For a hide, it resumes
     * with true when the animation ends; a cancel resumes it with false.
     */
    private suspend fun transition(view: View, isReveal: Boolean, point: Point): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        val location = IntArray(2)
        // Turns the window-space tap point into view-local coordinates. Example: a tap at (500,
        // 900) on a view whose window offset is (0, 200) gives the centre (500, 700).
        view.getLocationInWindow(location)
        val cx = point.x - location[0]
        val cy = point.y - location[1]
        // The diagonal is the farthest any point in the view can be from a corner, so a circle of
        // this radius covers the whole view from any centre inside it. Example: 1080×1920 gives
        // about 2203.
        val radius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        val animator = if (isReveal) {
            ViewAnimationUtils.createCircularReveal(
                view,
                cx,
                cy,
                0f,
                radius
            )
        } else {
            ViewAnimationUtils.createCircularReveal(
                view,
                cx,
                cy,
                radius,
                0f
            )
        }

        if (!isReveal) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    deferred.complete(true)
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {}

            })
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {}

            override fun onAnimationCancel(p0: Animator) {
                deferred.complete(false)
            }

            override fun onAnimationRepeat(p0: Animator) {}
        })

        animator.bindLifecycle(viewLifecycleOwner)
        animator.start()

        return deferred.await()
    }

    private suspend fun transitionIn() {
        // Made visible first so the growing clip has something to draw.
        binding.layoutVideoPhraseAiExplanation.visibility = View.VISIBLE
        transition(binding.layoutVideoPhraseAiExplanation, true, point)
    }

    private suspend fun transitionOut() {
        transition(binding.layoutVideoPhraseAiExplanation, false, point)
        // Once the shrinking clip ends, this keeps the panel hidden instead of letting it show
        // again at full size.
        binding.layoutVideoPhraseAiExplanation.visibility = View.INVISIBLE
    }

    private fun updateTimeLIne(timeLineItems: List<TimeLineItem>) {
        timelineAdapter?.let {
            it.setTimelineItemList(timeLineItems)
            // Scrolls to the last item so the newest message is in view after each list update.
            binding.explanationList.scrollToPosition(it.itemCount - 1)
        }
    }

    private fun updateUI(uiState: VideoPhraseChatExplanationState) {
        binding.explanationInputRemainingCharCountLbl.text = uiState.remainingInputCharCount.toString()
        // Fill percentage of the 200-character limit. Example: 50 characters gives 50 / 200 × 100
        // = 25.
        binding.explanationInputRemainingCharCountIndicator.progress = (uiState.inputCharCount.toFloat() / 200 * 100).toInt()

        binding.explanationInputPnl.isVisible = uiState.enableExplanation
        // Priority order: waiting for a response locks the input, otherwise canQuestion unlocks
        // it, and any other state shows the restricted label on a grey panel.
        if (uiState.isWaitingResponse) {
            binding.explanationInputGrp.isVisible = true
            binding.explanationInputRestrictedLbl.isVisible = false
            binding.explanationInputPnl.setBackgroundResource(R.drawable.shape_rounded_rectangle_white)
            binding.explanationInputText.isEnabled = false
            binding.explanationSendBtn.isEnabled = false
        } else if (uiState.canQuestion) {
            binding.explanationInputGrp.isVisible = true
            binding.explanationInputRestrictedLbl.isVisible = false
            binding.explanationInputPnl.setBackgroundResource(R.drawable.shape_rounded_rectangle_white)
            binding.explanationInputText.isEnabled = true
            // Mirrors afterTextChanged, so an allowed state still leaves the button disabled for a
            // blank field.
            binding.explanationSendBtn.isEnabled = !binding.explanationInputText.text.isNullOrBlank()
        } else {
            binding.explanationInputGrp.isVisible = false
            binding.explanationInputRestrictedLbl.isVisible = true
            binding.explanationInputPnl.setBackgroundResource(R.drawable.shape_rounded_rectangle_light_gray)
            binding.explanationInputText.isEnabled = false
            binding.explanationSendBtn.isEnabled = false
        }
        binding.explanationQuestionRemainingCountLbl.text = uiState.questionReminingText
        
        timelineAdapter?.let {
            // Starts a new chat in the adapter unless the adapter already reports phraseId as its
            // topic.
            if (!it.isSameTopic(phraseId)) {
                it.newChat(uiState.topic)
            }
        }

    }

    /**
     * While a view exists, the hide animation runs in the view lifecycle scope and the real
     * dismiss happens after it. The return stops a second, immediate dismiss.
     */
    override fun dismiss() {
        viewLifecycleOwnerLiveData.value?.let { owner ->
            if (view != null) {
                owner.lifecycleScope.launch {
                    // Skips the animation after the state is saved, or when onViewCreated
                    // dismissed before the tap point was read.
                    if (!isStateSaved && ::point.isInitialized) transitionOut()
                    super.dismiss()
                }
                return
            }
        }
        // With no view there is nothing to animate, so the fragment is dismissed right away.
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()

        // Waits for layout so that the view's size and window position are valid when the reveal
        // centre and radius are computed.
        binding.root.doOnPreDraw {
            viewLifecycleOwner.lifecycleScope.launch {
                if (::point.isInitialized) transitionIn()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdgeUtils.setupOverlayEdgeToEdge(binding.root)

        // Tied to viewLifecycleOwner, so the back handler is removed with the view. A back press
        // closes the panel through the animated dismiss.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismiss()
        }

        val idTest = arguments?.getString(ARG_ID_TEST)
        // getInt returns 0 when the key is absent, and takeIf turns that into null, so only
        // positive transcript ids count.
        val transcriptId = arguments?.getInt(ARG_TRANSCRIPT_ID)
            ?.takeIf { it > 0 }
        // A non-blank test id wins if both ids are present. With neither id, the fragment
        // dismisses and setup is skipped.
        aiExplanationSource = when {
            !idTest.isNullOrBlank() -> AiExplanationSource.VideoPhrase(idTest)
            transcriptId != null -> AiExplanationSource.Transcript(transcriptId)
            else -> {
                dismiss()
                return
            }
        }
        // Missing arguments, phrase text or tap point each dismiss the fragment and return before
        // any view wiring or Prepare.
        arguments?.let {
            phraseId = it.getInt(ARG_PHRASE_ID)
            phraseText = it.getString(ARG_PHRASE_TEXT) ?: run {
                dismiss()
                return
            }

            point = it.getParcelableCompat(ARG_TAP_POINT, Point::class.java) ?: run {
                dismiss()
                return
            }

            setupViews()
            observeState()
            observeEffects()

            // Sent last, after the views and observers are in place.
            viewModel.processIntent(VideoPhraseChatExplanationViewModel.Intent.Prepare(aiExplanationSource, phraseId, phraseText))
        } ?: run {
            dismiss()
            return
        }
    }

    fun showAsActivityOverlay(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        // Does nothing after the activity's state is saved, where commit would throw, or when an
        // overlay with this tag already exists.
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(OVERLAY_TAG) != null) {
            return
        }

        // The fragment is added only if the container helper returns a container.
        EdgeToEdgeUtils.ensureActivityOverlayContainer(activity, OVERLAY_CONTAINER_TAG)?.let { container ->
            fragmentManager.beginTransaction()
                .add(container.id, this, OVERLAY_TAG)
                .commit()
        }
    }
}
