/*
 * Hosts the simple-movie study screen: it embeds a SimpleMovieStudyContentFragment as a child and
 * shows an error dialog whenever the shared study view model reports an error. It also expands or
 * hides a bottom-sheet context panel based on the text selected in an activity-scoped preview
 * model. While started, it takes EventBus events on the main thread from the context menu,
 * dictionary and content fragments. It uses them to open dictionary or add-word sheets, pass
 * highlight changes to the content fragment, and report the finished item's status to the host. It
 * registers in onStart and unregisters in onStop, so events posted while the fragment is stopped
 * do not reach these handlers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSimpleMovieStudyBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.ContextMenuFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SimpleMovieStudyFragment : IContentsStudyChildView, Hilt_SimpleMovieStudyFragment() {
    companion object {
        fun newInstance(): SimpleMovieStudyFragment {
            val fragment = SimpleMovieStudyFragment()
            return fragment
        }
    }

    // Views
    private val binding by lazy {
        // The binding is inflated once and kept for the fragment's lifetime, so every onCreateView
        // call returns the same root view.
        FragmentSimpleMovieStudyBinding.inflate(layoutInflater)
    }

    // ViewModels
    private val vm: SimpleMovieStudyViewModel by viewModels(ownerProducer = { parentFragment ?: this })
    /**
     * This model is scoped to the activity, so context-menu fragments in the same activity share
     * its selectedText with this screen.
     */
    private val contextMenuVm: PhrasePreviewViewSheetModel by activityViewModels()

    // Fields
    private val contentFragment by lazy {
        // One content fragment is created lazily and reused: the same instance is placed into the
        // container in onViewCreated and receives every drawMarker and eraseMarker call.
        SimpleMovieStudyContentFragment.newInstance()
    }
    private val bottomSheetBehavior by lazy {
        // BottomSheetBehavior.from throws unless the panel is a CoordinatorLayout child with a
        // bottom-sheet behavior, so the layout must keep that structure.
        BottomSheetBehavior.from(binding.simpleMovieContextMenuPnl)
    }
    /**
     * Holds the dictionary sheet most recently opened by an event handler, so onClickCloseDict can
     * dismiss it; it is null when no sheet has been opened or after closing.
     */
    private var dictionarySheetFragment: DictionarySheetFragment? = null

    // Listeners
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    /**
     * Both listeners stay null unless the attaching context implements the interface, and every
     * call on them is null-safe, so those calls become no-ops.
     */
    private var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null

    /**
     * Always returns true for this screen.
     */
    override fun hideOrShowHeader(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content fragment goes into the simpleMovieStudyContent container through the child
        // manager, so its lifecycle follows this fragment.
        childFragmentManager.beginTransaction()
            .replace(binding.simpleMovieStudyContent.id, contentFragment)
            .commit()
        // Show error to user
        vm.error.observe(viewLifecycleOwner) {
            // The emitted error value is ignored, and the same fixed title and message are shown
            // on every emission.
            AlertDialog.Builder(context)
                .setTitle(R.string.common_error)
                .setMessage(R.string.simple_movie_loading_load_movie_content_description)
                .setPositiveButton(R.string.common_close) { _, _ -> }
                .show()
        }
        // Listen selected text event from ContextMenu
        contextMenuVm.selectedText.observe(viewLifecycleOwner) {
            // Any non-blank selection expands the panel; an empty or whitespace-only string such
            // as "  " hides it, because isNotBlank already rejects both.
            bottomSheetBehavior.state = if (it.isNotBlank() && it.isNotEmpty()) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // Hide ContextMenu as default
        hideContextMenu()
    }

    override fun onStart() {
        super.onStart()
        // Subscription lasts only from start to stop, so the @Subscribe handlers below run only
        // while the fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun hideContextMenu() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(event: DictSearchResultsFragment.OnClickFindMore) {
        // The sheet is built from the event's keyword, book id and unique key, and the reference
        // is kept for a later close event.
        dictionarySheetFragment =
            DictionarySheetFragment.newInstance(event.keyword, event.idBook, event.uniqueKey)
        dictionarySheetFragment?.let {
            it.showAsBottomSheet(childFragmentManager, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(event: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        dictionarySheetFragment =
            DictionarySheetFragment.newInstance(
                event.input.keyword,
                event.input.sourceIdBook,
                event.input.sourceUniqueKey,
            )
        dictionarySheetFragment?.let {
            it.showAsBottomSheet(childFragmentManager, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(event: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        // The sheet is dismissed only if it is currently visible, but the reference is cleared
        // either way, and the context panel is expanded again.
        if (dictionarySheetFragment?.isVisible == true) {
            dictionarySheetFragment?.dismiss()
        }
        dictionarySheetFragment = null
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(event: PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        // If the study content has not loaded yet, the handler returns without showing any sheet.
        val contentsVm: ContentsStatusViewModel = vm.content.value ?: return
        // Show add my word sheet
        val sheet = AddMyWordSheetFragment.newInstance(contentsVm, event.word, null, null, false)
        sheet.showAsBottomSheet(childFragmentManager, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickHighlightMarker(event: ContextMenuFragment.OnClickHighlightMarker) {
        // Marker colours map to highlight styles, with Red mapped to Pink; UnHighlight maps to
        // null, which selects eraseMarker instead of drawMarker.
        val newHighlightType = when (event.marker) {
            HighlightMarkerStatus.Blue -> HighlightStyleType.Blue
            HighlightMarkerStatus.Red -> HighlightStyleType.Pink
            HighlightMarkerStatus.Green -> HighlightStyleType.Green
            HighlightMarkerStatus.Yellow -> HighlightStyleType.Yellow
            HighlightMarkerStatus.UnHighlight -> null
        }
        if (newHighlightType == null) {
            contentFragment.eraseMarker()
        } else {
            contentFragment.drawMarker(newHighlightType)
        }
    }

    /**
     * getOrNull guards the index: with a three-item list and currentIndex 3 it yields null, so
     * nothing is recorded and no navigation happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishStudy(event: SimpleMovieStudyContentFragment.Event.OnFinishStudy) {
        // Get current content
        val content = event.contentList.getOrNull(event.currentIndex) ?: return
        // Update content status and history
        val result = if (event.isCorrect) {
            // A correct answer marks the item ACQUIRED; otherwise it is marked NEED_REVIEW.
            AcquiredStatusType.ACQUIRED
        } else {
            AcquiredStatusType.NEED_REVIEW
        }
        // The status update runs before navigation to the result screen with the whole list; both
        // calls are skipped when no base listener is attached.
        mBaseListener?.updateContentsStatusAndHistory(content, result, false, true)
        // Go result
        mBaseListener?.goResult(event.contentList)
    }

    /**
     * Memo and setting reloads required by IContentsStudyChildView do nothing on this screen.
     */
    override fun reloadMemo() {}

    override fun reloadSetting(testSetting: ContentsTestSetting) {}
}
