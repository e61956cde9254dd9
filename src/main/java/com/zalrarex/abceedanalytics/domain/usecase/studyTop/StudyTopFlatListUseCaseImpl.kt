/*
 * Drives the study-top flat list: the actions registered in init route to methods that build the
 * filtered item list, the learning summary, the first-download dialog flag and the last studied
 * question key, and commit them to the store. Resource readiness is decided per question by
 * checking whether its image and sound files exist in the contents folder or the cache folder.
 * startDownload requests signed zip URLs only for parts that are dirty or not fully prepared, then
 * hands them to the download helper. Each start or delete increments a shared generation counter,
 * and results reach the store only while that generation is still current, checked under
 * downloadOwnershipLock. resourceMutationLock serializes changes to the prepared map and the
 * resource target map against deletion.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.utils.ContentsZipOwner
import com.zalrarex.abceedanalytics.utils.ContentsZipPublisher
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.unique
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The download helper and zip publisher default to fresh instances, and the publisher is built
 * from the same context used for resource paths.
 */
class StudyTopFlatListUseCaseImpl internal constructor(
    private val dispatcher: FluxDispatcher,
    internal val store: StudyTopFlatListStore,
    private val disposables: CompositeDisposable,
    private val accountRep: AccountRepository,
    internal val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val recordRep: RecordRepository,
    private val myWordUseCase: SyncMyWordManageUseCase,
    internal val context: Context,
    private val updateContentsStatusUseCase: UpdateContentsStatusUseCase,
    private val manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    private val dlHelper: DownloadHelper = DownloadHelper(),
    internal val zipPublisher: ContentsZipPublisher = ContentsZipPublisher(context),
) : StudyTopFlatListUseCase {

    /**
     * Optional hook invoked inside startDownload after the first generation check and before the
     * owner lock is taken.
     */
    internal var onHelperAdmissionGateEnteredForTest: (() -> Unit)? = null
    /**
     * Optional hook held alongside the other hooks; no code here invokes it.
     */
    internal var onResourceMutationGuardEnteredForTest: (() -> Unit)? = null
    /**
     * When set, deleteResourceDir uses this instead of deleteRecursively, and its Boolean is taken
     * as the success result.
     */
    internal var resourceDirDeleteForTest: ((File) -> Boolean)? = null
    /**
     * Incremented by every startDownload and deleteDownloaded call; a running download or delete
     * compares its captured value to this to know whether it has been superseded.
     */
    internal val resourceDownloadGeneration = AtomicLong()
    /**
     * Guards the child id list, the resource target map, prepared-map write-backs and directory
     * deletion, so a delete never runs while prepared flags are being recomputed.
     */
    internal val resourceMutationLock = Any()
    /**
     * Held while a generation is taken and while results are published, so that checking the
     * generation and committing happen as one step.
     */
    internal val downloadOwnershipLock = Any()

    /**
     * Replaced as a whole under resourceMutationLock in prepareResource; deleteDownloaded reads it
     * to decide which prepared flags to refresh after deleting.
     */
    @Volatile
    private var uniqueIdToResourceTarget: Map<String, Pair<String, BooksContentsQuestion>> = emptyMap()

    init {
        dispatcher.register(StudyTopFlatListPrepareResourceAction::class) { action ->
            prepareResource(action.contentList, action.bookContent)
        }
        dispatcher.register(StudyTopFlatListBeginAction::class) { action ->
            beginUseCase(action.idBook, action.bookContent, action.contentList, action.isFourSkills, action.task)
        }
        // The setting is persisted before filtering, so a later beginUseCase reads back the same
        // setting through getContentsStudyStartSetting.
        dispatcher.register(StudyTopFlatListNarrowDownSettingUpdateAction::class) { action ->
            contentsRep.setContentsStudyStartSetting(action.idBook, action.narrowDownSetting)
            updateContentFilter(action.idBook, action.bookContent, action.contentList, action.narrowDownSetting)
        }
        dispatcher.register(StudyTopFlatListDownloadStartAction::class) { action ->
            startDownload(action.contentList)
        }
        dispatcher.register(StudyTopFlatListDownloadDeleteAction::class) {
            deleteDownloaded()
        }
        dispatcher.register(StudyTopFlatListCAcquiredStatusChangeAction::class) { action ->
            updateAcquiredStatus(action.idBook, action.content, action.acquiredStatus, action.task)
        }
    }

    private fun beginUseCase(
        idBook: String,
        bookContent: BooksContentsAllResponse,
        contentList: List<ContentsStatusViewModel>,
        isFourSkills: Boolean,
        task: TaskDetailResponse?,
    ) {
        // おすすめ問題表示処理
        val isMyWord = idBook == "myWord"
        // True when there is no task, no task info or no task id, or when the task id is empty;
        // only then may recommended questions show.
        val taskCheck = task?.task_info?.id_task?.isEmpty() ?: true
        val isShowRecommendQuestion = bookContent.recommend_test_types.isNotEmpty()
            && !isMyWord
            && taskCheck
            && !isFourSkills
        store.commitIsShowRecommendQuestion(isShowRecommendQuestion)

        // ナローダウン設定からフィルタを更新する
        val narrowDownSetting = contentsRep.getContentsStudyStartSetting(idBook)
        updateContentFilter(idBook, bookContent, contentList, narrowDownSetting)

        // For a recommend task, or when idBook is "myWord", the dialog flag is left untouched.
        if (!isMyWord && task?.task_info?.is_recommend_task != true) {
            // The popup is wanted only on the first visit: the stored flag is set right away, so
            // the next call reads true and commits false.
            val shown = accountRep.getBookContentDownloadPopupShown(idBook)
            if (!shown) {
                accountRep.setBookContentDownloadPopupShown(idBook)
            }
            store.commitWantShowInitialDownloadDialog(!shown)
        }

        // 前回最後に回答した問題
        val latestTestContentRecord = recordRep.syncGetTestContentRecords(listOf(idBook), limit = 1).firstOrNull()
        // Only the newest record is fetched; the key is taken from the last detail across all its
        // parts. It stays empty when there is no record, no details or no key.
        val latestStudiedQuestionUniqueKey = latestTestContentRecord?.run {
            part_list
                .flatMap { it.detail_list }
                .lastOrNull()
                ?.question_unique_key.orEmpty()
        }.orEmpty()
        store.commitLatestStudiedQuestionUniqueKey(latestStudiedQuestionUniqueKey)
    }

    private fun updateAcquiredStatus(
        idBook: String,
        content: ContentsStatusViewModel,
        status: AcquiredStatusType,
        task: TaskDetailResponse?,
    ) {
        // The status is changed on the passed object itself, and that same object is then swapped
        // into the matching row.
        content.updateStatus(status)
        // When no filtered list has been committed yet, nothing is updated or persisted.
        store.filteredItemList.value?.let { list ->
            val mappedList = list.map {
                if (it.content.uniqueId == content.uniqueId) {
                    it.copy(content = content)
                } else {
                    it
                }
            }
            val contentList = mappedList.map { it.content }

            // Only the changed item is passed as the update target, together with the full list as
            // context.
            updateContentsStatusUseCase.updateStatus(idBook, 0, listOf(content), contentList, task)
            // ステータスを反映した新しいリストでラーニングサマリーも更新する
            updateLearningSummary(idBook, contentList)
            store.commitFilteredItemList(mappedList.toMutableList())
        }
    }

    private fun updateContentFilter(
        idBook: String,
        bookContent: BooksContentsAllResponse,
        contentList: List<ContentsStatusViewModel>,
        narrowDownSetting: ContentsStudyStartSetting,
    ) {
        val isMyWord = idBook == "myWord"
        val filtered = narrowDownSetting.filterContents(contentList)

        // 空のテスト名はnullとして扱う
        val testIdToTestNameMap = bookContent.test_list?.associate {
            // For example, a test named "" maps to null, so later its title is just the part name
            // and its parent name is empty.
            it.id_test to if (it.name_test.isNullOrEmpty()) null else it.name_test
        }.orEmpty()
        val itemList = filtered.map {
            // The task id takes priority over the test id. With test name "Test A" and part "Part
            // 1" the title becomes "Test A - Part 1"; a test without a name gives just "Part 1".
            val idTest = it.detail.id_task ?: it.id_test
            val title = listOfNotNull(testIdToTestNameMap[idTest], it.part.name_part)
                .joinToString(separator = " - ")
            val parentName = testIdToTestNameMap[idTest].orEmpty()
            StudyTopFlatListItemData(
                idTest,
                parentName,
                it.getMainText(isMyWord),
                title,
                it,
            )
        }

        // This must be committed before updateLearningSummary runs, because that method returns
        // early while the store holds no setting.
        store.commitNarrowDownSetting(narrowDownSetting)
        store.commitFilteredItemList(itemList.toMutableList())
        updateLearningSummary(idBook, filtered)
    }

    private fun updateLearningSummary(idBook: String, filteredContentList: List<ContentsStatusViewModel>) {
        // So before the first filter update, an acquired-status change does not refresh the
        // summary.
        if (store.narrowDownSetting.value == null) {
            // narrowDownSettingが未設定の時は何もしない
            return
        }
        // Images are excluded from count and from the status counts. For example, 8 non-image
        // items with 3 acquired and 1 needing review give noneCount 4.
        val count = filteredContentList.count { !it.isImage() }
        val acquiredCount = filteredContentList.count { !it.isImage() && it.acquire_status == AcquiredStatusType.ACQUIRED }
        val reviewCount = filteredContentList.count { !it.isImage() && it.acquire_status == AcquiredStatusType.NEED_REVIEW }
        val noneCount = count - acquiredCount - reviewCount

        // ナローダウン適用後の問題数を算出する
        val targets = filteredContentList.map { NarrowDownTarget.generateFromContentStatus(it) }
        // The condition key is fixed per book, so every list built for this book shares one stored
        // narrow-down condition.
        val defaultKey = "${idBook}_test_1"
        val (_, newCondition) = manageNarrowDownConditionUseCase.initNarrowDownCondition(defaultKey, NarrowDownScreenType.CONTENTS_HORIZONTAL, targets, null)
        // The stored condition is applied again to the filtered targets; its size is the count
        // after narrowing down, alongside the full counts above.
        val reNarrowedDown = NarrowDownUtils.narrowDown(newCondition, targets)
        val narrowedDownCount = reNarrowedDown.size
        store.commitLearningSummaryData(
            StudyTopFlatListLearningSummaryData(
                count, acquiredCount, reviewCount, noneCount,
                narrowedDownCount
            )
        )
    }

    internal fun prepareResource(contentList: List<ContentsStatusViewModel>, bookContent: BooksContentsAllResponse) {
        // Duplicate test ids are dropped. The first entry that remains is treated as the main test
        // for the downloaded flag.
        val childIdTestList = contentList.map { it.id_test }.unique()
        // The child list and the target map change together, so deleteDownloaded never sees one
        // without the other.
        synchronized(resourceMutationLock) {
            store.commitChildIdTestList(childIdTestList.toMutableList())
            uniqueIdToResourceTarget = contentList.associate {
                it.uniqueId to (it.id_test to it.detail)
            }
        }

        // With an empty content list the downloaded flag and the prepared map are left unchanged.
        val mainIdTest = childIdTestList.firstOrNull() ?: return

        val isDownloaded = bookRep.getContentsDownloaded(mainIdTest)
        store.commitIsDownloaded(isDownloaded)

        // Without a test list the method stops here, so no prepared map is committed and no
        // download resumes.
        val questionList = bookContent.test_list
            ?.flatMap { testInfo -> testInfo.part_list.flatMap { it.question_list } }
            ?: return
        // If two questions share a uniqueId, the later one in test and part order wins.
        val questionMap = questionList.associateBy { it.uniqueId }
        // Content items whose uniqueId matches no question get no entry and so never appear in the
        // prepared map.
        val mergedQuestionList = contentList.mapNotNull { item ->
            questionMap[item.uniqueId]?.let { question ->
                item.uniqueId to (item.id_test to question)
            }
        }.toMap()
        val prepared = resourcePreparedFromFiles(mergedQuestionList)
        store.commitIdToResourcePrepared(prepared.toMutableMap())

        // ダウンロード済みなら不足分をダウンロードする
        if (isDownloaded) {
            // The fresh disk result is passed directly, so only the parts still missing files are
            // fetched again.
            startDownload(contentList, prepared)
        }
    }

    internal fun isPreparedStudyResourceFile(idTest: String, question: BooksContentsQuestion): Boolean {
        // Each of the seven file fields is reduced to its file name, and blank results are
        // dropped.
        val fileNames = listOf(
            question.image_file_name,
            question.image_file_name_option_1,
            question.image_file_name_option_2,
            question.paragraph_sound_file_name,
            question.word_sound_file_name,
            question.question_image_name,
            question.question_ja_image_name,
        ).map { FileUtils.getFileName(it) }.filter { it.isNotBlank() }
        // A question that names no files needs no resources, so it counts as prepared.
        if (fileNames.isEmpty()) return true
        // コンテンツ保存先かキャッシュのどちらかにあればよい
        return fileNames.all { fileName ->
            val contentsFile = File(SoundUtils.getAbsoluteContentsFileBasePath(context, idTest), fileName)
            val cacheFile = File(SoundUtils.getCacheContentsFileBasePath(context, idTest), fileName)
            contentsFile.isFile || cacheFile.isFile
        }
    }

    private fun resourcePreparedFromFiles(
        targetMap: Map<String, Pair<String, BooksContentsQuestion>>,
    ): Map<String, Boolean> {
        // Keys stay the same uniqueIds; each value is a fresh disk check for that test id and
        // question.
        return targetMap.mapValues {
            val (idTest, question) = it.value
            isPreparedStudyResourceFile(idTest, question)
        }
    }

    private fun syncResourcePreparedToDisk(
        deletedScope: Map<String, Pair<String, BooksContentsQuestion>>,
        allDeleted: Boolean,
    ) {
        // When every directory was deleted the flags are set to false without touching the disk.
        // On partial failure the disk is checked again, and an empty scope commits nothing. In
        // both cases the committed map holds only the scoped ids.
        if (allDeleted) {
            store.commitIdToResourcePrepared((deletedScope.mapValues { false }).toMutableMap())
        } else if (deletedScope.isNotEmpty()) {
            store.commitIdToResourcePrepared(resourcePreparedFromFiles(deletedScope).toMutableMap())
        }
    }

    internal fun startDownload(
        contentList: List<ContentsStatusViewModel>,
        idToResourcePrepared: Map<String, Boolean> = store.idToResourcePrepared.value.orEmpty(),
    ) {
        val childIdTestList = contentList.map { it.id_test }.unique()
        val idTest = childIdTestList.firstOrNull() ?: return
        val generation: Long
        val requiredContents: List<ContentsStatusViewModel>
        // 採番からダウンロード対象の確定まで同じowner lockで直列化する
        synchronized(downloadOwnershipLock) {
            // Taking a new generation makes any earlier download or delete stale, so its later
            // callbacks publish nothing.
            generation = resourceDownloadGeneration.incrementAndGet()
            dlHelper.stopDownload()
            // Committed before the checks because the download gate below admits work only while
            // the store says downloaded.
            store.commitIsDownloaded(true)

            synchronized(resourceMutationLock) {
                // 準備済みとされているがファイルが揃っていないものはfalseに書き戻す
                val writeBacks = contentList.mapNotNull { contents ->
                    val uniqueId = contents.uniqueId
                    // Only entries that claim to be prepared are checked on disk; those whose
                    // files are gone are forced back to false.
                    if (idToResourcePrepared[uniqueId] == true
                        && !isPreparedStudyResourceFile(contents.id_test, contents.detail)) {
                        uniqueId to false
                    } else null
                }.toMap()
                if (writeBacks.isNotEmpty()) {
                    store.commitIdToResourcePrepared(((store.idToResourcePrepared.value ?: emptyMap()) + writeBacks).toMutableMap())
                }

                // すべての問題が揃っているかチェック
                val merged = idToResourcePrepared + writeBacks
                // An item is required when its part zip is dirty or when any question in its part
                // is not prepared. For example, a part with 3 questions and one false flag is
                // required.
                requiredContents = contentList.filter { contents ->
                    zipPublisher.isDirty(ContentsZipOwner(contents.id_test, contents.num_part))
                        || !contents.part.question_list.all { merged[it.uniqueId] == true }
                }
                // Nothing is missing, so the book is persisted as downloaded and no request is
                // made.
                if (requiredContents.isEmpty()) {
                    // 既に全ダウンロードが済んでいる時の処理
                    bookRep.setContentsDownloaded(idTest, true)
                    return
                }
            }
        }

        // 後から開始/削除が行われた場合は古いダウンロードの結果を反映しない
        fun isCurrentGeneration() = resourceDownloadGeneration.get() == generation

        // The owner lock makes the generation check and the store writes atomic with respect to
        // new starts and deletes.
        fun publishIfCurrentOwner(publish: () -> Unit) {
            synchronized(downloadOwnershipLock) {
                if (isCurrentGeneration()) publish()
            }
        }

        val requiredOwners = requiredContents.map { ContentsZipOwner(it.id_test, it.num_part) }.toSet()
        // Set by failed requests, by failed or scoped handler results, or by zips still dirty at
        // completion; it blocks persisting the downloaded flag.
        val hasScopedFailure = AtomicBoolean(false)
        // Makes sure the completion work runs once even if both onProgress and onFinished deliver
        // 1f.
        val completeDownloadStarted = AtomicBoolean(false)
        // Every child test is asked for the same set of required part numbers, gathered from all
        // required items.
        val signedUrlObservables = childIdTestList.map { childIdTest ->
            bookRep.readBookContentsPartsSignedUrl(childIdTest, requiredContents.map { it.num_part }.unique())
                .map { solveType -> childIdTest to solveType }
        }
        // The responses are merged into one map keyed by child test id; a later response for the
        // same id replaces the earlier one.
        Observable.merge(signedUrlObservables)
            .reduceWith({ mutableMapOf<String, BooksContentsSolveType>() }) { acc, pair ->
                acc[pair.first] = pair.second
                acc
            }
            .flatMapObservable { idTestToSolveType ->
                Observable.create<Float> { emitter ->
                    if (isCurrentGeneration() && store.isDownloaded.value == true) {
                        onHelperAdmissionGateEnteredForTest?.invoke()
                        synchronized(downloadOwnershipLock) {
                            if (!isCurrentGeneration() || store.isDownloaded.value != true) {
                                emitter.onComplete()
                                return@create
                            }
                            // Every callback ignores events from a stale generation, so a
                            // superseded run neither emits progress nor completes the stream.
                            dlHelper.listener = object : DownloadHelper.Listener {
                                override fun onProgress(progress: Float) {
                                if (isCurrentGeneration()) {
                                    emitter.onNext(progress)
                                    // Progress of 1 or more also ends the stream.
                                    if (progress >= 1f) emitter.onComplete()
                                }
                                }
                                // Each zip is unpacked into the book's contents folder as it arrives, then removed.
                                override fun onDownloaded(result: DownloadResult) {
                                    // The handler receives the required owners, the shared failure
                                    // flag, this use case, the main test id, the generation and
                                    // the full content list.
                                    DownloadResultHandler(requiredOwners, hasScopedFailure, this@StudyTopFlatListUseCaseImpl, idTest, AtomicBoolean(), generation, contentList)(result)
                                    // The downloaded zip file is removed after handling, whatever
                                    // the handler decided.
                                    result.status.destFile.delete()
                                }
                                override fun onDownloadFailed(request: DownloadRequest, e: Exception) { if (isCurrentGeneration()) hasScopedFailure.set(true) }
                                override fun onFinished(statusList: List<DownloadStatus>) {
                                    // A final 1f is emitted so the completion work in the
                                    // subscriber also runs when no progress reached 1.
                                    if (isCurrentGeneration()) { emitter.onNext(1f); emitter.onComplete() }
                                }
                            }
                            // Only owners in the required set are collected; other parts in the
                            // response are skipped.
                            val urlByOwner = mutableMapOf<ContentsZipOwner, String>()
                            var hasAmbiguousUrl = false
                            idTestToSolveType.forEach { (childIdTest, solveType) ->
                                solveType.part_list.forEach { part ->
                                    val owner = ContentsZipOwner(childIdTest, part.num_part)
                                    if (owner !in requiredOwners) return@forEach
                                    val signedUrl = part.zip_file_url_signed
                                    // A blank signed URL for a required owner makes the whole
                                    // batch ambiguous.
                                    if (signedUrl.isBlank()) {
                                        hasAmbiguousUrl = true
                                        return@forEach
                                    }
                                    // 同じownerに異なるURLが返ってきた場合も曖昧とする
                                    val previousUrl = urlByOwner.put(owner, signedUrl)
                                    if (previousUrl != null && previousUrl != signedUrl) hasAmbiguousUrl = true
                                }
                            }
                            // Every required owner needs exactly one URL; otherwise nothing is
                            // downloaded.
                            val missingOwners = requiredOwners - urlByOwner.keys
                            if (!hasAmbiguousUrl && missingOwners.isEmpty()) {
                                dlHelper.startDownload(urlByOwner.map { (owner, url) ->
                                    DownloadRequest(ContentsQuestionStatus.generatePrimaryKey(owner.idTest, owner.numPart, 0), url)
                                })
                            } else {
                                logWarn(
                                    "DL.study_top_signed_url_empty: id_test=$idTest, requiredContentCount=${requiredContents.size}, "
                                        + "acceptedOwnerCount=${requiredOwners.size}, missingOwnerCount=${missingOwners.size}, "
                                        + "ambiguous=$hasAmbiguousUrl, "
                                        + "responsePartCount=${idTestToSolveType.values.sumOf { it.part_list.size }}",
                                )
                                // The flag set optimistically at the start is rolled back to the
                                // persisted value, and progress resets.
                                publishIfCurrentOwner {
                                    store.commitIsDownloaded(bookRep.getContentsDownloaded(idTest))
                                    store.commitDownloadedPercent(0f)
                                }
                                emitter.onComplete()
                            }
                        }
                    } else {
                        emitter.onComplete()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ progress ->
                publishIfCurrentOwner {
                    store.commitDownloadedPercent(progress)
                    // Completion work runs on the first progress of 1 or more within the current
                    // generation.
                    if (progress >= 1f && completeDownloadStarted.compareAndSet(false, true)) {
                        // A zip that is still dirty after the download counts as a failure for
                        // this run.
                        if (requiredOwners.any { zipPublisher.isDirty(it) }) hasScopedFailure.set(true)
                        // Prepared flags are rebuilt from disk for the whole content list,
                        // replacing the stored map.
                        store.commitIdToResourcePrepared(
                            (contentList.associate { it.uniqueId to isPreparedStudyResourceFile(it.id_test, it.detail) }).toMutableMap()
                        )
                        if (!hasScopedFailure.get()) {
                            bookRep.setContentsDownloaded(idTest, true)
                        }
                    }
                }
            }, { e ->
                if (isCurrentGeneration()) {
                    logError(e)
                    publishIfCurrentOwner {
                        store.commitIsDownloaded(bookRep.getContentsDownloaded(idTest))
                        // The throwable is cast to Exception before being committed as the
                        // failure.
                        store.commitFailure(e as Exception)
                    }
                }
            })
            .addTo(disposables)
    }

    internal fun deleteDownloaded() {
        val childIdTestList = store.childIdTestList.value ?: return
        val idTest = childIdTestList.firstOrNull() ?: return
        // Kept outside the try so the catch block knows whether a generation was already taken.
        var ownedGeneration: Long? = null
        try {
            val generation: Long
            synchronized(downloadOwnershipLock) {
                // Taking a new generation stops a running download from publishing; stopDownload
                // then halts the helper.
                generation = resourceDownloadGeneration.incrementAndGet()
                ownedGeneration = generation
                dlHelper.stopDownload()
            }
            var dirDeleteFailureCount = 0
            synchronized(resourceMutationLock) {
                // 削除を始める前に新しいダウンロードが始まっていれば何も消さない
                if (resourceDownloadGeneration.get() != generation) {
                    logWarn("DL.study_top_delete_superseded_before_mutation: id_test=$idTest")
                    return
                }
                // Only targets whose test id is in the current child list get their flags
                // refreshed after deletion.
                val targetSnapshot = uniqueIdToResourceTarget.filterValues { it.first in childIdTestList }
                try {
                    // Each child test has two directories, the contents folder and the cache
                    // folder. For example, 3 children with one failed cache deletion give 1.
                    dirDeleteFailureCount = childIdTestList.sumOf { childIdTest ->
                        listOf(
                            SoundUtils.getAbsoluteContentsFileBasePath(context, childIdTest),
                            SoundUtils.getCacheContentsFileBasePath(context, childIdTest),
                        ).count { destinationPath ->
                            val destinationDir = File(destinationPath)
                            // A directory that does not exist is not counted as a failure.
                            destinationDir.exists() && !deleteResourceDir(destinationDir)
                        }
                    }
                } catch (e: Throwable) {
                    // If deletion throws part way, the flags are checked against the disk again
                    // before the error is rethrown to the outer catch.
                    syncResourcePreparedToDisk(targetSnapshot, false)
                    throw e
                }
                // Flags are set to false directly only when every deletion succeeded.
                syncResourcePreparedToDisk(targetSnapshot, dirDeleteFailureCount == 0)
            }
            // On partial failure the persisted downloaded flag is not changed; the store is reset
            // to it and the failure is reported.
            if (dirDeleteFailureCount > 0) {
                logWarn(
                    "DL.study_top_delete_failed: id_test=$idTest, failedDirCount=$dirDeleteFailureCount, "
                        + "childIdTestCount=${childIdTestList.size}",
                )
                val persistedDownloaded = bookRep.getContentsDownloaded(idTest)
                publishDeleteTerminal(generation, idTest) {
                    store.commitIsDownloaded(persistedDownloaded)
                    store.commitDownloadedPercent(0f)
                    store.commitFailure(ContentsResourceDeleteFailedException("failedDirCount=$dirDeleteFailureCount"))
                }
                return
            }
            // Only a full deletion persists the book as not downloaded.
            publishDeleteTerminal(generation, idTest) {
                bookRep.setContentsDownloaded(idTest, false)
                store.commitDownloadedPercent(0f)
                store.commitIsDownloaded(false)
            }
        } catch (e: Exception) {
            logError(e)
            val failedGeneration = ownedGeneration
            // If the failure came before a generation was taken, the failure is committed without
            // any ownership check.
            if (failedGeneration == null) {
                store.commitFailure(e)
            } else {
                publishDeleteTerminal(failedGeneration, idTest) {
                    store.commitFailure(e)
                }
            }
        }
    }

    private fun deleteResourceDir(resourceDir: File): Boolean {
        // Returns true only when the directory tree was fully removed, or whatever the replacement
        // function returns.
        return resourceDirDeleteForTest?.invoke(resourceDir) ?: resourceDir.deleteRecursively()
    }

    /**
     * The deletion result is committed only if no later start or delete has taken a newer
     * generation; otherwise it is only logged.
     */
    private fun publishDeleteTerminal(generation: Long, idTest: String, commit: () -> Unit) {
        synchronized(downloadOwnershipLock) {
            if (resourceDownloadGeneration.get() == generation) commit()
            else logWarn("DL.study_top_delete_superseded: id_test=$idTest")
        }
    }
}
