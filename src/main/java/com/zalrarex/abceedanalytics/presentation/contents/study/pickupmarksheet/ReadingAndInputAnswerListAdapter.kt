/*
 * Displays a list of question contents in a RecyclerView, either as review rows that show the
 * expected answer, the user's answer and an optional image, or as input rows where the user
 * answers. getItemViewType picks one of six row kinds from isExplanation and the shape of
 * free_answer; onCreateViewHolder inflates the matching binding for that ordinal, and
 * onBindViewHolder fills it from the same ContentsStatusViewModel. Input rows write the user's
 * text, choice and uneasy flag straight back into the shared objects in contents. Mark-sheet taps
 * also report to listener. Images are sized from containerView's width, so that field should be
 * set before rows bind.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet

import kotlin.NotImplementedError
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemReadingAndInputMarkInputBinding
import com.zalrarex.abceedanalytics.databinding.ItemReadingAndInputMultiAnswerBinding
import com.zalrarex.abceedanalytics.databinding.ItemReadingAndInputMultiInputBinding
import com.zalrarex.abceedanalytics.databinding.ItemReadingAndInputSingleAnswerBinding
import com.zalrarex.abceedanalytics.databinding.ItemReadingAndInputSingleInputBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.loadFileOrUri
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import com.zalrarex.abceedanalytics.utils.extension.toInt
import com.zalrarex.abceedanalytics.utils.extension.transformToMonochrome
import com.google.android.flexbox.FlexboxLayout
import com.squareup.picasso.Picasso

/**
 * isExplanation chooses review rows over input rows for every position. allowShowAnswer gates the
 * expected answer, correctness colours and images in review rows only.
 */
