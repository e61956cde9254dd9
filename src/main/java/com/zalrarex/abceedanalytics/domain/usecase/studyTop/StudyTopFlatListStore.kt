/*
 * Holds the study top screen's state as RxProperty fields. Each field has one matching commit
 * method that assigns the given value to that field's value. Nothing here reads the fields or
 * checks the values, so callers decide what is written and in what order. The fields are public,
 * so values can also be set without the commit methods.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.utils.RxProperty

class StudyTopFlatListStore {
    /**
     * Only commitFailure writes this, and no method here clears it.
     */
    val error = RxProperty<Exception>()
    val filteredItemList = RxProperty<MutableList<StudyTopFlatListItemData>>()
    val narrowDownSetting = RxProperty<ContentsStudyStartSetting>()
    val isShowRecommendQuestion = RxProperty<Boolean>()
    val learningSummaryData = RxProperty<StudyTopFlatListLearningSummaryData>()
    val isDownloaded = RxProperty<Boolean>()
    val downloadedPercent = RxProperty<Float>()
    val idToResourcePrepared = RxProperty<MutableMap<String, Boolean>>()
    val wantShowInitialDownloadDialog = RxProperty<Boolean>()
    val childIdTestList = RxProperty<MutableList<String>>()
    val latestStudiedQuestionUniqueKey = RxProperty<String>()

    /**
     * Does no filtering itself: it assigns whatever list the caller passes.
     */
    fun commitFilteredItemList (list: MutableList<StudyTopFlatListItemData>) {
        filteredItemList.value = list
    }

    fun commitFailure (exception: Exception) {
        error.value = exception
    }

    fun commitIsShowRecommendQuestion (isShow: Boolean) {
        isShowRecommendQuestion.value = isShow
    }

    fun commitNarrowDownSetting (setting: ContentsStudyStartSetting) {
        narrowDownSetting.value = setting
    }

    fun commitLearningSummaryData (data :StudyTopFlatListLearningSummaryData) {
        learningSummaryData.value = data
    }

    fun commitIsDownloaded (isDownloaded: Boolean) {
        // The parameter has the same name as the property, so this. is needed to reach the
        // property instead of the Boolean argument.
        this.isDownloaded.value = isDownloaded
    }

    fun commitDownloadedPercent (percent: Float) {
        downloadedPercent.value = percent
    }

    fun commitIdToResourcePrepared(idToResourcePrepared: MutableMap<String, Boolean>) {
        // Also uses this. because the parameter has the same name as the property.
        this.idToResourcePrepared.value = idToResourcePrepared
    }

    fun commitWantShowInitialDownloadDialog (wantShow: Boolean) {
        wantShowInitialDownloadDialog.value = wantShow
    }

    fun commitChildIdTestList (idTestList: MutableList<String>) {
        childIdTestList.value = idTestList
    }

    fun commitLatestStudiedQuestionUniqueKey (uniqueKey: String) {
        latestStudiedQuestionUniqueKey.value = uniqueKey
    }
}
