/*
 * Runs one study screen that quizzes the learner on the focused item of a list held in the
 * activity-shared StudyContentsViewModel, showing a word or phrase prompt (English or Japanese)
 * and revealing answer views on demand. A combined observer of focused index and input picks the
 * item, sends it either to the phrase layout or to a child OriginalPhraseFragment, and resets the
 * reveal flag. A second observer decides when to auto-play audio. Grading records the status
 * through the host listener and advances the index, which re-runs the first observer. EventBus
 * events, received between onStart and onStop, link text selection to a preview sheet and
 * dictionary or my-word sheets.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import android.animation.Animator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.zalrarex.abceedanalytics.databinding.FragmentPhraseCheckBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.PhraseCheckTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.contents.common.AssortButtonsContainerView
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.setupSelectionActionMode
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.DictationUtils
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseShowType
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.news.NewsFooterButtonType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.fadeIn
import com.zalrarex.abceedanalytics.utils.extension.fadeOut
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Locale
import java.util.Objects

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IContentsStudyChildView so the host can ask it to toggle the header, reload memos and
 * apply changed settings; all calls back to the host go through the listener fields captured in
 * onAttach.
 */
class PhraseCheckFragment : Fragment(), IContentsStudyChildView {

    /**
     * Set only when the attached context implements the interface; every use is null-safe, so
     * without it host actions such as grading, sound and memo editing do nothing.
     */
    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null

    /**
     * Forwarded to the memo view on each drawMemo call.
     */
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null

    /**
     * Latest input from the combined focus observer; most drawing helpers return early while it is
     * null, so nothing renders before the first emission. Its testSetting is changed in place and
     * then passed to updateTestSetting.
     */
    private var mTrigger: StudyContentsBaseChildTrigger? = null

    // 現在のフォーカス
    private var mFocusedIndex = 0

    /**
     * Order of the header type buttons: button i selects mPhraseTypes[i]. drawTestTypeButton
     * replaces it when a content supplies word_study_type_sorts, and that order stays until
     * another content replaces it.
     */
    private var mPhraseTypes: List<PhraseCheckTestType> = PhraseCheckTestType.displaySortedList

    /**
     * The type the learner asked for; the type actually drawn can differ when that field is empty,
     * see getSelectingTestType.
     */
    private var mSelectedPhraseType: PhraseCheckTestType = PhraseCheckTestType.PHRASE

    /**
     * Memos keyed by content uniqueId, refilled by loadMemos from the host; becomes an empty map
     * when there is no listener.
     */
    private var mMemoContentsDict: HashMap<String, MemoViewModel> = HashMap()

    /**
     * Copied from the trigger on each focus change; when true the sound button is kept visible and
     * playback always uses the paragraph sound file.
     */
    private var isMyWord: Boolean = false

    // アニメーション済みフラグ
    private var mHasAnimatedLeft = false
    /**
     * Both flags are reset to false every time drawNextContent draws a new item.
     */
    private var mHasAnimatedRight = false

    /**
     * Activity-scoped, so the list, focused index, input and bookmark state are shared with the
     * host and sibling views.
     */
    private val studyContentsVm by activityViewModels<StudyContentsViewModel>()
    /**
     * Fragment-scoped state: current content, selected show type, reveal flag and the one-shot
     * canPlaySound gate.
     */
    private val vm by viewModels<PhraseCheckViewModel>()

    /**
     * Created in onCreateView and shut down in onDestroy; used as the voice fallback when a phrase
     * has no recorded sound file.
     */
    private var textToSpeech: TextToSpeech? = null

    /**
     * A single lazily built instance that is added to or removed from childFragmentManager as
     * items switch between original and regular phrases.
     */
    private val originalPhraseFragment by lazy { OriginalPhraseFragment() }

    /**
     * Kept so the FinishAddMyWord event can dismiss the sheet it opened.
     */
    private var addMyWordSheetFragment: AddMyWordSheetFragment? = null
    /**
     * Kept so the close-dictionary event can dismiss the sheet it opened.
     */
    private var dictionarySheetFragment: DictionarySheetFragment? = null
    /**
     * Activity-scoped so the preview sheet fragment reads the text and sentence posted from the
     * selection events below.
     */
    private val phrasePreviewVm by activityViewModels<PhrasePreviewViewSheetModel>()
    /**
     * Built on first access, which also inflates the binding; the callback clears text selection
     * whenever the sheet reaches HIDDEN, whether by a swipe or by code.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView> by lazy {
        BottomSheetBehavior.from(binding.phrasePreviewSheetFragment).also { beh ->
            beh.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the hidden state matters here; collapsed and expanded states keep the
                    // current selection.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        clearSelection()
                    }
                }

            })
        }
    }

    // ボタン類
    private val headerBtnViewList by lazy {
        // Seven fixed slots; slot i shows mPhraseTypes[i], and slots past the end of that list are
        // hidden in drawTestTypeButton.
        arrayListOf(
            binding.tvTypeFirst,
            binding.tvTypeSecond,
            binding.tvTypeThird,
            binding.tvTypeFourth,
            binding.tvTypeFifth,
            binding.tvTypeSixth,
            binding.tvTypeSeventh
        )
    }

    /**
     * Inflated once per fragment instance with the fragment's layoutInflater, so the same root
     * view is returned if onCreateView runs again.
     */
    val binding by lazy { FragmentPhraseCheckBinding.inflate(layoutInflater) }

    /**
     * Views that get the selection action mode and whose tap hides the preview sheet.
     */
    private val selectableTextViewList by lazy {
        arrayListOf(
            binding.mainTextView,
            binding.subTextView,
            binding.phraseMainTextView,
            binding.phraseSubTextView
        )
    }

