/*
 * Connects the flat-list study screen to its domain layer. Most methods just wrap their arguments
 * in a matching action and send it through the FluxDispatcher. They return nothing, so their
 * effects appear wherever that dispatcher is handled. Two methods compute results directly.
 * getMovieDownloadStatus looks up download states for movie items on a background dispatcher.
 * getStudyContentList combines narrow-down conditions, a per-study count and a content factory to
 * choose the next contents to study.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import androidx.media3.exoplayer.offline.Download

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactoryType
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListCAcquiredStatusChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListDownloadDeleteAction
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListDownloadStartAction
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListItemData
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListNarrowDownSettingUpdateAction
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListPrepareResourceAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.utils.MovieContentHelper

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every action-sending method targets the injected dispatcher; the three use cases are consulted
 * only by getStudyContentList.
 */
class StudyTopFlatListPresenter(
    private val dispatcher: FluxDispatcher,
    private val disposables: CompositeDisposable,
    private val contentsUseCase: SyncManageContentsStatusUseCase,
    private val manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    private val myWordUseCase: SyncMyWordManageUseCase,
) {
    fun inject() {
    }

    fun prepareResource(
        contentList: List<ContentsStatusViewModel>,
        bookContent: BooksContentsAllResponse,
    ) {
        StudyTopFlatListPrepareResourceAction(contentList, bookContent).sendTo(dispatcher)
    }

    fun startDownload(contentList: List<ContentsStatusViewModel>) {
        StudyTopFlatListDownloadStartAction(contentList).sendTo(dispatcher)
    }

    fun deleteDownloaded() {
        StudyTopFlatListDownloadDeleteAction().sendTo(dispatcher)
    }

    /**
     * Must be called from a coroutine; the lookups run on Dispatchers.Default. Only SIMPLE_MOVIE
     * items are kept, keyed by uniqueId. For example, the list [movie a with a download record, a
     * non-movie item, movie b without one] yields {a to a's recorded state, b to
     * Download.STATE_FAILED}. An empty or movie-free list yields an empty map.
     */
    suspend fun getMovieDownloadStatus(
        movieContentHelper: MovieContentHelper,
        list: List<StudyTopFlatListItemData>,
    ): Map<String, Int> =
        withContext(Dispatchers.Default) {
            list
                .filter { it.content.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE }
                .let { contentList ->
                    contentList.map { it.content.uniqueId }
                }
                .associate { id ->
                    // a movie without a download record is reported as failed
                    id to (movieContentHelper.getDownload(id)?.state ?: Download.STATE_FAILED)
                }
        }

    /**
     * Begins the screen's presentation by dispatching one action; a null task is passed on
     * unchanged.
     */
    fun startPresentation(
        idBook: String,
        bookContent: BooksContentsAllResponse,
        contentList: List<ContentsStatusViewModel>,
        isFourSkills: Boolean,
        task: TaskDetailResponse?,
    ) {
        StudyTopFlatListBeginAction(
            idBook,
            bookContent,
            contentList,
            isFourSkills,
            task,
        ).sendTo(dispatcher)
    }

    fun updateNarrowDownSetting(
        idBook: String,
        bookContent: BooksContentsAllResponse,
        contentList: List<ContentsStatusViewModel>,
        narrowDownSetting: ContentsStudyStartSetting,
    ) {
        StudyTopFlatListNarrowDownSettingUpdateAction(
            idBook,
            bookContent,
            contentList,
            narrowDownSetting
        ).sendTo(
            dispatcher
        )
    }

    /**
     * The status change is not applied here; the content, its new acquired status and the optional
     * task travel together in one action.
     */
    fun updateContentsStatus(
        idBook: String,
        content: ContentsStatusViewModel,
        acquiredStatus: AcquiredStatusType,
        task: TaskDetailResponse?,
    ) {
        StudyTopFlatListCAcquiredStatusChangeAction(idBook, content, acquiredStatus, task).sendTo(
            dispatcher
        )
    }

    /**
     * Chooses the next contents to study based on targetContent's test type. Narrow-down
     * conditions are set up for the horizontal contents screen with only that type. Those
     * conditions then decide how many items one round holds and which test types are included. The
     * factory walks the contents in order and may move on to the next chapter, but it may not mix
     * test types in one round.
     */
    fun getStudyContentList(
        idTest: String,
        targetContent: ContentsStatusViewModel,
        contentList: List<ContentsStatusViewModel>,
        sourceContentList: List<ContentsStatusViewModel>,
    ): List<ContentsStatusViewModel> {
        val type = targetContent.getContentsTestType()
        // Only the first component of the returned pair is used as the condition types.
        val conditionTypes = manageNarrowDownConditionUseCase.initNarrowDownConditionForContents(
            idTest,
            NarrowDownScreenType.CONTENTS_HORIZONTAL,
            null,
            listOf(type)
        ).first

        val reviewTimes = contentsUseCase.getNumPerStudy(type, conditionTypes)
        // BrushUp mode; the result must not be empty, because typeList.first() below throws
        // NoSuchElementException on an empty list.
        val typeList = NarrowDownUtils.makeContentsStudyTypeList(
            NarrowDownUtils.StudyMode.BrushUp,
            type,
            conditionTypes,
            targetContent
        )
        // My-word tests draw answer choices from the contents loaded by the my-word use case; any
        // other test uses sourceContentList both as source and as choices.
        val studyContentsFactory = if (myWordUseCase.isMyWordTestId(idTest)) {
            val (rawSourceContents, refresh) = myWordUseCase.loadSourceContents(contentList)
            val rawContentsList = rawSourceContents
            // The refresh flag from loading decides whether cacheContentForChoices runs, and it
            // runs before the factory is built.
            if (refresh) {
                myWordUseCase.cacheContentForChoices()
            }
            StudyContentsFactory.generate(
                sourceContents = sourceContentList,
                contents = contentList,
                choiceContents = rawContentsList,
                factoryType = StudyContentsFactoryType.INORDER,
                contentsTestType = typeList.first(),
                contentsTestTypes = typeList,
                numPerStudy = reviewTimes,
                allowGoNextChapter = true,
                allowContainMultipleTestType = false
            )
        } else {
            StudyContentsFactory.generate(
                sourceContents = sourceContentList,
                contents = contentList,
                choiceContents = sourceContentList,
                factoryType = StudyContentsFactoryType.INORDER,
                contentsTestType = typeList.first(),
                contentsTestTypes = typeList,
                numPerStudy = reviewTimes,
                allowGoNextChapter = true,
                allowContainMultipleTestType = false
            )
        }
        // The factory produces the result from contentsUseCase with the flag set to false, so the
        // returned list is the factory's next round of contents.
        return studyContentsFactory.getNextContents(contentsUseCase, false)
    }
}
