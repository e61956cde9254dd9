/*
 * Holds prediction score state in its own RxProperty per item: category tabs, suggestion type,
 * test records, record detail events, score data and default time range. The selected tab id sits
 * apart as a plain field. Each commit method writes exactly one field and checks nothing, so an
 * empty list is stored as given. Commits do not depend on one another and need no set order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learning.fields

import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.ScoreByCategory
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.learning.fields.PredictionScoreData
import com.zalrarex.abceedanalytics.domain.model.learning.fields.RecordDetailEvent
import com.zalrarex.abceedanalytics.domain.model.learning.fields.SuggestType
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillRankHistory
import com.zalrarex.abceedanalytics.utils.RxProperty

class PredictionScoreStore {

    val tabsData = RxProperty<List<ScoreByCategory>>()
    val suggestType = RxProperty<SuggestType>()
    val testRecordList = RxProperty<List<TestRecordEntity>>()
    val recordDetailEvent = RxProperty<RecordDetailEvent>()
    val predictionScoreData = RxProperty<PredictionScoreData>()
    val defaultTimeRange = RxProperty<EnglishSkillRankHistory.TermFilter>()

    /**
     * This plain field, unlike the others, does not go through an RxProperty. It stays null until
     * commitSelectedTabId runs, and that method cannot set it back to null.
     */
    var selectedTabId: String? = null

    /**
     * The this. prefix is needed here and in the other commits because each parameter shadows the
     * property of the same name.
     */
    fun commitTabsData(tabsData: List<ScoreByCategory>) {
        this.tabsData.setValue(tabsData)
    }

    fun commitSuggestType(suggestType: SuggestType) {
        this.suggestType.setValue(suggestType)
    }

    fun commitSelectedTabId(tabId: String) {
        this.selectedTabId = tabId
    }

    fun commitTestRecordList(testRecordList: List<TestRecordEntity>) {
        this.testRecordList.setValue(testRecordList)
    }

    fun commitRecordDetailEvent(recordDetailEvent: RecordDetailEvent) {
        this.recordDetailEvent.setValue(recordDetailEvent)
    }

    fun commitPredictionScoreData(predictionScoreData: PredictionScoreData) {
        this.predictionScoreData.setValue(predictionScoreData)
    }

    fun commitDefaultTimeRange(defaultTimeRange: EnglishSkillRankHistory.TermFilter) {
        this.defaultTimeRange.setValue(defaultTimeRange)
    }
}
