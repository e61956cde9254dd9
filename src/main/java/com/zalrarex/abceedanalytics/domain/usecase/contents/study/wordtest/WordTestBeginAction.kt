/*
 * Bundles all the inputs needed to start a word test into one flux action: the question list, a
 * list of candidate lists, the test settings, a quiz flag and an optional word option study type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.WordOptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class WordTestBeginAction(
    val focusedIndex: Int,
    val contentList: List<ContentsStatusViewModel>,
    val candidateListList: List<List<BooksContentsQuestion>>,
    val setting: ContentsTestSetting,
    val isQuiz: Boolean,
    val wordOptionStudyType: WordOptionStudyType?
) :
    FluxAction {
    /**
     * Builds the id from the focused index and list size, so index 3 of 20 contents gives "3_20"
     * and differing actions with those two values equal share an id.
     */
    override fun uid(): String = "${focusedIndex}_${contentList.size}"
}
