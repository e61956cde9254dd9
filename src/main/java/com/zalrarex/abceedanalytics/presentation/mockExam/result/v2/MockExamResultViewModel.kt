/*
 * Holds the mock exam result state as LiveData that the presenter writes and the screen observes.
 * Each mutable field is private behind a read-only LiveData, so only the post methods can change
 * it.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class MockExamResultViewModel: ViewModel() {

    private val _resultContents = MutableLiveData<List<ContentsStatusViewModel>>()
    val resultContents: LiveData<List<ContentsStatusViewModel>> = _resultContents

    private val _resultResponse = MutableLiveData<MockExamResultResponse>()
    val resultResponse: LiveData<MockExamResultResponse> = _resultResponse

    private val _needRecommendScore = MutableLiveData<Boolean>()
    val needRecommendScore: LiveData<Boolean> = _needRecommendScore

    private val _shareLinkUrl = MutableLiveData<Uri>()
    val shareLinkUrl: LiveData<Uri> = _shareLinkUrl

    /**
     * Set by both failure paths in findMockExamResult with the same text.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Every setter uses postValue, so it can be called from the Rx IO threads. The value reaches
     * observers on the main thread, and if several values are posted before that, only the last
     * one is delivered.
     */
    fun postErrorMessage(message: String) {
        _errorMessage.postValue(message)
    }

    fun postNeedRecommendScore(needRecommendScore: Boolean) {
        _needRecommendScore.postValue(needRecommendScore)
    }

    fun postResultContents(contents: List<ContentsStatusViewModel>) {
        _resultContents.postValue(contents)
    }

    fun postResultResponse(response: MockExamResultResponse) {
        _resultResponse.postValue(response)
    }

    fun postShareLinkUrl(url: Uri) {
        _shareLinkUrl.postValue(url)
    }
}
