/*
 * Shows a dictionary entry as a flat list. Each time the parent fragment's shared view model emits
 * a detail, its dict_info is flattened into typed rows and given to a new list adapter, and the
 * list jumps to the row that matches the view model's refText. convertToRows returns the rows and
 * also sets firstFocusedRow, so the observer reads that field only after the call. Clicks on rows
 * come back through the listener callbacks, which post an EventBus event or open another detail
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.databinding.FragmentDictDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailMeaning
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailMeaningExample
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailMeaningExamplePhrase
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailMeaningSection
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailSpeech
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.dict.DictDetailRow
import com.zalrarex.abceedanalytics.domain.model.dict.DictDetailRowType
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.autoCleared

class DictDetailFragment : Fragment(), DictionaryDetailChild, SelectableLabelUtils.SelectableLabelUtilsListener {

    /**
     * Holds the list index to select after a build. It is -1 when refText is given but nothing
     * matched, and only values above 0 cause a scroll.
     */
    private var firstFocusedRow = 0
    private var binding by autoCleared<FragmentDictDetailBinding>()
    /**
     * Scoped to the parent fragment, so this fragment reads the same detail and refText instance
     * as its parent. requireParentFragment throws if the fragment is not nested.
     */
    private val vm by viewModels<DictDetailBaseViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Builds the rows in display order: a TOP row, then for each speech a SPEECH row followed by
     * its meanings or meaning sections, then examples, example sections and example phrases, and a
     * closing POWERED_BY row. When speech_list is null or empty it returns an empty list and
     * leaves firstFocusedRow unchanged.
     */
    private fun convertToRows(refText: String, res: BookDictSearchDetailResponse): List<DictDetailRow> {
        val rows: MutableList<DictDetailRow> = mutableListOf()
        val speechList: List<BookDictSearchDetailSpeech> = res.speech_list ?: mutableListOf()
        if (speechList.isEmpty()) return rows

        // Set to rows.size just after a matching row is added, which is one past that row's index.
        // Later matches overwrite earlier ones. For example, a match on the third row gives 3, and
        // that becomes index 2.
        var focusRow = 0
        rows.add(DictDetailRow(sectionType = DictDetailRowType.TOP, topInfo = res))
        var speechIndex = 0
        for (speech in speechList) {
            // Numbers restart at 1 for each speech, and meanings and phrases keep separate
            // counters. A speech holding a meaning, a phrase and then a meaning is numbered 1, 1,
            // 2.
            var meaningIndex = 1
            var phraseIndex = 1
            var exampleIndex = 1

            // add a row of speech.
            rows.add(DictDetailRow(sectionType = DictDetailRowType.SPEECH, speechInfo = speech, row_number = speechIndex))
            // speechIndex starts at 0 and is never reset, so SPEECH rows are numbered 0, 1, 2
            // across the whole entry.
            speechIndex++

            val meaningList: List<BookDictSearchDetailMeaning> = speech.meaning_list ?: mutableListOf()

            for (meaning in meaningList) {

                // a meaning has sections, rows of sections is displayed instead.
                val isPhrase: Boolean = meaning.is_phrase ?: false
                val meaningSectionList: List<BookDictSearchDetailMeaningSection> = meaning.meaning_section_list ?: mutableListOf()
                if (meaningSectionList.isNotEmpty()) {
                    // add rows for section.
                    var firstSection = true
                    for (meaningSection in meaningSectionList) {
                        val sectionIsPhrase = meaningSection.is_phrase ?: false
                        // Only a meaning's first section is numbered and moves a counter on. The
                        // section's own is_phrase picks the counter, not the meaning's flag.
                        if (firstSection) {
                            firstSection = false
                            if (sectionIsPhrase) {
                                rows.add(DictDetailRow(sectionType = DictDetailRowType.MEANING_SECTION, row_number = phraseIndex, meaningSectionInfo = meaningSection))
                                phraseIndex++
                            } else {
                                rows.add(DictDetailRow(sectionType = DictDetailRowType.MEANING_SECTION, row_number = meaningIndex, meaningSectionInfo = meaningSection))
                                meaningIndex++
                            }
                        } else {
                            rows.add(DictDetailRow(sectionType = DictDetailRowType.MEANING_SECTION, meaningSectionInfo = meaningSection))
                        }
                        if (refText == meaningSection.meaning) {
                            focusRow = rows.size
                        }
                    }
                } else {
                    // add a row for meaning.
                    if (isPhrase) {
                        rows.add(DictDetailRow(sectionType = DictDetailRowType.MEANING, row_number = phraseIndex, meaningInfo = meaning))
                        phraseIndex++
                    } else {
                        rows.add(DictDetailRow(sectionType = DictDetailRowType.MEANING, row_number = meaningIndex, meaningInfo = meaning))
                        meaningIndex++
                    }
                    if (refText == meaning.meaning) {
                        focusRow = rows.size
                    }
                }

                // add rows for examples of meaning.
                val meaningExampleList: List<BookDictSearchDetailMeaningExample> = meaning.example_list ?: mutableListOf()
                for (meaningExample in meaningExampleList) {
                    val text = meaningExample.text ?: ""
                    // An example with null or empty text gets no row and no number, but its
                    // sections and phrases are still added.
                    if (text.isNotEmpty()) {
                        rows.add(DictDetailRow(sectionType = DictDetailRowType.MEANING_EXAMPLE, row_number = exampleIndex, meaningExampleInfo = meaningExample))
                        exampleIndex++
                    }

                    if (refText == meaningExample.text) {
                        focusRow = rows.size
                    }

                    // add rows for section of example of meaning.
                    val meaningExampleSectionList: List<BookDictSearchDetailMeaningSection> = meaningExample.meaning_section_list ?: mutableListOf()
                    for (meaningExampleSection in meaningExampleSectionList) {
                        rows.add(DictDetailRow(sectionType = DictDetailRowType.MEANING_SECTION, meaningSectionInfo = meaningExampleSection))
                        if (refText == meaningExampleSection.meaning) {
                            focusRow = rows.size
                        }
                    }

                    // add rows for phrase of example of meaning.
                    val meaningExamplePhraseList: List<BookDictSearchDetailMeaningExamplePhrase> = meaningExample.phrase_list ?: mutableListOf()
                    for (meaningExamplePhrase in meaningExamplePhraseList) {
                        rows.add(DictDetailRow(sectionType = DictDetailRowType.MEANING_EXAMPLE_PHRASE, meaningExamplePhraseInfo = meaningExamplePhrase))
                        if (refText == meaningExamplePhrase.phrase) {
                            focusRow = rows.size
                        }
                    }
                }
            }
        }

        // This always holds here because TOP was added, so every non-empty result ends with
        // POWERED_BY.
        if (rows.size > 0) {
            rows.add(DictDetailRow(sectionType = DictDetailRowType.POWERED_BY))
        }

        // Turns the one-past count into an index, and a blank refText, whitespace included,
        // focuses nothing. A refText that never matched leaves focusRow at 0, which gives -1.
        if (!refText.isNullOrBlank()) {
            firstFocusedRow = focusRow - 1
        } else {
            firstFocusedRow = 0
        }

        return rows
    }

    override fun onClickAddMyWord(selectedWord: String?, phrase: String?, content: ContentsStatusViewModel?) {
        // Hands the word and content to subscribers of ShowMyWord on the default EventBus. This
        // fragment does nothing further with them.
        EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.ShowMyWord(selectedWord!!, content))
    }

    override fun onClickMyDict(selectedWord: String?, content: ContentsStatusViewModel?) {
        val intent = Intent(context, DictDetailBaseActivity::class.java)
        intent.putExtra("INTENT_INPUT", DictDetailBaseActivity.Input(selectedWord!!, selectedWord))
        // Started from the host activity with request code 20000, so the result reaches the
        // activity's onActivityResult and not this fragment's. Nothing starts when the fragment is
        // detached.
        activity?.startActivityForResult(intent, 20000)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDictDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // touched only while the view exists.
        vm.detail.observe(viewLifecycleOwner) { d ->
            val refText = vm.refText ?: ""
            // A detail without dict_info keeps the current adapter.
            val di = d.dict_info ?: return@observe
            val rows: List<DictDetailRow> = convertToRows(refText, di)
            binding.lvDictDetail.adapter = DictDetailListAdapter(rows, this, requireContext())

            // A value of 0 or -1 makes no setSelection call.
            if (firstFocusedRow > 0) {
                binding.lvDictDetail.setSelection(firstFocusedRow)
            }
        }
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Binds the current view afresh instead of using binding, and returns false when there is
        // no view, so the call is valid at any point in the lifecycle.
        return view?.let { FragmentDictDetailBinding.bind(it) }?.lvDictDetail?.canScrollVertically(direction) ?: false
    }

    companion object {
        fun newInstance(): DictDetailFragment {
            return DictDetailFragment()
        }
    }
}
