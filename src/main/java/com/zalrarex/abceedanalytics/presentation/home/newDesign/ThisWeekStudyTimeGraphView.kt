/*
 * Draws a horizontal bar graph with a row of seven labels, laid out from an inflated binding, and
 * fills it in one of three modes. setGraphData shows weekly study time against a weekly goal and
 * colors the labels as Monday to Sunday around today. setWordLevelGraphData and setRankGraphData
 * size the bar from an accuracy fraction and label the row from Constant.simple_rank_list. The two
 * deferred modes hide the ratio text, wait for the next global layout and a 10 ms post, and then
 * read the real widths of the text and of graphBaseView. Only after that do they size graphRedView
 * and place the text just inside the bar's right end.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutThisweekStudyTimeGraphBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.extension.fadeIn

import java.util.Calendar
import java.util.Date

class ThisWeekStudyTimeGraphView : RelativeLayout {

    /**
     * All three constructors do the same setup: they inflate the layout into this view with
     * attachToRoot true, gather the seven label views in Monday-to-Sunday order, and load the day
     * names. An empty string stands in for a day name when context is null.
     */
    constructor(context: Context?) : super(context) {
        binding = LayoutThisweekStudyTimeGraphBinding.inflate(LayoutInflater.from(this.context), this, true)
        dayTextViews = listOf(binding.textOne, binding.textTwo, binding.textThree, binding.textFour, binding.textFive, binding.textSix, binding.textSeven)
        dayTexts = listOf(
            this.context?.getString(R.string.mon) ?: "",
            this.context?.getString(R.string.tue) ?: "",
            this.context?.getString(R.string.wed) ?: "",
            this.context?.getString(R.string.thu) ?: "",
            this.context?.getString(R.string.fri) ?: "",
            this.context?.getString(R.string.sat) ?: "",
            this.context?.getString(R.string.sun) ?: "",
        )
        setWillNotDraw(false)  // Prepares onDraw()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutThisweekStudyTimeGraphBinding.inflate(LayoutInflater.from(this.context), this, true)
        dayTextViews = listOf(binding.textOne, binding.textTwo, binding.textThree, binding.textFour, binding.textFive, binding.textSix, binding.textSeven)
        dayTexts = listOf(
            this.context?.getString(R.string.mon) ?: "",
            this.context?.getString(R.string.tue) ?: "",
            this.context?.getString(R.string.wed) ?: "",
            this.context?.getString(R.string.thu) ?: "",
            this.context?.getString(R.string.fri) ?: "",
            this.context?.getString(R.string.sat) ?: "",
            this.context?.getString(R.string.sun) ?: "",
        )
        setWillNotDraw(false)  // Prepares onDraw()
    }

    constructor(context: Context?, attrs: AttributeSet?,
                defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = LayoutThisweekStudyTimeGraphBinding.inflate(LayoutInflater.from(this.context), this, true)
        dayTextViews = listOf(binding.textOne, binding.textTwo, binding.textThree, binding.textFour, binding.textFive, binding.textSix, binding.textSeven)
        dayTexts = listOf(
            this.context?.getString(R.string.mon) ?: "",
            this.context?.getString(R.string.tue) ?: "",
            this.context?.getString(R.string.wed) ?: "",
            this.context?.getString(R.string.thu) ?: "",
            this.context?.getString(R.string.fri) ?: "",
            this.context?.getString(R.string.sat) ?: "",
            this.context?.getString(R.string.sun) ?: "",
        )

        setWillNotDraw(false)  // Prepares onDraw()
    }


    /**
     * Set in every constructor before any other member can run, so the lateinit fields are always
     * initialized.
     */
    private lateinit var binding: LayoutThisweekStudyTimeGraphBinding

    /**
     * Index 0 is Monday and index 6 is Sunday; setGraphData's today logic and its Sunday branch
     * rely on this order.
     */
    private lateinit var dayTextViews: List<TextView>
    private lateinit var dayTexts: List<String>

    /**
     * A color resource id stored by updateIndicatorTextColor; drawRankGraph reads it and applies
     * it to every label, and while it is null the labels keep their current color.
     */
    private var labelTextColor: Int? = null

    /**
     * Holds the last value passed to setRankGraphData.
     */
    private var accuracy: Double? = null

    /**
     * Sizes the bar at once from the width passed in, without waiting for layout. For example,
     * accuracy 0.456 with width 300 gives p = 45 and barWidth = 135, which is then raised to 20 dp
     * if 20 dp is wider. Accuracy 1.3 caps at 100, so the bar is the full width. Accuracy 0.004
     * truncates to 0 but is still above zero, so the bar gets the 20 dp minimum.
     */
    private fun drawRankGraph(accuracy: Double, width: Int) {

        val p = 100.0.times(accuracy).toInt()
        // 最大幅１００％にする
        val ratioSize = minOf(p, 100)
        val barWidth = ratioSize.times(width).div(100)
        // 返答率が > 0%の場合は、最小20Dpにする
        val finalWidth = if (accuracy > 0.0) maxOf(barWidth, CommonUtils.convertDpToPixel(context, 20F)) else barWidth

        val layoutParams = LayoutParams(
            finalWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Resets the ratio text to an empty, hidden, 12 dp plain label, so nothing left over from
        // the other modes shows in rank mode.
        binding.graphRedView.layoutParams = layoutParams
        binding.textRatio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        binding.textRatio.setTypeface(Typeface.DEFAULT)
        binding.textRatio.text = null
        binding.textRatio.setVisibility(View.INVISIBLE)

        // Labels come from Constant.simple_rank_list by position; getOrNull leaves a label empty
        // when that list has fewer than seven entries.
        dayTextViews.forEachIndexed { index, dayTextView ->
            val text = Constant.simple_rank_list.getOrNull(index)

            dayTextView.text = text
            dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            dayTextView.setTypeface(null, Typeface.NORMAL)

            labelTextColor?.let {
                dayTextView.setTextColor(context.getColor(it))
            }
        }
    }

    /**
     * The study and goal times are in minutes, and goalTime is a daily goal that is multiplied by
     * 7 for the week. The baseWidth argument is not read; the bar width comes from graphBaseView's
     * measured width once layout has run.
     */
    fun setGraphData(studyTime: Int, goalTime: Int, baseWidth: Int, context: Context) {
        val weeklyGoal = goalTime * 7

        // With a goal of zero or less there is no ratio to draw, so only the else branch runs and
        // the bar keeps whatever width it had before.
        if (goalTime > 0) {
            // Rounds up, so any study time above zero gives at least 1%. For example, 95 minutes
            // against a 30-minute daily goal is 95 / 210 = 45.2%, which ceil makes 46.
            val p = Math.ceil(studyTime.toDouble().div(weeklyGoal).times(100)).toInt()
            val ratioSize = minOf(p, 100)

            binding.textRatio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
            binding.textRatio.text = "${studyTime}分"
            binding.textRatio.setVisibility(View.INVISIBLE)

            // レイアウトが更新されるまで待つ
            binding.textRatio.getViewTreeObserver().addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.textRatio.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    val handler = Handler()

                    // テキストの内容を描かれるまで幅をチェックにならないように
                    handler.postDelayed(
                        {
                            val textWidth = binding.textRatio.width

                            // トータルに実際のバーの幅
                            val barWidth = ratioSize.times(binding.graphBaseView.width).div(100)
                            // 正答率、レスポンスある＞、２０Dp最小で表示
                            val finalWidth = if (ratioSize > 0) maxOf(barWidth, CommonUtils.convertDpToPixel(context, 20F)) else barWidth

                            //バーの幅をセット
                            binding.graphRedView.layoutParams = LayoutParams(finalWidth, ViewGroup.LayoutParams.MATCH_PARENT)

                            // テキストはバーの右端で定義、EndSpaceは５
                            val endSpace = CommonUtils.convertDpToPixel(context, 5F)
                            // Puts the text's left edge endSpace short of the bar's end, but never
                            // left of endSpace. With ratioSize 46 and a 400 px base, the bar is
                            // 184 px. A 60 px text and a 15 px endSpace then give a margin of 109
                            // px. A bar narrower than the text plus both spaces pins the text at
                            // endSpace.
                            val usedWidth = maxOf(endSpace, finalWidth - textWidth - endSpace)
                            // テキストはViewのライートサイトから使っている幅以下にある、変更されたリターン値
                            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                            // Compares the old margin with the new one, so the fade-in plays only
                            // when the text moves. If the old params are not margin params, the
                            // comparison is null against a number, so it counts as changed.
                            val valueUpdate = (binding.textRatio.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin != usedWidth
                            lp.leftMargin = usedWidth
                            binding.textRatio.setLayoutParams(lp)
                            binding.textRatio.setVisibility(View.VISIBLE)

                            // update layoutParams ? fade in
                            if (valueUpdate) {
                                binding.textRatio.fadeIn(400)
                                binding.graphRedView.fadeIn(400)
                            }
                        },
                        10
                    )
                }
            })
        } else {
            // This branch changes only the text; the visibility and margin of textRatio stay as
            // earlier calls left them.
            binding.textRatio.text = "-"
        }

        // call current date
        val d = Date()
        val c = Calendar.getInstance()
        c.setTime(d)
        // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7, and adding 5 modulo 7 turns
        // that into a Monday-first index. Monday, 2, gives 0, Saturday, 7, gives 5, and Sunday, 1,
        // gives 6.
        val currentDayOfWeek = c.get(Calendar.DAY_OF_WEEK)
        // Index of today in dayTextViews: Monday = 0 ... Sunday = 6
        val todayIndex = (currentDayOfWeek + 5) % 7

        // decide text color of day of week
        // ex) currentDayOfWeek 1 = Sunday, 5 = Thursday
        dayTextViews.forEachIndexed { index, dayTextView ->
            dayTextView.text = dayTexts.getOrNull(index)

            // Sunday, the last label, is always bold and uses its own rule: the today color on
            // Sunday and the future-day color on other days. When today is Sunday, todayIndex is
            // 6, so all six weekday labels take the past-day branch.
            if (index == dayTextViews.size - 1) {
                // Sunday
                if (currentDayOfWeek == Calendar.SUNDAY) {
                    dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                    dayTextView.setTypeface(null, Typeface.BOLD)
                    dayTextView.setTextColor(ContextCompat.getColor(context, R.color.color_F97879))
                } else {
                    dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                    dayTextView.setTypeface(null, Typeface.BOLD)
                    dayTextView.setTextColor(ContextCompat.getColor(context, R.color.color_7E7079))
                }
            } else {
                // week days except Sunday
                if (index < todayIndex) {
                    // For labels before today; this branch and the future-day branch leave the
                    // typeface as it was.
                    dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                    dayTextView.setTextColor(ContextCompat.getColor(context, R.color.color_DBD9DF))
                } else if (index == todayIndex) {
                    dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                    dayTextView.setTypeface(null, Typeface.BOLD)
                    dayTextView.setTextColor(ContextCompat.getColor(context, R.color.color_F97879))
                } else {
                    dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                    dayTextView.setTextColor(ContextCompat.getColor(context, R.color.color_7E7079))
                }
            }
        }
    }

    /**
     * Stores the value and lays out the bar with drawRankGraph, asking for a redraw both before
     * and after the new layout params are set.
     */
    fun setRankGraphData(accuracy: Double, baseWidth: Int) {
        this.accuracy = accuracy
        invalidate()
        drawRankGraph(accuracy, baseWidth)
        invalidate()
    }

    /**
     * Follows the same deferred steps as setGraphData, but the bar length comes from the accuracy
     * fraction and the text shows the word estimate followed by the localized words suffix.
     */
    fun setWordLevelGraphData(accuracy: Double, word_estimate: Int, baseWidth: Int, context: Context) {
        val answerCountText = word_estimate.toString() + context.getString(R.string.setting_text_words)

        binding.textRatio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
        binding.textRatio.text = answerCountText
        binding.textRatio.setVisibility(View.INVISIBLE)

        // レイアウトが更新されるまで待つ
        binding.textRatio.getViewTreeObserver().addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.textRatio.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val handler = Handler()

                // テキストの内容を描かれるまで幅をチェックにならないように
                handler.postDelayed(
                    {
                        val textWidth = binding.textRatio.width

                        // Truncates rather than rounds up, so 0.999 gives 99 and a tiny positive
                        // accuracy gives 0. The accuracy > 0.0 check below still gives such a bar
                        // the 20 dp minimum.
                        val p = 100.0.times(accuracy).toInt()
                        // 最大幅１００％にする
                        val ratioSize = minOf(p, 100)
                        val barWidth = ratioSize.times(binding.graphBaseView.width).div(100)
                        // 返答率が > 0%の場合は、最小20Dpにする
                        val finalWidth = if (accuracy > 0.0) maxOf(barWidth, CommonUtils.convertDpToPixel(context, 20F)) else barWidth

                        //バーの幅をセット
                        binding.graphRedView.layoutParams = LayoutParams(finalWidth, ViewGroup.LayoutParams.MATCH_PARENT)

                        // テキストはバーの右端で定義、EndSpaceは５
                        val endSpace = CommonUtils.convertDpToPixel(context, 5F)
                        val usedWidth = maxOf(endSpace, finalWidth - textWidth - endSpace)
                        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        lp.leftMargin = usedWidth
                        binding.textRatio.setLayoutParams(lp)
                        binding.textRatio.setVisibility(View.VISIBLE)

                        // Unlike setGraphData, this fades both views in on every call, even when
                        // the position has not changed.
                        binding.graphRedView.fadeIn(400)
                        binding.textRatio.fadeIn(400)
                    },
                    10
                )
            }
        })

        // Sets the labels right away, while the bar and text update later in the posted block; the
        // labels are 12 dp plain text with no color change.
        dayTextViews.forEachIndexed { index, dayTextView ->
            val text = Constant.simple_rank_list.getOrNull(index)

            dayTextView.text = text
            dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            dayTextView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Only graphBaseView's height changes; assigning the params back is what makes the view lay
     * out again with the new height.
     */
    fun updateGraphHeight(height: Int) {
        // レイアウトパラメーター調整
        val lp = binding.graphBaseView.layoutParams
        lp.height = height
        binding.graphBaseView.layoutParams = lp
        invalidate()
    }

    /**
     * Takes effect only on the next drawRankGraph run, through setRankGraphData; the invalidate
     * call on its own does not recolor any label.
     */
    fun updateIndicatorTextColor(@ColorRes color: Int) {
        labelTextColor = color
        invalidate()
    }
}
