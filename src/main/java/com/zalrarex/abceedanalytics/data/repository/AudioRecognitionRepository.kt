/*
 * Uploads recorded WAV answers to Firebase Storage and asks the backend through AudioApi to start
 * long-running speech recognition on them, then fetches or polls the results. The Rx start path
 * waits for both the upload and a GradingTranscriptionSession. An optional BookGradingSubmission
 * is checked before the request is sent and again when the response arrives, and the session id
 * reaches BookTranscriptionSessionHandoff only if the submission lets the commit through. Local
 * state is kept in Realm (pronunciation dictionary, the queue of recorded sound locations,
 * real-time recognition results) and in SharedPreferences (words per minute). handleResults turns
 * raw recognition alternatives into sentence data with per-word timings, and grading diagnostics
 * pass record and session ids through TranscriptionDiagnosticsFingerprint.of before logging.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaMetadataRetriever
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsFingerprint
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionGradingApiPhase
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionGradingDiagnosticEvent
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionGradingTarget
import com.zalrarex.abceedanalytics.data.network.AudioApi
import com.zalrarex.abceedanalytics.data.network.GrammarCheckApi
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionCancelledException
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookTranscriptionSessionHandoff
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingTranscriptionSession
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.CompletedSentenceData
import com.zalrarex.abceedanalytics.domain.entity.api.audio.GrammarCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.PollingAudioRecognitionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.StartAudioRecognitionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.audio.StartAudioRecognitionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.BookPronounceGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.BookPronounceGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.PronounceResult
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.TemporaryRecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.WavFileFormat
import com.google.firebase.storage.FirebaseStorage
import io.realm.Realm
import io.realm.Sort
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import com.squareup.moshi.Moshi

/**
 * The class is open, and uploadAudioByFirebase(localPath, uploadPath) and findDurationInWav are
 * internal open, so a subclass can replace the upload and WAV probing that the Rx dispatch path
 * depends on.
 */
