/*
 * Adapts the store's course and session-list streams into LiveData that the fragment can observe.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList

import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import javax.inject.Inject

class LiveLectureSessionListViewModel
@Inject constructor(store: LiveLectureSessionListStore) : ViewModel() {
    // Each stream is converted once when the view model is built, so it stays bound to this one
    // store.
    val course = store.course.asObservable().toLiveData()
    val sessionList = store.sessionList.asObservable().toLiveData()
}
