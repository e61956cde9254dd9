/*
 * Turns calls from the study top screen into flux actions and feeds the store's state streams into
 * a screen view model. Each change or begin method builds one action and sends it through the
 * dispatcher; the presenter never writes store state itself. inject subscribes to the store's
 * streams and posts every emission to the view model. Thumbnails and narrow-down conditions are
 * derived from store values first, and the other streams are forwarded unchanged. The last
 * injected view model is kept so reloadNarrowDownCondition can post outside those subscriptions.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4

import androidx.core.net.toUri
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.AcquireStatusChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.FilterSettingChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopModeChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopModeLearningPagePositionUpdateAction
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class StudyTopBasePresenter(
    private val narrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    private val store: StudyTopBaseStore,
    private val dispatcher: FluxDispatcher
) {

    /**
     * Set by inject and read only by reloadNarrowDownCondition; while it is null, a reload builds
     * nothing visible because the post is skipped.
     */
    private var vm: StudyTopBaseViewModel? = null
    /**
     * Collects every subscription made in inject so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    fun beginStudyTop(
        idBook: String,
        idClass: String? = null,
        idTask: String? = null,
        isFourSkills: Boolean,
        idArticle: String? = null
    ) {
        // Only wraps the arguments in an action; the optional ids reach the dispatcher as null
        // when omitted.
        StudyTopBaseBeginAction(
            idBook, idClass, idTask, isFourSkills, idArticle
        ).sendTo(dispatcher)
    }

    fun changeAcquireStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        AcquireStatusChangeAction(content, status).sendTo(dispatcher)
    }

    fun changeFilterSetting(
        idBook: String,
        filterSetting: ContentsStudyStartSetting
    ) {
        FilterSettingChangeAction(idBook, filterSetting).sendTo(dispatcher)
    }

    fun changeStudyTopMode(idBook: String, mode: ContentsScreenType) {
        StudyTopModeChangeAction(idBook, mode).sendTo(dispatcher)
    }

    /**
     * The subscriptions below capture the local uivm, so if inject runs again the earlier
     * subscriptions keep posting to the earlier view model while vm points to the new one.
     */
    fun inject(idBook: String, vm: StudyTopBaseViewModel) {
        val uivm = vm
        this.vm = uivm
        store.contentsAllResponse
            .asObservable()
            .map {
                // Only the first test in test_list is used. With no test or no part_list the
                // result is empty, since an Rx map cannot emit null.
                val root = it.test_list?.firstOrNull()
                // Returning from the map lambda emits the empty list rather than ending the
                // stream.
                val parts = root?.part_list ?: return@map emptyList<StudyTopBaseViewModel.ThumbnailData>()

                val thumbnails = it.thumbnails
                val chapters = thumbnails?.chapters

                // Parts and chapters are paired by index, and part i is kept only when chapters
                // has an element at i; with 3 parts and 2 chapters, parts 0 and 1 give thumbnails
                // and part 2 is dropped.
                parts.mapIndexedNotNull { i, part ->
                    val chapter = chapters?.getOrNull(i)
                    if (thumbnails != null && chapters != null && chapter != null) {
                        StudyTopBaseViewModel.ThumbnailData(
                            partNum = part.num_part,
                            title = part.name_part,
                            url = chapter.url.toUri()
                        )
                    } else {
                        null
                    }
                }
            }
            .subscribe {
                // The mapped list is never null here, so an empty list is posted like any other.
                it?.let { uivm.postThumbnailList(it) }
            }
            .addTo(disposables)

        // A missing tree_list is posted as an empty list instead of skipping the post.
        store.contentsAllResponse
            .asObservable()
            .map { it.tree_list ?: emptyList() }
            .subscribe { uivm.postTreeList(it) }
            .addTo(disposables)

        store.contentList
            .asObservable()
            .subscribe { uivm.postContents(it) }
            .addTo(disposables)

        // Each new content list rebuilds the condition from scratch with cached set to null, and
        // only the second element of the returned pair is posted.
        store.contentList
            .asObservable()
            .map { list ->
                list.map {
                    NarrowDownTarget.generateFromContentStatus(it)
                }
            }
            .subscribe { list ->
                val cond = narrowDownConditionUseCase
                    .initNarrowDownCondition(
                        unique_id = idBook,
                        type = NarrowDownScreenType.CONTENTS_HORIZONTAL,
                        narrowDownTargets = list,
                        cached = null,
                        contentsTypes = listOf(ContentsTestType.VideoAssort)
                    )
                    .second

                uivm.postNarrowDownConditionList(cond)
            }
            .addTo(disposables)

        store.filterSetting
            .asObservable()
            .subscribe { uivm.postFilterSetting(it) }
            .addTo(disposables)

        store.hasPurchaseAuthority
            .asObservable()
            .subscribe { uivm.postHasPurchaseAuthority(it) }
            .addTo(disposables)

        store.subscriptionPlan
            .asObservable()
            .subscribe { uivm.postSubscriptionPlan(it) }
            .addTo(disposables)

        store.studyTopMode
            .asObservable()
            .subscribe { uivm.postStudyTopMode(it) }
            .addTo(disposables)

        store.focusContentUniqueKey
            .asObservable()
            .subscribe { uivm.postFocusContentUniqueKey(it) }
            .addTo(disposables)

        store.focusModeLearningPagePosition
            .asObservable()
            .subscribe { uivm.postFocusModeLearningPagePosition(it) }
            .addTo(disposables)
    }

    fun reloadNarrowDownCondition(idBook: String) {
        // Returns without posting when the store holds no content list yet; otherwise it rebuilds
        // the same condition as the inject subscription, once, from the current value.
        val targetList = store.contentList.value
            ?.map { NarrowDownTarget.generateFromContentStatus(it) } ?: return

        // Like the condition built in inject, this call adds VideoAssort as an extra test pattern.
        val cond = narrowDownConditionUseCase
            .initNarrowDownCondition(
                unique_id = idBook,
                type = NarrowDownScreenType.CONTENTS_HORIZONTAL,
                narrowDownTargets = targetList,
                cached = null,
                contentsTypes = listOf(ContentsTestType.VideoAssort)
            )
            .second

        // Posts to the most recently injected view model, or does nothing if inject has not run.
        vm?.postNarrowDownConditionList(cond)
    }

    fun updateModeLearningPagePosition(idBook: String, pagePosition: Int) {
        // Named arguments keep idBook and pagePosition from being swapped, since this action is
        // built positionally nowhere else.
        StudyTopModeLearningPagePositionUpdateAction(
            idBook = idBook,
            pagePosition = pagePosition
        ).sendTo(dispatcher)
    }
}