class ReadingAndInputAnswerListAdapter(
    private val contents: List<ContentsStatusViewModel>,
    private val isExplanation: Boolean,
    private val mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?,
    val listener: OnPickUpMarkSheetContentsPageListener,
    private val explanationListener: OnExplanationChildViewInteractionListener? = null,
    private val allowShowAnswer: Boolean = true,
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Resource id used as a View tag key, so the TextWatcher attached to a single-input field
         * can be found and detached when the holder is rebound to another content.
         */
        private val TAG_TEXT_WATCHER: Int by lazy { R.id.tag_text_watcher }
    }

    /**
     * Its width is the target width for image resizing; while it is null, a width of 1 is passed
     * instead.
     */
    var containerView: RecyclerView? = null

    /**
     * The Int view type is this enum's ordinal, and get maps it back, so both directions stay
     * consistent however the entries are ordered; get throws for an index outside the entries.
     */
    enum class ItemViewType {
        FreeTextSingleAnswer,
        FreeTextMultiAnswer,
        ExplanationParagraphChoiceAnswer,
        FreeTextSingleInput,
        FreeTextMultiInput,
        MarkSheetInput;

        companion object {
            operator fun get(idx: Int): ItemViewType = values()[idx]
        }
    }

    /**
     * Choice letters indexed from zero, so A is index 0. The operator get returns null for a
     * negative index or any index past H, which callers rely on to drop extra choices.
     */
    enum class Selection {
        A, B, C, D, E, F, G, H;

        val drawableResource : Int
            get() = when (this) {
                A -> R.drawable.ic_selection_mark_sheet_a
                B -> R.drawable.ic_selection_mark_sheet_b
                C -> R.drawable.ic_selection_mark_sheet_c
                D -> R.drawable.ic_selection_mark_sheet_d
                E -> R.drawable.ic_selection_mark_sheet_e
                F -> R.drawable.ic_selection_mark_sheet_f
                G -> R.drawable.ic_selection_mark_sheet_g
                H -> R.drawable.ic_selection_mark_sheet_h
            }

        /**
         * For example, C gives "(C)".
         */
        fun toDisplayString(): String = "($name)"

        companion object {
            operator fun get(idx: Int): Selection? = values().getOrNull(idx)
        }
    }

    /**
     * Setting it rebinds every row through notifyDataSetChanged so headers pick up the new value.
     * Only the review headers and the mark-sheet header are assigned it; the two free-text input
     * headers are not.
     */
    var isClickableRequiredStatus: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * onUpdateContent receives choiced_answer for every content in adapter order, not just the
     * changed one. onFocusContent fires from the free-text input fields.
     */
    interface OnPickUpMarkSheetContentsPageListener {
        fun onUpdateContent(content: ContentsStatusViewModel, choicedAnswerList: List<Int>)
        fun onFocusContent(content: ContentsStatusViewModel, hasFocus: Boolean)
    }

    /**
     * Produces "label : value"; a null selected is rendered as the text null by the string
     * template. The correct and sample helpers both read input_check_input_ok, so they give the
     * same prefix.
     */
    private fun correctAnswerDisplayString(selected: String?,context: Context):String = "${context.getString(R.string.input_check_input_ok)} : $selected"
    private fun myAnswerDisplayString(selected: String?,context: Context):String = "${context.getString(R.string.input_check_input_your_answer)} : $selected"
    private fun sampleAnswerDisplayString(selected: String?,context: Context):String = "${context.getString(R.string.input_check_input_ok)} : $selected"

    override fun getItemCount(): Int = contents.size

    /**
     * Blank free_answer means a choice question; a '|' means several free-text slots. For example,
     * in review mode "cat|dog" gives FreeTextMultiAnswer, "cat" gives FreeTextSingleAnswer and ""
     * gives ExplanationParagraphChoiceAnswer. A position outside the list falls back to the
     * FreeTextSingleAnswer ordinal.
     */
    override fun getItemViewType(position: Int): Int = contents.getOrNull(index = position)?.let { content ->
        val isEmptyFreeAnswer = content.detail.free_answer.isBlank()
        val hasMultiFreeAnswer = content.detail.free_answer.contains('|')
        when {
            isExplanation ->
                if (!isEmptyFreeAnswer && hasMultiFreeAnswer) ItemViewType.FreeTextMultiAnswer
                else if (!isEmptyFreeAnswer && !hasMultiFreeAnswer) ItemViewType.FreeTextSingleAnswer
                else ItemViewType.ExplanationParagraphChoiceAnswer
            else ->
                if (!isEmptyFreeAnswer && hasMultiFreeAnswer) ItemViewType.FreeTextMultiInput
                else if (!isEmptyFreeAnswer && !hasMultiFreeAnswer) ItemViewType.FreeTextSingleInput
                else ItemViewType.MarkSheetInput
        }
    }?.ordinal ?: ItemViewType.FreeTextSingleAnswer.ordinal


    /**
     * Dispatches on the holder's class; a position with no content binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        contents.getOrNull(position)?.let { content ->
            when (holder) {
                is ExplanationSingleAnswerViewHolder -> {
                    val context = holder.binding.root.context
                    holder.binding.explanationHeader.run {
                        isClickableRequiredStatus = this@ReadingAndInputAnswerListAdapter.isClickableRequiredStatus
                        drawContent(content, isExplanationMode = isExplanation && allowShowAnswer)
                    }
                    holder.binding.descriptionLbl.text = content.detail.paragraph
                    holder.binding.expectedAnswerLbl.isVisible = allowShowAnswer
                    // Both branches show free_answer; only the helper used differs, and both give
                    // the same prefix.
                    holder.binding.expectedAnswerLbl.text = when {
                        content.detail.is_free_answer -> {
                            sampleAnswerDisplayString(content.detail.free_answer,context)
                        }
                        else -> {
                            correctAnswerDisplayString(content.detail.free_answer,context)
                        }
                    }
                    holder.binding.myAnswerLbl.isVisible = true
                    holder.binding.myAnswerLbl.text = myAnswerDisplayString(content.inputted_answer,context)
                    // A latest_is_correct of 0 gives red; any other value gives green. The colour
                    // is set only while answers may be shown.
                    if (allowShowAnswer) holder.binding.myAnswerLbl.setTextColor(context.getColor(if (content.latest_is_correct == 0) R.color.a11yred else R.color.a11ygreen))

                    holder.binding.mainImageView.let { imageView ->
                        when {
                            // The image is shown only when answers are allowed and a file name is
                            // present; otherwise the view is hidden, so a recycled row never keeps
                            // an old image visible.
                            allowShowAnswer && content.detail.image_file_name.isNotBlank() -> {
                                imageView.isVisible = true
                                val file = content.getFile(context,content.detail.image_file_name)

                                // Both the local file and the name parsed as a URI are passed to
                                // loadFileOrUri. With a height of 0, Picasso keeps the aspect
                                // ratio when it scales to the container width. The monochrome
                                // transform is given whether night mode is active.
                                Picasso
                                    .get()
                                    .loadFileOrUri(file, content.detail.image_file_name.toUri())
                                    .transformToMonochrome(context.resources.configuration.isNightUiActive())
                                    .resize(containerView?.width ?: 1, 0)
                                    .centerInside()
                                    .into(imageView)
                            }
                            else -> imageView.isVisible = false
                        }
                    }
                }
                is ExplanationMultiAnswerViewHolder -> {
                    val context = holder.binding.root.context
                    holder.binding.explanationHeader.run {
                        isClickableRequiredStatus = this@ReadingAndInputAnswerListAdapter.isClickableRequiredStatus
                        drawContent(content, isExplanationMode = isExplanation && allowShowAnswer)
                    }
                    holder.binding.descriptionLbl.text = content.detail.paragraph
                    // One row is built per expected answer. For example, "a|b|c" gives three rows
                    // even if the user typed fewer slots.
                    val expectedAnswer = content.detail.free_answer.split('|')
                    holder.binding.expectedAnswerLbl.isVisible = allowShowAnswer
                    holder.binding.expectedAnswerLbl.text = expectedAnswer.joinToString("\n")
                    // The per-slot correctness list is read by index; a missing entry counts as
                    // wrong and is coloured red.
                    val isCorrectList = content.isFreeAnswerCorrect().second
                    val myAnswerList = content.inputted_answer.split("|")
                    // Recycled holders still contain the rows from their previous content, so they
                    // are cleared before rebuilding.
                    holder.binding.myAnswerList.removeAllViews()
                    expectedAnswer.forEachIndexed { i, s ->
                        val textView = ReadingAndInputLabelRow(context).apply {
                            // A slot the user never filled gets a null answer text.
                            answerText = myAnswerList.getOrNull(i)
                            if (allowShowAnswer) setAnswerTextColor(holder.binding.root.resources.getColor(if (isCorrectList.getOrNull(i) == true) R.color.a11ygreen else R.color.a11yred, null))
                        }
                        holder.binding.myAnswerList.addView(textView, RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ))
                    }

                    holder.binding.mainImageView.let { imageView ->
                        when {
                            allowShowAnswer && content.detail.image_file_name.isNotBlank() -> {
                                imageView.isVisible = true
                                val file = content.getFile(context,content.detail.image_file_name)
                                // This row type loads its image through FileUtils instead of the
                                // Picasso chain used by the other review rows.
                                FileUtils.loadInvertMonochromeImage(file,content.detail.image_file_name,context,imageView)
                            }
                            else -> imageView.isVisible = false
                        }
                    }
                }
                is ExplanationParagraphChoiceAnswerItemViewHolder -> {
                    val context = holder.binding.root.context

                    holder.binding.explanationHeader.run {
                        isClickableRequiredStatus = this@ReadingAndInputAnswerListAdapter.isClickableRequiredStatus
                        // A tap on the required status in the header is forwarded to
                        // explanationListener; when that is null, the tap is ignored.
                        listener = (object : ContentsExplanationHeaderView.Listener {
                            override fun onClickRequiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
                                explanationListener?.onUpdateContent(content,status)
                            }
                        })
                        drawContent(content, isExplanationMode = isExplanation && allowShowAnswer)
                    }

                    // multiChoices wins when it has any entries; otherwise the four fixed choice
                    // fields are used, blanks included.
                    val choices = when {
                        content.multiChoices.isNotEmpty() -> content.multiChoices.toList()
                        else -> listOf(
                            content.detail.choices_1,
                            content.detail.choices_2,
                            content.detail.choices_3,
                            content.detail.choices_4
                        )
                    }

                    // zip pairs letters with choices by original position and stops at the shorter
                    // list, so at most eight choices appear. Blank or "-" choices are filtered
                    // after pairing, so letters keep their positions: ["x","-","y"] gives "(A) x"
                    // and "(C) y".
                    holder.binding.descriptionLbl.text = "${content.detail.paragraph}\n${Selection.values().zip(choices).filter{ it.second.isNotBlank() && it.second != "-" }.joinToString("\n") { "${it.first.toDisplayString()} ${it.second}" }}"
                    // choiced_answer is one-based: 2 gives "(B)". A value of 0 looks up index -1,
                    // and the label shows null.
                    holder.binding.myAnswerLbl.text = myAnswerDisplayString(Selection[content.choiced_answer - 1]?.toDisplayString(),context)
                    // Visibility uses isNotEmpty here, while the review rows above use isNotBlank.
                    holder.binding.mainImageView.isVisible = allowShowAnswer && content.detail.image_file_name.isNotEmpty()

                    when {
                        allowShowAnswer -> {
                            holder.binding.expectedAnswerLbl.text = correctAnswerDisplayString(Selection[content.detail.true_answer - 1]?.toDisplayString(),context)
                            holder.binding.myAnswerLbl.setTextColor(holder.binding.root.resources.getColor(if (content.latest_is_correct == 0) R.color.a11yred else R.color.a11ygreen, null))

                            if(content.detail.image_file_name.isNotEmpty()){
                                val imageView = holder.binding.mainImageView
                                val file = content.getFile(context, content.detail.image_file_name)
                                Picasso
                                        .get()
                                        .loadFileOrUri(file, content.detail.image_file_name.toUri())
                                        .transformToMonochrome(context.resources.configuration.isNightUiActive())
                                        .resize(containerView?.width ?: 1, 0)
                                        .centerInside()
                                        .into(imageView)
                            }
                        }
                        else -> {
                            // Cleared so that a recycled row does not keep a previous correct
                            // answer while answers are hidden.
                            holder.binding.expectedAnswerLbl.text = null
                        }
                    }
                }
                is FreeTextSingleInputViewHolder -> {
                    holder.binding.headerView.run {
                        drawContent(content, isExplanationMode = false)
                    }

                    holder.binding.descriptionLbl.text = content.detail.paragraph
                    // The old watcher is detached first. Otherwise the setText below would run it
                    // and write this content's text into the previous content. The new watcher is
                    // attached before setText, so it writes the same value back into
                    // inputted_answer.
                    holder.binding.myAnswerInput.getTag(TAG_TEXT_WATCHER).run{this as? TextChangedListener}?.let{holder.binding.myAnswerInput.removeTextChangedListener(it)}
                    val textWatcher = TextChangedListener(content = content)
                    holder.binding.myAnswerInput.addTextChangedListener(textWatcher)
                    holder.binding.myAnswerInput.setTag(TAG_TEXT_WATCHER,textWatcher)
                    holder.binding.myAnswerInput.setText(content.inputted_answer)
                    // Replaced on each bind, so focus events report the content currently bound.
                    holder.binding.myAnswerInput.setOnFocusChangeListener { _, hasFocus -> this@ReadingAndInputAnswerListAdapter.listener.onFocusContent(content,hasFocus)}
                }
                is FreeTextMultiInputViewHolder -> {
                    val context = holder.binding.root.context

                    holder.binding.headerView.run {
                        drawContent(content, isExplanationMode = false)
                    }

                    val expectAnswer = content.detail.free_answer.split('|')
                    holder.binding.descriptionLbl.text = content.detail.paragraph
                    // If the stored answer count differs from the number of slots, all slots start
                    // blank. For example, expected "a|b" with inputted "" splits into [""], size
                    // 1, so the slots become ["",""].
                    val currentAnswers = content.inputted_answer.split('|').let{ if (it.size == expectAnswer.size) it else (1..expectAnswer.size).map{""}}.toMutableList()
                    // Rows, and the watchers on them, are rebuilt on each bind, so no watcher from
                    // an earlier content survives.
                    holder.binding.myAnswerList.removeAllViews()
                    expectAnswer.forEachIndexed { index, s ->
                        val row = ReadingAndInputRow(context)
                        // The prefill runs before the watcher below is attached, so it is not fed
                        // back into inputted_answer.
                        currentAnswers.getOrNull(index)?.let{row.setAnswerText(it)}
                        row.answerEdit.setOnFocusChangeListener { _, hasFocus -> this@ReadingAndInputAnswerListAdapter.listener.onFocusContent(content,hasFocus)}
                        row.answerEdit.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                                // Each edit replaces its own slot and rejoins all slots. With
                                // ["cat",""], typing "dog" in the second slot stores "cat|dog".
                                currentAnswers[index] = editable?.toString() ?: ""
                                content.inputted_answer = currentAnswers.joinToString("|")
                            }
                            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                        })
                        holder.binding.myAnswerList.addView(row, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ))
                    }
                }
                is MarkSheetInputItemViewHolder -> {
                    val context = holder.binding.root.context
                    // Mark and star buttons are square, 40dp converted to pixels.
                    val buttonSize = CommonUtils.convertDpToPixel(context, 40.0f)
                    holder.binding.headerView.run {
                        isClickableRequiredStatus = this@ReadingAndInputAnswerListAdapter.isClickableRequiredStatus
                        drawContent(content, isExplanationMode = false)
                    }

                    holder.binding.descriptionLbl.text = content.detail.paragraph

                    // The filter keeps entries whose index has a letter, so eight at most, and
                    // drops empty or "-" ones. Letters are then assigned by position in the
                    // filtered list: ["x","-","y"] gives (A) x and (B) y.
                    val choices = when {
                        content.multiChoices.isNotEmpty() -> content.multiChoices.toList()
                        else -> listOf(
                            content.detail.choices_1,
                            content.detail.choices_2,
                            content.detail.choices_3,
                            content.detail.choices_4
                        )
                    }.filterIndexed { index, s -> (Selection[index] != null) && s.isNotEmpty() && s != "-" }

                    // Converts the one-based stored choice to a letter; 0 or anything past H gives
                    // null, so no button starts selected.
                    val selectedIdx = Selection[content.choiced_answer - 1]

                    // Both containers are cleared because recycled holders keep the views from
                    // their last content.
                    holder.binding.selectionList.removeAllViews()
                    holder.binding.markList.removeAllViews()
                    choices.forEachIndexed { index, s ->
                        Selection[index]?.let { selection ->
                            TextView(context).apply {
                                textSize = 16.0f
                                text = "${selection.toDisplayString()} $s"
                            }.also { holder.binding.selectionList.addView(it) }
                        }
                    }

                    // One button per kept choice, in the same order as the text list, so button
                    // index i matches letter i.
                    choices.mapIndexedNotNull { index, _ -> Selection[index]?.let { imageId ->
                        ImageButton(context).apply {
                            background = null
                            setImageResource(imageId.drawableResource)
                            // imageListは四角配置ので比は1
                            layoutParams = FlexboxLayout.LayoutParams(buttonSize, buttonSize)
                            isSelected = imageId == selectedIdx
                        }
                    } }.let { buttons -> buttons.forEachIndexed { index, button -> button.apply {
                        // The tap clears every button in this row, then selects the tapped one, so
                        // one mark stays selected per row. The stored choice is the filtered
                        // position plus one: tapping the third button stores 3. All answers are
                        // then reported.
                        setOnClickListener {
                            buttons.forEach { it.isSelected = false }
                            button.isSelected = true
                            content.choiced_answer = index + 1
                            listener.onUpdateContent(content,contents.map{ it.choiced_answer })
                        }
                        holder.binding.markList.addView(this)
                    } } }

                    // The star toggles latest_is_uneasy between its boolean forms through
                    // toBoolean and toInt. The change stays on the content object and is not
                    // reported to listener.
                    ImageButton(context).apply {
                        background = null
                        setImageResource(R.drawable.ic_star_mark_sheet)
                        // imageListは四角配置ので比は1
                        layoutParams = FlexboxLayout.LayoutParams(buttonSize, buttonSize)
                        isSelected = content.latest_is_uneasy.toBoolean()
                        setOnClickListener {
                            val newLatestIsUneasy = !(content.latest_is_uneasy.toBoolean())
                            content.latest_is_uneasy = newLatestIsUneasy.toInt()
                            this.isSelected = newLatestIsUneasy
                        }
                    }.also { holder.binding.markList.addView(it) }
                }
                else -> {
                    // Only reached for a holder class not listed above; it is logged and the row
                    // is left unbound.
                    logError(NotImplementedError())
                }
            }
        }
    }

    /**
     * viewType is an ordinal produced by getItemViewType, and ItemViewType get maps it back. The
     * choice-review row reuses the single-answer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (ItemViewType[viewType]) {
        ItemViewType.FreeTextSingleAnswer ->
            ItemReadingAndInputSingleAnswerBinding.inflate( LayoutInflater.from(parent.context)).let{ ExplanationSingleAnswerViewHolder(it) }
        ItemViewType.FreeTextMultiAnswer ->
            ItemReadingAndInputMultiAnswerBinding.inflate( LayoutInflater.from(parent.context)).let{ ExplanationMultiAnswerViewHolder(it) }
        ItemViewType.ExplanationParagraphChoiceAnswer ->
            ItemReadingAndInputSingleAnswerBinding.inflate( LayoutInflater.from(parent.context)).let{ ExplanationParagraphChoiceAnswerItemViewHolder(it) }
        ItemViewType.FreeTextSingleInput ->
            ItemReadingAndInputSingleInputBinding.inflate( LayoutInflater.from(parent.context)).let{ FreeTextSingleInputViewHolder(it) }
        ItemViewType.FreeTextMultiInput ->
            ItemReadingAndInputMultiInputBinding.inflate( LayoutInflater.from(parent.context)).let{ FreeTextMultiInputViewHolder(it) }
        ItemViewType.MarkSheetInput ->
            ItemReadingAndInputMarkInputBinding.inflate( LayoutInflater.from(parent.context)).let{ MarkSheetInputItemViewHolder(it) }
    }

    inner class ExplanationSingleAnswerViewHolder(val binding: ItemReadingAndInputSingleAnswerBinding): RecyclerView.ViewHolder(binding.root)

    inner class ExplanationMultiAnswerViewHolder(val binding: ItemReadingAndInputMultiAnswerBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * It shares ItemReadingAndInputSingleAnswerBinding with the single free-text review row but is
     * bound differently.
     */
    inner class ExplanationParagraphChoiceAnswerItemViewHolder(val binding: ItemReadingAndInputSingleAnswerBinding): RecyclerView.ViewHolder(binding.root)

    inner class FreeTextSingleInputViewHolder(val binding: ItemReadingAndInputSingleInputBinding): RecyclerView.ViewHolder(binding.root)

    inner class FreeTextMultiInputViewHolder(val binding: ItemReadingAndInputMultiInputBinding): RecyclerView.ViewHolder(binding.root)

    inner class MarkSheetInputItemViewHolder(val binding: ItemReadingAndInputMarkInputBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * It copies the whole field text into inputted_answer after every change. It is stored under
     * TAG_TEXT_WATCHER so the next bind can detach it.
     */
    inner class TextChangedListener(private val content: ContentsStatusViewModel): android.text.TextWatcher {
        override fun afterTextChanged(editable: Editable?) { content.inputted_answer = editable.toString() }
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    }
}
