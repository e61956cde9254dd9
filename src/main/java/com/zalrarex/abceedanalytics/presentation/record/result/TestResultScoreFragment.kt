/*
 * Shows the score summary of one test result. The result travels into the fragment as a serialized
 * TestResultDB in the arguments bundle and is read back once the view exists. Its per-part details
 * then feed both a correct-answer-rate chart and an overall accuracy label. Parts typed "READ" are
 * totalled as reading and every other part as listening before the two totals are combined.
 */
package com.zalrarex.abceedanalytics.presentation.record.result

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.databinding.FragmentTestResultScoreBinding
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResult
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestSection
import com.zalrarex.abceedanalytics.presentation.record.result.graph.GraphUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import java.io.File

class TestResultScoreFragment : Fragment() {
    /**
     * Inflated on first access from the fragment's layoutInflater and reused for every later
     * access by this instance.
     */
    private val binding: FragmentTestResultScoreBinding by lazy { FragmentTestResultScoreBinding.inflate(layoutInflater) }

    companion object {
        const val RESULT_PARAM = "testresult"

        /**
         * Wraps a bare part list in a fresh TestResultDB so that both factories store the same
         * type under RESULT_PARAM; the wrapper's other fields keep their defaults.
         */
        fun  newInstance(resultDetailList: MutableList<DetailPartResultDB>) =
            TestResultScoreFragment().apply {
                arguments = Bundle().apply {

                    val tmpRes = TestResultDB()
                    tmpRes.list = resultDetailList
                    putSerializable(RESULT_PARAM, tmpRes)
                }
            }

        fun  newInstance(result: TestResultDB) =
            TestResultScoreFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(RESULT_PARAM, result)
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        // API 33 and later use the typed getSerializable overload, while older versions cast
        // instead; a missing or mismatched argument returns early and nothing is drawn.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(RESULT_PARAM, TestResultDB::class.java) ?: return
        } else {
            arguments?.getSerializable(RESULT_PARAM) as? TestResultDB ?: return
        }
        drawViewByResult(result)
    }

    private fun drawViewByResult(resultDB: TestResultDB) {
        // Stops when the fragment is no longer attached, since building the chart needs a context.
        val context = context ?: return
        val sections = ArrayList<TestSection>()
        val result = TestResult()
        val section = TestSection()
        section.type = TestSection.SectionType.READ
        val sectionListen = TestSection()
        sectionListen.type = TestSection.SectionType.LISTEN

        result.idTestResult = resultDB.id
        result.dateTime = resultDB.date
        result.name = resultDB.type_sheet
        result.nameBook = resultDB.nameBookName

        // A null part list is treated as empty, which gives an empty chart and zero totals.
        val resultDetailList: List<DetailPartResultDB> = resultDB.list ?: emptyList()
        // 파트별 정답률
        val graph = GraphUtils.makeCorrectAnswerRateGraph(context, resultDetailList)
        binding.chartContainer.removeAllViews()
        binding.chartContainer.addView(graph)

        val titles = mutableListOf<String>()
        var listenScore = 0
        var readScore = 0
        var listenMaxScore = 0
        var readMaxScore = 0

        // A null score or max score adds 0, and any type other than "READ", including null, counts
        // toward listening.
        resultDetailList.forEach {
            if (it.type == "READ") {
                readScore += it.score?.toInt() ?: 0
                readMaxScore += it.maxScore?.toInt() ?: 0
            } else {
                listenScore += it.score?.toInt() ?: 0
                listenMaxScore += it.maxScore?.toInt() ?: 0
            }
            titles.add(it.titlePart ?: "")
        }

        val allscore = listenScore + readScore
        val allmaxScore = listenMaxScore + readMaxScore
        // Example: READ 40 of 50 and LISTEN 30 of 50 give 70 / 100.0 = 0.7, shown as 70%; with a
        // max of 0 the float division yields NaN, which Math.round turns into 0%.
        binding.accuracy.text =  "${Math.round((allscore/allmaxScore.toFloat()) * 100 )}%"
        // File.separator is "/" on Android, so the label reads like (70 / 100).
        binding.scoreLabel.text = "(${allscore} ${File.separator} ${allmaxScore})"

        section.score = readScore
        section.maxScore = readMaxScore
        sectionListen.score = listenScore
        sectionListen.maxScore = listenMaxScore

        sections.add(section)
        sections.add(sectionListen)
        result.sections = sections
        result.titlePart = titles
    }
}
