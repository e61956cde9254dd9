/*
 * Turns one part's score and maximum into a two-slice pie chart and a coloured, sized text label.
 * The secondary constructor maps a null title to an empty string and null scores to 0. The
 * percentage is computed once at construction, and both toChartData and makeLabelSpannableString
 * read it.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.graph

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlin.math.roundToInt

data class ChartDataSet(
  val title:String,
  val value:Int,
  val total:Int
){
    /**
     * Uses float division, so a total of 0 yields NaN when value is 0 and Infinity otherwise. For
     * example, value 7 and total 10 give 70.0.
     */
    val percentage = (value.toFloat() / total.toFloat()) * 100.toFloat()

    constructor(detail: DetailPartResultDB): this(
      detail.titlePart ?: "",
      detail.score?.toInt() ?: 0,
      detail.maxScore?.toInt() ?: 0
    )

    fun toChartData(context: Context): PieData {
        val axisx = percentage
        // The remainder slice, so value 7 and total 10 produce slices of 70 and 30.
        val axisy = 100 - percentage
        val numberList = listOf(axisx, axisy)
        val entries = numberList.map { PieEntry(it) }
        // The order matches the entries: the correct-rate colour goes on the score slice and the
        // background colour on the rest.
        val colorList = listOf(
          ContextCompat.getColor(context, R.color.chart_correct_rate),
          ContextCompat.getColor(context, R.color.chart_background)
        )

        val dataset = PieDataSet(entries, "")
        // No numbers are drawn on the slices, and the label passed above is empty.
        dataset.setDrawValues(false)
        dataset.selectionShift = 2f
        dataset.colors = colorList

        return PieData(dataset)
    }

    fun makeLabelSpannableString(context: Context): SpannableStringBuilder {
        val str1 = "$title\n"
        // AbsoluteSizeSpan with one argument takes pixels, so the 12dp size is converted first.
        val textSize = CommonUtils.convertDpToPixel(context, 12f)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(str1)
        // Both spans cover only the title and its newline, leaving the percentage text to its own
        // spans.
        spannableStringBuilder.setSpan(
          ForegroundColorSpan(context.resources.getColor(R.color.item_list_score_point, null)),
          0,
          str1.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
          AbsoluteSizeSpan(textSize.toInt()),
          0,
          str1.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Guards against the 0/0 case, which shows "0%". Value 7 and total 10 render as "70%
        // (7/10)".
        val str2 = "${if (percentage.isNaN()) 0 else percentage.roundToInt()}%"
        val str3 = " ($value/$total)"
        spannableStringBuilder.append(
          str2,
          ForegroundColorSpan(context.resources.getColor(R.color.common_main, null)),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(
          str3,
          ForegroundColorSpan(context.resources.getColor(R.color.item_list_score_point, null)),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
