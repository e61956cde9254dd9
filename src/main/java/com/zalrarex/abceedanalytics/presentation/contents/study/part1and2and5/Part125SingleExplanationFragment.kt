/*
 * Shows the explanation for one study content item, chosen by an index passed in the arguments,
 * with a test header, an audio bar child fragment and a phrase preview bottom sheet. Content comes
 * from activity-scoped view models, and header and sheet actions are handed to listeners that the
 * host activity may implement. Text selection and sheet events arrive through EventBus only
 * between onResume and onPause. They move the preview sheet between hidden, collapsed and
 * expanded, and open dictionary or add-my-word sheets in its place. A delayed runnable polls until
 * the audio bar child fragment exists, then gives it this content's audio.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.part1and2and5

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.databinding.FragmentPart125SingleExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also serves as the header listener for the content view, passing history, report and status
 * updates on to the host listeners.
 */
class Part125SingleExplanationFragment : Fragment(), ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener {
    /**
     * Lazy on the fragment instance, so every onCreateView call on the same instance returns this
     * same root view.
     */
    internal val binding by lazy { FragmentPart125SingleExplanationBinding.inflate(layoutInflater) }

    /**
     * Stays null when the host activity does not implement the interface, and every call through
     * it uses ?. so it then does nothing.
     */
    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    /**
     * The three activityViewModels instances are shared with the activity and any sibling
     * fragments that request the same types.
     */
    private val vm: ContentsExplanationViewModel by activityViewModels()
    private val studyVm: StudyContentsViewModel by activityViewModels()
    private val phrasePreviewVm: PhrasePreviewViewSheetModel by activityViewModels()
    /**
     * Set by setAudioIfPossible once the child fragment is found, and read by onPause to pause
     * playback.
     */
    private var mAudioBar: RichAudioBarFragment? = null
    /**
     * Index into studyVm.contents. When it is out of range, getOrNull yields null and each handler
     * that uses it returns early.
     */
    private var mFocusedIndex: Int = 0
    /**
     * Kept so the matching finish or close event can dismiss the sheet it opened.
     */
    private var addMyWordSheetFragment: AddMyWordSheetFragment? =  null
    private var dictionarySheetFragment: DictionarySheetFragment? =  null

    companion object {
        private const val ARG_CONTENT_INDEX = "ARG_CONTENT_INDEX"

        /**
         * The index is stored in the arguments bundle so it survives recreation of the fragment by
         * the system.
         */
        fun newInstance(focusedIndex: Int) =
                Part125SingleExplanationFragment().apply {
                   arguments = Bundle().apply {
                       putInt(ARG_CONTENT_INDEX, focusedIndex)
                   }
                }
    }

