/*
 * Shows an AI chat explanation for one free-writing record as an overlay fragment that is added to
 * an activity container, not shown in its own window. It opens with a circular reveal from a tap
 * point and closes with the reverse animation. The record id and tap point come in through
 * arguments. Typed questions, retries and input changes become intents for the view model, and two
 * collectors turn its state back into a character counter, the chat timeline and an error banner.
 * Whenever the keyboard, the system bars or the error banner change size, the bottom input stack
 * and the list's bottom margin are recalculated.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation

import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationApiType
import com.zalrarex.abceedanalytics.databinding.FragmentFreeWritingChatExplanationDialogBinding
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

import kotlin.math.hypot

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FreeWritingChatExplanationDialogFragment : Hilt_FreeWritingChatExplanationDialogFragment(R.layout.fragment_free_writing_chat_explanation_dialog) {

    companion object {
        /**
         * The overlay tag stops a second copy from being added in showAsActivityOverlay; the
         * container tag is passed on to find or create the activity's overlay container.
         */
        private const val OVERLAY_TAG = "FreeWritingChatExplanationOverlay"
        private const val OVERLAY_CONTAINER_TAG = "FreeWritingChatExplanationOverlayContainer"

        /**
         * Both keys are read back in onViewCreated; if either value is missing, the fragment
         * removes itself at once.
         */
        private const val ARG_ID_RECORD = "ID_RECORD"
        private const val ARG_TAP_POINT = "TAP_POINT"

        /**
         * The tap point should be in screen coordinates, because transition subtracts the view's
         * on-screen location from it.
         */
        fun newInstance(
            idRecord: String,
            tapPoint: Point,
            apiType: FreeWritingAiExplanationApiType,
        ): FreeWritingChatExplanationDialogFragment = FreeWritingChatExplanationDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_RECORD, idRecord)
                    putParcelable(ARG_TAP_POINT, tapPoint)
                    putSerializable("API_TYPE", apiType)
                }
            }
    }

    private val binding by viewBinding { FragmentFreeWritingChatExplanationDialogBinding.bind(it) }

    private val viewModel: FreeWritingChatExplanationViewModel by viewModels()

    /**
     * Set in onViewCreated before any intent is sent; reading it before that throws.
     */
    private lateinit var idRecord: String
    /**
     * When this is null there is no animation: transitionIn and transitionOut return early, and
     * dismiss goes straight to super.dismiss.
     */
    private var point: Point? = null

    /**
     * Stays null until setupViews runs, so updateTimeline and updateUI do nothing to the list
     * before then.
     */
    private var timelineAdapter: VideoChatTimelineListAdapter? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupOverlayEdgeToEdge(binding.root)

        // Back presses go through dismiss so the closing animation plays; the callback is tied to
        // the view lifecycle and goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismiss()
        }

        arguments?.getString(ARG_ID_RECORD)?.let {
            idRecord = it
        } ?: run {
            // super.dismiss skips the animated path; the return keeps views, collectors and the
            // Prepare intent from ever being set up.
            super.dismiss()
            return
        }
        arguments?.getParcelableCompat(ARG_TAP_POINT, Point::class.java)?.let {
            point = it
        } ?: run {
            super.dismiss()
            return
        }

        // The adapter and collectors are set up before the first Prepare intent, so the state it
        // produces has a list to render into.
        setupViews()
        observeState()
        observeEffects()

        val firstIntent = FreeWritingChatExplanationViewModel.Intent.Prepare(
            idRecord = idRecord,
            initialMessage = getString(R.string.error_free_writing_chat_explanation_prepare)
        )
        viewModel.processIntent(firstIntent)
    }

    private fun observeEffects() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // Effects that arrive while the fragment has no context are dropped without showing
            // anything.
            viewModel.effect.collect { effect ->
                val ctx = context ?: return@collect

                when (effect) {
                    is FreeWritingChatExplanationViewModel.Effect.ShowReportResultDialog -> {
                        AlertDialog.Builder(ctx)
                            .setMessage(R.string.free_writing_report_success_message)
                            .setPositiveButton(R.string.lbl_ok) { _, _ -> }
                            .show()
                    }
                    is FreeWritingChatExplanationViewModel.Effect.Error -> {
                        AlertDialog.Builder(ctx)
                            .setTitle(R.string.error)
                            .setMessage(
                                getString(
                                    R.string.chat_explanation_error_template,
                                    effect.e.message
                                )
                            )
                            .setPositiveButton(R.string.lbl_ok) { _, _ -> }
                            .show()
                    }
                    is FreeWritingChatExplanationViewModel.Effect.NetworkError -> {
                        AlertDialog.Builder(ctx)
                            .setTitle(R.string.offline)
                            .setMessage(R.string.check_your_internet_then_try_again)
                            .setPositiveButton(R.string.lbl_ok) { _, _ -> }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * One collector follows every state for the counter and the topic. The other takes only
     * Success states, reduced to the timeline and latest error, and uses distinctUntilChanged so
     * that keystroke-driven state changes do not reset and re-scroll the list.
     */
    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            launch {
                viewModel.chatExplanationState.collect { state ->
                    updateUI(state)
                }
            }
            launch {
                viewModel.chatExplanationState
                    .mapNotNull { it.asSuccess() }
                    .map { it.chatTimelineList to it.latestError }
                    .distinctUntilChanged()
                    .collect { (topicList, error) ->
                        updateTimeline(topicList, error)
                    }
            }
        }
    }

    /**
     * Finds the tapped message in timelineList. An index of zero or below starts over with
     * Prepare. Otherwise the item there is treated as an error, and the question it refers to
     * through relatedSentUid is asked again with its original text and both uids.
     */
    private fun retryFromError(messageUid: String) {
        val currentState = viewModel.chatExplanationState.value
        val bubble = currentState.asSuccess()

        if (bubble == null) return

        val questionItemIndex = bubble
            .timelineList
            .indexOfFirst { it.uid == messageUid }

        // For example, a uid that is not found gives -1, and an error that is the very first entry
        // gives 0; in both cases the chat is prepared again.
        if (questionItemIndex <= 0) {
            val message = getString(R.string.error_free_writing_chat_explanation_prepare)
            viewModel.processIntent(
                FreeWritingChatExplanationViewModel.Intent.Prepare(
                    idRecord = idRecord,
                    initialMessage = message
                )
            )

            return
        }

        // If the item at that index is not an Error, errorItem is null, so the retried question
        // gets empty text and a null receivedUid.
        val errorIndex = questionItemIndex
        val errorItem = bubble.timelineList
            .getOrNull(errorIndex) as? TimeLineItem.Error
        val questionMessage = bubble.timelineList.firstOrNull {
            it.uid == errorItem?.relatedSentUid
        }

        viewModel.processIntent(
            FreeWritingChatExplanationViewModel.Intent.AskQuestion(
                idRecord = idRecord,
                text = questionMessage?.message?.toString().orEmpty(),
                sentUid = questionMessage?.uid,
                receivedUid = errorItem?.uid,
            )
        )
    }

    /**
     * Trims the text and sends it only if it is not blank, but clears the field in every case.
     * Clearing it fires afterTextChanged, which disables the send button and sends ChangeInput
     * with empty text.
     */
    private fun sendExplanationQuestion(target: TextView?) {
        if (target == null) return
        val value = target.text?.trim() ?: return

        if (value.isBlank().not()) {
            val adapterCount = binding.freeWritingChatExplanationList.adapter?.itemCount ?: 0

            (adapterCount - 1).takeIf { it >= 0 }?.let {
                binding.freeWritingChatExplanationList.scrollToPosition(it)
            }

            viewModel.processIntent(
                FreeWritingChatExplanationViewModel.Intent.AskQuestion(
                    idRecord = idRecord,
                    text = value.toString(),
                )
            )
        }

        target.text = String.empty
    }

    private fun setupViews() {
        // Goes through the overridden dismiss so the closing animation plays.
        binding.freeWritingChatExplanationCloseBtn.setOnClickListener {
            dismiss()
        }

        val listView = binding.freeWritingChatExplanationList

        timelineAdapter = VideoChatTimelineListAdapter().apply {
            setListener(object : VideoChatTimelineListAdapter.Listener {
                override fun onClickBugReport(
                    topic: VideoChatTimelineListAdapter.ChatTopic,
                    messageId: Int,
                ) {
                    // Shown with childFragmentManager, so the report sheet belongs to this overlay
                    // and goes away with it.
                    FreeWritingBugReportDialogFragment.newInstance(messageId)
                        .showAsBottomSheet(childFragmentManager)
                }

                // Play taps are deliberately ignored in this screen.
                override fun onClickPlay(topic: VideoChatTimelineListAdapter.ChatTopic) {
                }

                override fun onClickRetry(
                    topic: VideoChatTimelineListAdapter.ChatTopic,
                    messageUid: String,
                ) {
                    retryFromError(messageUid)
                }
            })
        }.also {
            listView.adapter = it
        }

        listView.addItemDecoration(InnerSpaceItemDecoration(CommonUtils.convertDpToPixel(requireContext(), 16f)))

        val inputView = binding.freeWritingChatExplanationInputText

        // For the IME send action, hides the keyboard, clears focus and sends, then returns true
        // to consume the action. Any other action returns false and is left to default handling.
        inputView.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                inputView.context?.getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(inputView.windowToken, 0)
                inputView.clearFocus()
                sendExplanationQuestion(textView)
                true
            } else {
                false
            }
        }
        // The 200-character cap matches the 200 used to scale the progress indicator in updateUI.
        inputView.filters = arrayOf(InputFilter.LengthFilter(200))

        // Starts disabled, because the field is empty until afterTextChanged sees non-blank text.
        binding.freeWritingChatExplanationSendBtn.isEnabled = false
        inputView
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Also runs when the text is cleared in code, so the view model's input state
                    // follows every change, including the reset after sending.
                    binding.freeWritingChatExplanationSendBtn.isEnabled = s.isNullOrBlank().not()

                    viewModel.processIntent(
                        FreeWritingChatExplanationViewModel.Intent.ChangeInput(
                            text = s.toString()

                        )
                    )
                }
            })

        binding.freeWritingChatExplanationSendBtn.setOnClickListener {
            sendExplanationQuestion(binding.freeWritingChatExplanationInputText)
        }

        val overlayView = binding.fragmentFreeWritingChatExplanationDialog

        // If the overlay already has a current layout, the margins are synced now. Otherwise a
        // one-shot listener waits for its first layout and removes itself so later layouts do not
        // run it again.
        if (overlayView.isLaidOut && !overlayView.isLayoutRequested) {
            syncLowerStackLayout()
        } else {
            overlayView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    syncLowerStackLayout()
                }
            })
        }
    }

    /**
     * 生成済みレイアウトへ合わせて、下部入力群とリスト下端を再計算します。
     */
    private fun syncLowerStackLayout() {
        // The stack's own margin is set first, because updateListBottomMargin reads that margin
        // and the stack's height. The list margin is therefore deferred until the stack has been
        // laid out.
        updateBottomStackBottomMargin()

        val bottomStack = binding.freeWritingChatExplanationBottomStack

        if (bottomStack.isLaidOut && !bottomStack.isLayoutRequested) {
            updateListBottomMargin()
        } else {
            bottomStack.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    updateListBottomMargin()
                }
            })
        }
    }

    /**
     * Converts the screen tap point to view-local coordinates and animates a circle around it. The
     * view's diagonal is used as the full radius so the circle covers the view from any point
     * inside it; a 1080×1920 view gives about 2202.9. The function suspends until the animator
     * ends (true) or is cancelled (false).
     */
    private suspend fun transition(
        view: View,
        reveal: Boolean,
        point: Point,
    ): Boolean {
        val completable = CompletableDeferred<Boolean>()

        val loc = IntArray(2).apply { view.getLocationOnScreen(this) }
        val clickX = point.x - loc[0]
        val clickY = point.y - loc[1]

        val radius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        val startRadius = if (reveal) 0f else radius
        val endRadius = if (reveal) radius else 0f

        ViewAnimationUtils.createCircularReveal(
            view,
            clickX,
            clickY,
            startRadius,
            endRadius
        ).apply {
            doOnEnd { completable.complete(true) }
            doOnCancel { completable.complete(false) }
            // Ties the animator to the view lifecycle, so a cancel completes the deferred with
            // false instead of leaving await suspended.
            bindLifecycle(viewLifecycleOwner)
        }.start()

        return completable.await()
    }

    @VisibleForTesting
    internal suspend fun transitionIn() {
        val point = point ?: return
        // The view must be visible before the reveal starts, and the margins are synced so the
        // content is already in its final place during the animation.
        binding.fragmentFreeWritingChatExplanationDialog.isVisible = true
        syncLowerStackLayout()
        transition(binding.fragmentFreeWritingChatExplanationDialog, reveal = true, point)
    }

    private suspend fun transitionOut() {
        val point = point ?: return
        transition(binding.fragmentFreeWritingChatExplanationDialog, reveal = false, point)
        // Hidden after the collapse whether it finished or was cancelled, so the view does not
        // show again at full size.
        binding.fragmentFreeWritingChatExplanationDialog.isInvisible = true
    }

    /**
     * 下部カード群をシステムインセットとキーボード分だけ持ち上げます。
     */
    private fun updateBottomStackBottomMargin() {
        // Uses the largest of the keyboard, system-bar and cutout bottom insets, and adds only the
        // part above the root's bottom padding to the 8dp base. For example, padding 48 and
        // keyboard 800 add 752; with no insets available the fallback is paddingBottom itself, so
        // nothing is added.
        val baseMargin = CommonUtils.convertDpToPixel(requireContext(), 8f)
        val bottomInset = ViewCompat.getRootWindowInsets(binding.root)
            ?.let { insets ->
                val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
                val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout()).bottom
                maxOf(ime, systemBars, cutout)
            } ?: binding.root.paddingBottom

        val additionalBottomMargin = (bottomInset - binding.root.paddingBottom).coerceAtLeast(0)
        val nextBottomMargin = baseMargin + additionalBottomMargin
        val bottomStack = binding.freeWritingChatExplanationBottomStack
        val layoutParams = bottomStack.layoutParams as FrameLayout.LayoutParams

        if (layoutParams.bottomMargin != nextBottomMargin) {
            layoutParams.bottomMargin = nextBottomMargin
        }

        // Assigning the params back requests a new layout, which the stack's layout listener in
        // syncLowerStackLayout waits for.
        bottomStack.layoutParams = layoutParams
    }

    /**
     * 下部カード群の高さに合わせて、リストの末尾が隠れないように余白を更新します。
     */
    private fun updateListBottomMargin() {
        val stackHeight = binding.freeWritingChatExplanationBottomStack.height
        // A height of zero means the stack has not been measured yet, so the list keeps its old
        // margin.
        if (stackHeight <= 0) return
        val stackBottomMargin = (binding.freeWritingChatExplanationBottomStack.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
            ?: 0

        val gapPx = CommonUtils.convertDpToPixel(requireContext(), 8f)
        // For example, a 300px stack with a 24px margin and a 24px gap (8dp at density 3) gives a
        // list margin of 348px, so the last message sits above the stack.
        val targetBottomMargin = stackHeight + stackBottomMargin + gapPx
        val listView = binding.freeWritingChatExplanationList
        val listLayoutParams = listView.layoutParams as ViewGroup.MarginLayoutParams

        listLayoutParams.bottomMargin = targetBottomMargin
        listView.layoutParams = listLayoutParams
    }

    @VisibleForTesting
    internal fun updateTimeline(
        chatTimelineList: List<TimeLineItem>,
        latestError: TimeLineItem.Error?,
    ) {
        // Replaces the adapter's items and jumps to the newest one; an empty list is not scrolled.
        timelineAdapter?.apply {
            setTimelineItemList(chatTimelineList)

            if (itemCount > 0) {
                binding.freeWritingChatExplanationList.scrollToPosition(itemCount - 1)
            }
        }

        binding.freeWritingChatExplanationError.root.isVisible = latestError != null
        // The listener is replaced on every update so it always captures the latest error; tapping
        // it when there is no error does nothing.
        binding.freeWritingChatExplanationError.videoChatRetryBtn.setOnClickListener {
            if (latestError != null) {
                retryFromError(latestError.uid)
            }
        }

        // Showing or hiding the error banner can change the stack's height, so the list margin is
        // calculated again.
        syncLowerStackLayout()
    }

    @VisibleForTesting
    internal fun updateUI(state: FreeWritingChatExplanationState) {
        // Non-Success states leave the counter and topic unchanged. The progress is inputCharCount
        // out of 200 as a percentage, so 50 characters gives 25.
        if (state is FreeWritingChatExplanationState.Success) {
            binding.freeWritingChatExplanationInputRemainingCharCountLbl.text = state.remainingInputCharCount.toString()
            binding.freeWritingChatExplanationInputRemainingCharCountIndicator.progress = (
                state.inputCharCount
                    .toFloat()
                    .div(200) * 100
                ).toInt()

            timelineAdapter?.let {
                // A new chat is started only when the topic id differs, so repeated states for the
                // same topic do not reset the timeline.
                if (!it.isSameTopic(state.topic.topicId)) {
                    it.newChat(state.topic)
                }
            }
        }
    }

    override fun dismiss() {
        // Without a tap point or a live view there is nothing to animate, so the fragment is
        // removed at once.
        if (point == null || viewLifecycleOwnerLiveData.value == null || view == null) {
            super.dismiss()
            return
        }

        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            // Skips the animation once state is saved but still calls super.dismiss. The coroutine
            // runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
            // first.
            if (!isStateSaved) {
                transitionOut()
            }

            super.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // Waits for the next pre-draw so the overlay has its size and screen position before the
        // reveal radius and centre are computed.
        binding.fragmentFreeWritingChatExplanationDialog.doOnPreDraw {
            viewLifecycleOwner.lifecycleScope.launch {
                transitionIn()
            }
        }
    }

    /**
     * FreeWritingChatExplanationDialogFragment を指定 Activity のオーバーレイ子 Fragment として表示します。
     */
    fun showAsActivityOverlay(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager

        // Returns early when the manager's state is already saved, or when an overlay with the
        // same tag is already attached, so at most one overlay is added.
        if (manager.isStateSaved || manager.findFragmentByTag(OVERLAY_TAG) != null) {
            return
        }

        val container =
            EdgeToEdgeUtils.ensureActivityOverlayContainer(activity, OVERLAY_CONTAINER_TAG)
                ?: return

        manager.beginTransaction()
            .add(container.id, this, OVERLAY_TAG)
            .commit()
    }
}
