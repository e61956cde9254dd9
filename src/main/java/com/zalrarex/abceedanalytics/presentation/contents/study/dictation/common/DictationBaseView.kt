/*
 * Custom RelativeLayout that draws a dictation sentence as one DictationCharacterView per
 * character. Each word or choice becomes a horizontal row inside a wrapping FlexboxLayout added to
 * the inflated base view. drawCharacterViews returns the created cells in reading order so callers
 * can track and fill them. displayAnswerLabel and setAnswerLabelText manage the correct-answer
 * label, and displayAnswerLabel resizes the base view to fit it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutDictationBaseBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class DictationBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutDictationBaseBinding.inflate(LayoutInflater.from(context), this, true)
    private var mViewHeight = 0
    private var mText: String = ""

    //ディクテーション表示
    fun drawCharacterViews(
        text: String,
        contentBaseWidth: Int,
        dInd: Int,
        keyboardMode: Boolean,
        context: Context,
        choices: List<String> = emptyList()
    ): MutableList<DictationCharacterView> {

        val addViews = mutableListOf<DictationCharacterView>()
        val marginSide = CommonUtils.convertDipToPix(8)
        val marginTop = CommonUtils.convertDipToPix(12)
        // Usable width is the content width minus an 8dp margin on each side.
        val layoutWidth = contentBaseWidth - (marginSide * 2)

        //要素（スペースもしくは選択肢)ごとにリストを変える
        val items = if (choices.isEmpty()) {
            // Splitting on single spaces means two spaces in a row give an empty word, which adds
            // an empty row and no cells.
            text.split(" ")
        } else {
            choices
        }

        //表示要素の幅を計算
        val wAdd = CommonUtils.convertDipToPix((if (keyboardMode) 14 else 10))
        val hAdd = CommonUtils.convertDipToPix(30)

        val main = FlexboxLayout(context)
        main.justifyContent = JustifyContent.FLEX_START
        main.flexWrap = FlexWrap.WRAP
        main.alignItems = AlignItems.CENTER
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.baseView.addView(main, params)
        // wPos is a running estimate of the horizontal offset; actual wrapping is done by the
        // FlexboxLayout.
        var wPos: Int = marginSide

        //0から順にviewを配置
        items.forEachIndexed { wInd, word ->
            if (wInd > 0){
                // Adds a gap between words unless the estimate has just reset to the start of a
                // line.
                if (wPos > marginSide) wPos += marginTop
            }
            val lay = LinearLayout(context)
            lay.orientation = LinearLayout.HORIZONTAL

            word.forEachIndexed { cInd, c ->
                if (wPos + wAdd + marginSide > layoutWidth) {
                    wPos = marginSide
                }

                val v = DictationCharacterView(context)
                // The start and end flags let the cell open its frame and add padding at word
                // edges.
                v.initView(cInd == 0, cInd == word.length - 1)
                // Records the sentence, word and character position, which the cell exposes again
                // through indexInfo.
                v.setInfo(dInd, wInd, cInd, c)
                val lp: ViewGroup.MarginLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.setMargins(0, 0, 0, 0)
                lay.addView(v, lp)

                //最初の単語の文字のみフォーカス
                if (wInd == 0 && dInd == 0) {
                    v.focusBorder(keyboardMode)
                } else {
                    v.unFocusBorder(keyboardMode)
                }
                //キーボード表示中はアルファベット以外の文字を表示してフォーカスを外す
                if (keyboardMode && !c.toString().isAlphabet()){
                    v.drawCharacter()
                    v.unFocusBorder(keyboardMode)
                }
                wPos += wAdd
                addViews.add(v)
            }

            val layLp: ViewGroup.MarginLayoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Raw pixel margins, not dp-converted: 30 on the left and 20 above and below each word
            // row.
            layLp.setMargins(30, 20, 0, 20)
            main.addView(lay, layLp)
        }
        return addViews
    }

    /**
     * Measures the shown label at this view's current width with unlimited height, then sets
     * baseView's height to that height plus 40dp. If this runs before layout, width is 0.
     */
    fun displayAnswerLabel() {
        binding.correctText.visibility = View.VISIBLE

        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        binding.correctText.measure(widthSpec, heightSpec)
        val hAdd = CommonUtils.convertDipToPix(40)
        val h = binding.correctText.measuredHeight + hAdd
        val baseParams = binding.baseView.layoutParams
        baseParams.height = h
        binding.baseView.layoutParams = baseParams
        mViewHeight = h
    }

    fun setAnswerLabelText(text: String) {
        mText = text
        binding.correctText.text = text
    }
}
