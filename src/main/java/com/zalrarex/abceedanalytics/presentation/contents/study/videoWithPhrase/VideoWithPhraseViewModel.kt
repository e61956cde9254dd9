/*
 * Holds the screen's state as LiveData that the fragment observes. Each value has a private
 * mutable field and a read-only getter, so only the post methods here can change it. Every post
 * uses postValue, so callers may be on any thread and the value reaches observers on the main
 * thread. Nothing has an initial value, so an observer receives nothing until the first post. A
 * new observer gets the last value at once, which is why the fragment guards the My word popup
 * with its own flag.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.VideoPhraseTestType

class VideoWithPhraseViewModel : ViewModel() {

    /**
     * 獲得ステータスがタップされた
     */
    private val _pressedAcquiredStatus = MutableLiveData<AcquiredStatusType>()
    val pressedAcquiredStatus: LiveData<AcquiredStatusType> get() = _pressedAcquiredStatus

    /**
     * テストタイプを表示する通知
     */
    private val _showTestType = MutableLiveData<VideoPhraseTestType>()
    val showTestType: LiveData<VideoPhraseTestType> get() = _showTestType

    /**
     * 解説の表示を通知
     */
    private val _showExplanation = MutableLiveData<Boolean>()
    /**
     * Set to false for each new phrase and to true on a reveal.
     */
    val showExplanation: LiveData<Boolean> get() = _showExplanation

    /**
     * 再生速度の通知
     */
    private val _speedRate = MutableLiveData<SpeedRate>()
    val speedRate: LiveData<SpeedRate> get() = _speedRate

    /**
     * メモの通知
     */
    private val _memo = MutableLiveData<MemoViewModel>()
    /**
     * Holds the last memo posted, which may belong to a different phrase; the fragment compares
     * its ids with the focused phrase.
     */
    val memo: LiveData<MemoViewModel> get() = _memo

    /**
     * 新たに追加するマイワード
     */
    private val _myWordObject = MutableLiveData<MyWordViewModel>()
    val myWordObject: LiveData<MyWordViewModel> get() = _myWordObject


    // PostValue

    /**
     * メモの通知
     */
    fun postMemo(memo: MemoViewModel) {
        _memo.postValue(memo)
    }

    /**
     * 新たにマイワードを追加する通知
     */
    fun postMyWordObject(obj: MyWordViewModel) {
        _myWordObject.postValue(obj)
    }

    /**
     * 獲得ステータスがプレスされたことを通知
     */
    fun postPressedAcquiredStatus(pressed: AcquiredStatusType) {
        _pressedAcquiredStatus.postValue(pressed)
    }

    /**
     * 解説の表示を通知
     */
    fun postShowExplanation(showExplanation: Boolean) {
        // postValue keeps only the latest value: posting false and then true before the main
        // thread runs delivers just true.
        _showExplanation.postValue(showExplanation)
    }

    /**
     * テストタイプの表示を通知
     */
    fun postShowTestType(type: VideoPhraseTestType) {
        _showTestType.postValue(type)
    }

    /**
     * 再生速度の通知
     */
    fun postSpeedRate(rate: SpeedRate) {
        // The fragment applies this rate to the player and shows its display string on the speed
        // button.
        _speedRate.postValue(rate)
    }

}
