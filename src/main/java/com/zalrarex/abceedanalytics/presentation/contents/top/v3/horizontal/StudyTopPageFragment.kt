/*
 * Shows one page of a horizontal study-top pager as a status summary and a donut chart. The page
 * index comes from the arguments set by newInstance. The page's contents come from a view model
 * shared with the parent fragment. Drawing runs when the view is created and again on every
 * resume, and it is skipped while no index or no contents are available.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTopPageBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.StudyTopContentsV3ViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class StudyTopPageFragment : Hilt_StudyTopPageFragment() {
    /**
     * -1 means no index, and drawCurrentPage returns early while it holds.
     */
    private var pageIndex = -1
    /**
     * Inflated once on first use, so onCreateView hands back the same view every time it is
     * called.
     */
    private val binding by lazy { FragmentStudyTopPageBinding.inflate(layoutInflater) }
    /**
     * Scoped to the parent fragment, so every page reads one shared instance; the fragment must be
     * hosted inside a parent fragment.
     */
    private val pageVm by viewModels<StudyTopHorizontalPageViewModel> ({ requireParentFragment() })

    companion object {
        private const val ARG_PAGE_INDEX = "ARG_PAGE_INDEX"

        fun newInstance(index: Int) = StudyTopPageFragment().apply {
            arguments = Bundle().apply {
                this.putInt(ARG_PAGE_INDEX, index)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fragment made without newInstance has no arguments and ends up with -1, so it never
        // draws.
        pageIndex = arguments?.getInt(ARG_PAGE_INDEX, -1) ?: -1

        drawCurrentPage()
    }

    override fun onResume() {
        super.onResume()

        // Redrawing here picks up contents that changed while the page was paused.
        drawCurrentPage()
    }

    private fun drawCurrentPage() {
        if (pageIndex < 0) return

        // When no contents exist yet, the loading indicator stays visible.
        val content = pageVm.getContents(pageIndex) ?: return

        drawByContent(content)
    }

    fun drawByContent(contentsViewModel: StudyTopContentsV3ViewModel) {

        binding.progressBarLoading.visibility = View.GONE
        binding.acquireGraph.visibility = View.VISIBLE
        binding.acquireSummary.visibility = View.VISIBLE

        val total = contentsViewModel.contents.filterNot {
            it.simple_status == 0
        }.map { it.uniqueId }
        val original_total = contentsViewModel.contents.size
        // 未回答以外をステータス別に集計し、残りを未回答として扱う
        val simple_total = HashMap<Int, Int>()
        var answered_count = 0
        for (item in contentsViewModel.contents) {
            if (item.simple_status == AcquiredStatusType.UNANSWERED.rawValue) continue

            simple_total[item.simple_status] = (simple_total[item.simple_status] ?: 0) + 1
            answered_count++
        }
        // Unanswered is the remainder, so 10 items with 6 answered give 4; statuses other than
        // acquired and need-review count as answered but are never shown.
        simple_total[AcquiredStatusType.UNANSWERED.rawValue] = max(0, original_total - answered_count)
        // Each count is capped by what is left of the total, so the three can never sum past it:
        // 6, 3 and 1 of 10 stay 6, 3 and 1.
        val acquired_count = min(original_total, simple_total[AcquiredStatusType.ACQUIRED.rawValue] ?: 0)
        val need_reviewed_count = min(original_total - acquired_count, simple_total[AcquiredStatusType.NEED_REVIEW.rawValue] ?: 0)
        val unanswered_count = min(original_total - acquired_count - need_reviewed_count, simple_total[AcquiredStatusType.UNANSWERED.rawValue] ?: 0)

        val units = DisplayMetrics().also { metrics ->
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        }

        binding.acquireSummary.drawAcquireSummary(acquired_count, need_reviewed_count, unanswered_count, R.string.acquire_summary_label)
        val total_count = (acquired_count + need_reviewed_count + unanswered_count).toFloat()

        // Truncates, so 2 of 3 shows 66%; an empty page gives 0/0 = NaN, which toInt turns into
        // 0%.
        val acquired_percent = (acquired_count / total_count * 100f).toInt()
        binding.acquireGraphLabel.text = "$acquired_percent%"
        // Only acquired and need-review get pieces, while the gross value also includes unanswered
        // items.
        binding.acquireGraph.setDonutChartThickness(24f)
            .withPieces(listOf(
                DonutChart.DonutChartPiece(acquired_count.toFloat(), AcquiredStatusType.ACQUIRED, requireContext()),
                DonutChart.DonutChartPiece(need_reviewed_count.toFloat(), AcquiredStatusType.NEED_REVIEW, requireContext())
            ))
            .setGrossValue(acquired_count + need_reviewed_count + unanswered_count.toFloat())
            .draw()

    }

    /**
     * Returns the root of the lazily inflated binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
