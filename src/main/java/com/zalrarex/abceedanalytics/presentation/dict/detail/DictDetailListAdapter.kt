/*
 * Builds the rows of a dictionary entry's detail list. `getView` switches on each row's
 * `sectionType`, inflates that type's layout and fills it from the matching info object on the
 * row. When that info object is null, the view is returned with nothing bound. If a
 * `SelectableLabelUtils` listener was given, each filled text view is made selectable through it.
 * One `TextToSpeech` engine is shared by every TOP row, and the adapter is its init listener, so
 * `onInit` sets the speech rate and locale once the engine is ready.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import android.content.Context
import android.graphics.Typeface
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.dict.DictDetailRow
import com.zalrarex.abceedanalytics.domain.model.dict.DictDetailRowType
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import java.util.Locale

/**
 * `mRows` is read by position and never changed here. When `mTextViewListener` is null, no text
 * view is made selectable.
 */
class DictDetailListAdapter(
    private val mRows: List<DictDetailRow>,
    private val mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?,
    private val mContext: Context
) : BaseAdapter(), TextToSpeech.OnInitListener {

    /**
     * Stays null until the first TOP row is bound, so a list without a TOP row never starts a
     * speech engine.
     */
    private var tts: TextToSpeech? = null

    /**
     * Reads straight from the list, so a position outside 0 until `getCount()` throws
     * `IndexOutOfBoundsException`.
     */
    override fun getItem(position: Int): DictDetailRow {
        return mRows[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return mRows.size
    }

    /**
     * Shows a numbered header only when the row has a number. A null `rowNumber` hides the header
     * with GONE, so it takes no space. `isPhrase` only chooses which format string gets the
     * number.
     */
    private fun drawHeader(headerTextView: TextView, isPhrase: Boolean, rowNumber: Int?) {
        rowNumber?.let { nonNullRowNumber ->
            if (isPhrase) {
                // For example, a phrase row with `rowNumber` 3 fills the phrase format string with
                // "3" and shows it.
                headerTextView.text = java.lang.String.format(mContext.getString(R.string.dict_row_number_phrase), nonNullRowNumber.toString())
            } else {
                headerTextView.text = java.lang.String.format(mContext.getString(R.string.dict_row_number_meaning), nonNullRowNumber.toString())
            }
            headerTextView.visibility = View.VISIBLE
        } ?: run {
            headerTextView.visibility = View.GONE
        }
    }

    /**
     * Each handled row type inflates a fresh layout with `attachToRoot` false, so the list view
     * attaches it itself. Only the else branch hands back `convertView` as received, which may be
     * null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val dictDetailRow = getItem(position)
        var view = convertView
        // The inflater is fetched from the adapter's context on every call, not from `parent`.
        val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        when (dictDetailRow.sectionType) {

            DictDetailRowType.TOP -> {
                view = layoutInflater.inflate(R.layout.list_item_dict_detail_top, parent, false)
                val keywordTextView = view.findViewById<TextView>(R.id.keyword)
                val pronunciationTextView = view.findViewById<TextView>(R.id.pronunciation)
                val pronunciationButton = view.findViewById<RelativeLayout>(R.id.speak)

                // A TextToSpeech is created the first time a TOP row is bound and reused after
                // that. onInit configures whichever instance tts holds when it runs.
                if (this.tts == null) {
                    this.tts = TextToSpeech(mContext, this)
                }

                dictDetailRow.topInfo?.let { topInfo ->
                    keywordTextView.text = topInfo.keyword
                    pronunciationTextView.text = topInfo.pronunciation
                    // The click reads `topInfo` again when tapped and speaks its keyword.
                    // `QUEUE_FLUSH` drops any utterance still playing or queued, so repeated taps
                    // restart the word instead of stacking it.
                    pronunciationButton.setOnClickListener {
                        this.tts?.speak(
                            dictDetailRow.topInfo?.keyword ?: "",
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            null
                        )
                    }
                    // Selection is wired only when a listener exists, and null is passed as the
                    // third argument for every text view in this adapter.
                    mTextViewListener?.let {
                        SelectableLabelUtils.setSelectable(keywordTextView, mTextViewListener, null, mContext)
                        SelectableLabelUtils.setSelectable(pronunciationTextView, mTextViewListener, null, mContext)
                    }
                }
                return view
            }

            DictDetailRowType.SPEECH -> {
                view = layoutInflater.inflate(R.layout.list_item_dict_detail_speech, parent, false)
                val speechPartTextView = view.findViewById<DictSquareView>(R.id.part)
                val speechVariationView = view.findViewById<TextView>(R.id.speech_variation)

                dictDetailRow.speechInfo?.let { speechInfo ->
                    speechPartTextView.draw(speechInfo.part_of_speech, R.color.white, R.drawable.dict_detail_square_bg_gray, 13f)
                    speechVariationView.text = speechInfo.variation
                    mTextViewListener?.let {
                        SelectableLabelUtils.setSelectable(speechVariationView, mTextViewListener, null, mContext)
                    }
                }
                return view
            }

            DictDetailRowType.MEANING -> {
                view = layoutInflater.inflate(R.layout.list_item_dict_detail_meaning, parent, false)
                val rowNumberTextView = view.findViewById<TextView>(R.id.row_number)
                val partTextView = view.findViewById<DictSquareView>(R.id.part)
                val meaningTextView = view.findViewById<TextView>(R.id.meaning)

                dictDetailRow.meaningInfo?.let { meaningInfo ->
                    val isPhrase = meaningInfo.is_phrase ?: false
                    drawHeader(rowNumberTextView, isPhrase, dictDetailRow.row_number)
                    meaningTextView.text = meaningInfo.meaning
                    // Plain MEANING rows always hide the part-of-speech square, even though the
                    // layout has one.
                    partTextView.visibility = View.GONE
                    mTextViewListener?.let {
                        SelectableLabelUtils.setSelectable(meaningTextView, mTextViewListener, null, mContext)
                    }
                }
                return view
            }

            DictDetailRowType.MEANING_SECTION -> {
                // MEANING_SECTION rows reuse the meaning layout but also drive its gray header and
                // part square.
                view = layoutInflater.inflate(R.layout.list_item_dict_detail_meaning, parent, false)
                val grayHeaderTextView = view.findViewById<TextView>(R.id.gray_header_text)
                val rowNumberTextView = view.findViewById<TextView>(R.id.row_number)
                val partTextView = view.findViewById<DictSquareView>(R.id.part)
                val meaningTextView = view.findViewById<TextView>(R.id.meaning)

                dictDetailRow.meaningSectionInfo?.let { meaningSectionInfo ->
                    val isGray = meaningSectionInfo.is_gray ?: false

                    var backgroundResourceId: Int
                    var textColorId: Int
                    val meaningBold: Boolean
                    if (isGray) {
                        grayHeaderTextView.visibility = View.GONE
                        textColorId = R.color.black
                        backgroundResourceId = R.drawable.dict_detail_square_bg_white
                        meaningBold = false
                    } else {
                        grayHeaderTextView.visibility = View.VISIBLE
                        textColorId = R.color.dict_section_text
                        backgroundResourceId = R.drawable.dict_detail_square_bg_section
                        meaningBold = true
                    }
                    // A null or empty part of speech hides the square. Otherwise it is drawn with
                    // the colour and background chosen above.
                    val partOfSpeech = meaningSectionInfo.part_of_speech ?: ""
                    if (partOfSpeech.isEmpty()) {
                        partTextView.visibility = View.GONE
                    } else {
                        partTextView.visibility = View.VISIBLE
                        partTextView.draw(partOfSpeech, textColorId, backgroundResourceId, 13f)
                    }

                    meaningTextView.text = meaningSectionInfo.meaning
                    // Bold follows the gray choice made above: bold for non-gray sections, default
                    // weight for gray ones.
                    if (meaningBold) {
                        meaningTextView.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        meaningTextView.typeface = Typeface.DEFAULT
                    }
                    // Same null-as-false rule as in MEANING rows, so a missing `is_phrase` gets
                    // the meaning header.
                    val isPhrase = meaningSectionInfo.is_phrase ?: false
                    drawHeader(rowNumberTextView, isPhrase, dictDetailRow.row_number)
                    mTextViewListener?.let {
                        SelectableLabelUtils.setSelectable(meaningTextView, mTextViewListener, null, mContext)
                    }
                }
                return view
            }

            DictDetailRowType.MEANING_EXAMPLE -> {
                view = layoutInflater.inflate(R.layout.list_item_dict_detail_meaning_example, parent, false)
                val meaningExampleTextView = view.findViewById<TextView>(R.id.meaning_example_text)

                dictDetailRow.meaningExampleInfo?.let { meaningExampleInfo ->
                    meaningExampleTextView.text = meaningExampleInfo.text
                    // Example sentences are always shown in bold.
                    meaningExampleTextView.typeface = Typeface.DEFAULT_BOLD
                    mTextViewListener?.let {
                        SelectableLabelUtils.setSelectable(meaningExampleTextView, mTextViewListener, null, mContext)
                    }
                }
                return view
            }

            DictDetailRowType.MEANING_EXAMPLE_PHRASE -> {
                view = layoutInflater.inflate(R.layout.list_item_dict_detail_meaning_example_phrase, parent, false)
                val phraseTextView = view.findViewById<TextView>(R.id.meaning_example_text)
                // The Japanese text of the phrase is shown beside the phrase, and both can be made
                // selectable.
                val phrase_jaTextView = view.findViewById<TextView>(R.id.phrase_ja)

                dictDetailRow.meaningExamplePhraseInfo?.let { meaningExamplePhraseInfo ->
                    phraseTextView.text = meaningExamplePhraseInfo.phrase
                    phrase_jaTextView.text = meaningExamplePhraseInfo.phrase_ja
                    mTextViewListener?.let {
                        SelectableLabelUtils.setSelectable(phraseTextView, mTextViewListener, null, mContext)
                        SelectableLabelUtils.setSelectable(phrase_jaTextView, mTextViewListener, null, mContext)
                    }
                }
                return view
            }

            DictDetailRowType.POWERED_BY -> {
                // This row binds no data; its layout is shown as inflated.
                view = layoutInflater.inflate(R.layout.list_item_dict_detail_powered_by, parent, false)
                return view
            }

            else -> return view
        }
    }

    /**
     * Called by `TextToSpeech` when its engine finishes starting, which may be after the view was
     * bound. It sets normal speed (1.0) and the English locale on whatever instance `tts` then
     * holds.
     */
    override fun onInit(status: Int) {
        this.tts?.setSpeechRate(1.0f)
        this.tts?.language = Locale.ENGLISH
    }
}
