/*
 * Holds the reading consecutive-learning state and its elapsed progress in seconds as read-only
 * state flows for observers; writes go only through the two commit methods. The state stays null
 * until the first commitState, and progress starts at zero.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 読解の連続学習の状態を保持するストアクラス
 */
class ReadingConsecutiveLearningStore(){

    /**
     * 読解の連続学習の状態
     */
    private val _state = MutableStateFlow<
            ConsecutiveLearningState?
            >(
        null
    )
    val state:StateFlow<
            ConsecutiveLearningState?
            > = _state.asStateFlow()

    /**
     * 読解の連続学習の進捗
     */
    private val _progress = MutableStateFlow<Long>(0)
    val progress = _progress.asStateFlow()

    /**
     * 進捗を更新する
     *
     * @param seconds 経過秒数
     */
    fun commitProgress(seconds:Int){
        // Each commit replaces the previous value rather than adding to it; the Int seconds are
        // widened to Long to match the flow type.
        _progress.value = seconds.toLong()
    }

    /**
     * 状態を更新する
     *
     * @param newState 更新先の状態
     */
    fun commitState(newState:ConsecutiveLearningState){
        _state.value = newState
    }
}
