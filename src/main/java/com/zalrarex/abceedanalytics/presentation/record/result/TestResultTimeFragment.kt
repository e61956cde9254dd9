/*
 * Shows the time spent on the reading parts of a test result. It reads a TestResultDB from the
 * arguments and, after the view has been created, fills up to three part graphs and a total line.
 * newInstance or setArguments must store the result before onViewCreated runs, because only that
 * method reads it. The posted draw is kept in pendingDraw so that onDestroyView can cancel it and
 * a stale post does nothing. drawViewByResult sums each shown part's times and passes the totals
 * to drawTimeText, which formats the total and its gap to the estimate.
 */
package com.zalrarex.abceedanalytics.presentation.record.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentTestResultTimeBinding
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlin.math.abs

class TestResultTimeFragment : Fragment() {

  companion object {
    private const val RESULT_PARAM = "RESULT_PARAM"

    fun newInstance(result: TestResultDB): TestResultTimeFragment {
      val fragment = TestResultTimeFragment()
      val args = Bundle()
      args.putSerializable(RESULT_PARAM, result)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Inflated on first access and kept for the fragment's whole life, so every call to onCreateView
   * returns the same root view.
   */
  private val binding: FragmentTestResultTimeBinding by lazy { FragmentTestResultTimeBinding.inflate(layoutInflater) }
  private var mResult: TestResultDB? = null
  private var pendingDraw: Runnable? = null

  /**
   * Replaces the whole arguments Bundle, dropping any other keys, and uses the same key as
   * newInstance.
   */
  fun setArguments(result: TestResultDB) {
    val args = Bundle()
    args.putSerializable(RESULT_PARAM, result)
    this.arguments = args
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    LogUtils.TAG(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    LogUtils.TAG(this)
    return binding.root
  }

  override fun onDestroyView() {
    pendingDraw?.let { view?.removeCallbacks(it) }
    pendingDraw = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    LogUtils.TAG(this)
    arguments?.let {
      // A missing value, or one that is not a TestResultDB, leaves mResult null, and the posted
      // draw then draws nothing.
      mResult = it.getSerializable(RESULT_PARAM) as? TestResultDB
    }
    val draw = object : Runnable {
      override fun run() {
        // Runs only while this is still the latest posted draw; a post left from an earlier view,
        // or one cleared in onDestroyView, returns at once.
        if (pendingDraw !== this) return
        pendingDraw = null
        mResult?.let { drawViewByResult(it) }
      }
    }
    pendingDraw = draw
    view.post(draw)
  }

  private fun drawViewByResult(result: TestResultDB) {
    val typeREAD = "READ"
    val list = result.list ?: arrayListOf()

    var totalTimes = 0
    var estiTimes = 0
    val graphParts = listOf(
      binding.part5graph,
      binding.part6graph,
      binding.part7graph
    )

    // Everything starts hidden, and only the total area and the graphs that receive a READ part
    // are shown again below; with no READ parts, only the time texts are filled.
    binding.totalTimesArea.visibility = View.GONE
    binding.part5graph.visibility = View.GONE
    binding.part6graph.visibility = View.GONE
    binding.part7graph.visibility = View.GONE

    var idx = 0
    list
      .filter { it.type == typeREAD }
      .forEach {
        // The first three READ parts go to part5, part6 and part7 in list order; any further READ
        // part gets no graph and is left out of both totals, though idx still advances.
        graphParts.getOrNull(idx)?.apply {
          // timeTest is a string parsed with toInt: null counts as 0, and non-numeric text throws
          // NumberFormatException.
          totalTimes += (it.timeTest ?: "0").toInt()
          estiTimes += it.estimateTimePart

          binding.totalTimesArea.visibility = View.VISIBLE
          visibility = View.INVISIBLE
          measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.UNSPECIFIED)

          val title = it.titlePart ?: ""
          val time = (it.timeTest ?: "0").toInt()
          val estiTime = it.estimateTimePart
          setGraphData(title, time, estiTime)

          visibility = View.VISIBLE
        }
        idx += 1
      }

    // Example: parts of 600 and 725 seconds against estimates of 700 each give a time of 1325 and
    // an estimate of 1400.
    drawTimeText(totalTimes, estiTimes, binding.tvTotalTimePart, binding.tvTotalLostTime)

  }

  // 解答時間と見積時間の差分をtvTimeLostに表示
  private fun drawTimeText(time: Int, estime: Int, tvTimeTest: TextView, tvTimeLost: TextView) {
    // A positive value means under the estimate. With an estimate of 1400 and a time of 1325 it is
    // 75, shown as -1分15秒 in bar_red; a time of 1525 gives -125, shown as +2分5秒 in the view's
    // current color.
    val timeLost = estime - time
    val hours: Int = time / 3600
    val hoursText: String? = if (hours > 0) hours.toString() + "時間" else null
    val minutes: Int = time % 3600 / 60
    val minText: String? = if (minutes > 0) minutes.toString() + "分" else null
    val seconds: Int = time % 60
    val secText: String? = if (seconds > 0) seconds.toString() + "秒" else null
    // Zero-valued units are dropped, so 3725 gives 1時間2分5秒, 60 gives 1分 and 0 gives an empty
    // string.
    tvTimeTest.text = (hoursText ?: "") + (minText ?: "") + (secText ?: "")

    // The gap has no hours unit, so a 3700-second gap shows as 61分40秒.
    val timeLostMin: Int = abs(timeLost) / 60
    val timeLostMinText: String? = if (timeLostMin > 0) timeLostMin.toString() + "分" else null
    val timeLostSec: Int = abs(timeLost) % 60
    val timeLostSecText: String? = if (timeLostSec > 0) timeLostSec.toString() + "秒" else null

    when {
      timeLost < 0 -> tvTimeLost.text = "+" + (timeLostMinText ?: "") + (timeLostSecText ?: "")
      timeLost > 0 -> {
        tvTimeLost.text = "-" + (timeLostMinText ?: "") + (timeLostSecText ?: "")
        tvTimeLost.setTextColor(ContextCompat.getColor(requireContext(), R.color.bar_red))
      }
      else -> {
        tvTimeLost.text = "±0秒"
        tvTimeLost.setTextColor(ContextCompat.getColor(requireContext(), R.color.bar_red))
      }
    }
  }

}
