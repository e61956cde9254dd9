/*
 * Acts as a facade over several use cases for a study top screen: it reads and writes start
 * settings, last used contents and download flags, narrows content, builds the filter tree and a
 * study contents factory, and updates content status. Most methods are synchronous pass-throughs.
 * Only updateContentsStatus is asynchronous; it runs through the UseCaseHandler and reports
 * success to the Output. That Output is set by inject, so inject must be called before
 * updateContentsStatus or the success callback is lost.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactoryType
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.filter.StudyTopFilterFragment

class ContentsStudyTopPresenter(
    private val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    private val mManageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    private val mNarrowDownUseCase: NarrowDownUseCase,
    private val mMyWordUseCase: SyncMyWordManageUseCase,
    private val manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
    val mUpdateContentsStatusUseCase: UpdateContentsStatusUseCase,
    val mUseCaseHandler: UseCaseHandler,
) {
    /**
     * Listener for the one asynchronous result; it receives the same content object whose status
     * was changed before the update ran.
     */
    interface Output {
        fun onSuccessUpdateContent(content: ContentsStatusViewModel)
    }

    /**
     * Stays null until inject is called; while null, a successful status update reaches no one
     * because of the safe call.
     */
    private var output: Output? = null

    fun getSetting(idBook: String): ContentsStudyStartSetting {
        return mSyncManageContentsStatusUseCase.getSetting(idBook)
    }

    fun setSetting(idBook: String, setting: ContentsStudyStartSetting) {
        mSyncManageContentsStatusUseCase.setSetting(idBook, setting)
    }

    fun getLastUsedContents(id_test: String): SimpleContentsStatusViewModel? {
        return mSyncManageContentsStatusUseCase.getLastUsedContents(id_test)
    }

    fun getContentsDownloaded(id_test: String): Boolean {
        return manageDownloadFileUseCase.getContentsDownloaded(id_test)
    }

    fun setContentsDownloaded(id_test: String, downloaded: Boolean) {
        manageDownloadFileUseCase.setContentsDownloaded(id_test, downloaded)
    }

    fun isRequiredContentsDownload(
        context: Context,
        id_test: String,
        part: BooksContentsPart,
    ): Boolean {
        return manageDownloadFileUseCase.isRequiredContentsDownload(context, id_test, part)
    }

    /**
     * Passes the test id, parts, bridges and optional task through unchanged, with the fourth
     * argument always fixed to true.
     */
    fun createContentsStatusViewModel(
        id_test: String,
        parts: List<BooksContentsPart>,
        bridges: List<BooksContentsBridge>,
        task: TaskDetailResponse?,
    ): List<ContentsStatusViewModel> {
        return mSyncManageContentsStatusUseCase.createContentsStatusViewModel(
            id_test,
            parts,
            bridges,
            true,
            task,
        )
    }

    /**
     * The condition key is the book id plus "_test_1", so book "B1" gives "B1_test_1". Only the
     * second element of the pair returned by initNarrowDownCondition is used, and it is evaluated
     * against the same targets to give a map of String to Boolean.
     */
    fun narrowDown(
        id_book: String,
        targets: List<NarrowDownTarget>,
    ): Map<String, Boolean> {
        val result =
            mManageNarrowDownConditionUseCase.initNarrowDownCondition(
                "${id_book}_test_1",
                NarrowDownScreenType.CONTENTS_HORIZONTAL,
                targets,
                null,
            )
        return mNarrowDownUseCase.narrowDown(result.second, targets)
    }

    /**
     * Delegates to the companion function on StudyTopFilterFragment, so the presenter and the
     * filter screen build the tree the same way.
     */
    fun createTreeModel(
        contents: List<ContentsStatusViewModel>,
        treeList: List<BooksContentsAllTree>,
        setting: ContentsStudyStartSetting,
    ): TreeSelectBoxModel {
        return StudyTopFilterFragment.generateTreeModelForFilter(
            contents,
            treeList,
            setting,
        )
    }

    /**
     * Builds an in-order study factory for one content and returns it together with its first
     * batch from getNextContents. The narrow-down condition is initialised for this content's test
     * type only. That condition sets the number per study and the list of PartList study modes.
     * The first mode starts the study, so an empty mode list would make first() throw.
     */
    fun createContentsFactory(
        id_test: String,
        content: ContentsStatusViewModel,
        contents: List<ContentsStatusViewModel>,
        sourceContents: List<ContentsStatusViewModel>,
    ): Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {
        val contentsTestType = content.getContentsTestType()
        val contentsStudyStartSetting =
            mManageNarrowDownConditionUseCase.initNarrowDownConditionForContents(
                id_test,
                NarrowDownScreenType.CONTENTS_HORIZONTAL,
                null,
                listOf(contentsTestType),
            ).second
        val numPerStudy =
            mSyncManageContentsStatusUseCase.getNumPerStudy(
                content.getContentsTestType(),
                contentsStudyStartSetting,
            )
        val studyModeList =
            NarrowDownUtils.makeContentsStudyTypeList(
                NarrowDownUtils.StudyMode.PartList,
                contentsTestType,
                contentsStudyStartSetting,
                content,
            )
        // Never reassigned, so both generate calls below receive true.
        var studyTarget = true

        // For my-word tests the study set is loaded from the given contents rather than taken from
        // sourceContents.
        if (mMyWordUseCase.isMyWordTestId(id_test)) {
            val result = mMyWordUseCase.loadSourceContents(contents)
            // Copies the loaded contents into a new ArrayList before handing them to the factory.
            val studyContents = result.first.toCollection(ArrayList())
            // The cache call runs only when the loader's second flag is true, and always before
            // the factory is generated.
            if (result.second) {
                mMyWordUseCase.cacheContentForChoices()
            }

            val studyContentsFactory =
                StudyContentsFactory.generate(
                    sourceContents,
                    contents,
                    studyContents,
                    StudyContentsFactoryType.INORDER,
                    studyModeList.first(),
                    studyModeList,
                    numPerStudy,
                    studyTarget,
                    false,
                )
            return Pair(
                studyContentsFactory,
                studyContentsFactory.getNextContents(mSyncManageContentsStatusUseCase, false),
            )
        }

        // For other tests the study set is the sourceContents list itself, so the first and third
        // generate arguments are the same object.
        val studyContents = sourceContents
        val studyContentsFactory =
            StudyContentsFactory.generate(
                sourceContents,
                contents,
                studyContents,
                StudyContentsFactoryType.INORDER,
                studyModeList.first(),
                studyModeList,
                numPerStudy,
                studyTarget,
                false,
            )
        return Pair(
            studyContentsFactory,
            studyContentsFactory.getNextContents(mSyncManageContentsStatusUseCase, false),
        )
    }

    /**
     * The status is changed on the content object first, so the caller's list already reflects it
     * before the use case runs. The request carries 0 as its second value and only this single
     * content.
     */
    fun updateContentsStatus(
        id_book: String,
        content: ContentsStatusViewModel,
        sourceContents: List<ContentsStatusViewModel>,
        status: AcquiredStatusType,
        task: TaskDetailResponse?,
    ) {
        content.updateStatus(status)
        val requestValues =
            UpdateContentsStatusUseCase.RequestValues(
                id_book,
                0,
                listOf(content),
                sourceContents,
                task,
            )
        mUseCaseHandler
            .execute(
                mUpdateContentsStatusUseCase,
                requestValues,
                object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
                    override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                        output?.onSuccessUpdateContent(content)
                    }

                    // Nothing is reported on error, and the in-memory status change made above is
                    // not reverted.
                    override fun onError(errorType: UseCaseErrorType) {
                    }
                },
            )
    }

    /**
     * Keeps a single listener, so each call replaces the previous one.
     */
    fun inject(output: Output) {
        this.output = output
    }
}
