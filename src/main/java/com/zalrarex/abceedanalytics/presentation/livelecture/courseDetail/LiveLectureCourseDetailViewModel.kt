/*
 * Exposes the store's course state as two LiveData streams, one for the course and one for its
 * sessions, each mapped from its own conversion of the store's observable; Factory builds the view
 * model around a given store.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class LiveLectureCourseDetailViewModel(private val store: LiveLectureCourseDetailStore) : ViewModel(){

    val course = store.course.asObservable().toLiveData().map { it.course }
    val sessionList = store.course.asObservable().toLiveData().map { it.sessions }

    class Factory(private val store: LiveLectureCourseDetailStore) : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory returns this view model whatever class is asked for, hence the unchecked
            // cast.
            @Suppress("UNCHECKED_CAST")
            return LiveLectureCourseDetailViewModel(store) as T
        }
    }
}
