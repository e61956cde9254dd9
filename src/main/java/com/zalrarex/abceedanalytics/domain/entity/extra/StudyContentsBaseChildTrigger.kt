/*
 * Bundles the inputs for one study-contents view into a single Serializable value. Only contents,
 * focusedIndex, type, testSetting and fontSizeClass must be passed. Every other property has a
 * default, and the var properties can be reassigned after construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

import java.io.Serializable

/**
 * Java serialization writes every property, so each non-null value, list elements included, must
 * be Serializable at runtime or writing throws NotSerializableException. The generated copy is
 * shallow, so copies share the same lists.
 */
data class StudyContentsBaseChildTrigger(
    var contents: List<ContentsStatusViewModel>,
    val focusedIndex: Int,
    val type: ContentsTestType,
    var candidates: List<List<BooksContentsQuestion>> = mutableListOf(),
    var isNextContentsExist: Boolean = false,
    var testSetting: ContentsTestSetting,
    val isHeaderShown: Boolean = true,
    val isQuizTask: Boolean = false,
    var fontSizeClass: String,
    val isMyWord: Boolean = false,
    val confirmRes: BookConfirmTestResponse? = null,
    val isRecommend: Boolean = false,
    val isUnlimitedValid: Boolean = false,
    val task: TaskDetailResponse? = null,
    val isResultOnly: Boolean = false,
    val isBookmarked: Boolean = false,
    val has_done_confirm_test: Boolean = false,
    val needUpdateRate: Boolean = false,
    val allow_show_answer: Boolean = true,
    var needWaitSpeakingGrading: Boolean = false,
    var needShowSpeakingProgress: Boolean = false,
    var audioRecognitionViewData : AudioRecognitionViewData? = null,
    var isFourSkills: Boolean = false,
    val focusedWord: String? = null
) :Serializable
