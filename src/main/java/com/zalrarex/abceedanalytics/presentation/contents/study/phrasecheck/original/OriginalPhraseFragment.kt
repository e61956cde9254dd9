/*
 * Shows one phrase-check question: its word, pronunciation, paragraph and translation, plus a
 * meaning list, with buttons that choose which text leads. Data comes from the parent fragment's
 * PhraseCheckViewModel (content, showType, isShowingExplanation) and the activity's
 * StudyContentsViewModel. LiveData observers set up in onViewCreated feed these values into
 * setupTopContent, switchDisplayTopContent and the list adapter. Taps on references, related
 * words, the dictionary icon and show-type buttons, and text selections, are posted as events on
 * the default EventBus. Word audio plays from a local file, or else through a TextToSpeech engine
 * created in onCreate and shut down in onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOriginalPhraseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.value.PhraseCheckTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.OnClickReference
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.PhraseCheckViewModel
import com.zalrarex.abceedanalytics.ui.view.text.TextSelectionCallback
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as the list adapter's listener, so row actions come back through onClickReference,
 * onClickRelatedWord and onSelectionChanged.
 */
class OriginalPhraseFragment : Fragment(), OriginalPhraseListAdapter.Listener {

    companion object {
        /**
         * Bundle key saying whether the fragment sits in the explanation screen; it is read once
         * in onViewCreated, and a missing key counts as false.
         */
        const val ARG_IS_EXPLANATION = "ARG_IS_EXPLANATION"

        @JvmStatic
        fun newInstance(isExplanation: Boolean = false) = OriginalPhraseFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_IS_EXPLANATION, isExplanation) }
        }
    }

    /**
     * Lazy and per fragment instance, so the same binding and root view are returned each time the
     * view is recreated; resetView in onCreateView clears what the last view left behind.
     */
    private val binding: FragmentOriginalPhraseBinding by lazy {
        FragmentOriginalPhraseBinding.inflate(layoutInflater)
    }
    /**
     * Holds the click subscriptions made in onViewCreated; clear() in onDestroyView empties it but
     * keeps it usable for the next view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null until onCreate; used only when the word's sound file is missing.
     */
    private var textToSpeech: TextToSpeech? = null

    private val adapterOriginalPhrase: OriginalPhraseListAdapter by lazy {
        OriginalPhraseListAdapter(context, this)
    }

    /**
     * Scoped to the parent fragment, so siblings under the same parent share content and showType;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val vm by viewModels<PhraseCheckViewModel>(
        { requireParentFragment() }
    )
    /**
     * Activity-scoped; explanationVm is read only as a fallback source of the volume setting in
     * playWordSound.
     */
    private val studyContentsVm by activityViewModels<StudyContentsViewModel>()
    private val explanationVm by activityViewModels<ContentsExplanationViewModel>()

    /**
     * Returns null when the fragment has no context.
     */
    private fun createShowTypeButton(buttonText: String, type: OriginalPhraseShowType): StudyTypeBtn? {
        return (context ?: return null).let {
            StudyTypeBtn(it, originalPhraseShowType = type).apply { text = buttonText }
        }
    }

    /**
     * Example: "a <black>run</black> away" gives locationName "a run away" and word "run". Without
     * a <black> tag the split yields one element, so the word falls back to the question's word.
     * Nothing is posted while content or its detail is null.
     */
    override fun onClickReference(focusedText: String, uniqueKey: String) {
        vm.content.value?.detail?.let {
            val locationName = focusedText.replace("<black>", "")
                .replace("</black>", "")
            // The word is the text between <black> and </black>; falls back to the question's word
            val word = focusedText.split("<black>")
                .getOrNull(1)
                ?.split("</black>")
                ?.getOrNull(0) ?: it.word

            EventBus.getDefault()
                .post(OnClickReference(word, locationName, uniqueKey))
        }
    }

    /**
     * Forwarded unchanged; the dictionary icon sends idPhrase as null.
     */
    override fun onClickRelatedWord(
        isDict: Boolean,
        word: String,
        uniqueKey: String,
        idPhrase: String?
    ) {
        EventBus.getDefault()
            .post(OnClickRelatedWord(isDict, word, uniqueKey, idPhrase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener's status argument is ignored. Rate and language are set through the field,
        // so they apply only if the field is assigned by the time the callback runs.
        textToSpeech = TextToSpeech(context) {
            textToSpeech?.setSpeechRate(1.0f)
            textToSpeech?.language = Locale.ENGLISH
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout manager is set again on each new view, because the binding is reused.
        binding.list.layoutManager = LinearLayoutManager(context)

        // Clears old texts and the adapter and hides both icons until the observers in
        // onViewCreated fill them again.
        resetView()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the Rx click subscriptions need clearing here; the LiveData observers are bound to
        // viewLifecycleOwner.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping and then shutting down releases the engine together with the fragment, not with
        // its view.
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    /**
     * A null selection is sent as an empty string.
     */
    override fun onSelectionChanged(selectedText: String?, sentence: String?) {
        EventBus.getDefault().post(
            TextViewActionModeEvent.OnActionModeStarted(selectedText ?: "", sentence)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = context ?: return
        // Missing arguments count as non-explanation mode.
        val isExplanation = arguments?.getBoolean(ARG_IS_EXPLANATION) ?: false
        // Explanation mode forces the Word show type, marks the explanation as showing, hides the
        // type buttons and the counter, and drops tvWord's margins. postValue delivers the values
        // later on the main thread.
        if (isExplanation) {
            vm.showType.postValue(PhraseCheckTestType.from(OriginalPhraseShowType.Word))
            vm.isShowingExplanation.postValue(true)
            binding.showTypes.visibility = View.GONE
            binding.tvQuestionNum.visibility = View.GONE
            (binding.tvWord.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, 0, 0)
                binding.tvWord.layoutParams = this
            }
        } else {
            // Word types are always supported; the other types only when the paragraph is
            // non-empty. distinctUntilChanged rebuilds the buttons only when that set changes, not
            // on every new question.
            vm.content.map { q -> OriginalPhraseShowType.values().filter { it.isWordType() || q.detail.paragraph.isNotEmpty() } }
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { support ->
                    val test = studyContentsVm.input.value?.testSetting
                        ?.phraseCheckTestType?.let { PhraseCheckTestType.from(it) } ?: PhraseCheckTestType.PHRASE

                    // An unsupported preferred type falls back to the first supported type in enum
                    // order, and to Word only when none is supported. For example, a paragraph
                    // type asked for on a question with an empty paragraph ends up as the first
                    // word type.
                    val initialType = OriginalPhraseShowType.from(test).let {
                        if (support.contains(it)) it else support.firstOrNull()
                    } ?: OriginalPhraseShowType.Word

                    // Posting only on change avoids an extra emission that would rerun the content
                    // observers below.
                    if (vm.showType.value?.let { OriginalPhraseShowType.from(it) } != initialType) {
                        vm.showType.postValue(PhraseCheckTestType.from(initialType))
                    }

                    // Buttons are rebuilt unselected and gray; the content/showType observer below
                    // colours the selected one.
                    binding.showTypes.removeAllViews()
                    support.forEach { type ->
                        createShowTypeButton(type.label, type)?.apply {
                            isSelected = false
                            setTextColor(ContextCompat.getColor(ctx, R.color.gray02))
                            // A click updates the shared showType and also announces the choice on
                            // the EventBus.
                            setOnClickListener {
                                vm.showType.postValue(PhraseCheckTestType.from(type))
                                EventBus.getDefault().post(OnClickTestType(PhraseCheckTestType.from(type)))
                            }
                        }.let {
                            binding.showTypes.addView(it)
                        }
                    }
                }
        }

        // Index 2 of 10 contents shows "3 / 10"; an index past the end of the list leaves the text
        // unchanged.
        LiveDataTransformations.combineLatest(studyContentsVm.focusedIndex, studyContentsVm.input) { idx, prop -> idx to prop.contents.size }
            .observe(viewLifecycleOwner) { (index, size) ->
                if (size >= index + 1) {
                    binding.tvQuestionNum.text = "${index + 1} / $size"
                }
            }

        // The triple is compared by equals, so the top area and the list refresh only when the
        // question, type or explanation flag changes. Texts are always revealed in explanation
        // mode, but they fade in only when the view model's flag is set.
        LiveDataTransformations.combineLatest(vm.content, vm.showType, vm.isShowingExplanation) { q, type, isShowingExp ->
            Triple(q.detail, OriginalPhraseShowType.from(type), isShowingExp)
        }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (detail, showType, isShowingExp) ->
                setupTopContent(showType, detail)
                switchDisplayTopContent(showType, isExplanation || isShowingExp, isShowingExp, detail)
                // The adapter is attached again on each emission because resetView sets it to
                // null.
                binding.list.adapter = adapterOriginalPhrase
                adapterOriginalPhrase.setMeaningList(detail.word_meaning_list, showType, detail.my_word_info)
            }

        // If a new question lacks a paragraph while a paragraph type is chosen, the type resets to
        // WORD. That posted value then comes back through this observer and highlights the button.
        LiveDataTransformations.combineLatest(vm.content, vm.showType)
            .map { (q, type) -> q to OriginalPhraseShowType.from(type) }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (q, type) ->
                val supportList = OriginalPhraseShowType.values().filter { it.isWordType() || q.detail.paragraph.isNotEmpty() }
                if (!supportList.contains(type)) {
                    vm.showType.postValue(PhraseCheckTestType.WORD)
                } else {
                    // The cast holds because only StudyTypeBtn views are added to showTypes.
                    binding.showTypes.children.map { it as StudyTypeBtn }.forEach {
                        val isSelected = type == it.originalPhraseShowType
                        it.isSelected = isSelected
                        it.setTextColor(ContextCompat
                            .getColor(ctx, if (isSelected) R.color.colorAccent else R.color.gray02))
                    }
                }
            }

        // throttleFirst ignores repeat taps within one second of the first.
        binding.icPronounceSpeaker.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { playWordSound() }
            .addTo(disposables)
        // Posts a dictionary lookup keyed by dict_id_word; nothing happens when the question has
        // no dictionary id.
        binding.icShowDict.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { vm.content.value?.detail?.let {
                it.dict_id_word?.let { dict_id_word ->
                    EventBus.getDefault().post(OnClickRelatedWord(true, it.word, dict_id_word, null))
                }
            } }
            .addTo(disposables)

        // All three text views send their selections through onSelectionChanged.
        binding.tvFirst.customSelectionActionModeCallback = TextSelectionCallback(binding.tvFirst) { s1, s2 ->
            onSelectionChanged(s1, s2)
        }
        binding.tvSecond.customSelectionActionModeCallback = TextSelectionCallback(binding.tvSecond) { s1, s2 ->
            onSelectionChanged(s1, s2)
        }
        binding.tvWord.customSelectionActionModeCallback = TextSelectionCallback(binding.tvWord) { s1, s2 ->
            onSelectionChanged(s1, s2)
        }
    }

    private fun playWordSound() {
        val ctx = context ?: return
        val q = vm.content.value ?: return
        // Without a setting from either view model nothing plays at all, not even the TextToSpeech
        // fallback.
        val setting = studyContentsVm.testSetting.value ?: explanationVm.setting.value ?: return
        val wordSound = q.getFile(ctx, q.detail.word_sound_file_name)
        if (wordSound.exists()) {
            // MediaPlayer.create returns null on failure. Each player releases itself when
            // playback completes.
            val mp = MediaPlayer.create(ctx, Uri.fromFile(wordSound)) ?: return
            mp.setOnCompletionListener { it.release() }
            mp.start()
            // Scales the 0–100 setting to MediaPlayer's 0–1 range, e.g. 80 becomes 0.8f; it is
            // applied right after start.
            val volume = setting.readAloudVolume / 100f
            mp.setVolume(volume, volume)
        } else {
            textToSpeech?.speak(q.detail.word, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    /**
     * The leading text is 24sp for English and 20sp for Japanese. WordJa leaves tvSecond
     * untouched, and Word touches neither paragraph view; switchDisplayTopContent hides those.
     */
    private fun setupTopContent(showType: OriginalPhraseShowType, detail: BooksContentsQuestion) {

        when (showType) {
            OriginalPhraseShowType.Paragraph -> {
                binding.tvFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                binding.tvFirst.decorateText = detail.paragraph
                binding.tvSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                binding.tvSecond.decorateText = detail.paragraph_ja
            }
            OriginalPhraseShowType.ParagraphJa -> {
                binding.tvFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                binding.tvFirst.decorateText = detail.paragraph_ja
                binding.tvSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                binding.tvSecond.decorateText = detail.paragraph
            }
            OriginalPhraseShowType.WordJa -> {
                binding.tvFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                binding.tvFirst.decorateText = detail.word_ja
            }
            else -> {}
        }
        binding.tvWord.text = detail.word
        // A pronunciation of "rʌn" is shown as "[rʌn]".
        if (detail.pronounce.isNotEmpty()) {
            binding.tvPronounce.text = "[${detail.pronounce}]"
        } else {
            binding.tvPronounce.text = null
        }
    }

    /**
     * Collects the views that appear only once the explanation shows; list, speaker and dictionary
     * icon are always among them. Views that are already visible are left alone, so they neither
     * blink nor fade again.
     */
    private fun switchDisplayTopContent(showType: OriginalPhraseShowType,
                                        showExp: Boolean,
                                        needAnimation: Boolean,
                                        detail: BooksContentsQuestion) {
        var views: MutableList<View> = mutableListOf()

        // Read before the loop because the list itself is among the views it changes.
        val isShowingList = binding.list.isVisible
        when (showType) {
            OriginalPhraseShowType.Paragraph -> {
                binding.tvFirst.visibility = View.VISIBLE
                views = mutableListOf(binding.tvSecond, binding.tvWord, binding.tvPronounce)
            }
            OriginalPhraseShowType.Word -> {
                binding.tvFirst.visibility = View.GONE
                binding.tvSecond.visibility = View.GONE
                binding.tvWord.visibility = View.VISIBLE
                views = mutableListOf(binding.tvPronounce)
            }
            OriginalPhraseShowType.ParagraphJa -> {
                binding.tvFirst.visibility = View.VISIBLE
                views = mutableListOf(binding.tvSecond, binding.tvWord, binding.tvPronounce)
            }
            OriginalPhraseShowType.WordJa -> {
                binding.tvFirst.visibility = View.VISIBLE
                binding.tvSecond.visibility = View.GONE
                views = mutableListOf(binding.tvWord, binding.tvPronounce)
            }
        }

        views.apply {
            add(binding.list)
            add(binding.icPronounceSpeaker)
            add(binding.icShowDict)
        }.forEach {
            if (showExp) {
                if (!it.isVisible) {
                    it.visibility = View.VISIBLE
                    // Cancels any earlier fade so it cannot leave the alpha part-way.
                    it.animate().cancel()
                    // A fade from 0 happens only for a newly shown explanation while the list was
                    // hidden; otherwise the view appears at full alpha.
                    if (needAnimation && !isShowingList) {
                        it.alpha = 0f
                        it.animate().alpha(1f)
                    } else {
                        it.alpha = 1f
                    }
                }
            } else {
                it.visibility = View.GONE
            }
        }

        // Runs last so the dictionary icon stays hidden for questions without a dictionary id,
        // even when the loop above showed it.
        if (detail.dict_id_word.isNullOrEmpty()) {
            binding.icShowDict.visibility = View.GONE
        }
    }

    /**
     * Called from onCreateView before any observer runs; it hides both icons until
     * switchDisplayTopContent shows them.
     */
    fun resetView() {
        binding.tvFirst.text = null
        binding.tvSecond.text = null
        binding.tvWord.text = null
        binding.tvPronounce.text = null
        binding.list.adapter = null

        binding.icShowDict.visibility = View.GONE
        binding.icPronounceSpeaker.visibility = View.GONE
    }


    /**
     * Carries its show type so the selection observer can match buttons to the current type.
     * Height is MATCH_PARENT (-1), with 10dp side padding and a 10dp right margin.
     */
    private class StudyTypeBtn @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val originalPhraseShowType: OriginalPhraseShowType,
    ) : AppCompatTextView(context, attrs, defStyleAttr) {
        init {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -1).apply {
                val padding = CommonUtils.convertDpToPixel(context, 10f)
                setPadding(padding, 0, padding, 0)
                setMargins(0, 0, CommonUtils.convertDpToPixel(context, 10f), 0)
            }
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setBackgroundResource(R.drawable.gray_rect)
            setTextColor(ContextCompat.getColor(context, R.color.gray02))
        }
    }

    /**
     * Event payloads posted on the default EventBus; as data classes they compare by value.
     */
    data class OnClickRelatedWord(val isDict: Boolean, val word: String, val uniqueKey: String, val idPhrase: String?)
    data class OnClickTestType(val type: PhraseCheckTestType)
}
