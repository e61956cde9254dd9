/*
 * Renders a dictation sentence as a wrapping, centred flow of phrase chips inside a RecyclerView,
 * with one chip per phrase. The companion builder turns domain phrases and the user's answers into
 * PhraseItem values. The caller passes those values to setPhraseItemList, whose ListAdapter diffs
 * them by id and picks one of four holder types. Long-pressing a bound label sends its text, with
 * punctuation and digits trimmed from both ends, to the listener from setSelectionListener. The
 * listener is read when the press happens, so it may be set before or after the list.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemDictationSentenceArchivedBinding
import com.zalrarex.abceedanalytics.databinding.ItemDictationSentenceFixedBinding
import com.zalrarex.abceedanalytics.databinding.ItemDictationSentenceFrozenBinding
import com.zalrarex.abceedanalytics.domain.entity.business.study.dictation.DictationPhrase
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class DictationSentenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    sealed class PhraseItem {
        abstract val value: String
        abstract val id: Long

        data class Fixed(override val value: String, override val id: Long) : PhraseItem()
        data class Floating(override val value: String, override val id: Long) : PhraseItem()
        data class Frozen(override val value: String, override val id: Long, val correctAnswer: String) : PhraseItem() {
            /**
             * Computed once from the constructor values and compared without case, so "Apple"
             * against "apple" counts as correct.
             */
            val isCorrect: Boolean = value.equals(correctAnswer, ignoreCase = true)
        }

        data class Archived(override val value: String, override val id: Long) : PhraseItem()
    }

    companion object {
        fun generateExplanationItemList(
            dictationPhraseList: List<DictationPhrase>,
            userChooseList: List<String>,
        ): List<PhraseItem> {
            // An empty answer list turns every choice phrase into Archived, which shows the
            // correct phrase rather than a user answer.
            val isArchived = userChooseList.isEmpty()
            // Answers are used in order, only by choice phrases, so the Nth choice phrase gets the
            // Nth answer however many fixed phrases lie between them. Extra answers are ignored.
            var userChooseIndex = 0
            return dictationPhraseList.mapIndexed { index, phrase ->
                // The index keeps ids apart for equal phrases
                val id = index + phrase.hashCode().toLong()
                when {
                    phrase.isChoice && isArchived -> PhraseItem.Archived(phrase.phrase, id)
                    // The user's answer becomes the value and the phrase becomes correctAnswer.
                    // For example, phrases [fixed "I", choice "went"] with answers ["go"] give
                    // Fixed("I") and Frozen("go", id, "went"), which shows as wrong. A missing
                    // answer becomes "", which is wrong unless the phrase itself is "".
                    phrase.isChoice -> PhraseItem.Frozen(
                        userChooseList.getOrElse(userChooseIndex++) { "" },
                        id,
                        phrase.phrase,
                    )

                    else -> PhraseItem.Fixed(phrase.phrase, id)
                }
            }
        }
    }

    interface SelectionListener {
        fun onSelectionStarted(selectedText: String)
    }

    private val _adapter = DictationSentenceListAdapter()

    init {
        // Chips run left to right, wrap onto new lines and are centred on each line.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.CENTER
        }
        setOverScrollMode(OVER_SCROLL_NEVER)
        adapter = _adapter
        addItemDecoration(FlexboxItemDecoration(context).apply {
            setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_gradient_100db))
            setOrientation(FlexboxItemDecoration.HORIZONTAL)
        })
        // With no animator, list updates swap chips in place without change animations.
        itemAnimator = null
    }

    /**
     * submitList diffs against the current list. An item with the same id is rebound only when
     * data-class equality finds a change.
     */
    fun setPhraseItemList(list: List<PhraseItem>) {
        _adapter.submitList(list)
    }

    /**
     * Passing null leaves long presses consumed but unreported.
     */
    fun setSelectionListener(listener: SelectionListener?) {
        _adapter.selectionListener = listener
    }

    private class DictationSentenceListAdapter :
        ListAdapter<PhraseItem, RecyclerView.ViewHolder>(
            RecyclerViewUtils.makeDiffCallBack(
                areItemsTheSame = { old: PhraseItem, new: PhraseItem -> old.id == new.id },
                areContentsTheSame = { old: PhraseItem, new: PhraseItem -> old == new },
            )
        ) {

        var selectionListener: SelectionListener? = null

        init {
            // getItemId supplies PhraseItem.id. This call must come before the adapter is
            // attached, which holds because the view sets its adapter after creating this one.
            setHasStableIds(true)
        }

        private fun TextView.setupTextSelection() {
            // The listener is set again on every bind and replaces the one from the previous item
            // in a recycled view. Returning true consumes the long press.
            setOnLongClickListener {
                selectionListener?.onSelectionStarted(
                    text.toString().trimNonPhonemicCharacters()
                )
                true
            }
        }

        override fun getItemId(position: Int) = getItem(position).id

        // The enum ordinal is the view type int, and onCreateViewHolder maps it back through
        // ViewType.entries. A new item subtype needs a case in both whens.
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is PhraseItem.Fixed -> ViewType.Fixed.ordinal
            is PhraseItem.Floating -> ViewType.Floating.ordinal
            is PhraseItem.Frozen -> ViewType.Frozen.ordinal
            is PhraseItem.Archived -> ViewType.Archived.ordinal
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The safe casts skip binding when the item and holder types differ. They normally
            // match because the view type comes from the item type.
            when (holder) {
                is FixedViewHolder -> (getItem(position) as? PhraseItem.Fixed)
                    ?.let(holder::bind)

                // Floating items have nothing to bind
                is FloatingViewHolder -> (getItem(position) as? PhraseItem.Floating)

                is FrozenViewHolder -> (getItem(position) as? PhraseItem.Frozen)
                    ?.let(holder::bind)

                is ArchivedViewHolder -> (getItem(position) as? PhraseItem.Archived)
                    ?.let(holder::bind)

                else -> Unit
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder = when (ViewType.entries[viewType]) {
            ViewType.Fixed -> FixedViewHolder(parent)
            ViewType.Floating -> FloatingViewHolder(parent)
            ViewType.Frozen -> FrozenViewHolder(parent)
            ViewType.Archived -> ArchivedViewHolder(parent)
        }

        private inner class FixedViewHolder(
            val binding: ItemDictationSentenceFixedBinding,
        ) : ViewHolder(binding.root) {
            constructor(parent: ViewGroup) : this(
                ItemDictationSentenceFixedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            fun bind(item: PhraseItem.Fixed) = binding.run {
                phraseLbl.text = item.value
                phraseLbl.setupTextSelection()
            }
        }

        private inner class ArchivedViewHolder(
            val binding: ItemDictationSentenceArchivedBinding,
        ) : ViewHolder(binding.root) {
            constructor(parent: ViewGroup) : this(
                ItemDictationSentenceArchivedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            fun bind(item: PhraseItem.Archived) = binding.run {
                phraseLbl.text = item.value
                phraseLbl.setupTextSelection()
            }
        }

        private inner class FrozenViewHolder(
            val binding: ItemDictationSentenceFrozenBinding,
        ) : ViewHolder(binding.root) {
            constructor(parent: ViewGroup) : this(
                ItemDictationSentenceFrozenBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            fun bind(item: PhraseItem.Frozen) = binding.run {
                // A correct answer shows the reference spelling, so "apple" typed against "Apple"
                // displays "Apple".
                userPhraseLbl.text = if (item.isCorrect) item.correctAnswer else item.value
                correctPhraseLbl.text = item.correctAnswer
                // The correct phrase is visible only when the answer is wrong.
                correctPhraseLbl.isGone = item.isCorrect
                userPhraseLbl.setBackgroundResource(
                    if (item.isCorrect) R.drawable.background_accent_primary_firm_to_muted_h_a50 else R.drawable.background_error_alerting_to_error_primary_h_a50
                )
                // A long press reports whatever the user label currently shows.
                userPhraseLbl.setupTextSelection()
            }
        }

        // Not inner, so it cannot reach setupTextSelection. It inflates the fixed layout and
        // leaves it unbound.
        private class FloatingViewHolder(
            val binding: ItemDictationSentenceFixedBinding,
        ) : ViewHolder(binding.root) {
            constructor(parent: ViewGroup) : this(
                ItemDictationSentenceFixedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        private enum class ViewType {
            Fixed,
            Floating,
            Frozen,
            Archived
        }
    }
}

/**
 * Characters are removed from both ends until one is neither in the set nor a digit. For example,
 * "(42)..." becomes "" and "“Hello,”" becomes "Hello".
 */
private fun String.trimNonPhonemicCharacters(): String {
    return this.trim { character ->
        val notAlphabetList = setOf('.', ',', '?', '!', ':', ';', '\'', '\"', '‘', '’', '“', '”', '(', ')', '[', ']', '{', '}', '…', '–', '—')
        val isNotAlphabet = notAlphabetList.any { it == character }
        isNotAlphabet || character.isDigit()
    }
}