    /**
     * Each listener is captured independently, so the host may implement either, both or neither
     * interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            this.mListener = context
        }

        if (context is OnExplanationChildViewInteractionListener) {
            this.mExplanationListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shuts down any earlier engine before building a new one so only one TextToSpeech
        // instance stays alive per view creation; the init callback sets normal rate and English
        // without checking the init status.
        textToSpeech?.shutdown()
        textToSpeech = TextToSpeech(context) {
            textToSpeech?.setSpeechRate(1F)
            textToSpeech?.language = Locale.ENGLISH
        }
        return binding.root
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts every new view at the first item; this emission drives the combined observer
        // below.
        studyContentsVm.postFocusedIndex(0)

        // Converts the stored phraseCheckTestType to an OriginalPhraseShowType and back, so the
        // posted showType is always one the original-phrase view can show; a null input falls back
        // to Word.
        studyContentsVm.input.observe(viewLifecycleOwner) { trigger ->
            val showType = if (trigger != null) {
                OriginalPhraseShowType.from(PhraseCheckTestType.from(trigger.testSetting.phraseCheckTestType))
            } else {
                OriginalPhraseShowType.Word
            }
            vm.showType.postValue(PhraseCheckTestType.from(showType))
        }

        binding.memoExplanationView.alpha = 0f
        binding.memoExplanationView.visibility = View.GONE

        // Main render path: runs when either the focused index or the input changes and redraws
        // the item at that index.
        LiveDataTransformations.combineLatest(
            studyContentsVm.focusedIndex,
            studyContentsVm.input
        ) { focusedIndex, trigger ->
            focusedIndex to trigger
        }.observe(viewLifecycleOwner) { (focusedIndex, trigger) ->
            mFocusedIndex = focusedIndex
            mTrigger = trigger

            // An index past the end means the run is over; for example 10 items and index 10 make
            // getOrNull return null, so goResult gets the whole list. If the list itself is null
            // nothing happens.
            val content = studyContentsVm.contents.value?.getOrNull(focusedIndex) ?: run {
                val contents = studyContentsVm.contents.value ?: return@observe
                mListener?.goResult(contents)
                return@observe
            }

            // 解説表示をリセットする
            vm.isShowingExplanation.postValue(false)

            // The tutorial modal appears only once: the flag is cleared on the shared setting and
            // saved through the host.
            if (trigger.testSetting.needTutorial) {
                showModalView()
                trigger.testSetting.needTutorial = false
                mListener?.updateTestSetting(trigger.testSetting)
            }

            // Clears state left by the previous item in the reused child fragment.
            if (originalPhraseFragment.isAdded) {
                originalPhraseFragment.resetView()
            }

            isMyWord = trigger.isMyWord

            // The explanation label is rebound per item so a tap opens the reveal that matches the
            // item kind.
            if (content.isOriginalPhrase) {
                setupOriginalPhrase(content)
                binding.explanationTextview.setOnClickListener { showOriginalExplanation() }
            } else {
                setupPhrase(content)
                binding.explanationTextview.setOnClickListener { showExplanation() }
            }
        }

        // The header bookmark icon follows the shared bookmark flag for the focused item.
        studyContentsVm.isBookmarked.observe(viewLifecycleOwner) { isBookmarked ->
            binding.phraseHeader.setBookMark(isBookmarked)
        }

        // 発音の可否とテストタイプの変更を監視する
        LiveDataTransformations.combineLatest(
            LiveDataTransformations.combineLatest(
                vm.content,
                vm.showType
            ) { _, type ->
                vm.canPlaySound = true
                // The inner combine sets canPlaySound to true each time content or show type
                // emits, so playNowSoundIfNeed fires once per new item or type;
                // distinctUntilChanged on the outer pair skips repeated (type, reveal) pairs.
                type
            },
            vm.isShowingExplanation,
        ) { type, showExplanation -> type to showExplanation }.distinctUntilChanged()
            .observe(viewLifecycleOwner) { (type, showExplanation) ->
                // モーダルビューが表示中の場合は何もしない
                if (binding.modalView.visibility == View.VISIBLE) {
                    // While the modal is up, auto-play waits; hideModalView calls
                    // playNowSoundIfNeed when its fade-out ends.
                    return@observe
                }

                // Before reveal, auto-play runs only for PHRASE and WORD prompts; every other type
                // plays only once the answer is shown.
                if (showExplanation || listOf(
                        PhraseCheckTestType.PHRASE,
                        PhraseCheckTestType.WORD
                    ).contains(type)
                ) {
                    playNowSoundIfNeed()
                }

                // The "show explanation" label fades out while the answer is visible and back in
                // when it is hidden.
                if (showExplanation) {
                    binding.explanationTextview.animate().alpha(0f)
                } else {
                    binding.explanationTextview.animate().alpha(1f)
                }
            }


        // Keeps the fragment's selected type equal to whatever either path last posted.
        vm.showType.observe(viewLifecycleOwner) { mode ->
            mSelectedPhraseType = mode
        }

        // Press reveals the answer; release with a graded status saves it and moves on, while
        // UNANSWERED leaves the item in place.
        binding.acquiredButtons.listener = (object : AssortButtonsContainerView.Listener {
            override fun pressedButton() {
                // 答え合わせを表示する
                hideModalView()

                // Reads the shared index, not mFocusedIndex, so it matches what the observer last
                // delivered.
                val focusedIndex = studyContentsVm.focusedIndex.value ?: return
                val content = studyContentsVm.contents.value?.getOrNull(focusedIndex)

                if (content != null && content.isOriginalPhrase) {
                    showOriginalExplanation()
                } else {
                    showExplanation()
                }
            }

            override fun unPressButton(type: AcquiredStatusType) {
                if (type != AcquiredStatusType.UNANSWERED) {
                    mListener?.pauseSound()
                    // Stops the host's current audio first so playback does not continue onto the
                    // next item.
                    moveNext(type)
                }
            }
        })

        // Manual play ignores the canPlaySound gate and the readAloud setting.
        binding.ivSound.setOnClickListener {
            playNowSound()
        }

        // Footer actions keyed by button type; when isMyWord is already true here the memo entry
        // is dropped, leaving only dictionary lookup and add-word.
        val customListeners = mutableMapOf(
            NewsFooterButtonType.MEMO to View.OnClickListener {
                // メモ画面を開く
                val content = getFocusedContent() ?: return@OnClickListener
                mListener?.showAddMemo(content)
            })

        if (isMyWord) {
            customListeners.clear()
        }

        customListeners.putAll(
            mutableMapOf(
                NewsFooterButtonType.FIND_DICT to View.OnClickListener {
                    val content = getFocusedContent() ?: return@OnClickListener
                    val context = context ?: return@OnClickListener
                    // Opens the personal dictionary for the focused content with an empty query
                    // string.
                    PopupUtils.showMyDict(context, "", content)
                }, NewsFooterButtonType.ADD_WORD to View.OnClickListener {
                    val content = getFocusedContent() ?: return@OnClickListener
                    // Starts my-word editing prefilled with the content's headword and an empty
                    // second field.
                    mListener?.startMyWordEdit(content.detail.word, "", content)
                })
        )


        // The settings button is recomputed whenever index, list or confirm-test flag changes; an
        // empty settings list removes the button instead of showing an empty screen.
        LiveDataTransformations.combineLatest(
            studyContentsVm.focusedIndex,
            studyContentsVm.contents,
            studyContentsVm.isConfirmTest
        ).observe(viewLifecycleOwner, { (position, contents, isConfirmTest) ->
            val content = contents.getOrNull(position) ?: return@observe
            val settings = ContentsStudySettingActivity.makeSettingItemList(
                content.getContentsTestType(),
                isConfirmTest,
                content.detail.is_eiken,
                false
            )
            if (settings.isEmpty()) {
                binding.phraseHeader.clearButton(HeaderButtonType.SETTING)
            } else {
                binding.phraseHeader.addButton(HeaderButtonType.SETTING) {
                    mListener?.showStudyContentsSetting(
                        content.getContentsTestType(), settings
                    )
                }
            }
        })

        // Close, bookmark and memo buttons are added once; bookmark and memo act on the content
        // focused at tap time.
        binding.phraseHeader.addButton(HeaderButtonType.CLOSE) {
            mListener?.onClickClose()
        }

        binding.phraseHeader.addButton(HeaderButtonType.BOOKMARK) {
            val content = getFocusedContent() ?: return@addButton
            mListener?.switchBookmarkStatus(content)
        }

        binding.phraseHeader.addButton(HeaderButtonType.MY_MEMO) {
            val content = getFocusedContent() ?: return@addButton
            mListener?.showAddMemo(content)
        }

        // Enables the custom selection action mode, whose start and finish reach this fragment as
        // EventBus events.
        selectableTextViewList.forEach {
            it.setupSelectionActionMode()
        }

        (selectableTextViewList + binding.mainImageView).forEach {
            // Tapping plain text or the image ends any selection and hides the preview sheet.
            it.setOnClickListener {
                clearSelection()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        // Starts hidden; this first access also builds the behavior and attaches the hide
        // callback.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Original phrases show through the child fragment; memos are reloaded before drawing so the
     * memo view uses the current map, and it starts transparent until revealed.
     */
    private fun setupOriginalPhrase(content: ContentsStatusViewModel) {
        drawOriginalVocab(content)
        loadMemos()
        drawMemoView(content)
        binding.memoExplanationView.alpha = 0f
    }

