/*
 * Backs the narrow-down screen by forwarding its requests to domain use cases. Filter conditions
 * are converted to a cached form, saved per screen type and unique id, and turned into a
 * question-history request. That request is counted asynchronously through the use-case handler,
 * with the result pushed back to the activity through its callbacks. Audio targets are built from
 * cached album details joined with acquire status and then filtered by the narrow-down use case.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryRequestData
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.account.FindQuestionHistoriesCountUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.AlbumUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * Holds no state of its own beyond the injected use cases; every call except findUserQuestionCount
 * returns its answer directly to the caller.
 */
class NarrowDownActivityPresenter(
    private val mManageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    private val mFindQuestionHistoriesCountUseCase: FindQuestionHistoriesCountUseCase,
    private val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    private val accountUseCase: SyncAccountManageUseCase,
    private val narrowDownUseCase: NarrowDownUseCase,
    private val joinAcquireStatusUseCase: JoinAcquireStatusUseCase,
    private val albumUseCase: AlbumUseCase,
    private val mUseCaseHandler: UseCaseHandler
) {
    /**
     * Expects the cached form produced by convertConditionToCache; the screen type and unique id
     * together identify which saved condition this becomes.
     */
    fun saveCachedCondition(screenType: NarrowDownScreenType, unique_id: String, cached: CachedNarrowDownCondition) {
         mManageNarrowDownConditionUseCase.saveNarrowDownCondition(
             unique_id,
             cached,
             screenType
         )
    }

    fun isNarrowDowned(cached: CachedNarrowDownCondition): Boolean {
        return mManageNarrowDownConditionUseCase.isNarrowDowned(cached)
    }

    fun getQuestionShowCondition(condition: List<NarrowDownCondition>): UserQuestionHistoryRequestData {
        return mManageNarrowDownConditionUseCase.getQuestionShowCondition(condition)
    }

    /**
     * Returns nothing: the outcome reaches the activity only through its two callbacks, so the
     * caller must not wait on a return value.
     */
    fun findUserQuestionCount(req: UserQuestionHistoryRequestData, view: NarrowDownActivity) {
        val requestValues = FindQuestionHistoriesCountUseCase.RequestValues(
            req
        )
        mUseCaseHandler.execute(mFindQuestionHistoriesCountUseCase,
            requestValues,
            object : UseCase.UseCaseCallback<FindQuestionHistoriesCountUseCase.ResponseValue> {
                override fun onSuccess(response: FindQuestionHistoriesCountUseCase.ResponseValue) {
                    view.onSuccessFindUserQuestionCount(response.res)
                }

                // Every error type ends in the same callback, and the type itself is not passed on
                // to the view.
                override fun onError(errorType: UseCaseErrorType) {
                    view.onErrorFindUserQuestionCount()
                }

            })
    }

    fun convertConditionToCache(conditions: List<NarrowDownCondition>): CachedNarrowDownCondition {
        return mManageNarrowDownConditionUseCase.convertConditionToCached(conditions)
    }

    fun updateContentsTestSetting(testSetting: ContentsTestSetting) {
        mSyncManageContentsStatusUseCase.setContentsTestSetting(testSetting)
    }

    /**
     * Must be called from a coroutine; the use case is always queried with a null argument here.
     */
    suspend fun getContentsTestSetting(): ContentsTestSetting? {
        return mSyncManageContentsStatusUseCase.getContentsTestSetting(null)
    }

    /**
     * Reads the value the account use case currently holds, which may be null.
     */
    fun getSubscriptionStatus(): SubscriptionStatusResponse? {
        return accountUseCase.subscriptionStatusResponse
    }

    fun narrowDown(conditions: List<NarrowDownCondition>, narrowDownTargets: List<NarrowDownTarget>): Map<String, Boolean> {
        return narrowDownUseCase.narrowDown(conditions, narrowDownTargets)
    }

    fun getAudioTargets(
        id_book: String,
        id_album_list: List<String>,
        id_class: String? = null,
        id_task: String? = null,
        task: TaskDetailResponse?
    ): List<NarrowDownTarget> {
        // With no cached album detail for these ids the screen gets an empty target list rather
        // than an error.
        val albumDetailResponse = albumUseCase.findAlbumsDetailCache(id_book, id_album_list, id_class, id_task)
            ?: return listOf()
        // The optional task is passed along with the albums so acquire status can be joined onto
        // the audio entries.
        val albumsDetailResponse = joinAcquireStatusUseCase.joinOnAudio(albumDetailResponse, task)
        // The album's position in the list becomes the index carried by each of its targets, so
        // targets can be traced back to their album.
        return albumsDetailResponse.album_list.flatMapIndexed { index, album ->
            album.part_list.flatMap { partsResponse ->
                var partName = partsResponse.name_part
                // For example, an album with one part shows only its test name; with two albums
                // and several parts, part "Part 1" of test "Test A" shows as "Test A - Part 1"; a
                // single album with several parts keeps the plain part name.
                if (album.part_list.size == 1) partName = album.name_test
                else if (albumsDetailResponse.album_list.size > 1) partName = album.name_test + " - " + partName
                // Each audio entry yields one target, tagged with the album's test id, the part
                // number and the display name chosen above.
                partsResponse.audio_list.map {
                    it.convertToNarrowDownTarget(
                        album.id_test,
                        partsResponse.num_part,
                        partName,
                        index
                    )
                }
            }
        }
    }

    /**
     * Returns whatever initial condition the use case builds for this screen type, id, targets and
     * content types.
     */
    fun getScreenTypeNarrowDownCondition(
        screenType: NarrowDownScreenType,
        unique_id: String,
        narrowDownTargets: List<NarrowDownTarget>,
        contentsTestTypes: List<ContentsTestType>
    ) = mManageNarrowDownConditionUseCase.initNarrowDownCondition(
        unique_id = unique_id,
        type = screenType,
        narrowDownTargets = narrowDownTargets,
        contentsTypes = contentsTestTypes
    )

    /**
     * Here the unique id is passed to the use case as the test id, so this variant applies to a
     * single test's contents.
     */
    fun getContentsNarrowDownCondition(
        screenType: NarrowDownScreenType,
        unique_id: String,
        contentsTestTypes: List<ContentsTestType>,
        reviewConditionEnabled: Boolean
    ) = mManageNarrowDownConditionUseCase.initNarrowDownConditionForContents(
        id_test = unique_id,
        type = screenType,
        contentsTypes = contentsTestTypes,
        reviewConditionEnabled = reviewConditionEnabled
    )
}
