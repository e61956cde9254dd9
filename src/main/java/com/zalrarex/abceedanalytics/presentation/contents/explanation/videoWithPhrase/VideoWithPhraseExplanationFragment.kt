/*
 * Shows one video question's explanation: its video, its English phrase with a Japanese
 * translation, and the user's memo. The content object passed to newInstance is read back from the
 * arguments in onViewCreated, onResume and the memo-edit result callback, and each of them sends
 * actions to the dispatcher. The presenter gets the view model, whose speedRate and memo LiveData
 * drive the player speed and the memo area. Speed choices arrive over EventBus as
 * ChangeSpeedRateEvent, and text selected in the two read-only EditTexts is posted back out as
 * OnSelectionChanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase

import android.content.Context
import android.content.Intent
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoWithPhraseExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.BeginVideoWithPhraseExplanationAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.ChangeVideoSpeedRateAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.ReloadMemoAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VideoWithPhraseExplanationFragment : Hilt_VideoWithPhraseExplanationFragment() {
    companion object {
        private const val ARG_CONTENT = "ARG_CONTENT"

        /**
         * The content is stored as a Serializable argument, so every later lookup must read it
         * back from arguments and cast it.
         */
        fun newInstance(content: ContentsStatusViewModel): VideoWithPhraseExplanationFragment {
            return VideoWithPhraseExplanationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CONTENT, content)
                }
            }
        }
    }

    /**
     * Set only when the host activity implements the interface; otherwise it stays null and the
     * add-memo button does nothing.
     */
    private var listener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    /**
     * Both lateinit fields must be assigned before onViewCreated and onResume use them, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: FluxDispatcher
    lateinit var presenter: VideoWithPhraseExplanationPresenter

    /**
     * Inflated once per fragment instance, not once per view, so onCreateView returns the same
     * root view each time it is called.
     */
    val binding: FragmentVideoWithPhraseExplanationBinding by lazy {
        FragmentVideoWithPhraseExplanationBinding.inflate(layoutInflater)
    }
    private val vm: VideoWithPhraseExplanationViewModel by viewModels()
    private val explanationVm: ContentsExplanationViewModel by activityViewModels()

    /**
     * Created on first access and bound to viewLifecycleOwner, so that first access must happen
     * while a view exists; the `!!` throws if the application instance is null.
     */
    private val movieContentHelper: MovieContentHelper by lazy {
        MovieContentHelper(ToeicApplication.sInstance!!, viewLifecycleOwner)
    }
    private val player: ExoPlayer by lazy {
        movieContentHelper.player
    }

    /**
     * Keeps the host as the listener only if it implements the study child interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    /**
     * Calling stop() puts the player back in STATE_IDLE, which is the state onResume checks before
     * preparing the video again.
     */
    override fun onPause() {
        super.onPause()
        player.stop()
        player.playWhenReady = false
        binding.videoPhrase.clearFocus()
        binding.videoPhraseJa.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // 復帰時、最新のメモ状態を取得
        arguments?.getSerializable(ARG_CONTENT)?.let {
            if (it is ContentsStatusViewModel) {
                ReloadMemoAction(it.id_test, it.num_part, it.num_question).sendTo(dispatcher)
                // On the first resume after onViewCreated, prepare() has already moved the player
                // out of idle, so setMovie runs only after an onPause stop.
                if (player.playbackState == Player.STATE_IDLE) {
                    setMovie(it)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment gets speed-rate events only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The media item comes from the helper's download request, keyed by the content's uniqueId
     * with the movie file name parsed as a URI. Each call adds another listener, and every
     * listener hides the controls on every playback state change.
     */
    private fun setMovie(content: ContentsStatusViewModel) {
        val movieFileUri: Uri = Uri.parse(content.detail.movie_file_name)
        val mediaItem = movieContentHelper.getDownloadRequest(content.uniqueId, movieFileUri).toMediaItem()
        player.setMediaItems(listOf(mediaItem))
        player.prepare()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.moviePlayer.hideController()
                super.onPlaybackStateChanged(playbackState)
            }
        })
        binding.moviePlayer.player = player
    }

    /**
     * The EditText whose copy menu was opened most recently; hideTextSelectionMenu uses it.
     */
    internal var selectionEditTextView: EditText? = null
    private fun setSelectionActionModeCallback(editText: EditText) {
        editText.customSelectionActionModeCallback = object : ActionMode.Callback2() {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Strips the selection menu down to Copy and records which EditText owns it.
                menu?.removeAllItemsExceptCopy(editText.resources)
                selectionEditTextView = editText
                return true
            }
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Selection bounds can be reversed when the user drags backwards. For example,
                // start 7 and end 3 become subSequence(3, 7).
                val s = editText.text.subSequence(minOf(editText.selectionStart, editText.selectionEnd), maxOf(editText.selectionStart, editText.selectionEnd))
                EventBus.getDefault().post(OnSelectionChanged(s.toString()))
                // Returning false tells the framework the menu itself was not changed; the call is
                // used only to broadcast the selected text.
                return false
            }
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    /**
     * The add button and the memo view are toggled together so only one of them is visible at a
     * time.
     */
    private fun showAddMemoBtn() {
        binding.videoPhraseAddMemoBtn.visibility = View.VISIBLE
        binding.videoPhraseMemoView.visibility = View.GONE
    }
    private fun showMemoContent() {
        binding.videoPhraseAddMemoBtn.visibility = View.GONE
        binding.videoPhraseMemoView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.inject(vm)

        // Without a content argument the presenter is still injected, but the view stays unfilled
        // and no actions are sent.
        val content = arguments?.getSerializable(ARG_CONTENT) as? ContentsStatusViewModel ?: return
        setMovie(content)
        // For example, num_question 12 is shown as "Q.12".
        binding.videoPhraseContentNumber.text = "Q." + content.detail.num_question
        binding.videoPhraseExpHistory.setStudyHistoryHeaderContent(content, false, null, true)
        binding.videoPhraseTitle.text = content.detail.name_part
        binding.videoPhrase.setText(content.detail.paragraph, TextView.BufferType.NORMAL)
        binding.videoPhraseJa.setText(content.detail.paragraph_ja, TextView.BufferType.NORMAL)
        BeginVideoWithPhraseExplanationAction().sendTo(dispatcher)
        binding.videoPhraseAddMemoBtn.setOnClickListener {
            listener?.showAddMemo(content)
        }
        binding.videoPhraseSpeakerBtn.setOnClickListener {
            player.seekTo(0)
            player.play()
        }
        binding.videoPhraseSpeedRateBtn.setOnClickListener {
            SpeedRateSettingFragment().showAsBottomSheet(childFragmentManager, this)
        }

        // The old memo is cleared and the add button is shown until the reload makes the memo
        // LiveData emit non-blank text.
        binding.videoPhraseMemoView.clearMemo()
        ReloadMemoAction(content.id_test, content.num_part, content.num_question).sendTo(dispatcher)
        showAddMemoBtn()
        // Each rate is applied to the player and also written as the button label.
        vm.speedRate.observe(viewLifecycleOwner) {
            player.setPlaybackSpeed(it.rate)
            binding.videoPhraseSpeedRateBtn.text = it.toDisplayString()
        }
        vm.memo.observe(viewLifecycleOwner) {
            // A memo whose text is blank or only whitespace is treated as no memo.
            if (it.text.isBlank()) {
                showAddMemoBtn()
                return@observe
            }
            showMemoContent()
            // Of the listener callbacks, only memo editing does anything here; every other
            // interaction from the memo view is ignored.
            binding.videoPhraseMemoView.drawMemo(it, content, object : OnExplanationChildViewInteractionListener {
                override fun onStartSelection() {}

                override fun onEndSelection() {}

                override fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?) {}

                override fun onClickCategoryExp(nameCategory: String) {}

                override fun onClickDownload(content: ContentsStatusViewModel) {}

                // The edit screen gets a simplified copy of the content plus the memo. Its result
                // comes back through editMemoActivityLauncher.
                override fun onClickEditMemo(memo: MemoViewModel, content: ContentsStatusViewModel) {
                    val intent = Intent(activity, NewAddMemoActivity::class.java)
                    intent.putExtra(
                        NewAddMemoActivity.INTENT_CONTENT,
                        SimpleContentsStatusViewModel.generateFromContent(content)
                    )
                    intent.putExtra(NewAddMemoActivity.INTENT_MEMO, memo)
                    editMemoActivityLauncher.launch(intent)
                }

                override fun onUpdateContent(
                    content: ContentsStatusViewModel,
                    status: AcquiredStatusType
                ) { }

                override fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?) {}

                override fun onClickEditMyWord(content: ContentsStatusViewModel) {}

                override fun onRemoveHighlight(
                    id_test: String,
                    num_part: Int,
                    num_question: Int,
                    page: Int,
                    rangy_list: List<String>
                ) {}
            })
        }
        // While isTask is true, the history header's required-status control cannot be clicked.
        explanationVm.isTask.observe(viewLifecycleOwner) {
            binding.videoPhraseExpHistory.isClickableRequiredStatus = !it
        }

        // The keyboard is suppressed so the EditTexts act as selectable read-only text.
        binding.videoPhrase.showSoftInputOnFocus = false
        setSelectionActionModeCallback(binding.videoPhrase)
        binding.videoPhraseJa.showSoftInputOnFocus = false
        setSelectionActionModeCallback(binding.videoPhraseJa)
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created. The result code is ignored: the memo is reloaded after any return from the edit
     * screen.
     */
    internal val editMemoActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        arguments?.getSerializable(ARG_CONTENT)?.let {
            if (it is ContentsStatusViewModel) {
                ReloadMemoAction(it.id_test, it.num_part, it.num_question).sendTo(dispatcher)
            }
        }
    }

    /**
     * Runs on the main thread and turns the bottom sheet's chosen rate into a dispatcher action.
     * The view model then updates speedRate, and its observer applies the rate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeSpeedRate(e: SpeedRateSettingFragment.ChangeSpeedRateEvent) {
        ChangeVideoSpeedRateAction(e.rate).sendTo(dispatcher)
    }

    fun clearSelection() {
        binding.videoPhrase.clearFocus()
        binding.videoPhraseJa.clearFocus()
    }

    /**
     * The selection bounds are read before clearFocus, since losing focus can reset the selection.
     * Focus is then regained, so the same range is reselected once the menu has been dismissed.
     */
    fun hideTextSelectionMenu() {
        if (selectionEditTextView != null) {
            val start = selectionEditTextView!!.selectionStart
            val end = selectionEditTextView!!.selectionEnd
            selectionEditTextView?.clearFocus()
            selectionEditTextView?.requestFocusFromTouch()
            selectionEditTextView?.setSelection(start, end)
        }
    }

    /**
     * Carries the currently selected phrase text to EventBus subscribers.
     */
    class OnSelectionChanged(val text: String)
}