    /**
     * Resets the selected type from the saved setting before drawing, so a type chosen by tapping
     * a button lasts only until the next item unless it was saved; first throws if no type has
     * that rawValue.
     */
    private fun setupPhrase(content: ContentsStatusViewModel) {
        val trigger = mTrigger ?: return

        mSelectedPhraseType =
            PhraseCheckTestType.values().first { it.rawValue == trigger.testSetting.phraseCheckTestType }

        loadMemos()

        // Listeners are rebound each item; this is harmless because each tap only passes its slot
        // index.
        headerBtnViewList.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                onClickTestType(index)
            }
        }

        // Also writes the flag back through updateTestSetting and sets the sound button from it.
        setSoundPlayable(trigger.testSetting.readAloudPlayable)

        // Drawing must come after mSelectedPhraseType is set, because it resolves the shown type
        // from it.
        drawNextContent(content)

        // Strips the <black> markers for the detail text and takes the first marked span as the
        // word; for "a <black>take off</black> b" the word is "take off" and the detail "a take
        // off b". With no marker the content headword is used.
        binding.reference.listener = (object : ReferenceView.Listener {
            override fun onClickReference(focusedText: String, uniqueKey: String) {
                val word = vm.content.value?.detail ?: return
                val detailText = focusedText.replace("<black>", "").replace("</black>", "")
                val focusedWord =
                    focusedText.split("<black>").getOrNull(1)?.split("</black>")?.getOrNull(0)
                        ?: word.word
                EventBus.getDefault().post(
                    OnClickReference(focusedWord, detailText, uniqueKey)
                )
            }
        })
        // A content without references clears the list left over from the previous item.
        if (content.detail.reference_phrase_list.isNotEmpty()) {
            binding.reference.referenceList = content.detail.reference_phrase_list
        } else {
            binding.reference.referenceList = emptyList()
        }
    }

    /**
     * Looks up input.contents rather than the contents LiveData; returns null when the index is
     * unset or out of range.
     */
    private fun getFocusedContent(): ContentsStatusViewModel? {
        return studyContentsVm.focusedIndex.value?.let { index ->
            studyContentsVm.input.value?.contents?.getOrNull(index)
        }
    }

    /**
     * Delegates header and footer toggling to the shared helper, which reports the resulting
     * state.
     */
    override fun hideOrShowHeader(): Boolean {
        return DrawContentChoiceHelper.hideOrShowHeaderAndFooter(binding.phraseHeader, null)
    }

    /**
     * Called after a memo is edited: refreshes the map, redraws the memo view for the focused item
     * and fades it in if a memo now exists.
     */
    override fun reloadMemo() {
        loadMemos()

        val trigger = this.mTrigger ?: return

        drawMemoView(trigger.contents[mFocusedIndex])
        displayMemoView()
    }

    /**
     * The new setting replaces the trigger's copy, and the sound button is updated from it.
     */
    override fun reloadSetting(testSetting: ContentsTestSetting) {
        val trigger = this.mTrigger ?: return

        trigger.testSetting = testSetting

        setSoundPlayable(trigger.testSetting.readAloudPlayable)
    }

    /**
     * QUEUE_FLUSH drops anything still queued, so only the latest text is spoken.
     */
    private fun talkText(text: String) {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Falls back to a type whose field has text; for example PHRASE with an empty paragraph gives
     * WORD when the word is set, else PHRASE2 when paragraph_2 is set, else the selected type
     * unchanged. Japanese types fall back to English ones.
     */
    private fun getSelectingTestType(content: ContentsStatusViewModel): PhraseCheckTestType {
        when (mSelectedPhraseType) {
            PhraseCheckTestType.PHRASE, PhraseCheckTestType.PHRASEJA -> {
                // フレーズの場合、フレーズが空になっている場合は単語・フレーズ2を取得
                if (content.detail.paragraph.isEmpty()) {
                    if (content.detail.word.isNotEmpty()) {
                        return PhraseCheckTestType.WORD
                    } else if (!content.detail.paragraph_2.isNullOrEmpty()) {
                        return PhraseCheckTestType.PHRASE2
                    }
                }
            }

            PhraseCheckTestType.WORD, PhraseCheckTestType.WORDJA -> {
                // 単語の場合、単語が空の場合は英文・フレーズ2を取得
                if (content.detail.word.isNullOrBlank()) {
                    if (content.detail.paragraph.isNotBlank()) {
                        return PhraseCheckTestType.PHRASE
                    } else if (!content.detail.paragraph_2.isNullOrBlank()) {
                        return PhraseCheckTestType.PHRASE2
                    }
                }
            }

            PhraseCheckTestType.PHRASE2, PhraseCheckTestType.PHRASE2JA -> {
                // フレーズ2の場合、フレーズが空の場合単語・フレーズを一番近い順で取得する
                if (content.detail.paragraph_2.isNullOrBlank()) {
                    if (content.detail.word.isNotEmpty()) {
                        return PhraseCheckTestType.WORD
                    } else if (content.detail.paragraph.isNotEmpty()) {
                        return PhraseCheckTestType.PHRASE
                    }
                }
            }

            // WORDEN tries word, then paragraph, then paragraph_2, in that order.
            PhraseCheckTestType.WORDEN -> {
                if (content.detail.word_en.isNullOrBlank()) {
                    if (content.detail.word.isNotBlank()) {
                        return PhraseCheckTestType.WORD
                    } else if (content.detail.paragraph.isNotBlank()) {
                        return PhraseCheckTestType.PHRASE
                    } else if (!content.detail.paragraph_2.isNullOrBlank()) {
                        return PhraseCheckTestType.PHRASE2
                    }
                }

            }

            else -> {

            }
        }

        // Reached when the chosen field has text or no fallback has text either.
        return mSelectedPhraseType
    }

    /**
     * Shows the button only while readAloudPlayable is on, and otherwise leaves it as it was; the
     * only case that hides it is a non-word type that is not my-word with both phrase and word
     * sound names empty.
     */
    private fun hideSoundButtonIfRequired(
        content: ContentsStatusViewModel
    ) {
        val isWordTest = when (getSelectingTestType(content)) {
            PhraseCheckTestType.WORD, PhraseCheckTestType.WORDJA, PhraseCheckTestType.WORDEN -> true
            else -> false
        }

        val phraseSound = content.detail.paragraph_sound_file_name
        val wordSound = content.detail.word_sound_file_name

        if (isWordTest || isMyWord || phraseSound.isNotEmpty() || wordSound.isNotEmpty()) {
            mTrigger?.let {
                if (it.testSetting.readAloudPlayable) binding.ivSound.visibility = View.VISIBLE
            }
        } else {
            binding.ivSound.visibility = View.GONE
        }
    }

    /**
     * Stops any speech first. My-word items always play the paragraph file. A phrase without a
     * file is spoken by TextToSpeech from the dictation base text; a word without a file still
     * calls playSound with an empty name; phrase 2 without a file stays silent.
     */
    private fun playNowSound() {
        textToSpeech?.stop()

        val content = getFocusedContent() ?: return

        val phraseSound = content.detail.paragraph_sound_file_name
        val wordSound = content.detail.word_sound_file_name
        val phrase2Sound = content.detail.paragraph_2_sound_file_name ?: ""

        if (isMyWord) {
            mListener?.playSound(
                content, content.detail.paragraph_sound_file_name
            )
        } else {
            when (getSelectingTestType(content)) {
                PhraseCheckTestType.PHRASE, PhraseCheckTestType.PHRASEJA -> {
                    if (phraseSound.isNotEmpty()) {
                        mListener?.playSound(content, phraseSound)
                    } else {
                        talkText(
                            DictationUtils.makeWordTestDictationText(
                                content.detail.paragraph,
                                content.detail.word
                            ).baseText
                        )
                    }
                }

                PhraseCheckTestType.WORD, PhraseCheckTestType.WORDJA, PhraseCheckTestType.WORDEN -> {
                    if (wordSound.isNotEmpty()) {
                        mListener?.playSound(content, wordSound)
                    } else {
                        mListener?.playSound(
                            content, ""
                        )
                    }
                }

                PhraseCheckTestType.PHRASE2, PhraseCheckTestType.PHRASE2JA -> {
                    if (phrase2Sound.isEmpty()) return
                    mListener?.playSound(content, phrase2Sound)
                }

            }
        }
    }

    /**
     * One-shot gate: plays only while canPlaySound is true and readAloud is on, then closes the
     * gate until content or show type emits again.
     */
    fun playNowSoundIfNeed() {
        mTrigger?.let { trigger ->
            if (!vm.canPlaySound) return

            if (trigger.testSetting.readAloudPlayable) {
                playNowSound()
                vm.canPlaySound = false
            }
        }
    }

    /**
     * Persists the flag through the host before changing the button, so the saved setting and the
     * icon stay in step.
     */
    private fun setSoundPlayable(isEnable: Boolean) {
        val trigger = this.mTrigger ?: return

        trigger.testSetting.readAloudPlayable = isEnable
        mListener?.updateTestSetting(trigger.testSetting)

        if (trigger.testSetting.readAloudPlayable) {
            binding.ivSound.visibility = View.VISIBLE
        } else {
            binding.ivSound.visibility = View.GONE
        }
    }

    /**
     * Saves the grade for the focused item and posts the next index; the focus observer then draws
     * that item, or calls goResult once the index passes the end.
     */
    private fun moveNext(acquiredStatus: AcquiredStatusType) {
        LogUtils.TAG(this)
        Objects.toString(acquiredStatus)
        val content = getFocusedContent() ?: return
        mListener?.updateContentsStatusAndHistory(content, acquiredStatus, false, true)
        val tmpFocusedIndex = studyContentsVm.focusedIndex.value ?: return
        studyContentsVm.postFocusedIndex(tmpFocusedIndex + 1)
    }

    /**
     * Focus moves to the main text first and is then cleared from every selectable view, which
     * removes the current selection.
     */
    internal fun clearSelection() {
        binding.mainTextView.requestFocus()
        selectableTextViewList.forEach {
            it.clearFocus()
        }
    }

    /**
     * Loads memos for every content in the trigger at once, not just the focused one.
     */
    private fun loadMemos() {
        val trigger = this.mTrigger ?: return

        this.mMemoContentsDict = mListener?.getMemoMap(trigger.contents) ?: HashMap()
    }

    /**
     * postValue applies later on the main thread, so the reveal flag read inside the loop below
     * still holds its earlier value.
     */
    private fun showExplanation() {
        vm.isShowingExplanation.postValue(true)

        val trigger = mTrigger ?: return
        val content = getFocusedContent() ?: return

        binding.subTextView.visibility = View.VISIBLE

        val views = listOf(
            binding.subTextView,
            binding.mainImageView,
            binding.phraseMainTextView,
            binding.phraseSubTextView,
            binding.reference,
            binding.memoExplanationView
        )

        views.forEach { v ->
            v.visibility = View.VISIBLE

            // Reading-assort items fade in only when the flag was still false; other types animate
            // straight to full opacity.
            if (trigger.type == ContentsTestType.READING_ASSORT) {
                if (vm.isShowingExplanation.value == false) {
                    v.fadeIn(animationListener = PhraseCheckExplanationAnimationListener(v))
                }
            } else {
                v.animate().alpha(1f)
            }
        }



        displayMemoView()

        // Japanese prompt types play audio now that the English answer is shown.
        when (getSelectingTestType(content)) {
            PhraseCheckTestType.PHRASEJA, PhraseCheckTestType.WORDJA, PhraseCheckTestType.PHRASE2JA -> {
                playNowSoundIfNeed()
            }

            else -> {

            }
        }
    }

    /**
     * Only the two Japanese original show types auto-play on reveal; the child fragment draws the
     * answer views itself.
     */
    private fun showOriginalExplanation() {
        vm.isShowingExplanation.postValue(true)

        val showType = vm.showType.value ?: return
        when (OriginalPhraseShowType.from(showType)) {
            OriginalPhraseShowType.WordJa -> {
                playNowSoundIfNeed()
            }

            OriginalPhraseShowType.ParagraphJa -> {
                playNowSoundIfNeed()
            }

            else -> {}
        }

        displayMemoView()
    }

    /**
     * Fades the tutorial overlay in over 400 ms from fully transparent.
     */
    private fun showModalView() {
        binding.modalView.visibility = View.VISIBLE
        binding.modalView.alpha = 0f
        binding.modalView.animate().alpha(1f).duration = 400

        // Consumes every touch so nothing underneath reacts; lifting the finger dismisses the
        // overlay.
        binding.modalView.setOnTouchListener { _, p1 ->
            if (p1.action == MotionEvent.ACTION_UP) {
                hideModalView()
            }
            true
        }
    }

    /**
     * Does nothing unless the overlay is visible.
     */
    private fun hideModalView(
    ) {
        if (binding.modalView.visibility == View.VISIBLE) {

            binding.modalView.alpha = 1f
            binding.modalView.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                // After the fade the overlay is hidden and removed from the layout, and the
                // auto-play skipped while it was visible runs now.
                override fun onAnimationEnd(animation: Animator) {
                    if (binding.modalView != null && binding.baseLayout != null) {
                        binding.modalView.visibility = View.GONE
                        binding.baseLayout.removeView(binding.modalView)

                        playNowSoundIfNeed()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
            }).duration = 400
        }
    }

    /**
     * An index with no matching type falls back to PHRASE. The choice is saved through the host
     * and the focused item is redrawn in the new type.
     */
    private fun onClickTestType(index: Int) {
        val trigger = mTrigger ?: return
        val testType = mPhraseTypes.getOrNull(index) ?: PhraseCheckTestType.PHRASE
        mSelectedPhraseType = testType
        trigger.testSetting.phraseCheckTestType = testType.rawValue
        mListener?.updateTestSetting(trigger.testSetting)
        getFocusedContent()?.let { content -> drawNextContent(content) }


        // Reading-assort resets the reveal at once with value rather than postValue; other types
        // keep the answer open by re-showing the views that drawNextContent hid.
        if (trigger.type == ContentsTestType.READING_ASSORT) {
            vm.isShowingExplanation.value = false
        } else {
            // 解説表示中の場合、drawNextContentでGoneになったViewを再表示する
            if (vm.isShowingExplanation.value == true) {
                listOf(
                    binding.subTextView,
                    binding.mainImageView,
                    binding.phraseMainTextView,
                    binding.phraseSubTextView,
                    binding.memoExplanationView,
                    binding.reference
                ).forEach { view ->
                    view.visibility = View.VISIBLE
                    view.alpha = 1f
                }
            }
        }
        // Posting the type re-arms canPlaySound through the combined observer, so the new type can
        // auto-play.
        vm.showType.postValue(mSelectedPhraseType)
    }

    /**
     * Comes from the child original-phrase fragment; it only saves the chosen type, and the child
     * draws the change itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickTestType(e: OriginalPhraseFragment.OnClickTestType) {
        studyContentsVm.input.value?.testSetting?.let { testSetting ->
            testSetting.phraseCheckTestType = e.type.rawValue
            mListener?.updateTestSetting(testSetting)
        }
    }

    /**
     * Registration matches the started state, so selection and sheet events are ignored while the
     * fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops then releases the speech engine.
     */
    override fun onDestroy() {
        super.onDestroy()
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    /**
     * Removes the original-phrase child if it is attached, posts the content, then either hands
     * off to the reading-assort layout or draws the regular prompt.
     */
    private fun drawNextContent(content: ContentsStatusViewModel) {
        val trigger = mTrigger ?: return
        binding.phraseContainer.visibility = View.VISIBLE

        if (originalPhraseFragment.isAdded) {
            childFragmentManager.beginTransaction().remove(originalPhraseFragment).commit()
        }
        binding.originalPhraseFragment.visibility = View.GONE

        vm.content.postValue(content)

        mHasAnimatedLeft = false
        mHasAnimatedRight = false


        if (trigger.type == ContentsTestType.READING_ASSORT) {
            drawReadingAssortContent(content)
            return
        }

        // 進捗表示
        val progresText = "${mFocusedIndex + 1} / ${trigger.contents.size}"
        // One-based progress; index 2 of 10 items shows "3 / 10".
        binding.progressTextView.text = progresText

        // テストタイプボタンを追加
        val testType = getSelectingTestType(content)
        // The fallback type resolved here decides both the button highlight and which field
        // becomes the main prompt text.
        drawTestTypeButton(content, testType)

        // メインテキスト
        binding.mainTextView.text = when (testType) {
            PhraseCheckTestType.PHRASE -> content.getMainTextStringBuilder(requireContext())
            PhraseCheckTestType.WORD -> content.detail.word
            PhraseCheckTestType.WORDEN -> content.detail.word_en
            PhraseCheckTestType.PHRASE2 -> content.getPhraseMainTextStringBuilder(
                requireContext(),
                content.detail.paragraph_2 ?: ""
            )

            PhraseCheckTestType.PHRASEJA -> content.detail.paragraph_ja
            PhraseCheckTestType.WORDJA -> content.detail.word_ja

            PhraseCheckTestType.PHRASE2JA -> content.getPhraseMainTextStringBuilder(
                requireContext(),
                content.detail.paragraph_2_jp ?: ""
            )
        }

        // Answer views are filled first and hidden in the loop below, so they are ready when a
        // reveal fades them in.
        setSubText(content)

        setExplanationImage(content)

        setPhraseMainText(content)

        setPhraseSubText(content)

        drawMemoView(content)

        val views = listOf(
            binding.subTextView,
            binding.mainImageView,
            binding.phraseMainTextView,
            binding.phraseSubTextView,
            binding.memoExplanationView,
            binding.reference
        )

        // Cancelling running animations stops a half-finished fade-in from bringing a hidden
        // answer view back.
        views.forEach {
            it.animate().cancel()
            it.alpha = 0f
            it.visibility = View.GONE
        }

        // Runs after drawing so the button follows the type that was actually shown.
        hideSoundButtonIfRequired(content)
    }

    /**
     * When the reveal flag is false the answer views are redrawn at once; otherwise each fades out
     * first and is redrawn in the fade-out callback. The main text is always redrawn at once.
     */
    private fun drawReadingAssortContent(content: ContentsStatusViewModel) {
        val trigger = this.mTrigger ?: return
        // 進捗表示
        val progresText = "${mFocusedIndex + 1} / ${trigger.contents.size}"
        binding.progressTextView.text = progresText

        // テストタイプボタンを追加
        val testType = getSelectingTestType(content)
        drawTestTypeButton(content, testType)

        binding.explanationTextview.fadeIn()
        val isShowOriginal = vm.isShowingExplanation.value == false

        // Sets normal 19 dp styling, then fades the text in; the listener receives the shown type
        // and this fragment.
        updateReadingAssortItem(binding.mainTextView, true){
            binding.mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
            binding.mainTextView.setTypeface(null, Typeface.NORMAL)
            binding.mainTextView.text = when (testType) {
                PhraseCheckTestType.PHRASE -> content.detail.paragraph
                PhraseCheckTestType.PHRASEJA -> content.detail.paragraph_ja
                PhraseCheckTestType.PHRASE2 -> content.detail.paragraph_2
                PhraseCheckTestType.PHRASE2JA -> content.detail.paragraph_2_jp
                else -> content.detail.paragraph
            }
            binding.mainTextView.fadeIn(
                animationListener = PhraseCheckReadingAssortAnimationListener(testType, this@PhraseCheckFragment)
            )
        }
        // Only these four views use the fade-out path; phraseMainTextView is not redrawn here.
        updateReadingAssortItem(binding.subTextView, isShowOriginal) {
            setSubText(content)
        }

        updateReadingAssortItem(binding.mainImageView, isShowOriginal){
        setExplanationImage(content)
        }

        updateReadingAssortItem(binding.phraseSubTextView, isShowOriginal){
        setPhraseSubText(content)
        }

        updateReadingAssortItem(binding.memoExplanationView, isShowOriginal){
        drawMemoView(content)
        }

        hideSoundButtonIfRequired(content)
    }

    /**
     * Hides the regular phrase layout and attaches the child fragment once; later items reuse the
     * attached instance.
     */
    private fun drawOriginalVocab(content: ContentsStatusViewModel) {
        binding.phraseContainer.visibility = View.GONE
        binding.originalPhraseFragment.visibility = View.VISIBLE

        vm.content.postValue(content)

        if (!originalPhraseFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(binding.originalPhraseFragment.id, originalPhraseFragment).commit()
        }
    }

    /**
     * Visibility follows the reveal flag; an item without a memo is drawn with an empty
     * MemoViewModel so no earlier memo remains.
     */
    private fun drawMemoView(content: ContentsStatusViewModel) {
        binding.memoExplanationView.visibility = if (vm.isShowingExplanation.value == true) View.VISIBLE else View.GONE

        val memo = mMemoContentsDict[content.uniqueId]
        if (memo != null) {
            binding.memoExplanationView.drawMemo(memo, content, mExplanationListener)
        } else {
            binding.memoExplanationView.drawMemo(MemoViewModel(), content, mExplanationListener)
        }
    }

    /**
     * Only shows the memo view, and only when the focused item has a memo; it never hides it.
     */
    private fun displayMemoView() {
        val content = getFocusedContent() ?: return
        val uniqueId = content.uniqueId ?: return
        val existMemo = mMemoContentsDict[uniqueId]
        existMemo?.let {
            binding.memoExplanationView.visibility = View.VISIBLE
            binding.memoExplanationView.animate().alpha(1f)
        }
    }

    /**
     * Loads in the fragment's lifecycleScope, so the work is cancelled when the fragment is
     * destroyed.
     */
    private fun setExplanationImage(
        content: ContentsStatusViewModel,
    ) {
        lifecycleScope.launch {
            loadExplanationImage(content)
        }
    }

    /**
     * Fills the answer line per type: PHRASE gives paragraph_ja, WORD gives word_ja, PHRASEJA
     * gives the English sentence, and WORDJA or WORDEN give the headword. It is visible only while
     * the answer is revealed.
     */
    private fun setSubText(content: ContentsStatusViewModel) {
        val trigger = this.mTrigger ?: return

        val isShowAnswerText = when (vm.isShowingExplanation.value) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        val testType = getSelectingTestType(content)
        // Reading-assort uses the same plain 19 dp style as its main text.
        if (trigger.type == ContentsTestType.READING_ASSORT) {
            binding.subTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
            binding.subTextView.setTypeface(null, Typeface.NORMAL)
        }

        when (testType) {
            PhraseCheckTestType.PHRASE -> {
                binding.subTextView.text = content.detail.paragraph_ja
                binding.subTextView.visibility = isShowAnswerText
                binding.subTextView.alpha = 1f
            }

            PhraseCheckTestType.WORD -> {
                binding.subTextView.text = content.detail.word_ja
                binding.subTextView.visibility = isShowAnswerText
                binding.subTextView.alpha = 1f
            }

            PhraseCheckTestType.PHRASEJA -> {
                binding.subTextView.text =
                    DictationUtils.makeWordTestDictationText(
                        content.detail.paragraph,
                        content.detail.word
                    ).baseText
                binding.subTextView.visibility = isShowAnswerText
                binding.subTextView.alpha = 1f
            }

            PhraseCheckTestType.WORDJA -> {
                binding.subTextView.text = content.detail.word
                binding.subTextView.visibility = isShowAnswerText
                binding.subTextView.alpha = 1f
            }

            PhraseCheckTestType.PHRASE2 -> {
                binding.subTextView.text = content.detail.paragraph_2_jp
                binding.subTextView.visibility = isShowAnswerText
                binding.subTextView.alpha = 1f
            }

            PhraseCheckTestType.PHRASE2JA -> {
                binding.subTextView.text = DictationUtils.makeWordTestDictationText(
                    content.detail.paragraph_2 ?: "",
                    content.detail.word
                ).baseText
                binding.subTextView.visibility = isShowAnswerText
                binding.subTextView.alpha = 1f
            }

            PhraseCheckTestType.WORDEN -> {
                binding.subTextView.text = content.detail.word
                binding.subTextView.visibility = isShowAnswerText
                binding.subTextView.alpha = 1f
            }
        }
    }

    /**
     * For word types the example sentence appears under the word unless ignore_phrase_when_word is
     * set; a blank sentence is hidden. Phrase types never show it, and reading-assort leaves this
     * view alone.
     */
    private fun setPhraseMainText(content: ContentsStatusViewModel) {
        val trigger = this.mTrigger ?: return

        if (trigger.type == ContentsTestType.READING_ASSORT) return

        val testType = getSelectingTestType(content)
        when (testType) {
            PhraseCheckTestType.PHRASE, PhraseCheckTestType.PHRASEJA, PhraseCheckTestType.PHRASE2, PhraseCheckTestType.PHRASE2JA -> {
                binding.phraseMainTextView.visibility = View.GONE
                binding.phraseMainTextView.text = null
            }

            PhraseCheckTestType.WORD, PhraseCheckTestType.WORDJA, PhraseCheckTestType.WORDEN -> {
                if (!content.detail.ignore_phrase_when_word) {
                    val text = DictationUtils.makeWordTestDictationText(
                        content.detail.paragraph, content.detail.word
                    ).baseText
                    binding.phraseMainTextView.visibility =
                        if (text.isBlank()) View.GONE else View.VISIBLE
                    binding.phraseMainTextView.text = text
                } else {
                    binding.phraseMainTextView.visibility = View.GONE
                    binding.phraseMainTextView.text = null
                }
            }
        }
    }

    /**
     * Reading-assort always shows explanation_text here with its own size and 5 dp extra line
     * spacing; for word types the sentence's Japanese is shown when not blank and not ignored.
     */
    private fun setPhraseSubText(content: ContentsStatusViewModel) {
        val trigger = this.mTrigger ?: return

        if (trigger.type == ContentsTestType.READING_ASSORT) {
            binding.phraseSubTextView.visibility = View.VISIBLE
            binding.phraseSubTextView.text = content.detail.explanation_text
            binding.phraseSubTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            binding.phraseSubTextView.setTypeface(null, Typeface.NORMAL)
            binding.phraseSubTextView.setLineSpacing(CommonUtils.convertDpToPixel(context, 5f).toFloat(), 1f)
            return
        }

        val testType = getSelectingTestType(content)
        when (testType) {
            PhraseCheckTestType.PHRASE, PhraseCheckTestType.PHRASEJA, PhraseCheckTestType.PHRASE2, PhraseCheckTestType.PHRASE2JA -> {
                binding.phraseSubTextView.visibility = View.GONE
                binding.phraseSubTextView.text = null
            }

            PhraseCheckTestType.WORD, PhraseCheckTestType.WORDJA, PhraseCheckTestType.WORDEN -> {
                if (!content.detail.ignore_phrase_when_word) {
                    binding.phraseSubTextView.visibility =
                        if (content.detail.paragraph_ja.isBlank()) View.GONE else View.VISIBLE
                    binding.phraseSubTextView.text = content.detail.paragraph_ja
                } else {
                    binding.phraseSubTextView.visibility = View.GONE
                    binding.phraseSubTextView.text = null
                }
            }
        }
    }

    /**
     * Styles all seven slots, gives each its type label or a per-content name, hides types whose
     * field is missing, and highlights the type being shown.
     */
    private fun drawTestTypeButton(
        content: ContentsStatusViewModel,
        testType: PhraseCheckTestType
    ) {
        val trigger = this.mTrigger ?: return

        // コンテンツで設定がある場合に上書きする
        val testTypeSorts = content.detail.word_study_type_sorts
        if (testTypeSorts.isNotEmpty()) {
            val sortedTypeList: MutableList<PhraseCheckTestType> = arrayListOf()
            // Each entry is converted with toInt and matched by rawValue; entries with no match
            // are left out of the new order.
            testTypeSorts.map {
                PhraseCheckTestType.values().firstOrNull { t -> t.rawValue == it.toInt() }
                    ?.let { value ->
                        sortedTypeList.add(value)
                    }
            }

            mPhraseTypes = sortedTypeList.toList()
        }

        val hasPhrase = content.detail.paragraph.isNotEmpty()
        val hasPhrase2 = content.detail.paragraph_2.isNullOrEmpty().not()
        val hasWordEn = content.detail.word_en.isNullOrEmpty().not()


        val typeNames = content.detail.word_study_type_names
        // Counts only visible buttons, so names in word_study_type_names go to visible buttons in
        // order; a hidden slot reads the name at the current count without moving it on.
        var typeIndex = 0
        headerBtnViewList.forEachIndexed { index, view ->
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            val padding = CommonUtils.convertDpToPixel(context, 10f)
            view.setPadding(padding, 0, padding, 0)
            params.setMargins(0, 0, CommonUtils.convertDpToPixel(context, 10f), 0)
            view.layoutParams = params
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            // Slots beyond the type list are hidden and skip the remaining setup.
            val type = mPhraseTypes.getOrNull(index) ?: run {
                view.visibility = View.GONE
                return@forEachIndexed
            }
            view.text = type.displayText

            // 品詞ごとの単語に対応
            typeNames.getOrNull(typeIndex)?.let { typeName ->
                if (typeName.isNotEmpty()) {
                    view.text = typeName
                }
            }

            // フレーズが空の場合、フレーズのテストを実施しない
            if (!hasPhrase && (type == PhraseCheckTestType.PHRASE || type == PhraseCheckTestType.PHRASEJA)) {
                view.visibility = View.GONE
            } else if (!hasPhrase2 && (type == PhraseCheckTestType.PHRASE2 || type == PhraseCheckTestType.PHRASE2JA)) {
                view.visibility = View.GONE
            } else if (!hasWordEn && type == PhraseCheckTestType.WORDEN) {
                view.visibility = View.GONE
            } else if (trigger.type == ContentsTestType.READING_ASSORT && listOf(
                    PhraseCheckTestType.WORD,
                    PhraseCheckTestType.WORDEN,
                    PhraseCheckTestType.WORDJA
                ).contains(type)
            ) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                // Only a visible slot can be selected and move the name index on.
                view.isSelected = (type == testType)
                typeIndex += 1
            }
        }
    }

    /**
     * Runs the callback at once when isShow is true; otherwise runs it after the item's fade-out
     * ends.
     */
    private fun updateReadingAssortItem(
        item: View, isShow: Boolean, callback: () -> Unit
    ) {
        if (isShow) {
            callback()
        } else {
            item.fadeOut(animationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) = callback()
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeStarted(e: TextViewActionModeEvent.OnActionModeStarted) {
        // A selection opens the preview sheet collapsed unless it is already expanded; a missing
        // sentence is posted as an empty string.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        phrasePreviewVm.postSelectedText(e.selectedText)
        phrasePreviewVm.postSelectedSentence(e.selectedSentence ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeFinished(e: TextViewActionModeEvent.OnActionModeFinished) {
        // 展開中でなければBottomSheetを閉じる
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Swaps the preview sheet for a my-word sheet built from the selected word and sentence and
     * the content's book name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(e: PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        getFocusedContent()?.let { content ->
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(
                content,
                e.word,
                e.sentence,
                content.detail.name_book,
                false
            )
            addMyWordSheetFragment?.showAsBottomSheet(childFragmentManager, this)
        }
    }

    /**
     * Returns to the expanded preview sheet after the my-word sheet closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAddMyWord(e: AddMyWordSheetFragment.FinishAddMyWord) {
        addMyWordSheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Replaces the preview sheet with a dictionary sheet for the given input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(e: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dictionarySheetFragment = DictionarySheetFragment.newInstance(e.input)
        dictionarySheetFragment?.showAsBottomSheet(childFragmentManager, this)
    }

    /**
     * Closing the dictionary brings the preview sheet back expanded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        dictionarySheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opens the dictionary with the keyword, the book id derived from the content's id_test, and
     * the content's uniqueId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e: DictSearchResultsFragment.OnClickFindMore) {
        getFocusedContent()?.let { content ->
            val idBook = CommonUtils.createIdBookFromIdTest(content.detail.id_test)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            dictionarySheetFragment =
                DictionarySheetFragment.newInstance(e.keyword, idBook, content.uniqueId)
            dictionarySheetFragment?.showAsBottomSheet(childFragmentManager, this)
        }
    }

    /**
     * Takes no arguments; all state comes from the shared view models and the host.
     */
    companion object {
        fun newInstance() = PhraseCheckFragment()
    }
}