    /**
     * Each listener is taken from the host context only if it implements that interface, so either
     * one, both or neither may be set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mListener = context
        }
        if (context is OnExplanationChildViewInteractionListener){
            mExplanationListener = context
        }
    }

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment object is rebuilt on configuration changes, so the lazily built binding is
        // inflated again with the new activity's context.
        retainInstance = false
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to 0 when there are no arguments, and getInt also returns 0 for a missing
        // key.
        mFocusedIndex = arguments?.getInt(ARG_CONTENT_INDEX) ?: 0

        // avoid keyboard show
        binding.dummyEditText.inputType = InputType.TYPE_NULL

        // This fragment have the authority to goNext contents
        studyVm.contents.observe(viewLifecycleOwner, Observer { contentList ->
            val content = contentList.getOrNull(mFocusedIndex) ?: return@Observer
            // This observer runs on every contents emission, so the click listener is replaced
            // each time. The next index is always mFocusedIndex + 1, for example 3 gives 4, and
            // the listener receives the whole list to judge it.
            binding.nextTextview.setOnClickListener {
                mListener?.goNextIndex(contentList, mFocusedIndex + 1)
            }

            // Buttons are added again on each emission, so their lambdas capture the latest
            // content object for this index.
            binding.part125TestHeader.also {
                it.addButton(HeaderButtonType.CLOSE, {
                    mListener?.onClickClose()
                })
                it.addButton(HeaderButtonType.BOOKMARK) {
                    mListener?.switchBookmarkStatus(content)
                }
                // Shows as not bookmarked when there is no listener.
                it.isBookmarked = mListener?.isBookmarked(content) ?: false
                it.addButton(HeaderButtonType.MY_MEMO,{
                    mListener?.showAddMemo(content)
                })
            }
        })

        // combineLatest re-runs this block when either the content list or the confirm-test flag
        // changes. The SETTING button is shown only when makeSettingItemList returns items, and it
        // is cleared otherwise.
        LiveDataTransformations.combineLatest(studyVm.contents,studyVm.isConfirmTest()).observe(viewLifecycleOwner, Observer {
            val contentList = it.first
            val isConfirmTest = it.second
            val content = contentList.getOrNull(mFocusedIndex) ?: return@Observer
            val settingItems = ContentsStudySettingActivity.makeSettingItemList(content.getContentsTestType(),isConfirmTest,content.detail.is_eiken,false)
            if (settingItems.isEmpty()) {
                binding.part125TestHeader.clearButton(HeaderButtonType.SETTING)
            } else {
                binding.part125TestHeader.addButton(HeaderButtonType.SETTING, {
                    mListener?.showStudyContentsSetting(content.getContentsTestType(), settingItems)
                })
            }

        })

        // software rendering for the content view
        this.binding.contentWithChoiceView
                .setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Drawn once, from the values the view models hold right now. If contents is still null,
        // nothing is drawn, because neither observer above calls drawContent. Later redraws go
        // through reloadMemo.
        drawContent()
        // A no-argument Handler uses the current thread's looper, which here is the main thread.
        Handler().postDelayed(setAudioIfPossible, 100)

        // This first access creates the lazy behavior and registers its callback, and the sheet
        // starts hidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // While isTask is true, the required-status control in the content view is set to not
        // clickable.
        vm.isTask.observe(viewLifecycleOwner, Observer {
            binding.contentWithChoiceView.isClickableRequiredStatus = !it
        })

    }

    fun setBookMark(isBookmarked: Boolean) {
        binding.part125TestHeader.setBookMark(isBookmarked)
    }

    private fun drawContent() {
        val contentList = studyVm.contents.value
        if (contentList == null) return
        val content = contentList.getOrNull(mFocusedIndex) ?: return

        // Elvis binds tighter than ||, so this reads (recommend ?: false) || (showOrigin ?:
        // false): true if either is true, with null counting as false.
        val showOrigin : Boolean = studyVm.isRecommendCondition().value ?: false || (vm.showOrigin.value  ?: false)

        // Null when there is no listener or when the memo map has no entry for this content's
        // uniqueId.
        val anchorInfo = mListener
                ?.getMemoMap(listOf(content))
                ?.get(content.uniqueId)

        // PART1 and SIMPLECHOICE pass question_image_name as the question image. All other types
        // pass null there and otherwise send the same arguments.
        when (content.getContentsTestType()) {
            ContentsTestType.PART1, ContentsTestType.SIMPLECHOICE -> {
                binding.contentWithChoiceView.drawExplanation(mExplanationListener,
                        content, content.detail.question_image_name, content.detail.image_file_name,
                        true, isMultiMode = content.isSelectMultiMode, headerListener = this,
                        memo = anchorInfo, showOrigin = showOrigin
                )
            }
            else -> {
                binding.contentWithChoiceView.drawExplanation(mExplanationListener,
                        content,
                        null,
                        content.detail.image_file_name,
                        true,
                        isMultiMode = content.isSelectMultiMode,
                        headerListener = this,
                        memo = anchorInfo,
                        showOrigin = showOrigin
                )
            }
        }
    }


    /**
     * Refresh Memo Position
     */
    fun reloadMemo() {
        // The memo map is fetched inside drawContent, so redrawing the whole content is how new
        // memo positions take effect.
        drawContent()
    }

