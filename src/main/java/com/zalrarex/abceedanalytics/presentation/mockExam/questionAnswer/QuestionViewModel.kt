/*
 * Holds state shared by this screen's fragments, scoped to the activity. The commit and post
 * functions use postValue, so they can be called from any thread. Observers get the value later on
 * the main thread, and when several values are posted before delivery, only the last one arrives.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

class QuestionViewModel : ViewModel() {
    private val _fontSize = MutableLiveData<FontSizeClass>()
    val fontSize: LiveData<FontSizeClass> = _fontSize
    var isNumberStyle: Boolean = false
    var setting: MockExamSetting? = null
    val stateFAB: MutableLiveData<StatefulFAB.State> by lazy { MutableLiveData<StatefulFAB.State>(StatefulFAB.State.ENABLED()) }
    val drawerSelectionHeight: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val nextTrySuggestionQuestion: MutableLiveData<ShowQuestion> by lazy { MutableLiveData<ShowQuestion>() }
    /**
     * Drawer pages read contents by index, so pages created while the list is still empty show
     * nothing.
     */
    var contents: List<Content> = ArrayList()

    // 現在のインデックスに存在するコンテンツ
    val currentContent: MutableLiveData<Content> by lazy { MutableLiveData<Content>() }

    fun commitCurrentContent(content: Content) {
        currentContent.postValue(content)
    }

    fun commitFabState(state: StatefulFAB.State) {
        stateFAB.postValue(state)
    }

    fun postFontSize(size: FontSizeClass) {
        _fontSize.postValue(size)
    }

}
