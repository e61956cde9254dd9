/*
 * Turns a list of word meanings, plus optional my-word source info, into a flat list of typed rows
 * and shows each row with its own view holder. setMeaningList builds the rows in a fixed order and
 * swaps them in with a full refresh; until it is first called the list is empty. Each row type's
 * integer value doubles as the RecyclerView view type, so getItemViewType and onCreateViewHolder
 * must agree on those numbers. Holders pass text selection, reference taps and related-word taps
 * to Listener. Taps go through an RxProperty stream throttled on the computation scheduler, and
 * each holder's CompositeDisposable is cleared when it is bound again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemOriginalPhraseGohouBinding
import com.zalrarex.abceedanalytics.databinding.ItemOriginalPhraseMeaningBinding
import com.zalrarex.abceedanalytics.databinding.ItemOriginalPhraseMywordReferenceBinding
import com.zalrarex.abceedanalytics.databinding.ItemOriginalPhraseReferenceBinding
import com.zalrarex.abceedanalytics.databinding.ItemOriginalPhraseRelatedWordBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.Reference
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.RelatedWord
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.WordMeaning
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView
import com.zalrarex.abceedanalytics.ui.view.text.TextSelectionCallback
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * context may be null; the reference and related-word holders build their child views from it and
 * add none while it is null.
 */
