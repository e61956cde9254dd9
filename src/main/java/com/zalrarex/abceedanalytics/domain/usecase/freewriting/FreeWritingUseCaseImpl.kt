/*
 * Handles the free-writing study screen by registering one handler per action type on the
 * dispatcher in init. The handlers load answer history, grade and submit answers, poll for
 * correction results, run the study timer and save or restore drafts, and they publish every
 * outcome through FreeWritingStore. Repository results arrive as Rx subscriptions held in one
 * CompositeDisposable. Study time in studyingMSec is written by the timer and by draft restore,
 * and read when a draft is saved. The two draft flags, guarded by draftMutex, block saving until
 * the begin action has restored the draft and again once grading succeeds, so the begin action has
 * to run first.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import androidx.core.net.toUri
import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionAlternative
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionWord
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionAlternative
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionRecord
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.local.FreeWritingDraft
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date

class FreeWritingUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    internal val store: FreeWritingStore,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val audioRecognitionRep: AudioRecognitionRepository,
    private val draftStore: FreeWritingDraftStore,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FreeWritingUseCase {

    /**
     * Holds every repository subscription. The end action disposes it, and RxJava disposes
     * anything later added to a disposed composite at once, so repository calls made after the end
     * action are dropped.
     */
    private val disposables = CompositeDisposable()

    /** ドラフト復元が完了した状態で true */
    private var isDraftRestored = false
    /**
     * Guards both draft flags and serializes saveDraft with the draft deletion in grade, so a save
     * that is waiting on the lock cannot re-create a draft that grading has just deleted.
     */
    internal val draftMutex = Mutex()
    /**
     * Set true only after a grade request succeeds, and reset by beginUseCase. While it is true,
     * saveDraft does nothing.
     */
    internal var isDraftClosedByGrade = false

    /**
     * Accumulated study time in milliseconds. The resumeStudy timer adds to it, restoreDraft
     * overwrites it with a draft's value, and saveDraft stores it with the draft.
     */
    var studyingMSec: Long = 0
    /**
     * The timer coroutine started by resumeStudy. suspendStudy sets it to null.
     */
    var job: Job? = null

    /**
     * Outcome of one gradingResult call. The polling loop starts from Wait, so Wait means the
     * callback has not been invoked, for example after an early return on missing account data.
     */
    enum class PollingState {
        Continue, End, Wait,
    }

    init {
        with(dispatcher) {
            register<FreeWritingBeginAction> {
                beginUseCase(
                    it.contentList, it.focusedIndex, it.idClass, it.idTask, it.restoreDraft
                )
            }
            register<FreeWritingSaveDraftAction> { saveDraft(it.idTask, it.answer) }
            register<FreeWritingCollectionResultBeginAction> {
                beginFreeWritingCollectionResult()
            }
            register<FreeWritingGradeAction> { grade(it.idTask, it.answer, it.reWriteSourceIdRecord) }
            register<FreeWritingResumeStudy> { resumeStudy() }
            register<FreeWritingSuspendStudy> { suspendStudy() }
            // Stops the timer and polling and disposes the subscriptions. The composite is not
            // recreated afterwards, so this instance cannot make further repository calls.
            register<FreeWritingEndAction> {
                suspendStudy()
                resultPollingJob?.cancel()
                disposables.dispose()
            }
            register<FreeWritingCorrectionResultPollingAction> {
                // Runs in a new scope that no lifecycle owns. gradingResultPolling itself cancels
                // any loop that is already running.
                CoroutineScope(Dispatchers.Default).launch {
                    gradingResultPolling(it.content, it.idTask, it.idRecord)
                }
            }
            register<FreeWritingCorrectionSubmitAction> { submit(it.idRecord) }
            register<FreeWritingChangeFontSizeAction> { changeFontSize(it.fontSizeClass) }
        }
    }

    /**
     * The result screen only needs the stored font size, so nothing else is committed here.
     */
    private fun beginFreeWritingCollectionResult() {
        store.commitFontSizeClass(FontSizeClass.get(accountRep.getFontSizeClass()))
    }

    private suspend fun beginUseCase(
        contentList: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        idClass: String?,
        idTask: String?,
        restoreDraft: Boolean
    ) {
        // Time is reset first. restoreDraft may later replace it with a draft's elapsed value.
        studyingMSec = 0
        // Both flags are reset under the lock, so any saveDraft for the previous question is
        // blocked until this question's draft has been restored.
        draftMutex.withLock {
            isDraftRestored = false
            isDraftClosedByGrade = false
        }

        // On an out-of-range index or missing account data, the method returns before restoreDraft
        // runs. isDraftRestored then stays false and saveDraft ignores every call.
        val content = contentList.getOrNull(focusedIndex) ?: return
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = accountInfo.id_user ?: return
        store.commitFontSizeClass(FontSizeClass.get(accountRep.getFontSizeClass()))
        store.commitContentList(contentList)
        store.commitFocusedIndex(focusedIndex)
        store.commitFocusedContent(content)
        store.commitStudyTaskInfo(FreeWritingStore.StudyTaskInfo(idClass, idTask))

        // The draft restore is awaited before the history request is made.
        restoreDraft(content, idTask, restoreDraft)

        // A blank id_record is sent as null, so the lookup relies on the test, part, question and
        // task.
        bookRep.readFreeWritingRecognitionResult(
            idUser,
            idRecord = if (content.id_record.isBlank()) null else content.id_record,
            idTest = content.detail.id_test,
            numPart = content.detail.num_part,
            numQuestion = content.detail.num_question,
            idTask = idTask
        ).subscribe({
            val baseText = it.base_text
            val wordEditList = it.edit_list
            val recognitionResultList = it.result

            // History can only be built when all three fields are present. If any one is missing,
            // the list is cleared instead.
            if (baseText == null || wordEditList == null || recognitionResultList == null) {
                store.commitAnswerHistoryList(listOf())
                return@subscribe
            }

            // One entry is built per record. Entries share the base text, results and edits, and
            // differ only in start_at and so in submitAt.
            store.commitAnswerHistoryList(it.record_list.map { recognized ->
                getHistoryData(
                    idRecord = it.id_record,
                    fullAnsweredSentence = baseText,
                    startAt = recognized.start_at,
                    recognitionResultList = recognitionResultList,
                    wordEditList = wordEditList
                )
            })

        }, { throwable ->
            logError(throwable)
            store.commitAnswerHistoryList(listOf())
            // Only Exception subclasses reach the store as failures. Other throwables are just
            // logged.
            if (throwable is Exception) {
                store.commitFailure(
                    FreeWritingStore.Error(throwable, FreeWritingBeginAction::class.java.simpleName)
                )
            }
        }).addTo(disposables)
    }

    /**
     * The choice is persisted as its stored name first and then published.
     */
    private fun changeFontSize(fontSizeClass: FontSizeClass) {
        accountRep.setFontSizeClass(fontSizeClass.toStoredName())
        store.commitFontSizeClass(fontSizeClass)
    }

    private fun changeStudyingTask(idClass: String?, idTask: String?) {
        store.commitStudyTaskInfo(FreeWritingStore.StudyTaskInfo(idClass, idTask))
    }

    /**
     * Truncating division, for example 2999 ms gives 2 s.
     */
    private fun elapsedSec(): Int = (studyingMSec / 1000).toInt()

    /**
     * Converts the book API's recognition results into the audio entity types and runs them
     * through audioRecognitionRep.handleResults and RecognizedResultModel. A throwaway
     * AudioRecognitionViewData then yields the display sentences for one history entry.
     */
    private fun getHistoryData(
        idRecord: String?,
        fullAnsweredSentence: String,
        startAt: Date,
        recognitionResultList: List<BookRecognitionResult>,
        wordEditList: List<WordEdit>
    ): FreeWritingStore.AnswerHistoryData {
        // Every word passes a constant 1.0f as its fifth argument, whatever the source data holds.
        val audioRecognitionResultList = recognitionResultList.map {
            AudioRecognitionResult(alternatives = it.alternatives.map { recognized ->
                AudioRecognitionAlternative(
                    recognized.confidence,
                    recognized.transcript,
                    recognized.words.map { recognizedWord ->
                        AudioRecognitionWord(
                            recognizedWord.word,
                            recognizedWord.word_id,
                            recognizedWord.startTime,
                            recognizedWord.endTime,
                            1.0f,
                            recognizedWord.colorRanges
                        )
                    })
            })
        }
        // handleResults returns a pair, which is destructured into the recognized list and a list
        // of per-word expectation lists.
        val (recognized, wordExpectationList) = audioRecognitionRep.handleResults(
            audioRecognitionResultList
        )
        // Both lists are copied into mutable lists because that is the form this constructor
        // takes.
        val recognizedSentenceList = RecognizedResultModel(
            recognized.toMutableList(),
            wordExpectationList.map { it.toMutableList() }.toMutableList()
        ).convertToStoredAudioRecognizedSentence()

        // The view data exists only to turn the stored sentences into its sentences property, so
        // its text fields are left empty.
        val audioRecognitionViewData = AudioRecognitionViewData(
            description = "",
            correctSentence = ""
        ).also { view ->
            view.setRecognizedSentences(recognizedSentenceList.toMutableList(), null)
        }
        val sentences = audioRecognitionViewData.sentences

        return FreeWritingStore.AnswerHistoryData(
            idRecord = idRecord,
            fullAnsweredSentence = fullAnsweredSentence,
            submitAt = startAt,
            recognizedSentenceList = sentences,
            wordEditList = wordEditList.map {
                // The full package name is written out because the book API's WordEdit is imported
                // under the same simple name. edited is mapped through fromValue, and offset is
                // only built when one is present.
                com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit(
                    word_id = it.word_id,
                    edited = com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit.EditType.fromValue(
                        it.edited
                    ),
                    comment = it.comment,
                    id_teacher = it.id_teacher,
                    name_teacher = it.name_teacher,
                    update_at = it.update_at,
                    offset = it.offset?.let { offset ->
                        com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit.Offset(
                            offset.start, offset.end
                        )
                    }
                )
            }
        )
    }

    /**
     * Depends on focusedContent committed by beginUseCase. A null idRecord asks the repository to
     * write a new recognition record.
     */
    private fun grade(idTask: String?, answer: String, reWriteSourceIdRecord: String?) {
        val content = store.focusedContent.value ?: return
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = accountInfo.id_user ?: return

        val idTest = content.detail.id_test
        val idPart = content.detail.num_part
        val idQuestion = content.detail.num_question

        // A null task id is sent as an empty string. deleteDraft later receives the raw idTask and
        // applies orEmpty itself, so both resolve to the same key.
        val safeIdTask = idTask ?: ""
        bookRep.writeFreeWritingRecognition(
            idRecord = null,
            answer = answer,
            idTest = idTest,
            numPart = idPart,
            numQuestion = idQuestion,
            idTask = safeIdTask,
            idClass = store.studyTaskInfo.value?.idClass ?: "",
            idUser = idUser,
            reWriteSourceIdRecord = reWriteSourceIdRecord
        ).subscribeOn(Schedulers.io()).subscribe({
            // Launched as a coroutine because draftMutex.withLock suspends. The flag is set and
            // the draft deleted under one lock, so a queued saveDraft runs afterwards and then
            // skips. The grade result is committed after the lock is released.
            CoroutineScope(ioDispatcher).launch {
                draftMutex.withLock {
                    isDraftClosedByGrade = true
                    // The Boolean result is ignored, so a failed deletion is only logged by
                    // deleteDraft.
                    deleteDraft(idTask, content.detail.uniqueId)
                }
                store.commitGradeSendResult(
                    FreeWritingStore.GradeResult(
                        idRecord = it.id_record,
                        contentList = listOf(content),
                        answerText = answer
                    )
                )
            }
        }, { throwable ->
            logError(throwable)
            if (throwable is Exception) {
                store.commitFailure(
                    FreeWritingStore.Error(throwable, FreeWritingGradeAction::class.java.simpleName)
                )
            }
        }).addTo(disposables)
    }

    /**
     * Performs one fetch of the recognition result, commits history and grading data, and reports
     * through callback whether polling should go on.
     */
    private fun gradingResult(
        content: ContentsStatusViewModel,
        idTask: String?,
        idRecord: String?,
        callback: ((PollingState) -> Unit)?
    ) {
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = accountInfo.id_user ?: return

        // An explicit idRecord wins. Otherwise the content's id is used, with blank treated as
        // null, so a null idRecord and an empty content id give null.
        val safeIdRecord = idRecord ?: content.id_record.takeUnless { it.isBlank() }
        val safeIdTask = idTask?.takeUnless { it.isBlank() }

        bookRep.readFreeWritingRecognitionResult(
            idUser,
            idRecord = safeIdRecord,
            idTest = content.detail.id_test,
            numPart = content.detail.num_part,
            numQuestion = content.detail.num_question,
            idTask = safeIdTask
        ).subscribe({
            // The four fields go into one list so a single check covers every null. filterNotNull
            // then yields exactly four elements for the destructuring, and any missing field
            // throws.
            val (resultTargetRecordList, recognitionResultList, baseText, wordEditList) =
                listOf(
                    it.record_list,
                    it.result,
                    it.base_text,
                    it.edit_list
                ).takeIf { placedList ->
                    placedList.none { placedData -> placedData == null }
                }?.filterNotNull() ?: throw NullPointerException()
            // The casts restore the element types lost when the fields were mixed into one list.
            val historyData = (resultTargetRecordList as List<BookRecognitionRecord>).map { recognized ->
                getHistoryData(
                    idRecord = it.id_record,
                    fullAnsweredSentence = baseText as String,
                    startAt = recognized.start_at,
                    recognitionResultList = recognitionResultList as List<BookRecognitionResult>,
                    wordEditList = wordEditList as List<WordEdit>
                )
            }
            store.commitAnswerHistoryList(historyData)
            // Alternatives are flattened across all results. The paragraph sound name is parsed as
            // a Uri only when present.
            store.commitGradingResult(
                FreeWritingStore.GradingResult(
                    idRecord = it.id_record,
                    alternatives = (recognitionResultList as List<BookRecognitionResult>).flatMap { result -> result.alternatives },
                    recordList = resultTargetRecordList,
                    taskInfo = it.task_info,
                    content = content,
                    baseText = baseText as String,
                    paragraphSoundUrl = it.paragraph_sound_file_name?.toUri()
                )
            )

            // Polling continues only if the task has AI correction or evaluation enabled and the
            // record whose id equals safeIdRecord is found with a correction state other than
            // Completed or Error. For example, with ai_evaluation true and the target record still
            // pending, the result is Continue; if no record matches, it is End.
            val continuable =
                (it.task_info?.let { taskInfo ->
                    (taskInfo.ai_corrections == true) || (taskInfo.ai_evaluation == true)
                } ?: false) && resultTargetRecordList.find { data ->
                    data.id_record == safeIdRecord
                }?.let { targetData ->
                    targetData.correction_state != BookRecognitionRecord.CorrectionState.Completed &&
                        targetData.correction_state != BookRecognitionRecord.CorrectionState.Error
                } ?: false
            if (continuable) {
                callback?.invoke(PollingState.Continue)
            } else {
                callback?.invoke(PollingState.End)
            }
        }, { throwable ->
            logError(throwable)
            // On failure, history is cleared and End is reported, so the polling loop stops.
            store.commitAnswerHistoryList(listOf())
            if (throwable is Exception) {
                store.commitFailure(
                    FreeWritingStore.Error(
                        throwable, FreeWritingCorrectionResultPollingAction::class.java.simpleName
                    )
                )
            }
            callback?.invoke(PollingState.End)
        }).addTo(disposables)
    }

    /**
     * The current polling loop. The loop clears it only when it exits through End.
     */
    private var resultPollingJob: Job? = null
    private val pollingMutex = Mutex()

    /**
     * The lock makes restarts sequential: the previous loop is cancelled and joined before a new
     * one launches, so concurrent calls never leave two loops started here running together.
     */
    internal suspend fun gradingResultPolling(
        content: ContentsStatusViewModel, idTask: String?, idRecord: String?
    ) {
        pollingMutex.withLock {
            resultPollingJob?.cancel()
            resultPollingJob?.join()

            val interval = 3000L
            resultPollingJob = CoroutineScope(Dispatchers.Default + CoroutineName("ResultPolling")).launch {
                // Each pass calls gradingResult with a callback that writes into a local variable,
                // then reads that variable. Any state other than End, including Wait, leads to a
                // 3000 ms delay and another fetch.
                while (
                    run {
                        var pollingState = PollingState.Wait
                        gradingResult(content, idTask, idRecord) {
                            pollingState = it
                        }
                        pollingState
                    } != PollingState.End
                ) {
                    delay(interval)
                }
                resultPollingJob = null
            }
        }
    }

    /**
     * An existing timer is cancelled first, so repeated resumes do not double-count. Every 200 ms
     * or so, the wall-clock difference since the last tick is added and whole seconds are
     * published. Ticks at 0, 210 and 405 ms add 405 ms.
     */
    private fun resumeStudy() {
        job?.cancel()
        var prevCycleAt = System.currentTimeMillis()
        job = CoroutineScope(Dispatchers.Default + CoroutineName("TimeLimit")).launch {
            while (true) {
                System.currentTimeMillis().let { currentMSec ->
                    studyingMSec += (currentMSec - prevCycleAt)
                    prevCycleAt = currentMSec
                }

                store.commitStudyingSec((studyingMSec / 1000).toInt())
                delay(200)
            }
        }
    }

    /**
     * The store learns only whether the submit succeeded. Errors are logged and reported with
     * isSuccess false.
     */
    private fun submit(idRecord: String) {
        bookRep.submitFreeWritingRecognition(
            idRecord
        ).subscribe({
            store.commitSubmitResult(
                FreeWritingStore.SubmitResult(
                    isSuccess = true
                )
            )
        }, { throwable ->
            logError(throwable)
            store.commitSubmitResult(
                FreeWritingStore.SubmitResult(
                    isSuccess = false
                )
            )
        }).addTo(disposables)
    }

    /**
     * Time since the last timer tick, at most about 200 ms, is not added to studyingMSec.
     */
    private fun suspendStudy() {
        job?.cancel()
        job = null
    }

    /**
     * Null keys become empty strings, matching how drafts are saved and found. Any exception is
     * logged and reported as false.
     */
    override suspend fun deleteDraft(idTask: String?, questionKey: String?): Boolean {
        return try {
            draftStore.delete(idTask.orEmpty(), questionKey.orEmpty())
            true
        } catch (e: Exception) {
            logWarn(e)
            false
        }
    }

    /**
     * ドラフトを復元する。isRestore が false の場合は保存済みドラフトを読み込まない。
     */
    internal suspend fun restoreDraft(
        content: ContentsStatusViewModel,
        idTask: String?,
        isRestore: Boolean
    ) {
        // The draft is read only when isRestore is true. A read failure is logged and treated as
        // having no draft.
        val draft = if (isRestore) {
            try {
                draftStore.find(idTask.orEmpty(), content.detail.uniqueId)
            } catch (e: Exception) {
                logWarn(e)
                null
            }
        } else null

        // A found draft replaces the study time. Otherwise it stays at the zero set by
        // beginUseCase.
        if (draft != null) {
            studyingMSec = draft.elapsedMSec
            store.commitStudyingSec(elapsedSec())
        }

        // The flag is set only after the time is in place, so the first allowed saveDraft stores
        // the restored time.
        draftMutex.withLock {
            isDraftRestored = true
        }

        // The result is committed even when draft is null, together with the current elapsed
        // seconds.
        store.commitDraftRestoreResult(
            FreeWritingStore.DraftRestoreResult(content, draft, elapsedSec())
        )
    }

    /** ドラフトを保存する (空の答えでも保存する)。 */
    internal suspend fun saveDraft(idTask: String?, answer: String) {
        // Saving is skipped before restore finishes or after grading, and when no content is
        // focused. The key is idTask or an empty string plus the content's uniqueId, the same key
        // used by restore and delete. A failed save is only logged.
        draftMutex.withLock {
            if (!isDraftRestored || isDraftClosedByGrade) return
            val content = store.focusedContent.value ?: return
            try {
                draftStore.save(
                    FreeWritingDraft(
                        idTask = idTask.orEmpty(),
                        questionKey = content.detail.uniqueId,
                        answer = answer,
                        elapsedMSec = studyingMSec,
                        updatedAt = System.currentTimeMillis()
                    )
                )
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

}
