/*
 * Shows, in a bottom sheet, the explanation for the phrase at the position passed to newInstance.
 * Each time the activity-scoped view model's study info changes, onViewCreated fetches that
 * phrase. It fills the Japanese text, the supplement and the explanation, shows a correct or
 * incorrect mark, and rebuilds the word list through setPhrase. The words come from the parent
 * fragment's resultData, so the sheet must be shown as a child of
 * MovieSimplePhraseResultQuestionListFragment. A position outside that list gives an empty word
 * list. Every route to dismissal goes through the overridden dismiss(), which posts a
 * DismissExplanationSheet event on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMovieSimplePhraseExplanationSheetBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class MovieSimplePhraseExplanationSheet : BottomSheetDialogFragment() {
    companion object {
        private const val PHRASE_POS = "PHRASE_POS"

        /**
         * The position is stored in the arguments so that it survives when the fragment is
         * recreated. A sheet built without newInstance has no arguments, and requireArguments()
         * then throws on the first read of phrasePos.
         */
        fun newInstance(phrasePos: Int): MovieSimplePhraseExplanationSheet {
            return MovieSimplePhraseExplanationSheet().apply {
                arguments = bundleOf(PHRASE_POS to phrasePos)
            }
        }
    }

    /**
     * This reads the arguments on every access instead of caching the value.
     */
    private val phrasePos: Int get() = requireArguments().getInt(PHRASE_POS)

    // 回答単語リスト。単語の穴埋めか、単語自体か、それとともに正答形式の単語か
    // Read from the result list that shows this sheet, which builds the words again when it is
    // recreated.
    private val answerWords: List<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>>
        get() = (requireParentFragment() as MovieSimplePhraseResultQuestionListFragment)
            .resultData.getOrNull(phrasePos).orEmpty()

    // Event posted when the sheet is dismissed
    class Event {
        // It carries no data, so subscribers react to its type alone.
        class DismissExplanationSheet
    }

    /**
     * onBindViewHolder binds only holders that implement this interface. Any other holder is left
     * unbound.
     */
    interface Binder {
        fun bind(position: Int, word: SentenceAnswerAdapter.Word)
    }

    /**
     * It is an inner class so that it can call the fragment's requireContext() when creating
     * views.
     */
    inner class SentenceAnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val data = ArrayList<Word>()

        override fun getItemCount(): Int = data.size

        /**
         * There is only one view type, and each holder wraps a newly created PhraseWordBoxView.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
            NormalWordViewHolder(
                PhraseWordBoxView(requireContext()),
            )

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val item = data[position]
            when (holder) {
                is Binder -> {
                    holder.bind(position, item)
                }
            }
        }

        /**
         * The whole list is replaced on each call, so a full notifyDataSetChanged is used rather
         * than a diff.
         */
        fun setData(phrase: List<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>>) {
            data.clear()
            phrase.forEach {
                // Each pair maps as first to isBlind, second.isCorrect to isCorrect and
                // second.word to answerWord. For example, (true, c) with c.isCorrect false becomes
                // Word(true, false, c.word).
                data.add(
                    Word(
                        it.first,
                        it.second.isCorrect,
                        it.second.word
                    )
                )
            }
            notifyDataSetChanged()
        }

        inner class Word(
            val isBlind: Boolean,
            val isCorrect: Boolean?,
            var answerWord: SpannableStringBuilder
        )

        inner class NormalWordViewHolder(
            val view: PhraseWordBoxView
        ) : RecyclerView.ViewHolder(view), Binder {

            /**
             * Holders are recycled, so every call sets the height, word, answer and typeface
             * again. Otherwise a reused box could keep the previous word's state.
             */
            override fun bind(
                position: Int,
                word: Word) {
                view.setWordBoxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                view.setWord("", word.isBlind, false, word.isBlind)
                view.setFontTypeface(Typeface.DEFAULT)
                view.setAnswerWord(word.answerWord)
                view.setFontTypeface(Typeface.DEFAULT_BOLD)
            }
        }
    }

    // 例文に答えの単語を当てはめる
    private fun setPhrase() {
        // 単語ごとに表示する
        val wordListView = layoutInflater.inflate(
            R.layout.fragment_movie_simple_phrase_supplement_answer,
            binding.movieSimplePhraseSupplementSheetPhraseEn,
            false
        )
        // RecyclerView を準備
        with(wordListView.findViewById<RecyclerView>(R.id.movie_simple_phrase_supplement_sheet_word_list)) {
            // Row direction with wrapping lays the words out left to right and breaks them onto
            // new lines, as in running text.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.FLEX_START
                justifyContent = JustifyContent.FLEX_START
            }
            // With VERTICAL orientation, the drawable is placed between items within a row, which
            // spaces out neighbouring words.
            addItemDecoration(
                FlexboxItemDecoration(requireContext()).apply {
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.box_transparent_80_line))
                    setOrientation(FlexboxItemDecoration.VERTICAL)
                }
            )
            // A new adapter is made on each call, filled from answerWords as it stands at that
            // moment.
            adapter = SentenceAnswerAdapter().apply {
                setData(answerWords)
            }
        }
        // The observer can run setPhrase many times. Clearing the container first keeps each run
        // from stacking another copy of the word list.
        binding.movieSimplePhraseSupplementSheetPhraseEn.removeAllViews()
        binding.movieSimplePhraseSupplementSheetPhraseEn.addView(wordListView)
    }

    /**
     * Being lazy, the binding is inflated once per fragment instance, and onCreateView returns the
     * same root each time.
     */
    private val binding by lazy {
        FragmentMovieSimplePhraseExplanationSheetBinding.inflate(layoutInflater)
    }

    /**
     * The instance is shared with other fragments of the same activity, so this sheet reads the
     * same study info as the result list.
     */
    private val phraseVm: MovieSimplePhraseViewModel by activityViewModels<MovieSimplePhraseViewModel>()

    // フラグメントの作成
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view's lifecycle and re-renders the whole sheet on each new
        // value.
        phraseVm.simplePhraseStudyInfo.observe(viewLifecycleOwner) {
            // If there is no training at this position, or it has no phrase, nothing is updated
            // for that value.
            phraseVm.getPhraseTraining(phrasePos)?.let { phrase ->
                phrase.phrase?.let { sentence ->
                    binding.movieSimplePhraseSupplementSheetPhraseJa.text = sentence.paragraph.ja
                    val supplement = sentence.supplement
                    val explanation = sentence.explanation

                    // 補足説明
                    if (supplement.isNullOrEmpty()) {
                        // Both null and empty text hide the area.
                        binding.movieSimplePhraseSupplementSheetSupplementArea.visibility = View.GONE
                    } else {
                        binding.movieSimplePhraseSupplementSheetSupplementArea.visibility = View.VISIBLE
                        binding.movieSimplePhraseSupplementSheetSupplementText.text = supplement
                    }

                    // 問題の解説
                    if (explanation.isNullOrEmpty()) {
                        binding.movieSimplePhraseSupplementSheetExplanationArea.visibility = View.GONE
                    } else {
                        binding.movieSimplePhraseSupplementSheetExplanationArea.visibility = View.VISIBLE
                        binding.movieSimplePhraseSupplementSheetExplanationText.text = explanation
                    }

                    // 〇か×か
                    when(phraseVm.getPhraseStatus(phrasePos)) {
                        // Only NormalPhrase hides the mark. Correct shows the maru icon, and every
                        // other status shows the batsu icon.
                        MovieSimplePhraseViewModel.PhraseStatus.NormalPhrase -> {
                            binding.movieSimplePhraseSupplementSheetCorrect.visibility = View.GONE
                        }
                        else -> {
                            binding.movieSimplePhraseSupplementSheetCorrect.visibility = View.VISIBLE
                            binding.movieSimplePhraseSupplementSheetCorrect.setImageDrawable(
                                when (phraseVm.getPhraseStatus(phrasePos)) {
                                    MovieSimplePhraseViewModel.PhraseStatus.Correct -> ResourcesCompat.getDrawable(resources, R.drawable.ic_round_maru_80, null)
                                    else -> ResourcesCompat.getDrawable(resources, R.drawable.ic_round_batsu_80, null)
                                }
                            )
                        }
                    }

                    // 例文を表示
                    setPhrase()
                }
            }
        }

        // 閉じる
        binding.movieSimplePhraseSupplementSheetHandle.setOnClickListener {
            // This calls the overridden dismiss(), so the dismissal event is posted.
            dismiss()
        }

        // 解説表示中に他に触ると戻す
        dialog?.setOnDismissListener {
            // This sends dialog dismissals, such as a touch outside the sheet, through the
            // overridden dismiss(), so the event is posted for them as well.
            dismiss()
        }
    }

    override fun dismiss() {
        // The dialog is dismissed before the event is posted.
        super.dismiss()
        EventBus.getDefault().post(Event.DismissExplanationSheet())
    }
}
