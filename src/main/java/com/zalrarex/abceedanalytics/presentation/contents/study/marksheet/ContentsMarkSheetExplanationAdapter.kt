/*
 * Binds a fixed list of ContentsStatusViewModel items to a RecyclerView, one explanation card per
 * item, all built by KeyBoardInputViewHolder.bind. Each card fills in a header label, a
 * ContentsExplanationHeaderView, an optional your-answer line and the paragraph. It also adds
 * choice rows to choiceFrame at bind time and, when answers may be shown, loads an explanation
 * image. Taps on the header view's status control go through the shared itemListener to the
 * injected OnExplanationChildViewInteractionListener. allowShowAnswer is fixed per adapter, while
 * isClickableRequiredStatus can change later and rebinds every card.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.marksheet

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.utils.Utils
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutContentsMarksheetExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils

/**
 * mDatas is only read by index here. allowShowAnswer selects between reveal mode, where answers
 * are colored and the correct-answer text and image are shown, and your-answer mode.
 */
class ContentsMarkSheetExplanationAdapter(
    private val mDatas: List<ContentsStatusViewModel>,
    private val mListener: OnExplanationChildViewInteractionListener,
    private val mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?,
    private val allowShowAnswer: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One listener object is shared by every holder, so header views need no per-position state;
     * the content passed back identifies the item.
     */
    private val itemListener: ContentsExplanationHeaderView.Listener =
            object: ContentsExplanationHeaderView.Listener {
                override fun onClickRequiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
                    mListener.onUpdateContent(content, status)
                }
            }

    /**
     * Copied into each header view during bind; changing it rebinds all rows via
     * notifyDataSetChanged, and assigning the current value does nothing.
     */
    var isClickableRequiredStatus = true
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions and holders of another type are ignored rather than failing.
        mDatas.getOrNull(position)?.let {
            (holder as? KeyBoardInputViewHolder)?.bind(it, allowShowAnswer, mTextViewListener, itemListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutContentsMarksheetExplanationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KeyBoardInputViewHolder(binding)
    }

    inner class KeyBoardInputViewHolder(val binding: LayoutContentsMarksheetExplanationBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses multiChoices when it has entries, otherwise the four fixed detail fields, and drops
         * empty strings, so a question with only choices_1 to choices_3 filled yields three
         * entries.
         */
        private fun getChoicesFrom(content: ContentsStatusViewModel): Array<String> {
            val list: ArrayList<String> = arrayListOf()

            var choices = content.multiChoices
            if (choices.isEmpty()) {
                choices = arrayOf(
                    content.detail.choices_1,
                    content.detail.choices_2,
                    content.detail.choices_3,
                    content.detail.choices_4
                )
            }

            for (str in choices) {
                if (str.isNotEmpty()) {
                    list.add(str)
                }
            }
            return list.toTypedArray()
        }

        fun bind(item: ContentsStatusViewModel,
                 allowShowAnswer: Boolean,
                 textListener: SelectableLabelUtils.SelectableLabelUtilsListener?,
                 listener: ContentsExplanationHeaderView.Listener) {
            /* 見出し表示 */
            if (item.detail.header_text.isEmpty()) {
                binding.headerLabel.visibility = View.GONE
            } else {
                binding.headerLabel.visibility = View.VISIBLE
                binding.headerLabel.text = item.detail.header_text
            }

            /* choiceframeの追加view一旦全削除 */
            binding.choiceFrame.removeAllViews()
            // Holders are reused, so choiceFrame is emptied just above before rows are added
            // again; the header view gets the shared listener and the current clickable flag on
            // every bind.
            binding.headerView.listener = listener
            binding.headerView.isClickableRequiredStatus = isClickableRequiredStatus
            var yourAnswer = ""

            // In reveal mode the header view is drawn with true and the your-answer line is hidden
            // and cleared; otherwise it is drawn with false and the line shows the chosen letter.
            if (allowShowAnswer) {
                // Your answer欄は非表示
                binding.headerView.drawContent(item, true)
                binding.yourAnswerTextView.text = null
                binding.yourAnswerTextView.visibility = View.GONE
            } else {
                // Your answer欄を表示
                binding.headerView.drawContent(item, false)
                // choiced_answer is 1-based: for 2 the entry at index 1 of Constant.alp_list is
                // appended in parentheses; a value of 0 gives index -1, getOrNull returns null and
                // only the label string remains.
                yourAnswer = binding.root.context.getString(R.string.mark_sheet_your_answer) +
                        (Constant.alp_list.getOrNull(item.choiced_answer - 1)?.run {
                            " (${this})"
                        } ?: run {
                            ""
                        })
                binding.yourAnswerTextView.visibility = View.VISIBLE
                binding.yourAnswerTextView.text = yourAnswer
                binding.yourAnswerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }

            // Made visible on every bind, but an image is only loaded further down in reveal mode.
            binding.explanationImage.visibility = View.VISIBLE

            /* paragraph（問題文） */
            val paragraph = item.detail.paragraph
            // Text is cleared as well as hidden so a reused holder shows nothing from its previous
            // item.
            if (paragraph.isEmpty()) {
                binding.mainLabel.visibility = View.GONE
                binding.mainLabel.text = null
            } else {
                binding.mainLabel.visibility = View.VISIBLE
                binding.mainLabel.text = paragraph
            }
            // Selection handling is attached only when a text listener was supplied; the same
            // applies to each choice row below.
            textListener?.let { SelectableLabelUtils.setSelectable(binding.mainLabel, it, item, binding.root.context) }

            /* 選択肢 */
            val enableChoices = getChoicesFrom(item)
            val multiChoices = item.multiChoices
            // Without multiChoices every filtered choice becomes a row; with multiChoices only a
            // correct-answer row and a selected-answer row are added.
            if (multiChoices.isEmpty()) {
                // 選択肢が4つの場合
                for ((index, choice) in enableChoices.withIndex()) {
                    val choiceTextView = TextView(binding.root.context)
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The left margin is 15dp converted to pixels, while the top margin 10 is
                    // passed as raw pixels; the other rows use the same values.
                    layoutParams.setMargins(Utils.convertDpToPixel(15f).toInt(), 10, 0, 0)
                    choiceTextView.layoutParams = layoutParams

                    // Compared with the position in the filtered array, so index 1 matches a
                    // choiced_answer or true_answer of 2.
                    val isSelect = item.choiced_answer == (index + 1)
                    val isTrue = item.detail.true_answer == (index + 1)

                    // An index beyond Constant.choice_prefix yields an empty prefix, leaving a
                    // leading space before the choice.
                    val alphabet = Constant.choice_prefix.getOrElse(index) { "" }
                    choiceTextView.text = "$alphabet $choice"
                    choiceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
                    choiceTextView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.writing_text_perfect_corrected))
                    // The correct color is set after the wrong one, so a selected correct choice
                    // ends up correct; with selected 2 and true 3, row 2 is wrong, row 3 correct,
                    // and the others keep the default color.
                    if (allowShowAnswer) {
                        if (isSelect) {
                            choiceTextView.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.answer_text_wrong
                                )
                            )
                        }

                        if (isTrue) {
                            choiceTextView.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.answer_text_correct
                                )
                            )
                        }
                    }
                    binding.choiceFrame.addView(choiceTextView)
                    textListener?.let { SelectableLabelUtils.setSelectable(choiceTextView, it, item, binding.root.context) }
                }
            } else {
                // 選択肢が複数の場合
                // （正解番号の）プレフィックス　：　選択肢
                val trueAnswerIndex = item.detail.true_answer - 1

                /**
                 * 正答
                 */
                run {
                    // If true_answer falls outside multiChoices the run block returns early and no
                    // correct-answer row is added.
                    val prefix = Constant.choice_prefix.getOrElse(trueAnswerIndex) { "" }
                    val choice = multiChoices.getOrNull(trueAnswerIndex) ?: return@run

                    val choiceTextView = TextView(binding.root.context)
                    val layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(Utils.convertDpToPixel(15f).toInt(), 10, 0, 0)
                    choiceTextView.layoutParams = layoutParams
                    // Outside reveal mode the row is still added, but with no text.
                    if (allowShowAnswer) {
                        choiceTextView.text =
                            "${binding.root.context.getString(R.string.mark_sheet_correct_answer_label)} : $prefix $choice"
                    } else {
                        choiceTextView.text = null
                    }
                    choiceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    choiceTextView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.writing_text_perfect_corrected))

                    binding.choiceFrame.addView(choiceTextView)

                    textListener?.let {
                        SelectableLabelUtils.setSelectable(
                            choiceTextView,
                            it, item, binding.root.context
                        )
                    }
                }

                /**
                 * 選択
                 */
                run {
                    // Same lookup for the chosen answer; a choiced_answer of 0 gives index -1, so
                    // no your-answer row is added.
                    val selectChoiceIndex = item.choiced_answer - 1
                    val prefix = Constant.choice_prefix.getOrElse(selectChoiceIndex) { "" }
                    val choice = multiChoices.getOrNull(selectChoiceIndex) ?: return@run

                    val choiceTextView = TextView(binding.root.context)
                    val layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(Utils.convertDpToPixel(15f).toInt(), 10, 0, 0)
                    choiceTextView.layoutParams = layoutParams

                    // Unlike the correct-answer row, this text is set in both modes.
                    choiceTextView.text =
                        "${binding.root.context.getString(R.string.mark_sheet_your_answer_label)} : $prefix $choice"
                    choiceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)

                    // The color depends only on whether the chosen index equals the correct one;
                    // outside reveal mode no color is set and the TextView keeps its default.
                    if (allowShowAnswer) {
                        val isSelectAnswer = (selectChoiceIndex == trueAnswerIndex)
                        if (isSelectAnswer) {
                            // 正解した場合の文字色
                            choiceTextView.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.answer_text_correct
                                )
                            )
                        } else {
                            choiceTextView.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.answer_text_wrong
                                )
                            )
                        }
                    }
                    binding.choiceFrame?.addView(choiceTextView)

                    textListener?.let {
                        SelectableLabelUtils.setSelectable(
                            choiceTextView,
                            it, item, binding.root.context
                        )
                    }
                }
            }

            // The image file comes from item.getFile with image_file_name; when it is missing or a
            // directory the drawable is cleared so a recycled holder does not keep the previous
            // item's image.
            if (allowShowAnswer) {
                // 説明文の画像設定
                val file = item.getFile(binding.root.context, item.detail.image_file_name)
                if (file.exists() && !file.isDirectory) {
                    FileUtils.loadInvertMonochromeImage(file, item.detail.image_file_name, binding.root.context, binding.explanationImage)
                } else {
                    binding.explanationImage.setImageDrawable(null)
                }
            }
        }
    }
}
