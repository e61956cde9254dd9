/*
 * Presenter for a test-result detail screen that turns recorded answers into grouped data,
 * playlists and status updates for the activity. getRecordDetailList loads the details for the
 * requested parts, joins acquired status and groups them by detail part id. It then loads the
 * test's contents and hands both to the activity. That grouped SparseArray is what narrowDown,
 * loadSound and updateAcquireStatus take back in. Asynchronous work runs through the
 * UseCaseHandler and reports back through view callbacks. inject must run before loadSound or any
 * callback touches mView.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail

import android.content.Context
import android.util.SparseArray
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.AvgScoreQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.view.AcquiredStatusEntity
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTargetInfo
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsAllWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.FileUtils

/**
 * Holds no state of its own besides the view reference. Each method either delegates to a use
 * case, runs one asynchronously and forwards the outcome to mView, or derives lists and maps from
 * the arguments it is given.
 */
class TestResultDetailPresenter(
        val syncAccountManageUseCase: SyncAccountManageUseCase,
        val mGetContentsAllWordUseCase: GetContentsAllWordUseCase,
        val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        val mRecordDetailListUseCase: GetRecordDetailListUseCase,
        val mJoinAcquireStatusUseCase: JoinAcquireStatusUseCase,
        val mUpdateAcquireStatusUseCase: UpdateAcquireStatusUseCase,

        val mManageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        val mNarrowDownUseCase: NarrowDownUseCase,

        val updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
        val findContentsQuestionUseCase: FindContentsQuestionUseCase,
        val mFindContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
        val mUseCaseHandler: UseCaseHandler
) {
    /**
     * Set only by inject; reading it earlier throws UninitializedPropertyAccessException, which
     * loadSound and every use-case callback would hit.
     */
    lateinit var mView: TestResultDetailActivity

    fun inject(view: TestResultDetailActivity) {
        mView = view
    }

    /**
     * Groups details by idDetailPart and keeps their input order within each group. For example,
     * details a, b, c with part ids 3, 3, 5 give {3: [a, b], 5: [c]}. An empty input gives an
     * empty array.
     */
    private fun aggByPart(details: List<TestResultDetailDB>): SparseArray<List<TestResultDetailDB>> {
        val res = SparseArray<List<TestResultDetailDB>>()
        details.forEach {
            // On the first detail of a part, get returns the fresh default ArrayList, which is
            // cast so it can be appended to. Later details get back the list already stored and
            // add to it.
            val tmp = res.get(it.idDetailPart, ArrayList()) as MutableList<TestResultDetailDB>
            tmp.add(it)
            // Needed on the first occurrence so the new list is stored; on later ones it re-puts
            // the same list.
            res.put(it.idDetailPart, tmp)
        }

        return res
    }

    fun isNarrowDownValid(id_record: String): Boolean {
        return mManageNarrowDownConditionUseCase.isNarrowDowned(id_record, NarrowDownScreenType.MARKSHEET_RESULT)
    }

    /**
     * Pairs every recorded detail with the average accuracy rate of the matching question, matched
     * on the part name and question number. The resulting targets follow the order of parts, then
     * of each part's details. If two average-score questions share a key, the later one wins in
     * the map.
     */
    fun createNarrowDownTargets(parts: List<DetailPartResultDB>, partDetailsMap: SparseArray<List<TestResultDetailDB>>, avgScore: BookDetailAvgScoreResponse): NarrowDownTargetInfo {
        val questionMap = HashMap<String, AvgScoreQuestion>()
        // Key format is "<name_part>_<num_question>", for example part "A" and question 3 give
        // "A_3". The lookup below builds keys the same way.
        avgScore.part_list.forEach {
            it.question_list.forEach { question ->
                questionMap["${it.name_part}_${question.num_question}"] = question
            }
        }

        val narrowDownTargets = ArrayList<NarrowDownTarget>()
        parts.forEach { part ->
            partDetailsMap.get(part.id, ArrayList()).forEach {
                // A null title or question number becomes an empty string, so such a detail only
                // matches a key built from empty values. Any detail without a match gets an
                // accuracy rate of 0.0.
                val avgQuestion = questionMap["${part.titlePart ?: ""}_${it.getmNumberQuestion() ?: ""}"]
                narrowDownTargets.add(it.convertToNarrowDownTarget(avgQuestion?.accuracy_rate ?: 0.0))
            }
        }

        return NarrowDownTargetInfo(narrowDownTargets)
    }

    fun getContentsOverviewCache(id_test: String): BooksContentsOverViewResponse? {
        return mSyncManageContentsStatusUseCase.getCachedOverView(id_test, null)
    }

    fun getSubscriptionStatus(): SubscriptionStatusResponse {
        return syncAccountManageUseCase.subscriptionStatusResponse
    }

    fun updateFileUrls(contents: List<ContentsStatusViewModel>, question_list: List<BooksContentsQuestion>, context: Context): List<ContentsStatusViewModel> {
        return mSyncManageContentsStatusUseCase.updateContentsFileUrls(contents, question_list, context)
    }

    /**
     * Returns the narrow-down result as a map from audio id (as a string) to whether it passes,
     * plus the parts with their details filtered to the passing ones. The condition is initialised
     * for this record and the marksheet-result screen, seeded from cached when one is given.
     */
    fun narrowDown(id_record: String,
                   parts: List<DetailPartResultDB>,
                   partDetailsMap: SparseArray<List<TestResultDetailDB>>,
                   avgScore: BookDetailAvgScoreResponse,
                   cached: CachedNarrowDownCondition?): Pair<Map<String, Boolean>, List<DetailPartResultDB>> {


        val narrowDownTargetInfo = createNarrowDownTargets(parts, partDetailsMap, avgScore)
        val narrowDownInfo = mManageNarrowDownConditionUseCase.initNarrowDownCondition(id_record, NarrowDownScreenType.MARKSHEET_RESULT, narrowDownTargetInfo.targets, cached)
        val res = mNarrowDownUseCase.narrowDown(narrowDownInfo.first, narrowDownTargetInfo.targets)
        val filteredPartList = parts.map { part ->
            part.copy().apply {
                // The filtered list is assigned on the copy rather than on the input part. A
                // detail whose id is absent from res counts as not passing, the same as false.
                this.details = partDetailsMap.get(part.id, ArrayList()).filterTo(ArrayList()) { detail -> res[detail.getAudioId().toString()] == true }
            }
        }

        return Pair(res, filteredPartList)
    }

    /**
     * Builds the playlist for the given parts and decides which entry to focus. It returns the
     * focused audio id, or -1 when the list is empty, together with the list. Each detail's sound
     * file name is first replaced with the full name from urlRes where the file names match. A
     * detail that passes the narrow-down filter but has no playable sound reuses the audio of the
     * most recent playable detail that was filtered out.
     */
    fun loadSound(id_book: String,
                  id_test: String,
                  name_book: String,
                  id_part_list: List<Int>,
                  partDetailsMap: SparseArray<List<TestResultDetailDB>>,
                  focuedId: Long,
                  narrowDownedMap: Map<String, Boolean>,
                  urlRes: BookExamDetailResponse?): Pair<Long, List<AudioModel>> {
        val audioList = ArrayList<AudioModel>()

        var focused = false
        // Maps each file name to the full sound_file_name from the exam detail. When urlRes is
        // null the map is empty and no names are rewritten.
        val fileUrlMap =
                HashMap<String, String>().apply {
                    urlRes?.let {
                        urlRes.section_list.forEach {
                            it.part_list.forEach {
                                it.question_list.forEach {
                                    this[FileUtils.getFileName(it.sound_file_name ?: "")] = it.sound_file_name ?: ""
                                }
                            }
                        }
                    }
                }

        // Example for one part with details A (playable, filtered out), B (not playable, passes)
        // and C (playable, passes), where focuedId is A. A sets focused and becomes nextAudio. B
        // takes A's audio under B's id and becomes the focused id. C is added as is. The result is
        // (B, [A's audio as B, C]).
        var focusedSongId: Long = -1
        // Audio of a playable detail that is not narrowed down; reused for the next narrowed-down detail without playable sound
        var nextAudio: AudioModel? = null
        // nextAudio is declared outside this loop, so a pending audio from one part can be taken
        // by a detail in a later part.
        id_part_list.forEach { id_part ->
            val details = partDetailsMap.get(id_part, ArrayList())
            details.forEachIndexed { index, detail ->
                val nextDetail = details.getOrNull(index + 1)
                // This writes into the detail objects held by partDetailsMap, so callers see the
                // rewritten names afterwards.
                fileUrlMap[FileUtils.getFileName(detail.soundFileName ?: "")]?.let { detail.soundFileName = it }


                val audio = AudioModel(mView, id_book, id_test, name_book, detail, nextDetail)
                // The focus request is carried forward rather than applied at once. The focused id
                // becomes the next entry actually added to the list, which may belong to a later
                // detail.
                if (detail.getAudioId() == focuedId) {
                    focused = true
                }

                // A detail is treated as playable only when it has a sound file name and the audio
                // model resolves a URI with remote access disallowed.
                if (detail.soundFileName.isNullOrEmpty() || audio.getValidUriIfExist(mView, allowRemote = false).isNullOrEmpty()) {
                    if (narrowDownedMap[detail.getAudioId().toString()] == true) {
                        nextAudio?.let {
                            // The id is overwritten on the pending audio before copying, so the
                            // list entry carries the id of the detail that passes the filter.
                            // Setting nextAudio to null afterwards means each pending audio is
                            // reused at most once.
                            nextAudio!!.id = detail.getAudioId()
                            audioList.add(nextAudio!!.copy())
                            if (focused) {
                                focusedSongId = detail.getAudioId()
                                focused = false
                            }
                            nextAudio = null
                        }
                    }
                } else {
                    if (narrowDownedMap[detail.getAudioId().toString()] == true) {
                        audioList.add(audio)
                        if (focused) {
                            focusedSongId = detail.getAudioId()
                            focused = false
                        }
                        nextAudio = null
                    } else {
                        // A copy is kept, so the id change at the reuse step does not alter audio.
                        nextAudio = audio.copy()
                    }
                }
            }
        }

        // When nothing matching the focus request was added, the first entry is focused instead.
        if (focusedSongId == -1L) {
            focusedSongId = audioList.firstOrNull()?.id ?: -1
        }

        return Pair(focusedSongId, audioList)
    }

    /**
     * Asynchronous; on success the view also receives id_test and focusedWord unchanged.
     */
    fun findContentsQuesition(id_test: String, num_part: Int, num_question: Int, focusedWord: String?) {
        val requestValues = FindContentsQuestionUseCase.RequestValues(id_test, num_part, num_question)
        mUseCaseHandler.execute(findContentsQuestionUseCase, requestValues, object : UseCase.UseCaseCallback<FindContentsQuestionUseCase.ResponseValue> {
            override fun onSuccess(response: FindContentsQuestionUseCase.ResponseValue) {
                mView.onSuccessFindContentsQuestion(response.res, id_test, focusedWord)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onFailFindContentsQuestion()
            }
        })
    }

    /**
     * The same contents list passed in is handed back to the view along with the found URLs.
     */
    fun findContentsQuestionsUrl(contents: List<ContentsStatusViewModel>) {
        val requestValues = FindContentsQuestionsUrlUseCase.RequestValues(contents)
        mUseCaseHandler.execute(mFindContentsQuestionsUrlUseCase, requestValues, object : UseCase.UseCaseCallback<FindContentsQuestionsUrlUseCase.ResponseValue> {
            override fun onSuccess(response: FindContentsQuestionsUrlUseCase.ResponseValue) {
                mView.onSuccessFindContentsQuestionsUrl(contents, response.res)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorFindContentsQuestionsUrl()
            }
        })
    }

    fun getContentsBrowsingHistories(id_test: String): Map<String, Boolean> {
        return mSyncManageContentsStatusUseCase.getContentsBrowsingHistory(id_test)
    }

    /**
     * Sends the acquired status of the given record, along with a snapshot keyed by primary key of
     * every detail in every part. Details whose question number is not an integer are left out of
     * the snapshot. A later detail with the same key overwrites an earlier one. If the record's
     * own question number is not an integer, the method returns before anything is executed.
     * Success and failure are both ignored.
     */
    fun updateAcquireStatus(id_book: String, id_test: String, record: TestResultDetailDB, partMap: SparseArray<List<TestResultDetailDB>>, task: TaskDetailResponse?) {
        val attempt_data_list =
                HashMap<String, AcquiredStatusEntity>()
        for (partIndex in 0 until partMap.size()) {
            val part = partMap.get(partMap.keyAt(partIndex))
            part.forEach {
                val numQuestion = it.getmNumberQuestion()?.toIntOrNull() ?: return@forEach
                val idAcquired = AcquiredStatus.generatePrimaryKey(id_test, it.numPart, numQuestion)

                val statusDB = AcquiredStatusEntity(idAcquired, it.numPart, numQuestion, it.status)

                attempt_data_list[idAcquired] = statusDB
            }
        }

        val numQuestion = record.getmNumberQuestion()?.toIntOrNull() ?: return
        val switchAcquireStatusUseCaseRequestValue = UpdateAcquireStatusUseCase.RequestValues(
                id_book,
                id_test,
                listOf(AcquiredStatus.generatePrimaryKey(id_test, record.numPart, numQuestion)),
                record.status,
                attempt_data_list,
                0,
                task
        )
        mUseCaseHandler.execute(mUpdateAcquireStatusUseCase, switchAcquireStatusUseCaseRequestValue,
                object : UseCase.UseCaseCallback<UpdateAcquireStatusUseCase.ResponseValue> {
                    override fun onSuccess(response: UpdateAcquireStatusUseCase.ResponseValue) {}
                    override fun onError(errorType: UseCaseErrorType) {}
                })
    }

    /**
     * Chains two use cases. When loading the records fails, the view gets no callback at all. When
     * only the contents load fails, the view still gets the grouped details with null contents and
     * overview.
     */
    fun getRecordDetailList(id_test: String, id_part_list: List<Int>, task: TaskDetailResponse?) {
        val requestValue =
                GetRecordDetailListUseCase.RequestValues(id_part_list)
        mUseCaseHandler.execute(mRecordDetailListUseCase, requestValue,
                object : UseCase.UseCaseCallback<GetRecordDetailListUseCase.ResponseValue> {
                    override fun onSuccess(response: GetRecordDetailListUseCase.ResponseValue) {
                        // Acquired status is joined before grouping, so each grouped detail
                        // already carries its status.
                        val detailMap = mJoinAcquireStatusUseCase.joinOnRecord(id_test, response.datas)
                        val res = aggByPart(detailMap)
                        val requestValue =
                                GetContentsAllWordUseCase.RequestValues(
                                        id_test,
                                        1
                                )
                        mUseCaseHandler.execute(mGetContentsAllWordUseCase, requestValue,
                                object : UseCase.UseCaseCallback<GetContentsAllWordUseCase.ResponseValue> {
                                    override fun onSuccess(response: GetContentsAllWordUseCase.ResponseValue) {
                                        // The elvis operator binds tighter than the in check, so a
                                        // missing overview or has_contents counts as 0 and fails
                                        // the range. Contents are built only for a non-empty part
                                        // list with has_contents from 1 to 7.
                                        if (response.res.part_list.size > 0 && response.res.overview?.has_contents ?: 0 in 1..7) {
                                            val contents_status_list = mSyncManageContentsStatusUseCase.createContentsStatusViewModel(
                                                    id_test,
                                                    response.res.part_list,
                                                    response.res.overview?.bridge_list ?: emptyList(),
                                                    task = task)
                                            mView.onSuccessLoadDetailList(res, contents_status_list, response.res.overview)
                                        } else {
                                            mView.onSuccessLoadDetailList(res, null, null)
                                        }
                                    }

                                    override fun onError(errorType: UseCaseErrorType) {
                                        mView.onSuccessLoadDetailList(res, null, null)
                                    }
                                })
                    }

                    override fun onError(errorType: UseCaseErrorType) {}
                })
    }

    /**
     * Delegates with the same arguments as the call in getRecordDetailList, plus an explicit true
     * as the fourth argument.
     */
    fun createContentsStatusViewModel(id_test: String, parts: List<BooksContentsPart>, bridges: List<BooksContentsBridge>, task: TaskDetailResponse?): List<ContentsStatusViewModel> {
        return mSyncManageContentsStatusUseCase.createContentsStatusViewModel(id_test, parts, bridges, true, task = task)
    }

    fun joinContentOnRecord(id_test: String, parts: List<DetailPartResultDB>, contents: List<ContentsStatusViewModel>) = mSyncManageContentsStatusUseCase.joinContentsOnRecord(id_test, parts, contents)
    /**
     * Fire-and-forget: the result of adding add_second to the daily study time is ignored either
     * way.
     */
    fun updateDailyStudyTimes(id_book: String, name_book: String, add_second: Int, task: TaskDetailResponse?) {
        mUseCaseHandler.execute(updateDailyStudyTimeUseCase, UpdateDailyStudyTimeUseCase.RequestValues(id_book, name_book, add_second, task), object : UseCase.UseCaseCallback<UpdateDailyStudyTimeUseCase.ResponseValue> {
            override fun onSuccess(response: UpdateDailyStudyTimeUseCase.ResponseValue) {}
            override fun onError(errorType: UseCaseErrorType) {}
        })
    }
}
