/*
 * Turns the prediction score state held in PredictionScoreStore into LiveData for the screen. Most
 * streams pass straight through; the derived stream maps each emission of the store's prediction
 * score data to one of two views. When the selected category name is "all", it builds an overall
 * view: the current listening and reading score, a three-line Total/Listening/Reading graph, and a
 * per-category rank chart. Otherwise it builds a single-category view: a rank-labelled point graph
 * plus current and target rank with accuracy. The builders read store.selectedTabId while mapping,
 * so the full-score limits follow whichever tab is selected when the data arrives.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields

import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.DailyPoint
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.DailyScore
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.LearningFieldsScoresResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.ScoreByCategory
import com.zalrarex.abceedanalytics.domain.model.learning.fields.CategoryRankData
import com.zalrarex.abceedanalytics.domain.model.learning.fields.CurrentScoreData
import com.zalrarex.abceedanalytics.domain.model.learning.fields.ScoreRangeEnum
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreStore
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.learning.fields.view.PredictionScoreRankGraphView
import com.zalrarex.abceedanalytics.ui.view.graph.AxisData
import com.zalrarex.abceedanalytics.ui.view.graph.AxisLabel
import com.zalrarex.abceedanalytics.ui.view.graph.GraphAxis
import com.zalrarex.abceedanalytics.ui.view.graph.GraphContentData
import com.zalrarex.abceedanalytics.ui.view.graph.GraphData
import com.zalrarex.abceedanalytics.ui.view.graph.LabelPosition
import com.zalrarex.abceedanalytics.ui.view.graph.LineData
import com.zalrarex.abceedanalytics.ui.view.graph.PointData
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.zalrarex.abceedanalytics.utils.extension.toMMddDisplayString
import com.zalrarex.abceedanalytics.utils.extension.toMdDisplayString
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import java.util.stream.IntStream

/**
 * Keeps no state besides the derived streams; all data and the selected tab id come from store.
 */
