/*
 * Holds the explanation page's memo as LiveData. The presenter writes it with postMemo, and null
 * is passed through to observers as a value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel

class VideoAssortExplanationPageViewModel() : ViewModel() {
    // メモ情報
    private val _memo = MutableLiveData<MemoViewModel?>()
    fun postMemo(memo: MemoViewModel?) = _memo.postValue(memo)
    val memo: LiveData<MemoViewModel?> = _memo
}
