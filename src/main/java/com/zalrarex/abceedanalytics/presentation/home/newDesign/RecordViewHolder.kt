/*
 * Fills one study-history row from a TestRecordEntity by building a title, a subtitle, the book
 * name and a formatted end date. The title is normally the question range, or the solve-type name,
 * and the subtitle the content or test name. Which of the four cases applies depends on id_book,
 * contents_type_string and is_contents. A "score / full" part is then appended to the title where
 * it applies.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemStudyHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.CommonUtils

class RecordViewHolder(val binding: ItemStudyHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun drawView(record : TestRecordEntity, context: Context) {
        var contenttitle = record.name_solve_type
        // Example: "Part 5 Q.1-Q.30" splits into three pieces. The first piece, "Part 5 ", becomes
        // the subtitle, and removing it leaves "Q.1-Q.30" as the title.
        val splitTitle = contenttitle.split("Q.")
        var titlefornotcontent = record.name_solve_type

        // These two kinds skip the is_contents cases: the subtitle is the solve-type name and the
        // title is a range built from full_score, e.g. 20 gives "Q.1-Q.20".
        if (record.id_book == "world_practice_test" || record.contents_type_string == "quiz_task_no_answer")
        {
            contenttitle = record.name_solve_type
            titlefornotcontent = "Q.1-Q." + record.full_score
        } else {
            if (record.is_contents == 1 && splitTitle.size >= 2){
                contenttitle = splitTitle[0]
                titlefornotcontent = record.name_solve_type.replace(contenttitle,"")

            } else if (record.is_contents == 0){
                // With is_contents 0 the title stays the whole solve-type name; only the subtitle
                // changes, falling back to the free-practice string when name_test is empty.
                contenttitle = record.name_test
                if (contenttitle.isEmpty()) {
                    contenttitle = context.getString(R.string.free_practice)
                }
            } else if (record.contents_type_string == "hand_record") {
               // Reached only when is_contents is neither 0 nor 1 with a "Q." split, so a hand
               // record that meets either of those cases never shows hand_memo.
               contenttitle = record.hand_memo
            } else {
                contenttitle = record.name_solve_type
                titlefornotcontent = ""
            }
        }
        // No-answer quizzes, speaking records and a zero full_score get no score. Otherwise
        // "Q.1-Q.30" with 25 of 30 becomes "Q.1-Q.30 (25 / 30)", and an empty title becomes "25 /
        // 30" without parentheses.
        if (record.full_score > 0 && record.contents_type_string != "quiz_task_no_answer" && record.contents_type_string != ContentsTestType.SPEAKING.rawValue) {
            val prefixscorestring = if (record.full_score > 0 && titlefornotcontent.isNotEmpty()) " (" else ""
            val suffixscorestring = if (record.full_score > 0 && titlefornotcontent.isNotEmpty()) ")" else ""
            titlefornotcontent += prefixscorestring + record.score + " / " + record.full_score.toString() + suffixscorestring
        }

        binding.historyTitleLbl.text = titlefornotcontent
        binding.historySubtitleLbl.text = contenttitle
        binding.historyDescriptionLbl.text = record.name_book
        binding.historyDatetimeLbl.text = CommonUtils.createHistoryDateString(record.end_at)
    }
}