class OriginalPhraseListAdapter(
    val context: Context?,
    val listener: Listener,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Replaced as a whole by setMeaningList and never changed in place, so positions stay valid
     * until the next notifyDataSetChanged.
     */
    private var models: List<ListModel> = emptyList()

    /**
     * Returns the RowType integer of the row's model; onCreateViewHolder switches on these same
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return models[position].type.value
    }

    /**
     * Any view type that matches none of the first four branches, including RelatedWord's value 2,
     * falls to the else branch and gets a RelatedWordViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ListModel.RowType.Meaning.value -> {
                val binding = ItemOriginalPhraseMeaningBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MeaningViewHolder(binding)
            }
            ListModel.RowType.Reference.value -> {
                val binding = ItemOriginalPhraseReferenceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReferenceViewHolder(binding)
            }
            ListModel.RowType.Gohou.value -> {
                val binding = ItemOriginalPhraseGohouBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GohouViewHolder(binding)
            }
            ListModel.RowType.MyWordReference.value -> {
                val binding = ItemOriginalPhraseMywordReferenceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MywordReferenceViewHolder(binding)
            }
            else -> {
                val binding = ItemOriginalPhraseRelatedWordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RelatedWordViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips a position outside the current list instead of throwing.
        val data = models.getOrNull(position) ?: return
        when (holder) {
            is MeaningViewHolder -> {
                // Each branch binds only when the row model's class matches the holder; on a
                // mismatch the safe cast fails and the holder is left as it was.
                holder.bind(data as? ListModel.MeaningModel ?: return)
            }
            is ReferenceViewHolder -> {
                holder.bind(data as? ListModel.ReferenceModel ?: return)
            }
            is RelatedWordViewHolder -> {
                holder.bind(data as? ListModel.RelatedWordModel ?: return)
            }
            is GohouViewHolder -> {
                holder.bind(data as? ListModel.GohouModel ?: return)
            }
            is MywordReferenceViewHolder -> {
                holder.bind(data as? ListModel.MyWordReferenceModel ?: return)
            }
        }
    }

    override fun getItemCount(): Int {
        return models.count()
    }

    /**
     * Builds a DecorateTextView whose text selection is passed to listener.onSelectionChanged,
     * with wrap-content LinearLayout params because callers add it to LinearLayout containers.
     * topMargin is in dp and converted to pixels, so a value of 10f gives a 10dp gap above the
     * view.
     */
    private fun createDecorateTextView(context: Context, topMargin: Float = 0f): DecorateTextView {
        val decorateTextView = DecorateTextView(context)
        decorateTextView.customSelectionActionModeCallback = TextSelectionCallback(
            decorateTextView,
            { selectedText, decorateText ->
                listener.onSelectionChanged(
                    selectedText,
                    decorateText
                )
            }
        )
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            CommonUtils.convertDpToPixel(context, topMargin),
            0,
            0
        )
        decorateTextView.layoutParams = layoutParams
        return decorateTextView
    }

    inner class MeaningViewHolder(private val binding: ItemOriginalPhraseMeaningBinding) :
        ViewHolder(binding.root) {
        fun bind(data: ListModel.MeaningModel) {
            // The background is set to white on every bind, so a recycled view never keeps a
            // different color.
            binding.root.setBackgroundColor(binding.root.resources.getColor(R.color.white, null))
            binding.tvIconCharacter.text = data.iconCharacter
            // isInvisible hides the icon but keeps its space, so meaning text stays aligned
            // whether or not word_type yielded a character.
            binding.tvIconCharacter.isInvisible = data.iconCharacter.isNullOrBlank()
            binding.tvMeaning.text = data.meaning
            // The selection callback is attached again on every bind so that selections are always
            // reported for the current text.
            binding.tvMeaning.customSelectionActionModeCallback = TextSelectionCallback(
                binding.tvMeaning,
                { selectedText, decorateText ->
                    listener.onSelectionChanged(
                        selectedText,
                        decorateText
                    )
                }
            )
        }
    }

    inner class ReferenceViewHolder(private val binding: ItemOriginalPhraseReferenceBinding) :
        ViewHolder(binding.root) {
        /**
         * Holds one throttled subscription per reference in the bound row; clearing it on rebind
         * stops the streams left over from the previous row.
         */
        private val holderDisposables = CompositeDisposable()
        fun bind(data: ListModel.ReferenceModel) {
            val context = context ?: return
            // The container is rebuilt from scratch on every bind, so the old children and their
            // subscriptions are dropped before new ones are added.
            binding.paragraphs.removeAllViews()
            holderDisposables.clear()
            // Reference rows always show this one fixed icon character instead of a value from the
            // model.
            binding.tvIconCharacter.text = "例"
            // When showParagraph is set, the paragraph goes first in 18sp bold and paragraphJa
            // follows 10dp below it in 16sp bold, above the reference entries.
            if (data.showParagraph) {
                val paragraphTextView = createDecorateTextView(context)
                paragraphTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                paragraphTextView.setTypeface(
                    paragraphTextView.typeface,
                    Typeface.BOLD
                )
                paragraphTextView.decorateText = data.paragraph
                binding.paragraphs.addView(paragraphTextView)
                val paragraphJaTextView = createDecorateTextView(context, 10f)
                paragraphJaTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                paragraphJaTextView.setTypeface(
                    paragraphJaTextView.typeface,
                    Typeface.BOLD
                )
                paragraphJaTextView.decorateText = data.paragraphJa
                binding.paragraphs.addView(paragraphJaTextView)
            }
            // Each reference gets a vertical LinearLayout holding two text views. The container
            // and both text views feed the same clickOnce, so a tap or focus on any of them
            // reaches onClickReference at most once per second.
            for ((index, reference) in data.referenceList.withIndex()) {
                // Taps and focus changes are throttled to one event per second
                val clickOnce = RxProperty<Unit>()
                // Because of observeOn, listener.onClickReference runs on a computation thread and
                // not on the main thread.
                clickOnce.asObservable().observeOn(Schedulers.computation())
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        listener.onClickReference(
                            focusedText = reference.focus_paragraph,
                            uniqueKey = reference.unique_key
                        )
                    }.addTo(holderDisposables)
                val linearLayout = LinearLayout(context)
                linearLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayout.orientation = LinearLayout.VERTICAL
                linearLayout.setOnClickListener {
                    clickOnce.value = Unit
                }
                binding.paragraphs.addView(linearLayout)
                val referenceTextView = createDecorateTextView(
                    context = context,
                    topMargin = if (index == 0 && !data.showParagraph) {
                        0f
                    } else {
                        10f
                    }
                )
                referenceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                referenceTextView.setTextColor(ContextCompat.getColor(context, R.color.secondary))
                referenceTextView.setLineSpacing(0f, 1.1f)
                // The reference text is wrapped in <u> tags; paragraph_ja below it is set without
                // them.
                referenceTextView.decorateText = "<u>${reference.paragraph}</u>"
                // Gaining focus sends the same event as a tap, so keyboard or focus navigation
                // also opens the reference, subject to the same throttle.
                referenceTextView.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        clickOnce.value = Unit
                    }
                }
                referenceTextView.setOnClickListener {
                    clickOnce.value = Unit
                }
                linearLayout.addView(referenceTextView)
                val referenceJaTextView = createDecorateTextView(context, 5f)
                referenceJaTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                referenceJaTextView.setTextColor(ContextCompat.getColor(context, R.color.secondary))
                referenceJaTextView.decorateText = reference.paragraph_ja
                referenceJaTextView.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        clickOnce.value = Unit
                    }
                }
                referenceJaTextView.setOnClickListener {
                    clickOnce.value = Unit
                }
                linearLayout.addView(referenceJaTextView)
            }
        }
    }

    inner class GohouViewHolder(private val binding: ItemOriginalPhraseGohouBinding) :
        ViewHolder(binding.root) {
        fun bind(data: ListModel.GohouModel) {
            // Sets the gohou string as is; this row has no icon, listener or subscription.
            binding.tvGohou.setText(data.gohou)
        }
    }

    inner class MywordReferenceViewHolder(private val binding: ItemOriginalPhraseMywordReferenceBinding) :
        ViewHolder(binding.root) {
        /**
         * Holds this row's single tap subscription; it is cleared at the start of each bind.
         */
        private val holderDisposables = CompositeDisposable()
        fun bind(data: ListModel.MyWordReferenceModel) {
            // Taps are throttled to one callback per second. The subscription is added to the
            // holder's composite, so it lives until the holder is bound again.
            holderDisposables.clear()
            val clickOnce = RxProperty<Unit>()
            clickOnce.asObservable().observeOn(Schedulers.computation())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // data.refWord and data.refUniqueKey are passed as the focusedText and
                    // uniqueKey arguments of onClickReference.
                    listener.onClickReference(data.refWord, data.refUniqueKey)
                }.addTo(holderDisposables)
            binding.refTitleLabel.text = data.refTitle
            // The underline spans the whole refText; if refText is empty the span covers 0..0 and
            // nothing is underlined.
            val spanText = SpannableStringBuilder(data.refText).apply {
                setSpan(UnderlineSpan(), 0, data.refText.length, 0)
            }
            binding.refName.text = spanText
            binding.refName.setOnClickListener {
                clickOnce.value = Unit
            }
        }
    }

    inner class RelatedWordViewHolder(private val binding: ItemOriginalPhraseRelatedWordBinding) :
        ViewHolder(binding.root) {
        private val holderDisposables = CompositeDisposable()
        fun bind(data: ListModel.RelatedWordModel) {
            // Clears the old word views and subscriptions before adding new ones, so a recycled
            // holder shows only this row's words.
            binding.words.removeAllViews()
            holderDisposables.clear()
            binding.tvIconCharacter.text = data.iconCharacter
            for ((index, word) in data.relatedWordList.withIndex()) {
                // If context is null the loop stops at the first word, so the row shows only its
                // icon character.
                val context = context ?: break
                val wordView = createDecorateTextView(context)
                // The 10dp bottom padding puts space between the words, which are stacked as
                // separate views in the container.
                wordView.setPadding(
                    0,
                    0,
                    0,
                    CommonUtils.convertDpToPixel(context, 10f)
                )
                wordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                wordView.setTextColor(ContextCompat.getColor(context, R.color.secondary))
                // Only words with a unique key are underlined and clickable
                val text = if (!word.unique_key.isNullOrBlank()) {
                    val clickOnce = RxProperty<Unit>()
                    clickOnce.asObservable().observeOn(Schedulers.computation())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Called on a computation thread because of observeOn, with the word's
                            // is_dict, word, unique_key and id_phrase.
                            listener.onClickRelatedWord(
                                isDict = word.is_dict,
                                word = word.word,
                                uniqueKey = word.unique_key,
                                idPhrase = word.id_phrase,
                            )
                        }.addTo(holderDisposables)
                    wordView.setOnClickListener {
                        clickOnce.value = Unit
                    }
                    wordView.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            clickOnce.value = Unit
                        }
                    }
                    "<u>${word.word}: ${word.word_ja}</u>"
                } else {
                    word.word
                }
                // Every word except the last gets a trailing ", ". For example, three plain words
                // a, b, c become "a, ", "b, " and "c". A separator on an underlined word is added
                // outside its closing </u>.
                wordView.decorateText =
                    if (index == data.relatedWordList.lastIndex) {
                        text
                    } else {
                        "$text, "
                    }

                binding.words.addView(wordView)
            }
        }
    }

    /**
     * Builds the rows for each meaning in order: a Meaning row, then a Gohou row if present, a
     * Reference row if needed, and up to four RelatedWord rows for synonyms, opposites,
     * derivatives and combinations. MyWordReference rows for my_word_info are added after all
     * meanings. An empty meanings list with a null my_word_info gives an empty adapter.
     */
    fun setMeaningList(meanings: List<WordMeaning>, type: OriginalPhraseShowType, my_word_info: MyWordViewModel?) {
        val currentList = mutableListOf<ListModel>()
        currentList.clear()
        for ((index, meaning) in meanings.withIndex()) {
            // The icon is the first character of word_type. A null or empty word_type gives a null
            // iconCharacter, which MeaningViewHolder shows as invisible.
            val pos = meaning.word_type ?: ""
            currentList.add(
                ListModel.MeaningModel(
                    iconCharacter = pos.getOrNull(0)?.toString(),
                    meaning = meaning.meaning,
                )
            )
            // A Gohou row is added only for a non-blank gohou, directly after its meaning.
            if (!meaning.gohou.isNullOrBlank()) {
                currentList.add(
                    ListModel.GohouModel(
                        gohou = meaning.gohou
                    )
                )
            }

            // The first meaning never shows its paragraph unless type.isWordType() is true; any
            // other meaning shows it when it is non-empty. For example, at index 1 with an empty
            // paragraph but some references, the row is added with showParagraph false.
            val showParagraph = if (index == 0 && !type.isWordType()) {
                false
            } else {
                (meaning.paragraph.count() > 0)
            }
            // With no paragraph to show and no references there is nothing to draw, so no
            // Reference row is added.
            if (showParagraph || meaning.reference_list.isNotEmpty()) {
                currentList.add(
                    ListModel.ReferenceModel(
                        paragraph = meaning.paragraph,
                        paragraphJa = meaning.paragraph_ja,
                        referenceList = meaning.reference_list,
                        showParagraph = showParagraph,
                    )
                )
            }

            // Each non-empty related list becomes its own row with a fixed icon character; empty
            // lists add no row.
            if (meaning.synonyms_list.isNotEmpty()) {
                currentList.add(
                    ListModel.RelatedWordModel(
                        iconCharacter = "類",
                        relatedWordList = meaning.synonyms_list,
                    )
                )
            }
            if (meaning.opposite_list.isNotEmpty()) {
                currentList.add(
                    ListModel.RelatedWordModel(
                        iconCharacter = "反",
                        relatedWordList = meaning.opposite_list,
                    )
                )
            }
            if (meaning.derivative_list.isNotEmpty()) {
                currentList.add(
                    ListModel.RelatedWordModel(
                        iconCharacter = "派",
                        relatedWordList = meaning.derivative_list,
                    )
                )
            }
            if (meaning.combinations_list.isNotEmpty()) {
                currentList.add(
                    ListModel.RelatedWordModel(
                        iconCharacter = "頻",
                        relatedWordList = meaning.combinations_list,
                    )
                )
            }

        }
        // One row is added per ref_list entry. All rows share eng_word as refWord, and each title
        // is a fixed prefix plus the 1-based index and a colon, so the first entry ends in "1:".
        my_word_info?.let {
            my_word_info.ref_list?.let { ref_list ->
                for ((index, ref_info) in ref_list.withIndex()) {
                    currentList.add(
                        ListModel.MyWordReferenceModel(
                            refWord = my_word_info.eng_word,
                            refTitle = "出典" + (index + 1) + ":",
                            refText = ref_info.ref_name,
                            refUniqueKey = ContentsQuestionStatus.generatePrimaryKey(
                                ref_info.ref_test_id,
                                ref_info.ref_num_part,
                                ref_info.ref_num_question
                            )
                        )
                    )
                }
            }
        }
        // The whole list is replaced and every visible holder is rebound, with no per-item diff or
        // animation.
        this.models = currentList
        notifyDataSetChanged()
    }

    sealed class ListModel {
        /**
         * The when over the sealed subclasses must be exhaustive, so a new subclass will not
         * compile until it has a branch and a RowType.
         */
        val type: RowType
            get() {
                return when (this) {
                    is MeaningModel -> RowType.Meaning
                    is MyWordReferenceModel -> RowType.MyWordReference
                    is ReferenceModel -> RowType.Reference
                    is GohouModel -> RowType.Gohou
                    is RelatedWordModel -> RowType.RelatedWord
                }
            }

        class MeaningModel(val iconCharacter: String?, val meaning: String) : ListModel()

        class ReferenceModel(
            val paragraph: String,
            val paragraphJa: String,
            val referenceList: List<Reference>,
            val showParagraph: Boolean,
        ) : ListModel()

        class RelatedWordModel(
            val iconCharacter: String,
            val relatedWordList: List<RelatedWord>,
        ) : ListModel()

        class GohouModel(val gohou: String) : ListModel()

        class MyWordReferenceModel(
            val refWord: String,
            val refTitle: String,
            val refText: String,
            val refUniqueKey: String
        ) : ListModel()

        /**
         * Each value is used as a RecyclerView view type, so the values must stay distinct. They
         * must also match the branches of onCreateViewHolder, where RelatedWord is reached only
         * through else.
         */
        enum class RowType(val value: Int) {
            Meaning(0),
            Reference(1),
            RelatedWord(2),
            Gohou(3),
            MyWordReference(4)
        }
    }

    /**
     * The two click callbacks are called from the throttled streams on a computation thread, while
     * onSelectionChanged is called from TextSelectionCallback.
     */
    interface Listener {
        fun onClickReference(focusedText: String, uniqueKey: String)
        fun onClickRelatedWord(isDict: Boolean, word: String, uniqueKey: String, idPhrase: String?)
        fun onSelectionChanged(selectedText: String?, sentence: String?)
    }
}
