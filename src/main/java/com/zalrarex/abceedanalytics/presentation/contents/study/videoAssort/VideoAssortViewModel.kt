/*
 * Holds the state of the video assort study screen. Each field is a private MutableLiveData, a
 * post function that writes it, and a read-only LiveData that observers subscribe to. Any thread
 * may call the post functions, and LiveData delivers the value on the main thread. If several
 * posts to one field arrive before the main thread runs, observers see only the last one. Fields
 * start with no value, so an observer gets nothing until the first post.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel

class VideoAssortViewModel() : VideoAssortContentViewModel() {
    // エラー
    private val _error = MutableLiveData<Exception>()
    /**
     * postValue returns before the value is set, so reading error.value right after this call can
     * still give the older exception.
     */
    fun postError(error: Exception) = _error.postValue(error)
    val error: LiveData<Exception> = _error

    // フォーカスインデックス
    private val _focusIndex = MutableLiveData<Int>()
    fun postFocusIndex(index: Int) = _focusIndex.postValue(index)
    val focusIndex: LiveData<Int> = _focusIndex

    // 解説表示
    private val _showExplanation = MutableLiveData<Boolean>()
    fun postShowExplanation(showExplanation: Boolean) = _showExplanation.postValue(showExplanation)
    val showExplanation: LiveData<Boolean> = _showExplanation

    // フレーズ表示
    private val _showPhrase = MutableLiveData<Boolean>()
    fun postShowPhrase(showPhrase: Boolean) = _showPhrase.postValue(showPhrase)
    val showPhrase: LiveData<Boolean> = _showPhrase

    // ストディコンテンツリスト
    private val _studyContentList = MutableLiveData<List<ContentsStatusViewModel>>()
    fun postStudyContentList(list: List<ContentsStatusViewModel>) = _studyContentList.postValue(list)
    val studyContentList: LiveData<List<ContentsStatusViewModel>> = _studyContentList

    // メモ情報
    private val _memo = MutableLiveData<MemoViewModel?>()
    /**
     * Null is a valid value here and is passed on to observers, unlike the non-null fields above.
     */
    fun postMemo(memo: MemoViewModel?) = _memo.postValue(memo)
    val memo: LiveData<MemoViewModel?> = _memo

    // ブックマークかどうか
    private val _isBookmarked = MutableLiveData<Boolean>()
    fun postIsBookmarked(isBookmarked: Boolean) = _isBookmarked.postValue(isBookmarked)
    val isBookmarked: LiveData<Boolean> = _isBookmarked

    // 自分のワード情報
    private val _myWordObject = MutableLiveData<MyWordViewModel>()
    fun postMyWordObject(obj: MyWordViewModel) = _myWordObject.postValue(obj)
    val myWordObject: LiveData<MyWordViewModel> = _myWordObject

    // 残りのコンテンツユニークキーリスト
    private val _remainingContentUniqueKeyList = MutableLiveData<List<String>?>()
    /**
     * A null list stays distinct from an empty one, and observers receive whichever was posted.
     */
    fun postRemainingContentUniqueKeyList(list: List<String>?) = _remainingContentUniqueKeyList.postValue(list)
    val remainingContentUniqueKeyList: LiveData<List<String>?> = _remainingContentUniqueKeyList
}