open class AudioRecognitionRepository(
    private val audioApi: AudioApi,
    private val grammarCheckApi: GrammarCheckApi,
    private val moshi: Moshi,
    private val ref: SharedPreferences,
    private val transcriptionSessionHandoff: BookTranscriptionSessionHandoff,
    private val transcriptionDiagnosticsLogger: TranscriptionDiagnosticsLogger
) : AudioRecognitionDataSource {

    companion object {
        /**
         * SharedPreferences key under which readWpm and updateWpm keep the words-per-minute
         * setting.
         */
        private const val WPM_SAVE_KEY = "WPM_20210702"
    }

    /**
     * Error emitted by the Observable upload wrapper when Firebase reports a failed upload; the
     * message names the local source and the storage destination.
     */
    class FirebaseFileUploadException(src: String, dst: String): Exception() {
        override val message: String = "$src upload to $dst failed."
    }

    override fun dispatchLongRunningRecognition(
        idRecord: String,
        audioFilePath: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        omitIdRecord: Boolean,
        idTask: String?,
        transcriptionSessionSource: Single<GradingTranscriptionSession>,
        submission: BookGradingSubmission?
    ): Observable<StartAudioRecognitionResponse> {
        // The destination is generated once, so the uploaded object and the gs URI sent in the
        // request point at the same path.
        val uploadReqFile = generateRecognitionUploadDestPath()
        // firstOrError turns the wrapper's single Unit emission into a Single; a failed upload
        // arrives here as FirebaseFileUploadException.
        val uploadSource = this
            .uploadAudioByFirebase(audioFilePath, uploadReqFile)
            .firstOrError()
        // zip waits for both the upload and the transcription session and keeps only the session;
        // if either fails, the whole chain fails and no recognition request is sent. observeOn
        // moves the following file reads off the thread that delivered the upload result.
        val onDispatchQueue = Single.zip(uploadSource, transcriptionSessionSource) { _, session ->
            session
        }.observeOn(Schedulers.io())

        // The submission is re-checked first because it may have been cancelled during the upload;
        // the exception thrown inside flatMapObservable becomes the stream's error.
        return onDispatchQueue.flatMapObservable { session ->
            ensureSubmissionAlive(submission)
            // A blank session id becomes null, so the request carries no transcription_session_id
            // and the START log records the id as omitted.
            val idSession = session.sessionId?.takeIf { it.isNotBlank() }
            // findDurationInWav returns milliseconds, so integer division gives whole seconds:
            // 12750 ms becomes 12. An unreadable file gives 0.
            val durationMs = this.findDurationInWav(audioFilePath) / 1000
            // uploadReqFile already starts with "/", so it is appended to the bucket URI directly.
            val storageUri = "gs://storage-bucket.example$uploadReqFile"
            val wavSampleRate = WavFileFormat.readSampleRate(audioFilePath)

            // With omitIdRecord the record id is sent as null, and a null or blank idTask is also
            // sent as null.
            val requestData = StartAudioRecognitionRequest(
                id_record = if (omitIdRecord) null else idRecord,
                sound_file_uri = storageUri,
                id_test = idTest,
                num_part = numPart,
                num_question = numQuestion,
                sound_length = durationMs,
                id_task = if (idTask.isNullOrBlank()) null else idTask,
                sound_sample_rate = wavSampleRate,
                transcription_session_id = idSession
            )

            // Built from the request rather than the raw arguments, so the logged target has the
            // same normalized idTask that the server received.
            val recordTarget = TranscriptionGradingTarget(
                idTest = requestData.id_test,
                numPart = requestData.num_part,
                numQuestion = requestData.num_question,
                idTask = requestData.id_task
            )

            // defer runs the admission check at subscription time, just before the request. When
            // tryAdmitStart returns false, the cancellation error is emitted and AudioApi is never
            // called.
            val admittedStart = Observable.defer<StartAudioRecognitionResponse> {
                if (submission?.tryAdmitStart() == false) {
                    return@defer Observable.error(cancelledSubmission("start was cancelled before dispatch"))
                }
                audioApi.startAudioRecognitionObservable(requestData)
            }
            // Each start response goes through commitStartTranscriptionSession; the network call
            // itself is subscribed on the io scheduler.
            admittedStart
                .subscribeOn(Schedulers.io())
                .doOnNext { response ->
                    val committed = commitStartTranscriptionSession(
                        response = response,
                        sessionId = idSession,
                        target = recordTarget,
                        submission = submission
                    )
                    // Throwing inside doOnNext turns a response that came back after cancellation
                    // into onError, so subscribers never see it as a success.
                    if (!committed) {
                        throw cancelledSubmission("start response arrived after cancellation")
                    }
                }
        }
    }

    /**
     * A null submission means cancellation is not tracked, and the method returns without
     * checking.
     */
    private fun ensureSubmissionAlive(
        submission: BookGradingSubmission?
    ) {
        if (submission != null && !submission.isAlive()) {
            throw cancelledSubmission("submission was cancelled while waiting for upload")
        }
    }

    private fun cancelledSubmission(message: String) =
        BookGradingSubmissionCancelledException(message)

    /**
     * Overload without a submission: it always commits (when the response is successful) and drops
     * the Boolean result.
     */
    internal fun commitStartTranscriptionSession(
        response: StartAudioRecognitionResponse,
        sessionId: String?,
        target: TranscriptionGradingTarget?
    ) {
        commitStartTranscriptionSession(response, sessionId, target, null)
    }

    /**
     * @return true when the response was committed to grading state; false when discarded due to cancellation
     */
    private fun commitStartTranscriptionSession(
        response: StartAudioRecognitionResponse,
        sessionId: String?,
        target: TranscriptionGradingTarget?,
        submission: BookGradingSubmission?
    ): Boolean {
        // The START log is written before the commit decision, so responses that are later
        // discarded are still logged.
        logGrading(
            phase = TranscriptionGradingApiPhase.START,
            idRecord = response.id_record,
            sessionId = sessionId,
            target = target
        )
        // The session id is handed off only for a successful response. The lambda returns Unit so
        // it can be passed as tryCommitRecord's commit action.
        val commit = {
            if (response.isSuccess) {
                transcriptionSessionHandoff.commit(response.id_record, sessionId)
            }
            Unit
        }
        // Without a submission there is nothing that can cancel, so the commit runs at once and
        // counts as committed.
        if (submission == null) {
            commit()
            return true
        }
        // The submission decides whether the commit runs or the cleanup runs. The cleanup releases
        // any handoff entry for the response's record, so a late response leaves no session id
        // behind.
        return submission.tryCommitRecord(
            commit = commit,
            cleanup = { releaseTranscriptionSessionId(response.id_record) }
        )
    }

    // アップロードの成否に関わらず認識リクエストを送る
    override fun dispatchLongRunningRecognition(
        id_record: String,
        audioFilePath: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        callback: BasicDataSource.Callback<String>
    ) {
        // Callback variant: unlike the Rx path it sends no sample rate, task id or session id, and
        // it does not check for cancellation.
        val uploadReqFile = this.generateRecognitionUploadDestPath()

        this.uploadAudioByFirebase(audioFilePath, uploadReqFile) {
            val fileUri = "gs://storage-bucket.example$uploadReqFile"
            LogUtils.TAG(this)

            // Whole seconds of the recording, by integer division of the millisecond duration; 0
            // if the file could not be probed.
            val sound_length = (this.findDurationInWav(audioFilePath) / 1000).toInt()

            val requestData = StartAudioRecognitionRequest(
                id_record = id_record,
                sound_file_uri = fileUri,
                id_test = id_test,
                num_part = num_part,
                num_question = num_question,
                sound_length = sound_length,
            )

            this.audioApi
                .startAudioRecognition(requestData)
                .enqueue(object: Callback<SimpleResult> {
                    override fun onFailure(call: Call<SimpleResult>, t: Throwable) {
                        LogUtils.TAG(this)
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }

                    override fun onResponse(
                        call: Call<SimpleResult>,
                        response: Response<SimpleResult>
                    ) {
                        LogUtils.TAG(this)
                        // On an HTTP success the gs URI goes through PronounceUtils to build the
                        // path passed to the callback. A non-2xx status or a transport failure
                        // both report UNKNOWN.
                        if (response.isSuccessful) {
                            callback.onSuccess(
                                PronounceUtils.makeGoogleStorageAudioFilePath(fileUri)
                            )
                        } else {
                            callback.onError(UseCaseErrorType.UNKNOWN)
                        }
                    }
                })
        }
    }

    /**
     * Returns the API Observable with no scheduler applied, so the caller chooses the threads.
     */
    override fun updatePronounceGradingResult(results: List<PronounceResult>): Observable<BookPronounceGradingResponse> {
        val requestData = BookPronounceGradingRequest(results)
        return this.audioApi.postBookPronounceGrading(requestData)
    }

    /**
     * An empty list skips the query and returns an empty map. Map keys are the stored words
     * lowercased with Locale.ROOT, so stored words that differ only in case share one key, and the
     * last row read wins. The values are plain strings read before the Realm is closed.
     */
    override fun getPronounceDict(words: List<String>): Map<String, String> {
        val realm = Realm.getDefaultInstance()
        val result = HashMap<String, String>()

        if (words.isNotEmpty()) {
            val queryResult = realm.where(WordPronounce::class.java)
                .`in`("word", words.toTypedArray()).findAll()
            queryResult.forEach {
                val word = it.word.lowercase(Locale.ROOT)
                result[word] = it.pronounce
            }
        }
        realm.close()
        return result
    }

    /**
     * Serializes with a Moshi adapter created on every call.
     */
    override fun makePronounceResultJson(model: PronounceResultViewModel): String {
        val adapter = moshi.adapter(PronounceResultViewModel::class.java)
        return adapter.toJson(model)
    }

    /**
     * Malformed JSON, or any other exception while parsing, yields null instead of throwing.
     */
    override fun getPronounceResultFromJson(text: String): PronounceResultViewModel? {
        val adapter = moshi.adapter(PronounceResultViewModel::class.java)
        return try {
            adapter.fromJson(text)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * copyToRealmOrUpdate replaces an existing row with the same primary key instead of adding a
     * duplicate; realm.use closes the instance even if the transaction throws.
     */
    override fun saveRecordedSoundLocation(
        id_test: String, soundFileName: String, soundFilePath: String
    ) {
        val saveData = RecordedSoundLocation.generateFromValue(id_test, soundFileName, soundFilePath)
        val realm = Realm.getDefaultInstance()
        realm.use {
            it.executeTransaction { db ->
                db.copyToRealmOrUpdate(saveData)
            }
        }
    }

    /**
     * Two phases. First the already-sent entries are cleaned up (cached files, then their rows).
     * Then the oldest unsent entry is uploaded, and the chain continues from there.
     */
    fun sendRecordedSoundLocation(context: Context) {
        // 送信済みのデータを先にローカルから削除する
        val deleteTargetRealm = Realm.getDefaultInstance()
        // This loop only reads rows and deletes files, so it runs outside a transaction. Files
        // that no longer exist are skipped.
        deleteTargetRealm.where(RecordedSoundLocation::class.java)
            .equalTo("hasSentToServer", true).findAll().forEach {
                val localFilePath = SoundUtils.getCacheContentsFileBasePath(context, it.id_test)
                    .plus(File.separator).plus(it.soundFileName)

                val audioFile = File(localFilePath)
                if (audioFile.exists()) {
                    audioFile.delete()
                }
            }
        // The rows are deleted after their files, because each file path is built from the row's
        // id_test and soundFileName.
        deleteTargetRealm.executeTransaction {
            it.where(RecordedSoundLocation::class.java)?.equalTo("hasSentToServer", true)
                ?.findAll()?.deleteAllFromRealm()
        }
        deleteTargetRealm.close()

        // 未送信データから一つサーバーにアップロードする
        this.recurSendRecordedSoundLocation(context)
    }

    /**
     * Takes the oldest unsent entry with a non-empty file name. A successful upload marks it sent
     * and starts the next one from the success listener, so the chain runs asynchronously rather
     * than deepening the stack. The chain stops when the queue is empty or an upload fails.
     */
    private fun recurSendRecordedSoundLocation(context: Context) {
        val fetchRealm = Realm.getDefaultInstance()
        val first = fetchRealm.where(RecordedSoundLocation::class.java)
            .equalTo("hasSentToServer", false)
            .isNotEmpty("soundFileName")
            .sort("createAt", Sort.ASCENDING)
            .findAll().firstOrNull()

        // The key, file name and storage path are copied into locals because the listeners run
        // after fetchRealm has been closed, and managed Realm objects cannot be read after their
        // instance is closed.
        if (first != null) {
            // あったら送信する
            val unique_key = first.unique_key
            val soundFileName = first.soundFileName
            val storagePath = first.soundFilePath

            val soundFileBasePath = SoundUtils.getAudioRecognitionSoundFileBasePath(context)
            val localUri = Uri.fromFile(
                File(soundFileBasePath.plus(File.separator).plus(soundFileName))
            )

            val firebaseRef = FirebaseStorage.getInstance("gs://storage-bucket.example").reference
            val targetRef = firebaseRef.child(storagePath)
            // On failure the entry's createAt is refreshed and the chain stops. The entry is
            // retried on a later call, after the older unsent entries.
            val taskInstance = targetRef.putFile(localUri)
                .addOnFailureListener {
                    val updateRealm = Realm.getDefaultInstance()
                    updateRealm.executeTransaction {
                        val updateTarget = it.where(RecordedSoundLocation::class.java)
                            .equalTo("unique_key", unique_key).findAll()
                        updateTarget.forEach {
                            it.createAt = Date() // 更新日時を変更して未送信リストの末尾に移動する
                        }
                    }
                    updateRealm.close()
                }
            // Each listener opens its own Realm instance, because it runs after fetchRealm is
            // closed and possibly on a different thread.
            taskInstance.addOnSuccessListener {
                val updateRealm = Realm.getDefaultInstance()
                updateRealm.executeTransaction {
                    val updateTarget = it.where(RecordedSoundLocation::class.java)
                        .equalTo("unique_key", unique_key).findAll()
                    updateTarget.forEach {
                        it.hasSentToServer = true
                    }
                }
                updateRealm.close()

                // 無事に送信できたので次を見に行く
                this.recurSendRecordedSoundLocation(context)
            }
        }

        // Closed right after the upload is started; the listeners do not use this instance.
        fetchRealm.close()
    }

    /**
     * Returns 120 when no value has been saved yet.
     */
    fun readWpm(): Int {
        return this.ref.getInt(WPM_SAVE_KEY, 120)
    }

    /**
     * apply writes asynchronously; a readWpm call that follows still sees the new value in memory.
     */
    fun updateWpm(wpm: Int) {
        this.ref.edit().putInt(WPM_SAVE_KEY, wpm).apply()
    }

    /**
     * Adapts the Firebase upload task to a callback that is called with true on success or false
     * on failure.
     */
    private fun uploadAudioByFirebase(
        localPath: String,
        uploadPath: String,
        completion: (Boolean) -> Unit
    ) {
        val localUri = Uri.fromFile(File(localPath))
        val firebaseRef = FirebaseStorage.getInstance("gs://storage-bucket.example").reference
        val targetRef = firebaseRef.child(uploadPath)

        val uploadTask = targetRef.putFile(localUri)
            .addOnFailureListener { completion.invoke(false) }
        uploadTask.addOnSuccessListener { completion.invoke(true) }
    }

    /**
     * Emits one Unit and then completes, or emits FirebaseFileUploadException. The upload starts
     * only on subscription, and each new subscription uploads the file again.
     */
    internal open fun uploadAudioByFirebase(localPath: String, uploadPath: String): Observable<Unit> {
        return Observable.create { emitter ->
            this.uploadAudioByFirebase(localPath, uploadPath) {
                if (it) {
                    emitter.onNext(Unit)
                    emitter.onComplete()
                } else {
                    emitter.onError(
                        FirebaseFileUploadException(
                            localPath, uploadPath
                        )
                    )
                }
            }
        }
    }

    /**
     * The pattern nests files into a "yyyy-MM" folder and a "dd" folder with an "HH-mm-ss" prefix.
     * It uses the device clock and default locale, and the random UUID keeps two recordings made
     * in the same second from colliding.
     */
    private fun generateRecognitionUploadDestPath(): String {
        val fileSaveFormat = SimpleDateFormat("yyyy-MM/dd/HH-mm-ss", Locale.getDefault())
        val nowDate = Date()
        val fileName = fileSaveFormat.format(nowDate) + "_" + UUID.randomUUID().toString() + "_sound.wav"
        return "/audio-recognition/$fileName"
    }

    /**
     * A null body, which Retrofit returns for non-2xx responses, and a transport failure both
     * report UNKNOWN; otherwise the parsed body is passed on.
     */
    fun fetchSuggests(
        text: String, callback: BasicDataSource.Callback<GrammarCheckResponse>
    ) {
        this.grammarCheckApi
            .fetchGrammarCheckSuggests(text).enqueue(object: Callback<GrammarCheckResponse> {
                override fun onFailure(call: Call<GrammarCheckResponse>, t: Throwable) {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }

                override fun onResponse(
                    call: Call<GrammarCheckResponse>,
                    response: Response<GrammarCheckResponse>
                ) {
                    val body = response.body() ?: run {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                        return
                    }
                    callback.onSuccess(body)
                    LogUtils.TAG(this)
                    body.toString()
                }
            })
    }

    internal open fun findDurationInWav(filePath: String): Int {
        val result: Int
        val mmr = MediaMetadataRetriever()

        try {
            val filePathUripdf = Uri.parse(filePath).path
            mmr.setDataSource(filePathUripdf)

            val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            result = durationStr?.toIntOrNull()?: 0
            mmr.release()
        } catch (e: Exception) {
            mmr.release()
            return 0
        }

        return result
    }

    /**
     * A blank record id is sent as null, and a needHistory of zero or below is sent as null. The
     * request runs on the io scheduler.
     */
    fun getAudioRecognitionResult(
        id_user: String, id_record: String?, id_test: String, num_part: Int,
        num_question: Int, needHistory: Int = 0, apiVersion: Int = 2
    ): Observable<AudioRecognitionResultResponse> {
        val normalizedRecordId = id_record?.takeIf { it.isNotBlank() }
        return this.audioApi.getBookAudioRecognitionResult(
            id_user,
            normalizedRecordId,
            id_test,
            num_part,
            num_question,
            apiVersion,
            if (needHistory > 0) needHistory else null
        ).subscribeOn(Schedulers.io())
    }

    /**
     * A blank record id or session id is sent as null, so the server gets no empty identifiers.
     */
    fun getAudioRecognitionPolling(
        id_user: String,
        id_record: String?,
        id_test: String,
        num_part: Int,
        num_question: Int,
        transcriptionSessionId: String? = null
    ): Observable<PollingAudioRecognitionResponse> {
        val normalizedRecordId = id_record?.takeIf { it.isNotBlank() }
        val normalizedSessionId = transcriptionSessionId?.takeIf { it.isNotBlank() }
        return this.audioApi.getBookAudioRecognitionPolling(
            id_user,
            normalizedRecordId,
            id_test,
            num_part,
            num_question,
            normalizedSessionId
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Returns two lists that line up by index: for each raw result, a sentence built from its
     * first alternative, plus up to two of the other alternatives. Word times such as "1.200s"
     * lose the "s" suffix and parse to 1.2, and a time that is missing or cannot be parsed becomes
     * 0.0.
     */
    fun handleResults(
        rawResults: List<AudioRecognitionResult>,
    ): Pair<List<CompletedSentenceData>, List<List<SpeechRecognitionAlternativeModel>>> {
        val resultOut = mutableListOf<CompletedSentenceData>()
        val alternativesOut = mutableListOf<List<SpeechRecognitionAlternativeModel>>()

        rawResults.forEach {
            val alternatives = it.alternatives
            val hypotheses = mutableListOf<SpeechRecognitionAlternativeModel>()

            // 先頭以外の候補を最大2件まで集める
            for ((index, alternative) in alternatives.withIndex()) {
                if (index == 0) {
                    continue
                }
                val log = SpeechRecognitionAlternativeModel(alternative.transcript, alternative.confidence)
                hypotheses.add(log)

                // At most two extra hypotheses are kept per result, whatever their confidence.
                if (hypotheses.count() == 2) {
                    break
                }
            }
            alternativesOut.add(hypotheses)

            val firstAlternative = alternatives.firstOrNull()
            val words = firstAlternative?.words
            val transcript = firstAlternative?.transcript

            // If any result lacks a first alternative with words and a transcript, the whole call
            // returns two empty lists, dropping the results already collected.
            if (words == null || transcript == null) {
                return Pair(listOf(), listOf())
            }

            val transitionedWords = words.map {
                WordTextWithTime(
                    it.word,
                    it.startTime?.replace("s", "")?.toDoubleOrNull()?: 0.0,
                    it.endTime?.replace("s", "")?.toDoubleOrNull()?: 0.0,
                    it.word_id,
                    it.confidence,
                    it.colorRanges ?: listOf()
                )
            }

            val transitionedCompletedSentence = CompletedSentenceData(
                text = transcript,
                words = transitionedWords,
                confidence = it.confidence
            )

            resultOut.add(transitionedCompletedSentence)
        }

        return Pair(resultOut, alternativesOut)
    }

    /**
     * Converts the model together with the content's test, part and question, and upserts it under
     * id_record.
     */
    fun setRealTimeRecognitionResult(
        id_record: String,
        content: ContentsStatusViewModel,
        result: RecognizedResultModel,
        url: String
    ) {
        val realm = Realm.getDefaultInstance()
        val saveData = RecognizedResult.convertFromModel(
            id_record, content.id_test, content.num_part, content.num_question, result, url
        )
        realm.executeTransaction {
            it.copyToRealmOrUpdate(saveData)
        }

        realm.close()
    }

    /**
     * The first match is converted while the Realm is still open; realm.use closes the instance
     * after the return value has been built.
     */
    fun getTemporalRealTimeRecognitionResult(id_record: String): TemporaryRecognizedResultModel? {
        val realm = Realm.getDefaultInstance()
        realm.use {
            return it.where(RecognizedResult::class.java).equalTo("id_record", id_record)
                .findAll().firstOrNull()?.toTemporalModel()
        }
    }

    /**
     * Reads the session id handed off for this record and logs a POLLING event that records
     * whether an id was found.
     */
    fun readTranscriptionSessionId(idRecord: String?): String? {
        val sessionId = transcriptionSessionHandoff.read(idRecord)
        logGrading(
            phase = TranscriptionGradingApiPhase.POLLING,
            idRecord = idRecord,
            sessionId = sessionId,
            target = null
        )
        return sessionId
    }

    /**
     * Drops the handoff entry for the record; the start path also calls this to clean up after a
     * cancelled commit.
     */
    fun releaseTranscriptionSessionId(idRecord: String?) {
        transcriptionSessionHandoff.release(idRecord)
    }

    /**
     * The event depends only on whether the session id is null or blank, and the raw ids pass
     * through TranscriptionDiagnosticsFingerprint.of before logging.
     */
    private fun logGrading(
        phase: TranscriptionGradingApiPhase,
        idRecord: String?,
        sessionId: String?,
        target: TranscriptionGradingTarget?
    ) {
        transcriptionDiagnosticsLogger.logGrading(
            phase = phase,
            event = if (sessionId.isNullOrBlank()) {
                TranscriptionGradingDiagnosticEvent.GRADING_SESSION_ID_OMITTED
            } else {
                TranscriptionGradingDiagnosticEvent.GRADING_SESSION_ID_USED
            },
            recordFingerprint = TranscriptionDiagnosticsFingerprint.of(idRecord),
            sessionFingerprint = TranscriptionDiagnosticsFingerprint.of(sessionId),
            target = target
        )
    }
}
