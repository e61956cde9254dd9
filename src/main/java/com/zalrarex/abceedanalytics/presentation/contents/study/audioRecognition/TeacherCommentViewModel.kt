/*
 * Holds the teacher comment record that an activity and its fragments share and observe.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit

class TeacherCommentViewModel: ViewModel() {
    val teacherComment: MutableLiveData<WordEdit> by lazy {
        MutableLiveData<WordEdit>()
    }
}
