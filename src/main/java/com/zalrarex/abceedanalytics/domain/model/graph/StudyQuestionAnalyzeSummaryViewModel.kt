/*
 * Bundles lists of VerticalBarGraphData, BookStudyQuestionViewModel and
 * DailyStudyQuestionViewModel with an integer studied_question_summary, a start_date and an
 * integer over_pre into one read-only data class. Java serialization of this object succeeds only
 * if every element in the lists is itself serializable.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import com.zalrarex.abceedanalytics.domain.viewmodel.BookStudyQuestionViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.DailyStudyQuestionViewModel
import java.io.Serializable
import java.util.Date

data class StudyQuestionAnalyzeSummaryViewModel(val datas: List<VerticalBarGraphData>,
                                                val books: List<BookStudyQuestionViewModel>,
                                                val historyDatas: List<DailyStudyQuestionViewModel>,
                                                val studied_question_summary: Int,
                                                val start_date: Date,
                                                val over_pre: Int) : Serializable
