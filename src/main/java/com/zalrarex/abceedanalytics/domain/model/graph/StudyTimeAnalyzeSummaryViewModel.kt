/*
 * Mirrors the question summary for study time: it holds bar graph data, book and daily study-time
 * lists, a study_time_summary total, start_date and over_pre, all read-only and serializable.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import java.io.Serializable
import java.util.Date

data class StudyTimeAnalyzeSummaryViewModel(val datas: List<VerticalBarGraphData>,
                                            val books: List<BookStudyTimeViewModel>,
                                            val historyDatas: List<DailyStudyTimeViewModel>,
                                            val study_time_summary: Int,
                                            val start_date: Date,
                                            val over_pre: Int) : Serializable
