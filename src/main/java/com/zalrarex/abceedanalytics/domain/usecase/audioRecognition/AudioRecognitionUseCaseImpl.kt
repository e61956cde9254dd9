/*
 * Turns speech-recognition grading for one test question into result objects for an
 * AudioRecognitionStore, using RxJava flows. findAudioRecognition chooses one of three flows. The
 * parallel flow merges a history fetch with polling. The history-first flow fetches history, then
 * either fetches the final result at once or emits the history and starts polling. The legacy flow
 * uses polling alone. refetchAudioRecognitionByIdRecord re-reads one record and polls while it is
 * Processing. Each flow is moved to the main thread and filtered against activeAttemptGeneration,
 * so emissions from a superseded attempt are dropped. prefetchedHistory caches the latest history
 * and is rewritten by final commits, so later ticks and refetches build on it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionTaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.PollingAudioRecognitionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.TemporaryRecognizedResultModel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Besides the grading flows, the class forwards font size, playback speed, pronunciation
 * dictionary and correction-visibility calls straight to the injected repositories and data store.
 */
class AudioRecognitionUseCaseImpl(
    val accountRep: AccountRepository,
    val rep: AudioRecognitionRepository,
    private val bookRep: BookRepository,
    private val aiCorrectionSettingsDataStore: AiCorrectionSettingsDataStore,
) : AudioRecognitionUseCase {
    /**
     * Set by startUseCase and null before it. Every commit goes through a safe call, so results
     * arriving before startUseCase are discarded. The polling filter reads it too, so polling
     * sends no request while it is null.
     */
    private var store: AudioRecognitionStore? = null

    /**
     * Collects every subscription made by findAudioRecognition and
     * refetchAudioRecognitionByIdRecord so that finishUseCase can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Subscription of the latest findAudioRecognition flow. It is disposed whenever a new find or
     * refetch starts, so at most one such flow runs per instance.
     */
    private var pollingDisposable: Disposable? = null

    /**
     * Subscription of the latest refetch. It is cleared by both findAudioRecognition and
     * finishUseCase, as well as by a new refetch.
     */
    private var refetchDisposable: Disposable? = null

    /** 試行の世代。世代が進んだ後に届いた古い試行の結果は破棄する */
    internal var activeAttemptGeneration: Int = 0

    /**
     * a-pattern: prefetch した history response を保持する。
     * refetchAudioRecognitionByIdRecord で再取得時に evaluation 等のキャッシュとして使用。
     * findAudioRecognition の呼び出し時に null にリセットする。
     */
    private var prefetchedHistory: AudioRecognitionResultResponse? = null

    /**
     * 選択 record の解決順:
     * 1) requestedIdRecord （空でない場合）と一致する record
     * 2) record_list 内の最初の Processing
     * 3) result.id_record （空なら null）と一致する record
     * 4) record_list の最初の要素 (`record_list` 自体が null/empty の場合は null)
     */
    private fun pickSelectedRecord(
        result: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        requestedIdRecord: String?,
    ): com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record? {
        // orEmpty lets every lookup below fall through to null instead of failing when record_list
        // is null.
        val records = result.record_list.orEmpty()
        // A blank requested id is skipped entirely rather than being matched against record ids.
        requestedIdRecord
            ?.takeIf { it.isNotBlank() }
            ?.let { requested -> records.firstOrNull { it.id_record == requested }?.let { return it } }
        // Example: requested "r2" is absent, and the records are [r1 Completed, r3 Processing]
        // with top-level id r1. This line returns r3, because an in-progress record outranks the
        // top-level id.
        records.firstOrNull { it.correction_state == com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState.Processing }?.let { return it }
        // When the top-level id is null or blank this becomes null, and the next lookup then only
        // matches a record whose id_record is itself null.
        val topLevelIdRecord = result.id_record?.takeIf { it.isNotBlank() }
        records.firstOrNull { it.id_record == topLevelIdRecord }?.let { return it }
        // Returns null only when record_list is null or empty, which callers handle by
        // synthesizing a record or by taking the polling path.
        return records.firstOrNull()
    }

    /**
     * Never returns null. Callers that need a record even for an empty record_list use this
     * instead of pickSelectedRecord.
     */
    private fun resolveSelectedRecord(
        result: AudioRecognitionResultResponse,
        requestedIdRecord: String?,
    ): AudioRecognitionResultResponse.Record =
        pickSelectedRecord(result, requestedIdRecord) ?: synthesizeRecordFromTopLevel(result)

    /** record_list から選べないときに top-level の値から record を作る */
    private fun synthesizeRecordFromTopLevel(
        response: AudioRecognitionResultResponse,
    ): AudioRecognitionResultResponse.Record =
        AudioRecognitionResultResponse.Record(
            id_record = response.id_record,
            correction_state = response.correction_state,
            evaluation = response.evaluation,
            feedback = response.feedback,
            is_achieved = response.is_achieved,
            score = response.score,
            max_score = response.max_score,
        )

    /** null は終端として扱う */
    private fun isTerminalCorrectionState(
        state: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState?,
    ): Boolean = when (state) {
        // Because a missing state counts as terminal, a done polling response with no state ends
        // polling. A history record with no state also sends the history-first flow straight to
        // the final fetch.
        null -> true
        com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState.Completed,
        com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState.Error,
        -> true
        // Processing is the only non-terminal state. The when has no else branch, so a new enum
        // constant will not compile until it is classified here.
        com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState.Processing -> false
    }

    /**
     * True if any one of the five evaluation fields is present. It is used only to infer Completed
     * when the final response carries no correction_state.
     */
    private fun hasCompletedEvaluationFields(
        response: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
    ): Boolean =
        response.evaluation != null ||
            response.feedback != null ||
            response.is_achieved != null ||
            response.score != null ||
            response.max_score != null

    /**
     * final response の top-level の評価項目を record に重ねる。
     * correction_state は top-level の値、base が Error ならそのまま、評価項目があれば Completed、
     * それ以外は base の値の順で決める。
     */
    private fun mergeTopLevelEvaluationFields(
        base: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record,
        finalResponse: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
    ): com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record {
        // Example: the top-level state is null, base is Processing and the final score is 80, so
        // the result is Completed. With base Error and the same score, the state stays Error. With
        // no evaluation fields at all, base's state is kept.
        val correctionState = finalResponse.correction_state
            ?: when {
                base.correction_state ==
                    com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState.Error -> {
                    base.correction_state
                }
                hasCompletedEvaluationFields(finalResponse) -> {
                    com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState.Completed
                }
                else -> base.correction_state
            }
        // Each evaluation field takes the final response's value when present, so a null in the
        // response never erases a value the record already had. Fields not listed, such as
        // start_at, come from base unchanged.
        return base.copy(
            correction_state = correctionState,
            evaluation = finalResponse.evaluation ?: base.evaluation,
            feedback = finalResponse.feedback ?: base.feedback,
            is_achieved = finalResponse.is_achieved ?: base.is_achieved,
            score = finalResponse.score ?: base.score,
            max_score = finalResponse.max_score ?: base.max_score,
        )
    }

    /**
     * final response の評価項目を選択 record に重ねて history の record_list を差し替え、
     * その上で polling の correction_state を当てる。
     */
    private fun composeFinalEmitHistory(
        history: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        selected: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record,
        finalResponse: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        pollingCorrectionState: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState?,
    ): Pair<com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record, List<com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record>> {
        // The selected record gets the final response's evaluation fields before the polling state
        // is applied, so the polling state has the last word on correction_state.
        val selectedAfterFinalMerge = mergeTopLevelEvaluationFields(
            base = selected,
            finalResponse = finalResponse,
        )
        // Every record whose id_record equals the selected one's is replaced. A synthesized record
        // that is not in record_list leaves the list unchanged and is still returned as the
        // selection.
        val mergedFromTopLevel = history.copy(
            record_list = history.record_list.orEmpty().map { if (it.id_record == selected.id_record) selectedAfterFinalMerge else it },
        )
        // Passing true means a null polling state clears a non-terminal merged state instead of
        // leaving it as it is.
        return composeHistoryWithCorrectionState(
            history = mergedFromTopLevel,
            selected = selectedAfterFinalMerge,
            pollingCorrectionState = pollingCorrectionState,
            hasPollingCorrectionState = true,
        )
    }

    /**
     * polling の correction_state を選択 record に当て、record_list 上の同じ id_record を差し替える。
     * polling の state が null のときは、hasPollingCorrectionState かつ選択 record が終端でない場合だけ null を当てる。
     */
    private fun composeHistoryWithCorrectionState(
        history: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        selected: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record,
        pollingCorrectionState: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState?,
        hasPollingCorrectionState: Boolean = false,
    ): Pair<com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record, List<com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record>> {
        // Returns the updated selection and the record list with each record of the same id_record
        // swapped for it. A null record_list comes back as an empty list.
        when {
            // A non-null polling state overrides whatever state the selected record had, terminal
            // or not.
            pollingCorrectionState != null -> {
                val updatedSelected = selected.copy(correction_state = pollingCorrectionState)
                return Pair(
                    updatedSelected,
                    history.record_list.orEmpty().map {
                        if (it.id_record == selected.id_record) updatedSelected else it
                    },
                )
            }
            // Example: the polling state is null, the flag is true and the selected record is
            // Processing, so the state becomes null. Because null counts as terminal, the record
            // no longer reads as in progress.
            hasPollingCorrectionState && !isTerminalCorrectionState(selected.correction_state) -> {
                val updatedSelected = selected.copy(correction_state = null)
                return Pair(
                    updatedSelected,
                    history.record_list.orEmpty().map {
                        if (it.id_record == selected.id_record) updatedSelected else it
                    },
                )
            }
            else -> return Pair(selected, history.record_list.orEmpty())
        }
    }

    /**
     * refetchAudioRecognitionByIdRecord 用の emit を組み立てる。
     * cachedHistory 上の対象 record に final response の評価項目を重ねる。
     */
    private fun composeRefetchEmit(
        audioRecognitionResult: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        idRecord: String,
        cachedHistory: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse?,
        hasPollingCorrectionState: Boolean = false,
        pollingCorrectionState: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record.CorrectionState? = null,
    ): FetchSyncResultOfLongRunningRecognizeResponse {
        // The pair returned by handleResults fills the first and fourth constructor arguments, the
        // same way it does in every final-result builder.
        val isEq = rep.handleResults(audioRecognitionResult.result.orEmpty())
        // When there is no cache, or the record is missing from it, the merge starts from a bare
        // record that carries only the id.
        val baseRecord = cachedHistory?.record_list?.firstOrNull { it.id_record == idRecord }
            ?: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record(
                id_record = idRecord,
            )
        // The final response's top-level evaluation fields win over the cached record's.
        val mergedTop = mergeTopLevelEvaluationFields(baseRecord, audioRecognitionResult)
        // When the flag is set, the polling state replaces the merged state even if it is null.
        // Otherwise the state from the merge stands.
        val normCs = if (hasPollingCorrectionState) {
            mergedTop.copy(correction_state = pollingCorrectionState)
        } else {
            mergedTop
        }
        // The list comes only from the cache. If the id is not in it, the merged record appears as
        // the selection but not in the list. With no cache, the list is empty.
        val mergedList = (cachedHistory?.record_list ?: emptyList()).map {
            if (it.id_record == idRecord) normCs else it
        }
        // false in the fifth position marks the result as finished, as opposed to the true used by
        // the history and polling-tick emits. start_at falls back to the current time when the
        // record has none.
        return FetchSyncResultOfLongRunningRecognizeResponse(
            isEq.first,
            audioRecognitionResult.edit_list.orEmpty(),
            audioRecognitionResult.sound_file_path.orEmpty().run {
                // A blank path gives an empty string instead of a built storage path.
                if (isNotBlank()) PronounceUtils.makeGoogleStorageAudioFilePath(this) else ""
            },
            isEq.second,
            false,
            audioRecognitionResult.pronounce_score,
            audioRecognitionResult.is_pronounce_correct,
            normCs.start_at ?: Date(),
            0,
            audioRecognitionResult.task_info ?: cachedHistory?.task_info,
            normCs,
            mergedList,
            normCs.correction_state,
            audioRecognitionResult.base_text,
            audioRecognitionResult.is_answer_exist,
            audioRecognitionResult.question_image_name,
            audioRecognitionResult.paragraph_ja,
            extractAnswerText(audioRecognitionResult),
        )
    }

    /**
     * 各 result の先頭 alternative の transcript を空白区切りで連結して答え文字列を抽出する。
     * 空でない transcript が無ければ null。
     */
    private fun extractAnswerText(
        response: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
    ): String? {
        // mapNotNull drops results whose first alternative is missing or has a null transcript,
        // and the filter then drops blank ones. Example: transcripts "hello", "" and "world" give
        // "hello world".
        val texts = (response.result.orEmpty()).mapNotNull { contents ->
            contents.alternatives.firstOrNull()?.transcript
        }.filter { it.isNotBlank() }
        // Callers use this null to fall back to the history response's answer text.
        if (texts.isEmpty()) return null
        return texts.joinToString(" ")
    }

    /**
     * requestedIdRecord が空でなければ、取得条件 (id_record / id_test / part / question) を結果に載せる。
     */
    private fun FetchSyncResultOfLongRunningRecognizeResponse.withRequestKey(
        requestedIdRecord: String?,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
    ): FetchSyncResultOfLongRunningRecognizeResponse =
        if (!requestedIdRecord.isNullOrBlank()) {
            // A blank requested id leaves the request* fields as the flow built them.
            copy(
                requestIdRecord = requestedIdRecord,
                requestIdTest = idTest,
                requestNumPart = numPart,
                requestNumQuestion = numQuestion,
            )
        } else {
            this
        }

    // ----- a-pattern: history-first flow -----

    /**
     * history を先に取得する。選択 record が終端ならその結果を取得し、
     * そうでなければ history を emit してから polling を始める。
     */
    private fun buildAPatternFlow(
        idUser: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        requestedIdRecord: String?,
        attemptToken: Int,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> {
        // Same request shape as the final-result fetches, except that 1 is passed where they pass
        // 0. The attempt filter runs before flatMap, so a stale history never overwrites
        // prefetchedHistory.
        val initial = rep.getAudioRecognitionResult(
            idUser,
            requestedIdRecord,
            id_test,
            num_part,
            num_question,
            1,
            3,
        ).onCurrentAttemptMain(attemptToken).flatMap { result ->
            prefetchedHistory = result
            // The result may be null here when record_list is empty. That case goes to the else
            // branch, where a record is synthesized.
            val selected = pickSelectedRecord(result, requestedIdRecord)
            // A history record that is already Completed, Error or stateless needs no polling, so
            // the final result is fetched once and the flow ends.
            if (selected != null && isTerminalCorrectionState(selected.correction_state)) {
                // Committing with true writes the final record list and task info back into
                // prefetchedHistory before the store sees them.
                fetchAPatternTerminalContent(idUser, id_test, num_part, num_question, result, selected, requestedIdRecord)
                    .commitContentOnMain(true) { activeAttemptGeneration == attemptToken }
            } else {
                // selected が null（record_list 空）のときは top-level から record を作って初期 emit する
                val initialRecord = selected ?: synthesizeRecordFromTopLevel(result)
                // This emit is marked as loading and shows the cached history while grading is
                // still running.
                val initialEmit = Observable.just(buildPrefetchHistoryEmit(result, initialRecord))
                // Polling ticks from a superseded attempt are filtered out before they reach
                // handleAPatternPollingTick.
                val pollingFlow = pollingAudioRecognition(idUser, requestedIdRecord, id_test, num_part, num_question)
                    .onCurrentAttemptMain(attemptToken)
                    .flatMap { polling ->
                        handleAPatternPollingTick(idUser, id_test, num_part, num_question, polling, requestedIdRecord, attemptToken)
                    }
                // concatWith guarantees the history emit reaches the store before any
                // polling-derived emit.
                initialEmit.concatWith(pollingFlow)
            }
        }
        // The request keys are stamped on every emission of this flow, both the loading ones and
        // the final one.
        return initial.map { it.withRequestKey(requestedIdRecord, id_test, num_part, num_question) }
    }

    /** prefetch した history から読み込み中の初期 emit を作る */
    private fun buildPrefetchHistoryEmit(
        history: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        selected: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record,
    ): FetchSyncResultOfLongRunningRecognizeResponse =
        FetchSyncResultOfLongRunningRecognizeResponse(
            emptyList(),
            emptyList(),
            "",
            emptyList(),
            true,
            null,
            null,
            selected.start_at ?: Date(),
            0,
            history.task_info,
            selected,
            history.record_list.orEmpty(),
            selected.correction_state,
            history.base_text,
            history.is_answer_exist,
            history.question_image_name,
            history.paragraph_ja,
            extractAnswerText(history),
        )

    /** polling 1 tick を処理して emit を返す（終端なら最終結果を取得する） */
    internal fun handleAPatternPollingTick(
        idUser: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        polling: PollingAudioRecognitionResponse,
        requestedIdRecord: String?,
        attemptToken: Int,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> {
        // If prefetchedHistory was cleared by a new find or by finishUseCase, the tick produces
        // nothing.
        val currentHistory = prefetchedHistory
            ?: return Observable.empty()
        // The selection is resolved again on each tick from the current cache, so a record list
        // updated by a commit is reflected on the next tick.
        val selected = resolveSelectedRecord(currentHistory, requestedIdRecord)
        // Both done and a terminal state are required. This matches the takeUntil condition in
        // pollingAudioRecognition, so the final fetch runs for the tick that ends polling.
        return if (polling.done && isTerminalCorrectionState(polling.correction_state)) {
            fetchAPatternFinalContent(idUser, id_test, num_part, num_question, polling, currentHistory, selected, requestedIdRecord)
                .commitContentOnMain(true) { activeAttemptGeneration == attemptToken }
        } else {
            // A tick that is not final becomes a loading emit built from the cached history.
            Observable.just(buildAPatternPollingTickEmit(currentHistory, selected, polling))
        }
    }

    /**
     * main スレッドに乗せ替え、現在の試行のものだけを流す。
     * commitHistoryCache のときは prefetchedHistory の record_list / task_info も更新する。
     */
    private fun Observable<FetchSyncResultOfLongRunningRecognizeResponse>.commitContentOnMain(
        commitHistoryCache: Boolean,
        isCurrentOwner: () -> Boolean,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> =
        this.observeOn(AndroidSchedulers.mainThread()).concatMap { content ->
            if (!isCurrentOwner()) {
                // Content from a superseded attempt is swallowed here, even after its network call
                // has finished.
                Observable.empty()
            } else {
                // The cache is updated before the content is emitted, so anything triggered by the
                // store's commit already sees the new list and task info.
                if (commitHistoryCache) {
                    updatePrefetchedHistoryRecordList(content.recordList)
                    updatePrefetchedHistoryTaskInfo(content.taskInfo)
                }
                // concatMap keeps contents in arrival order while each one is checked against the
                // current owner.
                Observable.just(content)
            }
        }

    /** main スレッドに乗せ替え、現在の試行世代の値だけを通す */
    private fun <T : Any> Observable<T>.onCurrentAttemptMain(attemptToken: Int): Observable<T> =
        this.observeOn(AndroidSchedulers.mainThread()).filter { activeAttemptGeneration == attemptToken }

    /**
     * polling 1 tick 分の emit（polling の correction_state を選択 record と recordList に反映し、読み込み中とする）。
     * isAnswerExist / paragraphJa / baseText / answerText は polling レスポンスに無いため
     * prefetch した history response の値を維持する。
     */
    private fun buildAPatternPollingTickEmit(
        history: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        selected: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record,
        polling: PollingAudioRecognitionResponse,
    ): FetchSyncResultOfLongRunningRecognizeResponse {
        // A blank polling path gives an empty string instead of a built storage path.
        val userSoundFilePath = if (polling.sound_file_path.isBlank()) {
            ""
        } else {
            PronounceUtils.makeGoogleStorageAudioFilePath(polling.sound_file_path)
        }
        // The flag defaults to false, so a null polling state leaves the selected record's own
        // state unchanged.
        val (updated, mergedList) = composeHistoryWithCorrectionState(history, selected, polling.correction_state)
        // The top-level correction state is the raw polling value, even when null, while the
        // selected record may keep its history state. The estimated processing seconds come from
        // the polling response.
        return FetchSyncResultOfLongRunningRecognizeResponse(
            emptyList(),
            emptyList(),
            userSoundFilePath,
            emptyList(),
            true,
            null,
            null,
            polling.start_at,
            polling.estimated_process_second,
            history.task_info,
            updated,
            mergedList,
            polling.correction_state,
            history.base_text,
            history.is_answer_exist,
            history.question_image_name,
            history.paragraph_ja,
            extractAnswerText(history),
        )
    }

    /** polling が終端になった後の最終結果を取得し、history に反映した emit を作る */
    private fun fetchAPatternFinalContent(
        idUser: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        polling: PollingAudioRecognitionResponse,
        history: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        selected: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record,
        requestedIdRecord: String?,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> =
        rep.getAudioRecognitionResult(
            idUser,
            requestedIdRecord,
            id_test,
            num_part,
            num_question,
            0,
            3,
        ).map { audioRecognitionResult ->
            val isEq = rep.handleResults(audioRecognitionResult.result.orEmpty())
            // The polling state is applied as-is on top of the merged record, overriding any state
            // the final response inferred.
            val correctionState = polling.correction_state
            // The selected record gets the final response's evaluation fields, then the polling
            // state, and the list is rebuilt around it.
            val (updatedSelected, updatedList) = composeFinalEmitHistory(
                history = history,
                selected = selected,
                finalResponse = audioRecognitionResult,
                pollingCorrectionState = correctionState,
            )
            // The sound path and start time come from the polling response, not from the final
            // one. The answer text falls back to the history when the final response has no usable
            // transcript.
            FetchSyncResultOfLongRunningRecognizeResponse(
                isEq.first,
                audioRecognitionResult.edit_list.orEmpty(),
                PronounceUtils.makeGoogleStorageAudioFilePath(polling.sound_file_path),
                isEq.second,
                accuracy = audioRecognitionResult.pronounce_score,
                isPronounceCorrect = audioRecognitionResult.is_pronounce_correct,
                startAt = polling.start_at,
                estimatedProcessSecond = 0,
                taskInfo = audioRecognitionResult.task_info ?: history.task_info,
                selectedRecord = updatedSelected,
                recordList = updatedList,
                correctionState = correctionState,
                baseText = audioRecognitionResult.base_text,
                isAnswerExist = audioRecognitionResult.is_answer_exist,
                questionImageName = audioRecognitionResult.question_image_name,
                paragraphJa = audioRecognitionResult.paragraph_ja,
                answerText = extractAnswerText(audioRecognitionResult)
                    ?: extractAnswerText(history),
            )
        }

    /** history の選択 record が既に終端のときの最終結果を取得する */
    private fun fetchAPatternTerminalContent(
        idUser: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        history: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse,
        selected: com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse.Record,
        requestedIdRecord: String?,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> =
        rep.getAudioRecognitionResult(
            idUser,
            requestedIdRecord,
            id_test,
            num_part,
            num_question,
            0,
            3,
        ).map { audioRecognitionResult ->
            val isEq = rep.handleResults(audioRecognitionResult.result.orEmpty())
            // The selected record's own terminal state is passed as the polling state, so a
            // Completed or Error selection keeps it. Example: the selection is Completed and the
            // response says Error, so the result stays Completed.
            val (updatedSelected, updatedList) = composeFinalEmitHistory(
                history = history,
                selected = selected,
                finalResponse = audioRecognitionResult,
                pollingCorrectionState = selected.correction_state,
            )
            // The start time comes from the updated selection, falling back to the current time.
            // The task info falls back to the history's when the final response has none.
            FetchSyncResultOfLongRunningRecognizeResponse(
                isEq.first,
                audioRecognitionResult.edit_list.orEmpty(),
                audioRecognitionResult.sound_file_path.orEmpty().run {
                    if (isNotBlank()) PronounceUtils.makeGoogleStorageAudioFilePath(this) else ""
                },
                isEq.second,
                false,
                audioRecognitionResult.pronounce_score,
                audioRecognitionResult.is_pronounce_correct,
                updatedSelected.start_at ?: Date(),
                0,
                audioRecognitionResult.task_info ?: history.task_info,
                updatedSelected,
                updatedList,
                updatedSelected.correction_state,
                audioRecognitionResult.base_text,
                audioRecognitionResult.is_answer_exist,
                audioRecognitionResult.question_image_name,
                audioRecognitionResult.paragraph_ja,
                extractAnswerText(audioRecognitionResult)
                    ?: extractAnswerText(history),
            )
        }

    // ----- parallel: history と polling を並行して扱う flow -----

    /**
     * history の取得と polling を並行して走らせ、history と終端の polling が揃った時点で最終結果を取得する。
     */
    private fun buildParallelAfterGradingFlow(
        idUser: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        requestedIdRecord: String?,
        attemptToken: Int,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> {
        // The attempt object carries the token, the history and terminal polling seen so far, and
        // the flag that marks the final fetch as started, for this call only.
        val attempt = ParallelGradingAttempt(attemptToken)
        // Same history request as the history-first flow, but it is subscribed at the same time as
        // polling instead of before it.
        val historySource = rep.getAudioRecognitionResult(idUser, requestedIdRecord, id_test, num_part, num_question, 1, 3)
            .map<ParallelGradingEvent> { ParallelGradingEvent.History(it) }
        val pollingSource = pollingAudioRecognition(idUser, requestedIdRecord, id_test, num_part, num_question)
            .map<ParallelGradingEvent> { ParallelGradingEvent.Polling(it) }
        // Either source may emit first. Moving events to the main thread serializes the state
        // changes in the reducer, and concatMap holds later events until the previous reduction's
        // output completes.
        return Observable.merge(historySource, pollingSource)
            .onCurrentAttemptMain(attempt.token)
            .concatMap { event ->
                reduceParallelGradingEvent(attempt, event, idUser, id_test, num_part, num_question, requestedIdRecord)
            }
            .map { it.withRequestKey(requestedIdRecord, id_test, num_part, num_question) }
    }

    /**
     * Records each event in the attempt. Once a history has arrived and a terminal polling
     * response has been seen, in either order, it starts the single final fetch.
     */
    private fun reduceParallelGradingEvent(
        attempt: ParallelGradingAttempt,
        event: ParallelGradingEvent,
        idUser: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        requestedIdRecord: String?,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> {
        return when (event) {
            is ParallelGradingEvent.History -> {
                // Both the per-attempt field and the shared cache are set, so commits from the
                // final fetch update the same history that was emitted here.
                attempt.history = event.response
                prefetchedHistory = event.response
                val selected = resolveSelectedRecord(event.response, requestedIdRecord)
                val historyEmit = buildPrefetchHistoryEmit(event.response, selected)
                // If polling already reached a terminal state before the history arrived, the
                // final fetch starts right after the history emit.
                val terminalPolling = attempt.terminalPolling
                if (terminalPolling == null) {
                    Observable.just(historyEmit)
                } else {
                    Observable.just(historyEmit)
                        .concatWith(
                            startParallelFinalFetch(
                                attempt, event.response, terminalPolling, idUser, id_test,
                                num_part, num_question, requestedIdRecord,
                            ),
                        )
                }
            }
            is ParallelGradingEvent.Polling -> {
                // Only a done polling response with a terminal state is remembered. Earlier ticks
                // are used just for loading emits.
                val polling = event.response
                if (polling.done && isTerminalCorrectionState(polling.correction_state)) {
                    attempt.terminalPolling = polling
                }
                // Polling ticks that arrive before the history produce no emission, because there
                // is no record list to show yet.
                val history = attempt.history ?: return Observable.empty()
                val terminalPolling = attempt.terminalPolling
                // Once a terminal poll is recorded, this tick starts the final fetch instead of
                // emitting a loading state.
                if (terminalPolling != null) {
                    startParallelFinalFetch(
                        attempt, history, terminalPolling, idUser, id_test,
                        num_part, num_question, requestedIdRecord,
                    )
                } else {
                    // A tick that is not final becomes a loading emit, with the selection resolved
                    // from this attempt's history.
                    Observable.just(
                        buildAPatternPollingTickEmit(history, resolveSelectedRecord(history, requestedIdRecord), polling),
                    )
                }
            }
        }
    }

    /** 最終結果の取得は 1 回の試行につき 1 度だけ始める */
    private fun startParallelFinalFetch(
        attempt: ParallelGradingAttempt,
        history: AudioRecognitionResultResponse,
        polling: PollingAudioRecognitionResponse,
        idUser: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        requestedIdRecord: String?,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> {
        // Both branches of the reducer can reach this point for one attempt, so the flag limits
        // the final fetch to the first caller.
        if (attempt.finalStarted) {
            return Observable.empty()
        }
        // The flag is set before the fetch is subscribed, so a later event sees it even while the
        // request is still running.
        attempt.finalStarted = true
        // Committing with true writes the final list into prefetchedHistory, but only if this
        // attempt is still the current one.
        return fetchAPatternFinalContent(
            idUser, id_test, num_part, num_question, polling, history,
            resolveSelectedRecord(history, requestedIdRecord), requestedIdRecord,
        ).commitContentOnMain(true) { activeAttemptGeneration == attempt.token }
    }

    // ----- legacy flow -----

    /** polling のみで進める flow。終端になったら最終結果を取得する。 */
    private fun buildLegacyFlow(
        idUser: String,
        id_record: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        attemptToken: Int,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> =
        pollingAudioRecognition(idUser, id_record, id_test, num_part, num_question)
            .onCurrentAttemptMain(attemptToken).flatMap { polling ->
                if (polling.done && isTerminalCorrectionState(polling.correction_state)) {
                    // Committing with false leaves prefetchedHistory alone, since this flow never
                    // fills it.
                    fetchLegacyFinalResult(idUser, id_record, id_test, num_part, num_question, polling)
                        .commitContentOnMain(false) { activeAttemptGeneration == attemptToken }
                } else {
                    // Within this flow only non-final ticks reach this branch, so the temporary
                    // emit is always marked as loading here.
                    Observable.just(buildShowTemporaryResponse(polling))
                }
            }.map {
                // The request* fields are set even for a blank id_record, unlike withRequestKey.
                it.copy(
                    requestIdRecord = id_record,
                    requestIdTest = id_test,
                    requestNumPart = num_part,
                    requestNumQuestion = num_question,
                )
            }

    /**
     * Fetches the final result for the legacy flow. It has no record list or task info, and it
     * takes its sound path, start time and correction state from the last polling response.
     */
    private fun fetchLegacyFinalResult(
        idUser: String,
        id_record: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        polling: PollingAudioRecognitionResponse,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> =
        rep.getAudioRecognitionResult(
            idUser,
            id_record,
            id_test,
            num_part,
            num_question,
            0,
        ).map { audioRecognitionResult ->
            val isEq = rep.handleResults(audioRecognitionResult.result.orEmpty())
            // The selected record, record list and task info are left empty, because the legacy
            // flow has no history to merge into.
            FetchSyncResultOfLongRunningRecognizeResponse(
                isEq.first,
                audioRecognitionResult.edit_list.orEmpty(),
                PronounceUtils.makeGoogleStorageAudioFilePath(polling.sound_file_path),
                isEq.second,
                accuracy = audioRecognitionResult.pronounce_score,
                isPronounceCorrect = audioRecognitionResult.is_pronounce_correct,
                startAt = polling.start_at,
                estimatedProcessSecond = 0,
                taskInfo = null,
                selectedRecord = null,
                recordList = emptyList(),
                correctionState = polling.correction_state,
                baseText = audioRecognitionResult.base_text,
                isAnswerExist = audioRecognitionResult.is_answer_exist,
                questionImageName = audioRecognitionResult.question_image_name,
                paragraphJa = audioRecognitionResult.paragraph_ja,
                answerText = extractAnswerText(audioRecognitionResult),
            )
        }

    /** polling の途中経過を一時的な emit にする。終端でなければ読み込み中とする。 */
    private fun buildShowTemporaryResponse(
        polling: PollingAudioRecognitionResponse,
    ): FetchSyncResultOfLongRunningRecognizeResponse =
        FetchSyncResultOfLongRunningRecognizeResponse(
            emptyList(),
            emptyList(),
            polling.sound_file_path.run {
                // A blank polling path gives an empty string instead of a built storage path.
                if (isNotBlank()) PronounceUtils.makeGoogleStorageAudioFilePath(this) else ""
            },
            emptyList(),
            !polling.done || !isTerminalCorrectionState(polling.correction_state),
            null,
            null,
            polling.start_at,
            polling.estimated_process_second,
            correctionState = polling.correction_state,
        )

    // ----- refetch flow -----

    /** 再取得した record が Processing の間 polling し、終端になったら最終結果を取得する */
    private fun buildRefetchProcessingFlow(
        idUser: String,
        idRecord: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        cachedHistory: AudioRecognitionResultResponse?,
        attemptToken: Int,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> =
        pollingAudioRecognition(idUser, idRecord, idTest, numPart, numQuestion)
            .onCurrentAttemptMain(attemptToken)
            .flatMap { polling ->
                if (polling.done && isTerminalCorrectionState(polling.correction_state)) {
                    // Only the terminal tick produces output. The store keeps showing the refetch
                    // emit until the final result arrives.
                    fetchRefetchFinalContent(
                        idUser, idRecord, idTest, numPart, numQuestion, cachedHistory,
                        polling.correction_state, attemptToken,
                    )
                } else {
                    // Ticks that are not final are dropped, unlike the other flows, which emit
                    // loading states.
                    Observable.empty()
                }
            }

    /**
     * Fetches the record's final result and merges it into the cached history. The polling state
     * is forced onto the record even when null, and the result is committed only for the current
     * attempt.
     */
    private fun fetchRefetchFinalContent(
        idUser: String,
        idRecord: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        cachedHistory: AudioRecognitionResultResponse?,
        pollingCorrectionState: AudioRecognitionResultResponse.Record.CorrectionState?,
        attemptToken: Int,
    ): Observable<FetchSyncResultOfLongRunningRecognizeResponse> =
        rep.getAudioRecognitionResult(idUser, idRecord, idTest, numPart, numQuestion, 0, 3)
            .map { finalResponse ->
                composeRefetchEmit(finalResponse, idRecord, cachedHistory, true, pollingCorrectionState)
            }
            .commitContentOnMain(true) { activeAttemptGeneration == attemptToken }

    // ----- polling -----

    /** 3 秒ごとに polling し、done かつ終端になった時点で終わる */
    private fun pollingAudioRecognition(
        id_user: String,
        id_record: String?,
        id_test: String,
        num_part: Int,
        num_question: Int,
    ): Observable<PollingAudioRecognitionResponse> {
        // The session id is read once for each polling stream and is released when a terminal
        // response arrives.
        val transcriptionSessionId = rep.readTranscriptionSessionId(id_record)
        // The zero initial delay sends the first poll at once. concatMap keeps requests from
        // overlapping: a slow response delays the ticks queued behind it.
        return Observable.interval(0L, 3L, TimeUnit.SECONDS)
            // 画面が再開状態のときだけ polling する
            .filter { store?.isViewResumed?.value == true }
            .concatMap {
                // Converting an error into a fallback value keeps the interval running, so a
                // failed poll only costs one tick.
                rep.getAudioRecognitionPolling(id_user, id_record, id_test, num_part, num_question, transcriptionSessionId)
                    // polling の失敗でストリームを終わらせない
                    .onErrorReturn { PollingErrorFallback(it) }
            }
            .doOnNext { response ->
                if (response.done && isTerminalCorrectionState(response.correction_state)) {
                    // The session id is released on the terminal response, before takeUntil
                    // completes the stream with that same item.
                    rep.releaseTranscriptionSessionId(id_record)
                }
            }
            .takeUntil { it.done && isTerminalCorrectionState(it.correction_state) }
    }

    /**
     * Does nothing when no history is cached. A null list is stored as null, not as an empty list.
     */
    internal fun updatePrefetchedHistoryRecordList(
        newRecordList: List<AudioRecognitionResultResponse.Record>?,
    ) {
        prefetchedHistory?.let { prefetchedHistory = it.copy(record_list = newRecordList) }
    }

    /**
     * A null task info is ignored, so a response without task_info keeps the cached one.
     */
    internal fun updatePrefetchedHistoryTaskInfo(newTaskInfo: AudioRecognitionTaskInfo?) {
        if (newTaskInfo != null) {
            prefetchedHistory?.let { prefetchedHistory = it.copy(task_info = newTaskInfo) }
        }
    }

    // ----- AudioRecognitionUseCase -----

    override fun findAudioRecognition(
        id_record: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        needHistory: Boolean,
        parallelAfterGrading: Boolean,
    ) {
        // Without an account id the call returns without touching any state, so the previous
        // attempt keeps running.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        // The cache is cleared first, so the new attempt cannot reuse a history from a different
        // question.
        prefetchedHistory = null
        // Moving to a new generation makes every older flow's filters reject whatever it still
        // emits.
        val attemptToken = ++activeAttemptGeneration
        pollingDisposable?.dispose()
        refetchDisposable?.dispose()
        refetchDisposable = null
        // A blank id becomes null for the history-based flows, while the legacy flow receives the
        // raw id_record.
        val requestedIdRecord = id_record.takeIf { it.isNotBlank() }
        // Parallel is used only when both flags are true. needHistory alone selects the
        // history-first flow, and no history selects the legacy polling flow.
        val flow = when {
            needHistory && parallelAfterGrading ->
                buildParallelAfterGradingFlow(idUser, id_test, num_part, num_question, requestedIdRecord, attemptToken)
            needHistory ->
                buildAPatternFlow(idUser, id_test, num_part, num_question, requestedIdRecord, attemptToken)
            else ->
                buildLegacyFlow(idUser, id_record, id_test, num_part, num_question, attemptToken)
        }
        // Throwables that are not Exceptions are wrapped before being committed. Polling errors
        // are absorbed upstream, so failures here come from the result fetches.
        val disposable = flow.subscribe(
            { result -> store?.commitResult(result) },
            { e -> store?.commitFailure(e as? Exception ?: Exception(e)) },
        )
        // The subscription is tracked both in the composite and as the current polling
        // subscription, so the next find or refetch can dispose it on its own.
        disposables.add(disposable)
        pollingDisposable = disposable
    }

    /**
     * Advances the generation and disposes every subscription, so results still queued on the main
     * thread are filtered out.
     */
    override fun finishUseCase() {
        activeAttemptGeneration++
        pollingDisposable?.dispose()
        pollingDisposable = null
        refetchDisposable?.dispose()
        refetchDisposable = null
        disposables.dispose()
        prefetchedHistory = null
    }

    /**
     * Read and written directly through the account repository on every access, without caching.
     */
    override var fontSizeClass: String
        get() = accountRep.getFontSizeClass()
        set(storedName) = accountRep.setFontSizeClass(storedName)

    /**
     * Read and written directly through the book repository on every access, without caching.
     */
    override var playbackSpeed: Float
        get() = bookRep.syncGetAudioSpeed()
        set(speed) = bookRep.syncSaveAudioSpeed(speed)

    /**
     * Forwarded to the recognition repository.
     */
    override fun getPronounceDict(words: List<String>): Map<String, String> = rep.getPronounceDict(words)

    /**
     * Forwarded to the recognition repository.
     */
    override fun getPronounceResultFromJson(text: String): PronounceResultViewModel? =
        rep.getPronounceResultFromJson(text)

    /**
     * Forwarded to the recognition repository's temporal real-time result lookup.
     */
    override fun getRealTimeRecognitionResult(id_record: String): TemporaryRecognizedResultModel? =
        rep.getTemporalRealTimeRecognitionResult(id_record)

    /**
     * When no setting has been stored, corrections are shown.
     */
    override suspend fun getShowCorrections(): Boolean = aiCorrectionSettingsDataStore.getShowCorrections() ?: true

    /**
     * Re-reads one record's result by id. It emits that result, then polls and emits a final
     * result while the record is still Processing.
     */
    override fun refetchAudioRecognitionByIdRecord(
        idRecord: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
    ) {
        // Without an account id the call returns without touching any state.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        // Taking a new generation here also makes a running findAudioRecognition flow stale, and
        // its subscription is disposed next.
        val attemptToken = ++activeAttemptGeneration
        pollingDisposable?.dispose()
        pollingDisposable = null
        refetchDisposable?.dispose()
        refetchDisposable = null
        // The cache is captured before the fetch and merged into. A later find that clears
        // prefetchedHistory does not affect this attempt.
        val cachedHistory = prefetchedHistory
        // Same final-result request as the history-first flow, filtered against this attempt's
        // generation on the main thread.
        val disposable = rep.getAudioRecognitionResult(idUser, idRecord, idTest, numPart, numQuestion, 0, 3)
            .onCurrentAttemptMain(attemptToken)
            .flatMap { initialResponse ->
                val response = composeRefetchEmit(initialResponse, idRecord, cachedHistory)
                // The cache is updated right away on the main thread, so the polling flow below
                // starts from the merged list.
                updatePrefetchedHistoryRecordList(response.recordList)
                updatePrefetchedHistoryTaskInfo(response.taskInfo)
                // Falls back to the captured copy when the live cache is null, which is the case
                // when nothing had been prefetched.
                val latestHistory = prefetchedHistory ?: cachedHistory
                // Only a Processing record starts polling. Any other state, including null, emits
                // once and completes.
                if (response.correctionState == AudioRecognitionResultResponse.Record.CorrectionState.Processing) {
                    Observable.just(response)
                        .concatWith(
                            buildRefetchProcessingFlow(
                                idUser, idRecord, idTest, numPart, numQuestion, latestHistory, attemptToken,
                            ),
                        )
                } else {
                    Observable.just(response)
                }
            }
            .subscribe(
                { response -> store?.commitResult(response) },
                { e -> store?.commitFailure(e as? Exception ?: Exception(e)) },
            )
        // Tracked as the current refetch subscription so that the next refetch or find can dispose
        // it.
        refetchDisposable = disposable
        disposables.add(disposable)
    }

    /**
     * Forwarded to the recognition repository.
     */
    override fun saveRecordedSoundLocation(id_test: String, soundFileName: String, soundFilePath: String) {
        rep.saveRecordedSoundLocation(id_test, soundFileName, soundFilePath)
    }

    /**
     * Forwarded to the recognition repository with the given context.
     */
    override fun sendRecordedSoundLocation(context: Context) {
        rep.sendRecordedSoundLocation(context)
    }

    /**
     * Forwarded to the recognition repository.
     */
    override fun setRealTimeRecognitionResult(
        id_record: String,
        content: ContentsStatusViewModel,
        result: RecognizedResultModel,
        url: String,
    ) {
        rep.setRealTimeRecognitionResult(id_record, content, result, url)
    }

    /**
     * Stored through the AI correction settings data store.
     */
    override suspend fun setShowCorrections(show: Boolean) {
        aiCorrectionSettingsDataStore.setShowCorrections(show)
    }

    /**
     * Keeps the store for all later commits and marks the view as resumed, which lets the polling
     * filter send requests.
     */
    override fun startUseCase(store: AudioRecognitionStore) {
        this.store = store
        store.commitIsViewResumed(true)
    }

    /**
     * Polling subscriptions stay alive, but their ticks are skipped until the view is marked as
     * resumed again.
     */
    override fun stopUseCase() {
        store?.commitIsViewResumed(false)
    }

    /**
     * Forwarded to the recognition repository.
     */
    override fun toPronounceResultJson(model: PronounceResultViewModel): String = rep.makePronounceResultJson(model)
}
