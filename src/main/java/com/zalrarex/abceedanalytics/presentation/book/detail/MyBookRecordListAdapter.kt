/*
 * Shows one list row per TestRecordEntity. Each row has a top line with the solve-type text and an
 * optional score, a middle line with a book name chosen from several record fields, a bottom line
 * with name_book, and the end date at the right. A row view is inflated only when the ListView
 * passes no view to reuse. Its TextViews are looked up once and cached in an AnalyticsViewHolder
 * kept as the view's tag, so getView reads the tag back when a view is reused.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.CommonUtils

class MyBookRecordListAdapter (
    private var bookName: String = "",
    private val data: List<TestRecordEntity>,
    private val context: Context
) : BaseAdapter() {

    /**
     * Taken from the constructor's context once, when the adapter is created.
     */
    internal var inflater: LayoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): TestRecordEntity {
        return this.data[position]
    }

    override fun getCount(): Int {
        return this.data.size
    }
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup): View {

        var convertView = _convertView
        val analyticsHolder: AnalyticsViewHolder
        val test = this.data[position]

        if (convertView == null) {
            analyticsHolder =  AnalyticsViewHolder()

            // attachToRoot is false because the ListView attaches the returned row itself, while
            // the parent still supplies layout params.
            convertView = this.inflater.inflate(R.layout.layout_book_record_study_row_cell, parent, false)
            analyticsHolder.tvLeftOval = convertView.findViewById(R.id.left_circle) as TextView
            analyticsHolder.tvRight = convertView.findViewById(R.id.right_top_text) as TextView
            analyticsHolder.tvTop = convertView.findViewById(R.id.main_text) as TextView
            analyticsHolder.tvMiddle = convertView.findViewById(R.id.test_study_info) as TextView
            analyticsHolder.tvBottom = convertView.findViewById(R.id.tv_unit_title) as TextView

            convertView.tag = analyticsHolder
        } else {
            analyticsHolder = convertView.tag as AnalyticsViewHolder
        }

        var nameSolveType = test.name_solve_type
        // Splitting on "Q." finds a prefix before the question range, e.g. "Part5 Q.1-Q.30" gives
        // ["Part5 ", "1-", "30"].
        val array = nameSolveType.split("Q.")
        val isWorldPracticeTest = test.id_book == "world_practice_test"
        val isHandRecord = test.contents_type_string == "hand_record"
        val isRealStudyContents = test.contents_type_string == "quiz_task_no_answer"
        // 세계정복 시험의 name_book의 명은 변경되지 않았고 middle value를 변경해서 표시
        var realBookName: String
        // For world practice tests and quiz_task_no_answer contents, the solve-type name moves to
        // the middle line and the top line becomes a range built from full_score, e.g. 20 gives
        // "Q.1-Q.20".
        if (isWorldPracticeTest || isRealStudyContents) {
            realBookName = test.name_solve_type
            nameSolveType = "Q.1-Q.${test.full_score}"
        } else if (test.is_contents == 1 && array.size >= 2) {
            // With the example above, the middle line is "Part5 " and removing it leaves
            // "Q.1-Q.30" on top.
            realBookName = array[0]
            nameSolveType = nameSolveType.replace(realBookName, "")
        } else if (test.is_contents == 0) {
            realBookName = test.name_test
            if (realBookName.isEmpty()) {
                realBookName = this.context.getString(R.string.title_empty_book_name)
            }
        } else {
            // Any other record: hand records show hand_memo and keep the top text, while the rest
            // move the name to the middle line and clear the top line.
            if (isHandRecord) {
                realBookName = test.hand_memo
            } else {
                realBookName = test.name_solve_type
                nameSolveType = ""
            }
        }

        // The score is appended only when full_score is positive and the record is neither
        // quiz_task_no_answer nor speaking, e.g. "Q.1-Q.30" with 25 of 30 becomes "Q.1-Q.30 (25 /
        // 30)", and an empty top becomes just "25 / 30".
        if (test.full_score > 0 && !isRealStudyContents && test.contents_type_string != ContentsTestType.SPEAKING.rawValue) {
            if (nameSolveType.isNotEmpty()) {
                nameSolveType += " "
            }
            val leftScore: String
            val rightScore: String
            if (nameSolveType.isNotEmpty()) {
                leftScore = "("
                rightScore = ")"
            } else {
                leftScore = ""
                rightScore = ""
            }
            nameSolveType += "${leftScore}${test.score} / ${test.full_score}${rightScore}"
        }

        analyticsHolder.tvTop?.text = nameSolveType
        analyticsHolder.tvMiddle?.text = realBookName
        analyticsHolder.tvBottom?.text = test.name_book

        // A non-blank bookName given to the constructor replaces whatever middle text was worked
        // out above.
        if (bookName.isNotBlank()) {
            analyticsHolder.tvMiddle?.text = bookName
        }

        analyticsHolder.tvRight?.text = CommonUtils.createHistoryDateString(test.end_at)

        // The left circle is hidden on every row.
        analyticsHolder.tvLeftOval?.visibility = View.GONE


        return convertView
    }

    /**
     * Fields stay null until a new row is inflated, then hold that row's views for as long as it
     * is reused.
     */
    class AnalyticsViewHolder {
        var tvLeftOval: TextView? = null
        var tvRight: TextView? = null
        var tvTop: TextView? = null
        var tvMiddle: TextView? = null
        var tvBottom: TextView? = null
    }

}
