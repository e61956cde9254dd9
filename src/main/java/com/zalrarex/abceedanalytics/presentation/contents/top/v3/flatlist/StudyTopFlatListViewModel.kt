/*
 * Mirrors the state of a StudyTopFlatListStore as read-only LiveData for the view layer. Each
 * value has a private RxBridgeLiveData paired with a public field that is the same object typed as
 * LiveData, so observers cannot push values through it. connect hands every bridge the matching
 * store observable, and until it is called no bridge has a source. The ViewModel does not build
 * the store itself, so the caller must supply one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListItemData
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListLearningSummaryData
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore
import com.zalrarex.abceedanalytics.utils.RxBridgeLiveData

class StudyTopFlatListViewModel: ViewModel() {

    private val _error = RxBridgeLiveData<Exception>()
    val error: LiveData<Exception> = _error
    /**
     * Unlike the bridges above, errorNotifier gets no source in connect; it is a separate object
     * that code in the same module can reach.
     */
    internal val errorNotifier = StudyTopFlatListErrorNotifier()

    private val _filteredItemList = RxBridgeLiveData<List<StudyTopFlatListItemData>>()
    val filteredItemList: LiveData<List<StudyTopFlatListItemData>> = _filteredItemList

    private val _narrowDownSetting = RxBridgeLiveData<ContentsStudyStartSetting>()
    val narrowDownSetting: LiveData<ContentsStudyStartSetting> = _narrowDownSetting

    private val _learningSummary = RxBridgeLiveData<StudyTopFlatListLearningSummaryData>()
    val learningSummary: LiveData<StudyTopFlatListLearningSummaryData> = _learningSummary

    private val _downloadedPercent = RxBridgeLiveData<Float>()
    val downloadedPercent: LiveData<Float> = _downloadedPercent

    private val _isDownloaded = RxBridgeLiveData<Boolean>()
    val isDownloaded: LiveData<Boolean> = _isDownloaded

    private val _idToResourcePrepared = RxBridgeLiveData<Map<String, Boolean>>()
    val idToResourcePrepared: LiveData<Map<String, Boolean>> = _idToResourcePrepared

    private val _wantShowInitialDownloadDialog = RxBridgeLiveData<Boolean>()
    val wantShowInitialDownloadDialog: LiveData<Boolean> = _wantShowInitialDownloadDialog

    private val _isShowRecommendQuestion = RxBridgeLiveData<Boolean>()
    val isShowRecommendQuestion: LiveData<Boolean> = _isShowRecommendQuestion

    private val _latestStudiedQuestionUniqueKey = RxBridgeLiveData<String>()
    val latestStudiedQuestionUniqueKey: LiveData<String> = _latestStudiedQuestionUniqueKey

    /**
     * Wires every bridge to the one store passed in, and each bridge reads only its own store
     * stream.
     */
    fun connect(store: StudyTopFlatListStore) {
        _error.connect(store.error.asObservable())
        // The typed identity map changes no value; it only fixes the observable's element type to
        // List<StudyTopFlatListItemData> so it fits the bridge's type.
        _filteredItemList.connect(store.filteredItemList.asObservable().map<List<StudyTopFlatListItemData>> { it })
        _narrowDownSetting.connect(store.narrowDownSetting.asObservable())
        _learningSummary.connect(store.learningSummaryData.asObservable())
        _downloadedPercent.connect(store.downloadedPercent.asObservable())
        _isDownloaded.connect(store.isDownloaded.asObservable())
        // Same identity map as above, typing the stream as Map<String, Boolean> to match the
        // bridge.
        _idToResourcePrepared.connect(store.idToResourcePrepared.asObservable().map<Map<String, Boolean>> { it })

        _wantShowInitialDownloadDialog.connect(store.wantShowInitialDownloadDialog.asObservable())
        _isShowRecommendQuestion.connect(store.isShowRecommendQuestion.asObservable())
        _latestStudiedQuestionUniqueKey.connect(store.latestStudiedQuestionUniqueKey.asObservable())
    }
}
