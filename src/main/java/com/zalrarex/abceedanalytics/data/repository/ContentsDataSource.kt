/*
 * Declares storage and conversion operations for book contents. It covers per-test and per-book
 * screen state (list condition, screen type, focused tab, last used contents), a single
 * explanation trigger, and question status rows filtered and updated by an Int send flag. It also
 * declares builders that turn API parts, bridges and questions into ContentsStatusViewModel lists.
 * Getters and setters pair on the same id string, either id_test or id_book.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookContentStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsListCondition
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType

interface ContentsDataSource {
    /**
     * The send flag is an Int, not a Boolean; updateContentsQuestionStatus writes the same kind of
     * flag to rows chosen by primary key.
     */
    fun selectFromContentsQuestionStatus(needSendToServer: Int): Observable<List<ContentsQuestionStatus>>

    fun updateContentsQuestionStatus(needSend: Int, wherePrimaryKey: List<String>)

    /**
     * Keyed by id_test and returns a non-null condition, so an implementation must supply one even
     * before any set call.
     */
    fun getContentsListCondition(id_test: String): ContentsListCondition

    fun setContentsListCondition(id_test: String, condition: ContentsListCondition)

    /**
     * Unlike the setter, this also takes a nullable overview response besides the book id.
     */
    fun getContentsScreenType(idBook: String, overview: BooksContentsOverViewResponse?): ContentsScreenType

    fun setContentsScreenType(id_book: String, screenType: ContentsScreenType)

    /**
     * The ModeLearning default is declared on the interface, so it applies to every
     * implementation; the parameter is nullable, so callers may still pass null explicitly.
     */
    fun getSwTrainingScreenType(
        id_book: String,
        defaultScreenType: ContentsScreenType? = ContentsScreenType.ModeLearning
    ): ContentsScreenType

    fun setSwTrainingScreenType(id_book: String, screenType: ContentsScreenType)

    fun getFocusedTabIndex(id_test: String): Int

    fun setFocusedTabIndex(id_test: String, tabIndex: Int)

    /**
     * Returns a nullable simplified model, while the setter takes a full ContentsStatusViewModel
     * with no separate id argument.
     */
    fun getLastUsedContents(id_test: String): SimpleContentsStatusViewModel?

    fun setLastUsedContents(content: ContentsStatusViewModel)

    /**
     * Holds one trigger with no id key; getExplanationTrigger may return null.
     */
    fun setExplanationTrigger(trigger: ContentsExplanationTrigger)

    fun getExplanationTrigger(): ContentsExplanationTrigger?

    fun updateContentsStatus(content: ContentsStatusViewModel, task: TaskDetailResponse?)

    /**
     * statusList defaults to an empty list, so callers without server statuses can omit it.
     */
    fun convertQuestionsToContentStatus(
        question_list: List<BooksContentsQuestion>,
        test_type: String,
        containMultiTestType: Boolean,
        task: TaskDetailResponse?,
        statusList: List<BookContentStatusResponse> = emptyList()
    ): List<ContentsStatusViewModel>

    /**
     * Maps String keys to Boolean flags for the given test id.
     */
    fun createIdTestStatusMap(id_test: String): Map<String, Boolean>

    fun createContentsStatusViewModel(
        id_test: String,
        parts: List<BooksContentsPart>,
        bridges: List<BooksContentsBridge>,
        isMyWord: Boolean,
        task: TaskDetailResponse?
    ): List<ContentsStatusViewModel>

    /**
     * Takes the same arguments and returns the same type as createContentsStatusViewModel.
     */
    fun createBriefContentsStatusViewModel(
        id_test: String,
        parts: List<BooksContentsPart>,
        bridges: List<BooksContentsBridge>,
        isMyWord: Boolean,
        task: TaskDetailResponse?
    ): List<ContentsStatusViewModel>

    /**
     * The default quiz type is nullable, so a setting must be produced even when it is absent.
     */
    fun getContentsTestSetting(word_default_quiz_type: Int?): ContentsTestSetting
}
