/*
 * Loads learning-field scores for the focused tab, turns them into chart-ready daily lists and
 * pushes them, with recommended test records and a suggest type, into `PredictionScoreStore`. Four
 * dispatcher actions drive it: load, date-range change, category selection and record-detail
 * lookup. The handlers share the last response, the chosen day count and the chosen category, so a
 * category selection only has an effect once a load has stored a response. Record detail runs two
 * use cases in sequence, a unique-key lookup and then a contents-question lookup, and each failure
 * path commits an error event.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learning.fields

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.DailyPoint
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.DailyScore
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.LearningFieldsScoresResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.ScoreByCategory
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.learning.fields.PredictionScoreData
import com.zalrarex.abceedanalytics.domain.model.learning.fields.RecordDetailEvent
import com.zalrarex.abceedanalytics.domain.model.learning.fields.SuggestType
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillRankHistory.TermFilter
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.time.LocalDate
import java.util.Calendar

class PredictionScoreUseCase(
    dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val learningFieldsRep: LearningFieldsRepository,
    private val recordRepository: RecordRepository,
    private val store: PredictionScoreStore,
    val getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
    val useCaseHandler: UseCaseHandler,
    val findContentsUseCase: FindContentsQuestionsUseCase
) {
    companion object {
        const val CATEGORY_ALL = "all"
        const val DAYS_OF_A_WEEK = 7
    }

    /// State
    private var learningFieldsScoresRes: LearningFieldsScoresResponse? = null
    /**
     * Stays null until a date-range action arrives. While null, the week-trimming rule in the
     * show-list builders is considered, and a plain load falls back to the one-month term.
     */
    private var selectedDays: Int? = null
    /**
     * `CATEGORY_ALL` selects the summary view. Any other value is matched against
     * `ScoreByCategory.name` in the latest response.
     */
    private var selectedCategoryName = CATEGORY_ALL

    init {
        // Handlers are registered once, at construction. The later handlers rely on the state that
        // the load and date-range handlers fill in.
        dispatcher.register(PredictionScoreLoadDataAction::class) { updateLearningFieldsScores() }
        dispatcher.register(PredictionScoreChangeDateRangeAction::class) { onDateRangeChange(it.days) }
        dispatcher.register(PredictionScoreCategorySelectedAction::class) { onSelectCategoryChange(it.categoryName) }
        dispatcher.register(PredictionScoreLoadContentsQuestionsByRecordAction::class) { getContentsQuestionsByRecord(it.record) }
    }

    /// Utils

    private fun getCategoryShowList(selectedCategory: ScoreByCategory): List<DailyPoint> {
        // Missing histories become an empty list, which ends up fully padded by
        // `makeSureOneWeekPointData`.
        val currentData = selectedCategory.histories.orEmpty()
        var shouldUseWeekPolicy = selectedDays == null
        val total = currentData.size
        // Example with 30 entries: if the first non-null `points` is at index 25, then 25 >= 23
        // and the list is cut to indices 23..29. If it is at index 10, all 30 entries are kept. If
        // no entry has points, the flag stays true and the list is also cut to the last 7.
        if (shouldUseWeekPolicy && total > DAYS_OF_A_WEEK) {
            for (i in currentData.indices) {
                if (currentData[i].points != null) {
                    // week view only when the first recorded day lies within the last 7 days
                    shouldUseWeekPolicy = i >= total - DAYS_OF_A_WEEK
                    break
                }
            }
        }
        return makeSureOneWeekPointData(
            if (shouldUseWeekPolicy && total > DAYS_OF_A_WEEK) currentData.subList(total - DAYS_OF_A_WEEK, total) else currentData
        )
    }

    private fun getLearningFieldsScores(language: String, start: LocalDate?) {
        // The first argument receives the caller's value, which callers here take from the tab id.
        learningFieldsRep.getLearningFieldsScores(language, start)
            .subscribe({ res ->
                this.learningFieldsScoresRes = res

                if (selectedCategoryName != CATEGORY_ALL) {
                    // If the selected category is absent from the new response, nothing is
                    // committed and the store keeps its previous data.
                    res.categories?.firstOrNull { it.name == selectedCategoryName }?.let {
                        handleCategoryData(it)
                        store.commitPredictionScoreData(
                            PredictionScoreData(
                                res,
                                null,
                                getCategoryShowList(it),
                                selectedCategoryName
                            )
                        )
                    }
                } else {
                    handleSummaryData(res)
                }
            }, {
                // Fetch errors are only logged, so the store keeps its previous data.
                logError(it)
            })
            .addTo(disposables)
    }

    private fun getStartDateByDays(days: Int): LocalDate? {
        // Zero or a negative day count gives a null start date, which is passed on to the
        // repository as-is.
        return if (days > 0) LocalDate.now().minusDays(days.toLong()) else null
    }

    private fun getSuggestType(rawType: String?, categoryName: String?): SuggestType {
        val tab = accountRep.getTopFocusedTab()
        val tagID = tab?.id_tab.orEmpty()
        val tagType = tab?.tab_type?.rawValue.orEmpty()
        // Looks up the focused tab's cached rating list and picks the first entry whose raw type
        // equals `rawType`; that entry provides `typeValue` and `tag`.
        val suggestType = accountRep.findRatingFromCache(tagID, tagType)?.rating_list?.find {
            it.raw_test_type == rawType
        }?.let {
            SuggestType(
                typeValue = it.test_type,
                rawTypeValue = rawType,
                displayName = categoryName,
                tag = it.tag
            )
        }
        // With no tab, no cached rating or no match, the fallback keeps `rawType` and
        // `categoryName` but leaves `typeValue` and `tag` null.
        return suggestType ?: SuggestType(
            typeValue = null,
            rawTypeValue = rawType,
            displayName = categoryName,
            tag = null
        )
    }

    private fun getSummaryShowList(res: LearningFieldsScoresResponse): List<DailyScore> {
        val currentData = res.histories.orEmpty()
        val total = currentData.size
        var shouldUseWeekPolicy = selectedDays == null
        if (shouldUseWeekPolicy && total > DAYS_OF_A_WEEK) {
            for (i in currentData.indices) {
                // A day counts as recorded when either its reading or its listening score is
                // non-null. Otherwise this follows the same week rule as `getCategoryShowList`.
                if (currentData[i].reading_score != null || currentData[i].listening_score != null) {
                    // week view only when the first recorded day lies within the last 7 days
                    shouldUseWeekPolicy = i >= total - DAYS_OF_A_WEEK
                    break
                }
            }
        }

        // Only the first summary computed sets the default range: Week when the week rule holds,
        // otherwise OneMonth. Later loads leave it as it is.
        if (!store.defaultTimeRange.hasValue()) {
            store.commitDefaultTimeRange(if (shouldUseWeekPolicy) TermFilter.Week else TermFilter.OneMonth)
        }

        return makeSureOneWeekScoreData(
            if (shouldUseWeekPolicy && total > DAYS_OF_A_WEEK) currentData.subList(total - DAYS_OF_A_WEEK, total) else currentData
        )
    }

    private fun handleCategoryData(selectedCategory: ScoreByCategory) {
        val recommendRawType = selectedCategory.recommended_test_type
        // With no recommended type, neither the record list nor the suggest type is committed, so
        // the store keeps the values from an earlier view.
        if (!recommendRawType.isNullOrEmpty()) {
            val recordList = loadRecommendTypeRecords(listOf(recommendRawType))
            store.commitTestRecordList(recordList)
            store.commitSuggestType(getSuggestType(recommendRawType, selectedCategory.name))
        }
    }

    private fun handleSummaryData(res: LearningFieldsScoresResponse) {
        //summary data
        store.commitPredictionScoreData(
            PredictionScoreData(
                res,
                getSummaryShowList(res),
                null,
                selectedCategoryName
            )
        )

        //tabs data
        if (res.categories != null && !store.tabsData.hasValue()) {
            // Tabs are committed only once. Later responses with different categories do not
            // replace them.
            store.commitTabsData(res.categories)
        }

        //records data
        val recommendRawType = if (!res.recommended_category_test_types.isNullOrEmpty()) {
            // Records are loaded for every recommended type, but the suggest type below uses only
            // the first one.
            val recordList = loadRecommendTypeRecords(res.recommended_category_test_types)
            store.commitTestRecordList(recordList)
            res.recommended_category_test_types[0]
        } else {
            // With no recommendations, no record list is committed, and the suggest type is built
            // with a null raw type.
            null
        }

        //suggest type data
        val categoryName = res.categories?.find { it.recommended_test_type == recommendRawType }?.name
        store.commitSuggestType(getSuggestType(recommendRawType, categoryName))
    }

    private fun loadRecommendTypeRecords(
        typeList: List<String>,
        tag: String? = null,
        limit: Int? = null
    ): List<TestRecordEntity> {
        // The language comes from the focused tab's type, or is empty when there is no tab.
        val language = accountRep.getTopFocusedTab()?.tab_type?.rawValue.orEmpty()
        return recordRepository.syncGetRecommendStrTypeListRecords(
            typeList,
            tag,
            limit,
            language
        )
    }

    /**
     * Lists of 7 or more entries are returned unchanged.
     */
    private fun makeSureOneWeekPointData(currentData: List<DailyPoint>): List<DailyPoint> {
        val total = currentData.size
        if (total >= DAYS_OF_A_WEEK) {
            return currentData
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -DAYS_OF_A_WEEK)

        val defaultWeekData = mutableListOf<DailyPoint>()
        // Example with 3 entries: 4 placeholders are dated 7, 6, 5 and 4 days before now, each
        // with null points, and the 3 real entries follow them. Placeholder dates keep the current
        // time of day and are not aligned with the real entries' dates.
        repeat(DAYS_OF_A_WEEK - total) {
            val dailyPoint = DailyPoint(
                calendar.time,
                null
            )
            defaultWeekData.add(dailyPoint)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        defaultWeekData.addAll(currentData)

        return defaultWeekData
    }

    /**
     * Same padding as `makeSureOneWeekPointData`, except that placeholders have both scores null.
     */
    private fun makeSureOneWeekScoreData(currentData: List<DailyScore>): List<DailyScore> {
        val total = currentData.size
        if (total >= DAYS_OF_A_WEEK) {
            return currentData
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -DAYS_OF_A_WEEK)

        val defaultWeekData = mutableListOf<DailyScore>()
        repeat(DAYS_OF_A_WEEK - total) {
            val dailyPoint = DailyScore(
                calendar.time,
                null,
                null
            )
            defaultWeekData.add(dailyPoint)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        defaultWeekData.addAll(currentData)

        return defaultWeekData
    }

    /// Life Cycle
    private val disposables = CompositeDisposable()

    /// Actions
    private fun onDateRangeChange(days: Int) {
        // Without a focused tab the action is ignored, and `selectedDays` is not updated either.
        accountRep.getTopFocusedTab()?.id_tab?.let {
            selectedDays = days
            getLearningFieldsScores(it, getStartDateByDays(days))
        }
    }

    private fun onSelectCategoryChange(categoryName: String) {
        // Ignored until a response has been loaded. When the name is not found,
        // `selectedCategoryName` still changes, but nothing is committed.
        learningFieldsScoresRes?.let { res ->
            selectedCategoryName = categoryName
            if (categoryName == CATEGORY_ALL) {
                handleSummaryData(res)
            } else {
                res.categories?.firstOrNull { it.name == categoryName }?.let {
                    handleCategoryData(it)
                    store.commitPredictionScoreData(
                        PredictionScoreData(
                            res,
                            null,
                            getCategoryShowList(it),
                            selectedCategoryName
                        )
                    )
                }
            }
        }
    }

    private fun updateLearningFieldsScores() {
        accountRep.getTopFocusedTab()?.id_tab?.let {
            // The selected tab id is committed before the fetch is started.
            store.commitSelectedTabId(it)
            selectedDays?.let { days ->
                getLearningFieldsScores(it, getStartDateByDays(days))
            } ?: run {
                // Without a prior date-range choice, the load fetches from
                // `TermFilter.OneMonth.termDay` days ago.
                getLearningFieldsScores(it, getStartDateByDays(TermFilter.OneMonth.termDay))
            }
        }
    }

    /**
     * Reached through the record action and also callable directly. It first resolves the record's
     * unique keys, then fetches their contents questions, and commits exactly one
     * `RecordDetailEvent` per path.
     */
    fun getContentsQuestionsByRecord(record: TestRecordEntity) {
        val requestValues = GetUniqueKeyByRecordUseCase.RequestValues(
            record,
            is_my_word = false
        )
        useCaseHandler.execute(getUniqueKeyByRecordUseCase,
            requestValues, object : UseCase.UseCaseCallback<GetUniqueKeyByRecordUseCase.ResponseValue> {
            override fun onSuccess(response: GetUniqueKeyByRecordUseCase.ResponseValue) {
                val unique_key_list = response.unique_key_list
                // An empty key list is treated as an error, and the second use case is not run.
                if (unique_key_list.isEmpty()) {
                    store.commitRecordDetailEvent(
                        RecordDetailEvent(isError = true)
                    )
                } else {
                    val requestValues2 = FindContentsQuestionsUseCase.RequestValues(
                        unique_key_list,
                        is_my_word = false,
                        record = record
                    )
                    useCaseHandler.execute(
                        findContentsUseCase,
                        requestValues2, object : UseCase.UseCaseCallback<FindContentsQuestionsUseCase.ResponseValue> {
                        override fun onSuccess(response: FindContentsQuestionsUseCase.ResponseValue) {
                            // On success the event carries both the original record and the
                            // fetched questions.
                            store.commitRecordDetailEvent(
                                RecordDetailEvent(
                                    record = record,
                                    question = response.res
                                )
                            )
                        }

                        override fun onError(errorType: UseCaseErrorType) {
                            store.commitRecordDetailEvent(
                                RecordDetailEvent(isError = true)
                            )
                        }

                    }
                    )
                }
            }

            // A failure of the key lookup also ends in an error event, just as a failure of the
            // second step does.
            override fun onError(errorType: UseCaseErrorType) {
                store.commitRecordDetailEvent(
                    RecordDetailEvent(isError = true)
                )
            }
        })
    }
}
