/*
 * Holds the scheduled and completed course lists, the category list and the selected category for
 * the screens that share this view model. Each value is exposed read-only, and writes go only
 * through the post methods.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCategory
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourse

class LiveLectureCourseListViewModel : ViewModel() {

    private val _scheduledCourseList = MutableLiveData<List<LiveLectureCourse>>()
    val scheduledCourseList: LiveData<List<LiveLectureCourse>> = _scheduledCourseList

    private val _completedCourseList = MutableLiveData<List<LiveLectureCourse>>()
    val completedCourseList: LiveData<List<LiveLectureCourse>> = _completedCourseList

    private val _categoryList = MutableLiveData<List<LiveLectureCategory>>()
    val categoryList: LiveData<List<LiveLectureCategory>> = _categoryList

    private val _selectedCategory = MutableLiveData<LiveLectureCategory?>()
    val selectedCategory: LiveData<LiveLectureCategory?> = _selectedCategory

    fun postCategoryList(list: List<LiveLectureCategory>) {
        _categoryList.postValue(list)
    }

    fun postCompletedCourseList(list: List<LiveLectureCourse>) {
        _completedCourseList.postValue(list)
    }

    fun postScheduledCourseList(list: List<LiveLectureCourse>) {
        _scheduledCourseList.postValue(list)
    }

    /**
     * postValue can be called from any thread. Values posted in quick succession, before the main
     * thread runs, may be merged so that observers see only the last one. A null category means no
     * filter.
     */
    fun postSelectedCategory(category: LiveLectureCategory?) {
        _selectedCategory.postValue(category)
    }
}
