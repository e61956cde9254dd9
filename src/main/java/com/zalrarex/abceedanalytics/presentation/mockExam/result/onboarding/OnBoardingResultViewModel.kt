/*
 * Holds the state of the onboarding result screen, shared by the activity and its fragments
 * through activity scope. Each post method calls postValue, so it can be called from any thread
 * and its update reaches observers later on the main thread. Several posts before that update is
 * delivered collapse into the last value. Only read-only LiveData is exposed.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class OnBoardingResultViewModel(
) : ViewModel() {
    /**
     * No initial value is set, so each stream's value stays null and its observers get nothing
     * until the first post.
     */
    private val _resultContents = MutableLiveData<List<ContentsStatusViewModel>>()
    val resultContents: LiveData<List<ContentsStatusViewModel>> = _resultContents

    private val _resultResponse = MutableLiveData<MockExamResultResponse>()
    val resultResponse: LiveData<MockExamResultResponse> = _resultResponse

    private val _needRecommendScore = MutableLiveData<Boolean>()
    val needRecommendScore: LiveData<Boolean> = _needRecommendScore

    private val _shareLinkUrl = MutableLiveData<Uri>()
    val shareLinkUrl: LiveData<Uri> = _shareLinkUrl

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _targetScore = MutableLiveData<Int>()
    val targetScore: LiveData<Int> = _targetScore

    fun postErrorMessage(message: String) {
        this._errorMessage.postValue(message)
    }

    fun postNeedRecommendScore(needRecommendScore: Boolean) {
        this._needRecommendScore.postValue(needRecommendScore)
    }

    fun postResultContents(contents: List<ContentsStatusViewModel>) {
        this._resultContents.postValue(contents)
    }

    fun postResultResponse(response: MockExamResultResponse) {
        this._resultResponse.postValue(response)
    }

    fun postShareLinkUrl(url: Uri) {
        this._shareLinkUrl.postValue(url)
    }

    fun postTargetScore(targetScore: Int) {
        this._targetScore.postValue(targetScore)
    }
}