    /**
     * Built on first access. BottomSheetBehavior.from requires the preview sheet container to sit
     * in a CoordinatorLayout with a bottom sheet behavior, and throws otherwise.
     */
    val bottomSheetBehavior : BottomSheetBehavior<FragmentContainerView> by lazy {
        BottomSheetBehavior.from(this.binding.phrasePreviewSheetFragment).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Records whether the user is dragging the sheet. A hide that follows a drag
                // clears the text selection, while a hide set by code, such as when action mode
                // finishes, keeps it.
                var isDragging = false
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> isDragging = true
                        BottomSheetBehavior.STATE_COLLAPSED -> isDragging = false
                        // Expanding the sheet also clears the selection.
                        BottomSheetBehavior.STATE_EXPANDED -> binding.contentWithChoiceView.clearSelection()
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            if (isDragging) {
                                binding.contentWithChoiceView.clearSelection()
                            }
                            isDragging = false
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> isDragging = false
                    }
                }
            })
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeStarted(e: TextViewActionModeEvent.OnActionModeStarted) {
        // A new selection shows the sheet collapsed unless it is already expanded, so an expanded
        // sheet is not shrunk.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        phrasePreviewVm.postSelectedText(e.selectedText)
        // A null sentence is posted as an empty string.
        phrasePreviewVm.postSelectedSentence(e.selectedSentence ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeFinished(e:TextViewActionModeEvent.OnActionModeFinished) {
        // if sheet is expanded, don't change it
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Stops if the fragment is no longer added, and otherwise retries every 50 ms until the
     * audio_bar child fragment exists and is added. It first runs 100 ms after onViewCreated and
     * stops once both checks pass, even when no current content is found.
     */
    private val setAudioIfPossible = object : Runnable {
        override fun run() {
            // Stops for good once the fragment is detached, which ends the retry loop below.
            if (!isAdded) {
                return
            }

            mAudioBar =
                    childFragmentManager.findFragmentById(com.zalrarex.abceedanalytics.R.id.audio_bar) as RichAudioBarFragment?

            if (mAudioBar == null || mAudioBar?.isAdded == false) {
                // Retries with a fresh Handler for as long as the fragment stays added, with no
                // cap on the number of tries.
                Handler().postDelayed(this, 50)
                return
            }

            val currentContent = studyVm.contents.value?.getOrNull(mFocusedIndex)
            if (currentContent != null) {
                // One AudioModel is built from this content's id_test.
                val id_test = currentContent.id_test
                val audioIdTest = AudioModel("", id_test, currentContent, requireContext())

                // The bar receives a one-item list, and that item's id becomes its initial audio.
                mAudioBar?.setAudios(requireContext(), listOf(audioIdTest), AudioScreenType.CONTENTS, Bundle())
                mAudioBar?.setInitAudioId(audioIdTest.id)

                // hide empty base
                if (audioIdTest.getValidUriIfExist(requireContext()) == null) {
                    // When there is no valid URI, the base is hidden and OnAudioBarMeasured(null)
                    // is posted, which tells subscribers that no bar is shown.
                    binding.audioBase.visibility = View.GONE
                    EventBus.getDefault().post(RichAudioBarFragment.OnAudioBarMeasured(null))
                } else {
                    binding.audioBase.visibility = View.VISIBLE
                    mAudioBar?.let { EventBus.getDefault().post(RichAudioBarFragment.OnAudioBarMeasured(it)) }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(e: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        // The preview sheet is hidden before the dictionary sheet opens. If newInstance returns
        // null, no sheet is shown and the field becomes null.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        dictionarySheetFragment = DictionarySheetFragment.newInstance(e.input)?.also {
            it.showAsBottomSheet(childFragmentManager, this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(e : PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        // With no current content, it returns before touching the preview sheet.
        val content = studyVm.contents.value?.getOrNull(mFocusedIndex) ?: return

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(
                content, e.word, e.sentence, content.detail.name_book, false
        )?.also {
            it.showAsBottomSheet(childFragmentManager, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAddMyWord(e : AddMyWordSheetFragment.FinishAddMyWord) {
        // When adding a word finishes, its sheet is dismissed and the preview sheet is expanded
        // again, returning the user to it.
        addMyWordSheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e : DictSearchResultsFragment.OnClickFindMore) {
        val content = studyVm.contents.value?.getOrNull(mFocusedIndex) ?: return
        // The book id is derived from the content's id_test and passed, together with the
        // content's uniqueId, to the dictionary sheet.
        val id_book = CommonUtils.createIdBookFromIdTest(content.detail.id_test)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dictionarySheetFragment = DictionarySheetFragment.newInstance(
                e.keyword, id_book, content.uniqueId)
                ?.also {
                    it.showAsBottomSheet(childFragmentManager, this)
                }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        // Closing the dictionary dismisses the sheet last opened here and re-expands the preview
        // sheet.
        dictionarySheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onResume() {
        super.onResume()

        // Registration in onResume, paired with unregistration in onPause, limits the @Subscribe
        // handlers to the time the fragment is resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()

        // Playback is paused whenever the fragment leaves the resumed state.
        mAudioBar?.pauseAudio()

        EventBus.getDefault().unregister(this)
    }

    override fun onClickHistory(content : ContentsStatusViewModel) {
        mListener?.onClickHistory(content)
    }

    override fun onClickSendReport() {
        // Nothing is reported when there is no current content for mFocusedIndex.
        val content = studyVm.contents.value?.getOrNull(mFocusedIndex) ?: return
        mListener?.showBugReport(content)
    }

    /**
     * Status updates go to the explanation listener, not to mListener.
     */
    override fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        mExplanationListener?.onUpdateContent(content, status)
    }

    fun getCurrentContent() : ContentsStatusViewModel? {
        // Uses the view model's focusedIndex rather than mFocusedIndex, and returns null when that
        // is unset or out of range.
        return studyVm.focusedIndex.value?.let { studyVm.contents.value?.getOrNull(it) }
    }

    fun hideOrShowHeader(): Boolean {
        // Moves focus to the dummy edit text, whose null input type keeps the keyboard hidden,
        // before the helper toggles the header and audio base and returns its result.
        binding.dummyEditText.requestFocus()
        return DrawContentChoiceHelper.hideOrShowHeaderAndFooter(binding.part125TestHeader, binding.audioBase)
    }
}