class PredictionScoreViewModel(
    val store: PredictionScoreStore
) : ViewModel() {

    companion object {
        const val X_LABEL_COUNT = 7
    }

    /**
     * distinctUntilChanged means observers get a new value only when it differs from the previous
     * one, so re-emitting the same tabs does not rebuild the tab UI.
     */
    val tabsData = LiveDataTransformations.distinctUntilChanged(store.tabsData.asObservable().toLiveData())

    val testRecordList = store.testRecordList.asObservable().toLiveData()

    val recordDetailEvent = store.recordDetailEvent.asObservable().toLiveData()

    val suggestType = store.suggestType.asObservable().toLiveData()

    val defaultTimeRange = LiveDataTransformations.distinctUntilChanged(store.defaultTimeRange.asObservable().toLiveData())

    /**
     * Runs the graph builders on every emission and branches on the literal category name "all".
     */
    val predictionScoreUIData = store.predictionScoreData.asObservable().map {
        if (it.selectedCategoryName == "all") {
            val currentScoreData = buildCurrentScoreData(it.learningFieldsScoresResponse)
            // A null list to show becomes an empty list, which yields a graph with axes but no
            // points.
            val summaryGraphData = buildSummaryGraphData(it.summaryScoreListToShow
                ?: emptyList(),  it.learningFieldsScoresResponse.target_score)
            // With no categories in the response, the rank chart data stays null.
            val rankGraphData = it.learningFieldsScoresResponse.categories?.let { categories ->
                buildRankGraphData(categories)
            }
            PredictionScoreUIData(
                currentScoreData = currentScoreData,
                graphData = summaryGraphData,
                predictionScoreRankGraphViewData = rankGraphData
            )
        } else {
            // Takes the first category whose name matches; if none matches, selectedCategory is
            // null and the later steps fall back.
            val selectedCategory = it.learningFieldsScoresResponse.categories?.find { category ->
                category.name == it.selectedCategoryName
            }
            // With no matching category the target falls back to 0, so a goal label is still
            // built, at 0, rather than left out.
            val categoryGraphData = buildCategoryGraphData(it.categoryScoreListToShow
                ?: emptyList(), selectedCategory?.target_points ?: 0)
            val categoryRankData =
                selectedCategory?.let { category -> buildCategoryRankData(category) }

            PredictionScoreUIData(
                graphData = categoryGraphData,
                categoryRankData = categoryRankData,
                selectedCategory = selectedCategory
            )
        }
    }.toLiveData()

    /**
     * Trims histories to the last 6k+1 entries and puts x labels at every step-th index plus the
     * last. Each entry with points becomes a point at its index, labelled with the rank for that
     * value. Example: 10 entries, (10-1)%6=3, so indices 3..9 are kept (7 entries).
     */
    private fun buildCategoryGraphData(histories: List<DailyPoint>, targetPoint: Int?): GraphData {
        // Drop the oldest entries so that (size - 1) is a multiple of 6
        val dailyScoreListToShow =
            if ((histories.size - 1) % 6 > 0) histories.subList((histories.size - 1) % 6, histories.size) else histories
        // The y axis is fixed by the evaluation ranks, not by the data, so every category graph
        // shares the same scale.
        val yAxisData = AxisData(
            labels = mutableListOf<AxisLabel>().apply {
                // A blank label at 0 gives the axis a baseline tick below the first rank.
                add(AxisLabel("", 0))
                // Each display rank is labelled at the lower bound of its point range.
                ConversationTrainingEvaluation.EvaluationRank.displayRank.forEach {
                    add(AxisLabel(displayValue = it.text, value = it.pointRange.first))
                }
            },
            fromValue = 0,
            toValue = ConversationTrainingEvaluation.EvaluationRank.S.pointRange.last
        )

        val xAxisLabels = mutableListOf<AxisLabel>()
        // Example: 13 entries give step 2, so labels land on 0,2,…,12; with 6 or fewer entries
        // every index is labelled.
        val step = getXLabelStepsBySize(dailyScoreListToShow.size)
        val points =
            dailyScoreListToShow.mapIndexed { index, dailyScore ->
                if (index % step == 0 || index == dailyScoreListToShow.size - 1) {
                    xAxisLabels.add(
                        AxisLabel(
                            dailyScore.date?.toMdDisplayString(),
                            index,
                            true
                        )
                    )
                }
                // Entries with null points produce no point but still use up their index, so the
                // line shows a gap there; filterNotNull drops them.
                dailyScore.points?.toInt()?.let {
                    PointData(
                        x = index,
                        y = it,
                        xDisplayValue = dailyScore.date?.toDisplayString(),
                        displayValue = getRankByPoint(it),
                        labelPosition = LabelPosition.Top
                    )
                }
            }.filterNotNull()
        // toValue is the list size, one past the last index.
        val xAxisData = AxisData(
            labels = xAxisLabels,
            fromValue = 0,
            toValue = dailyScoreListToShow.size
        )
        val axis = GraphAxis(xLabels = xAxisData, yLabels = yAxisData)
        val goalLabel =
            if (targetPoint != null) AxisLabel(
                value = targetPoint,
                displayValue = getRankByPoint(targetPoint)
            ) else null
        return GraphData(
            axis = axis,
            content = GraphContentData(
                listOf(
                    LineData(
                        pointList = points,
                        color = R.color.light_blue_d7dfe8
                    )
                ),
                target = goalLabel
            )
        )
    }

    /**
     * The current rank comes from the newest history entry only. Rank text for a missing value
     * comes from getRankByPoint's null case.
     */
    private fun buildCategoryRankData(category: ScoreByCategory): CategoryRankData {
        return CategoryRankData(
            currentRank = getRankByPoint(category.histories?.lastOrNull()?.points),
            targetRank = getRankByPoint(category.target_points),
            accuracyPercent = ((category.accuracy_rate ?: 0f) * 100).toInt()
        )
    }

    /**
     * Returns null when there is no history or the latest entry lacks either score. Maximum
     * section scores come from the score range of the selected tab.
     */
    private fun buildCurrentScoreData(res: LearningFieldsScoresResponse): CurrentScoreData? {
        val scoreRangeEnum = ScoreRangeEnum.findScoreRangeItemById(store.selectedTabId)
        res.histories?.lastOrNull()?.let {
            // Inside the inline let this return leaves buildCurrentScoreData itself.
            if (it.listening_score == null || it.reading_score == null) return null
            val isToeic = store.selectedTabId == ScoreRangeEnum.TOEIC.id
            // Both scores are known to be non-null here, so the ?: 0 fallbacks never apply.
            val currentScore = (it.listening_score?.toInt() ?: 0) + (it.reading_score?.toInt() ?: 0)
            val listeningScore = it.listening_score
            val readingScore = it.reading_score
            // The rate is a fraction; 0.756 becomes 75, truncated rather than rounded.
            val passRate = ((res.pass_rate ?: 0f) * 100).toInt()
            // An unknown tab id gives 0 as both full marks.
            val listeningMaxScore = scoreRangeEnum?.listeningRange?.last ?: 0
            val readingMaxScore = scoreRangeEnum?.readingRange?.last ?: 0
            val targetScore = res.target_score ?: 0

            return CurrentScoreData(
                isToeic = isToeic,
                currentScore = currentScore,
                currentListening = listeningScore,
                currentReading = readingScore,
                passRatePercent = passRate,
                fullMarkReading = readingMaxScore,
                fullMarkListening = listeningMaxScore,
                targetScore = targetScore
            )
        } ?: run {
           // Reached only when there are no histories at all.
           return null
        }
    }

    /**
     * Builds one chart entry per category from its latest points and target, plus an overall rank
     * from the integer mean of all categories' latest points and of their targets.
     */
    private fun buildRankGraphData(categories: List<ScoreByCategory>): PredictionScoreRankGraphView.Model{
        var totalPoints = 0
        var totalTargetPoints = 0
        // map runs eagerly, so both totals are complete before the averages below read them.
        val modelCategories = categories.map { category ->
            val rawScore = category.histories?.lastOrNull()?.points ?: 0
            totalPoints += rawScore
            totalTargetPoints += category.target_points ?: 0
            PredictionScoreRankGraphView.Model.Category(
                null,
                listOf(
                    PredictionScoreRankGraphView.Model.Category.R(
                        title = category.name,
                        rank = PredictionScoreRankGraphView.RankData(
                            rankName = getRankByPoint(rawScore),
                            point = rawScore
                        ),
                        target = PredictionScoreRankGraphView.RankData(
                            rankName = getRankByPoint(category.target_points),
                            point = category.target_points ?: 0
                        )
                    )
                )
            )
        }

        // Integer mean: points 70 and 85 give 155/2 = 77. The max(…,1) guard turns an empty
        // category list into 0 instead of dividing by zero.
        val totalScore = totalPoints / Math.max(categories.size, 1)
        val totalTarget = totalTargetPoints / Math.max(categories.size, 1)
        val totalRankData = PredictionScoreRankGraphView.RankData(
            rankName = getRankByPoint(totalScore),
            point = totalScore
        )

        val totalTargetRankData = PredictionScoreRankGraphView.RankData(
            rankName = getRankByPoint(totalTarget),
            point = totalTarget
        )

        return PredictionScoreRankGraphView.Model(
            isRankValueHidden = false,
            rank = totalRankData,
            categories = modelCategories,
            averageTargetRank = totalTargetRankData
        )
    }

    /**
     * Builds the Total, Listening and Reading lines over the trimmed histories. The y range is
     * derived from the score extremes and the target.
     */
    private fun buildSummaryGraphData(
        histories: List<DailyScore>,
        targetScore: Int?
    ): GraphData {

        // max tracks the highest total and min the lowest single section score. Both are scanned
        // over all histories, including entries the trim below drops.
        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        histories.forEach {
            if (it.reading_score != null || it.listening_score != null) {
                // Example: reading 300 and listening 350 give a total of 650 for max, while min
                // can drop to 300.
                max = Math.max(max, (it.reading_score?.toInt() ?: 0) + (it.listening_score?.toInt() ?: 0))
                min = Math.min(min, it.reading_score?.toInt() ?: Int.MAX_VALUE)
                min = Math.min(min, it.listening_score?.toInt() ?: Int.MAX_VALUE)
            }
        }
        // If no entry has any score, both sentinels are reset to 0 so getYAxisData gets real
        // numbers.
        if (max == Int.MIN_VALUE) {
            max = 0
        }

        if (min == Int.MAX_VALUE) {
            min = 0
        }

        // Drop the oldest entries so that (size - 1) is a multiple of 6
        val dailyScoreListToShow =
            if ((histories.size - 1) % 6 > 0) histories.subList((histories.size - 1) % 6, histories.size) else histories
        // Raising the top to the target keeps the goal line inside the plotted range.
        val yAxisData = getYAxisData(minScore = min, maxScore = if (targetScore != null) Math.max(max, targetScore) else max)

        val xAxisLabels = mutableListOf<AxisLabel>()
        val step = getXLabelStepsBySize(dailyScoreListToShow.size)
        val totalPoints = mutableListOf<PointData>()
        val listeningPoints = mutableListOf<PointData>()
        val readingPoints = mutableListOf<PointData>()
        // The three lines share the lists filled in the loop below, so they must be built before
        // the loop adds to them.
        val allPoints = listOf(
            LineData(
                pointList = totalPoints,
                color = R.color.light_blue_d7dfe8,
                lineName = "Total"
            ),
            LineData(
                pointList = listeningPoints,
                color = R.color.dark_blue_3662dd,
                lineName = "Listening"
            ),
            LineData(
                pointList = readingPoints,
                color = R.color.purple_673dc5,
                lineName = "Reading"
            )
        )

        // Each index gets an x label by the same step rule as the category graph, then up to three
        // points.
        dailyScoreListToShow.forEachIndexed { index, dailyScore ->
            if (index % step == 0 || index == dailyScoreListToShow.size - 1) {
                xAxisLabels.add(
                    AxisLabel(
                        dailyScore.date?.toMMddDisplayString(),
                        index,
                        true
                    )
                )
            }
            // A total point is added only when at least one section score exists; a missing
            // section counts as 0.
            if (dailyScore.listening_score != null || dailyScore.reading_score != null) {
                dailyScore.let { dailyScore ->
                    val total = (dailyScore.reading_score?.toInt() ?: 0) + (dailyScore.listening_score?.toInt() ?: 0)
                    totalPoints.add(
                        PointData(
                            x = index,
                            y = total,
                            xDisplayValue = dailyScore.date?.toDisplayString(),
                            displayValue = total.toString(),
                            labelPosition = LabelPosition.Top
                        )
                    )
                }
            }
            // The larger score's label goes above its point and the smaller one's below, so the
            // two labels do not overlap. Ties favour listening on top.
            val isListeningBigger = (dailyScore.listening_score?.toInt() ?: 0) >= (dailyScore.reading_score?.toInt() ?: 0)
            dailyScore.listening_score?.toInt()?.let {
                listeningPoints.add(
                    PointData(
                        x = index,
                        y = it,
                        xDisplayValue = dailyScore.date?.toDisplayString(),
                        displayValue = it.toString(),
                        labelPosition = if (isListeningBigger) LabelPosition.Top else LabelPosition.Bottom
                    )
                )
            }
            dailyScore.reading_score?.toInt()?.let {
                readingPoints.add(
                    PointData(
                        x = index,
                        y = it,
                        xDisplayValue = dailyScore.date?.toDisplayString(),
                        displayValue = it.toString(),
                        labelPosition = if (isListeningBigger) LabelPosition.Bottom else LabelPosition.Top
                    )
                )
            }
        }
        val xAxisData = AxisData(
            labels = xAxisLabels,
            fromValue = 0,
            toValue = dailyScoreListToShow.size
        )
        val axis = GraphAxis(xLabels = xAxisData, yLabels = yAxisData)
        // No target means no goal line; otherwise the label shows the raw score.
        val goalLabel =
            if (targetScore != null) AxisLabel(
                value =  targetScore,
                displayValue = targetScore.toString()
            ) else null

        return GraphData(
            axis = axis,
            content = GraphContentData(allPoints, target = goalLabel)
        )
    }

    /**
     * The "all" branch fills currentScoreData and predictionScoreRankGraphViewData. The category
     * branch fills categoryRankData and selectedCategory. graphData is always set.
     */
    data class PredictionScoreUIData(
        val currentScoreData: CurrentScoreData ?= null,
        val graphData: GraphData,
        val predictionScoreRankGraphViewData: PredictionScoreRankGraphView.Model? = null,
        val categoryRankData: CategoryRankData? = null,
        val selectedCategory: ScoreByCategory? = null
    )

    /**
     * Sum of the selected tab's reading and listening maximums. Int.MAX_VALUE for an unknown tab
     * means the y axis is never capped.
     */
    private fun getFullScore(): Int {
        val scoreRangeEnum = ScoreRangeEnum.findScoreRangeItemById(store.selectedTabId)
        return if (scoreRangeEnum != null) {
            scoreRangeEnum.readingRange.last + scoreRangeEnum.listeningRange.last
        } else {
            Int.MAX_VALUE
        }
    }

    /**
     * Works in hundreds: the lower tick is one hundred below the rounded minimum (not below 0),
     * and the upper tick is one hundred above the ceiling of the maximum.
     */
    private fun getYAxisData(minScore: Int, maxScore: Int): AxisData {
        // Example: minScore 300 gives round(3.0)-1 = 2, so the axis starts at 200; 240 gives
        // round(2.4)-1 = 1, so it starts at 100.
        val min = Math.max(Math.round((minScore) / 100f) - 1, 0).toInt()
        // Example: maxScore 650 gives ceil(6.5)+1 = 8, so the ticks run to 800.
        val max = Math.ceil(maxScore / 100.0).toInt() + 1
        val yLabels = mutableListOf<AxisLabel>()
        val fullScore = getFullScore()
        val iterator = IntStream.rangeClosed(min, max).iterator()
        while (iterator.hasNext()) {
            val tick = iterator.nextInt() * 100
            // Once a tick would pass the full score, the full score itself becomes the last label.
            // Example: full score 450 and maxScore 420 give ticks up to 400, then 450, then stop.
            if (tick > fullScore) {
                yLabels.add(AxisLabel(displayValue = fullScore.toString(), value = fullScore))
                break
            }
            yLabels.add(AxisLabel(displayValue = tick.toString(), value = tick))
        }

        // toValue is capped by the full score to match the last label.
        return AxisData(
            labels = yLabels,
            fromValue = min * 100,
            toValue = Math.min(max * 100, fullScore)
        )
    }

    /**
     * Maps a point value to its evaluation rank text; null gives an empty string.
     */
    private fun getRankByPoint(point: Int?): String {
        return point?.let {
            ConversationTrainingEvaluation.EvaluationRank.getRank(it).text
        } ?: ""
    }

    /**
     * With the trimmed sizes 6k+1 the step is k, which yields labels at 0,k,…,6k. Sizes below 6
     * give step 1, so no division by zero follows.
     */
    private fun getXLabelStepsBySize(dataSize: Int): Int {
        return (dataSize / 6).let {
            if (it == 0) 1 else it
        }
    }
}
