/*
 * Exposes the store's session list, current session and speed rate as LiveData, each by turning
 * the store value into an observable and converting it.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail

import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class LiveLectureSessionDetailViewModel(store: LiveLectureSessionDetailStore) : ViewModel() {
    val sessionList = store.sessionList.asObservable().toLiveData()
    val currentSession = store.currentSession.asObservable().toLiveData()
    val speedRate = store.speedRate.asObservable().toLiveData()
}
