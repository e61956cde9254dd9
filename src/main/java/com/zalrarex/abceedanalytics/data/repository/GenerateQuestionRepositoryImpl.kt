/*
 * Wraps the remote question API, an in-memory collection cache and a settings data store behind
 * one repository. Every network call runs inside runCatchingApiCall, and the Retrofit response is
 * turned into a Result by toResult or toUnitResult, so callers get failures as
 * GenerateQuestionException values instead of thrown errors. Question collections from
 * fetchAiCorrectionQuestions are cached per question type until one of the clear methods removes
 * them. Image and audio uploads are built as multipart parts: content URIs are streamed through a
 * resolver-backed request body, file URIs are read from disk, and audio is sent as a wav part.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi
import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.exception.GenerateQuestionException
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalQuestionsAnswersResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionAnswersExplanationsRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionBugReportsRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionQuestionCategoriesRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionWritingOriginalQuestionsAnswersRequest
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import retrofit2.Response
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class GenerateQuestionRepositoryImpl(
    private val appContext: Context,
    private val generateQuestionApi: GenerateQuestionApi,
    private val aiCorrectionSettingsDataStore: AiCorrectionSettingsDataStore
) : GenerateQuestionRepository {

    /**
     * Keyed by question type; a whole list is stored only after a successful, non-empty-body
     * fetch, and the concurrent map lets coroutines on different threads read and clear it without
     * extra locking.
     */
    private val cachedCollectionsMap = ConcurrentHashMap<String, List<AiCorrectionQuestionsCollection>>()

    override fun clearAllCachedCollections(questionType: String) {
        cachedCollectionsMap.remove(questionType)
    }

    /**
     * Does nothing when the type has no entry, and drops every collection with a matching name,
     * not just the first.
     */
    override fun clearCachedCollection(questionType: String, collectionName: String) {
        // Returning null removes the entry once no collections are left
        cachedCollectionsMap.computeIfPresent(questionType) { _, oldCollections ->
            oldCollections.filterNot { collection -> collection.name == collectionName }.ifEmpty { null }
        }
    }

    override suspend fun fetchAiCorrectionAnswer(answerId: Int) = runCatchingApiCall {
        generateQuestionApi
            .getAiCorrectionAnswers(answerId)
            .toResult { it.answer }
    }

    override suspend fun fetchAiCorrectionAnswerHistory(
        questionType: String,
        questionId: Int
    ) = runCatchingApiCall {
        generateQuestionApi
            .getAiCorrectionOriginalQuestionsAnswers(questionType, questionId)
            .toResult { it.answers }
    }

    override suspend fun fetchAiCorrectionOriginalQuestion(
        questionType: String,
        questionId: Int
    ) = runCatchingApiCall {
        // The API takes the question id as a string path value, so the Int is converted here.
        generateQuestionApi
            .getAiCorrectionOriginalQuestion(questionType, questionId.toString())
            .toResult { it.question }
    }

    override suspend fun fetchAiCorrectionOriginalQuestions(
        questionType: String
    ) = runCatchingApiCall {
        generateQuestionApi
            .getAiCorrectionOriginalQuestions(questionType)
            .toResult { it.questions }
    }

    override suspend fun fetchAiCorrectionQuestions(
        questionType: String
    ) = runCatchingApiCall {
        generateQuestionApi
            .getAiCorrectionQuestions(questionType)
            .toResult {
                // The cache write sits inside the mapper, so it runs only on a successful response
                // with a body; a failed fetch leaves any earlier cached list untouched.
                cachedCollectionsMap[questionType] = it.collections
                it.collections
            }
    }

    override fun getCachedCollection(questionType: String, collectionName: String): AiCorrectionQuestionsCollection? {
        // Returns null when the type was never fetched or was cleared, or when no name matches;
        // with duplicate names the first match wins.
        return cachedCollectionsMap[questionType]?.find { it.name == collectionName }
    }

    override suspend fun getLearningModeName(): String? {
        return aiCorrectionSettingsDataStore.getLearningModeName()
    }

    override suspend fun setLearningModeName(name: String) {
        aiCorrectionSettingsDataStore.setLearningModeName(name)
    }

    override suspend fun getShowCorrections(): Boolean {
        // A value that was never stored reads as null and falls back to showing corrections.
        return aiCorrectionSettingsDataStore.getShowCorrections() ?: true
    }

    override suspend fun setShowCorrections(show: Boolean) {
        aiCorrectionSettingsDataStore.setShowCorrections(show)
    }

    override suspend fun getWpmSpeed(): Int {
        // A value that was never stored falls back to 120.
        return aiCorrectionSettingsDataStore.getWpmSpeed() ?: 120
    }

    override suspend fun setWpmSpeed(wpm: Int) {
        aiCorrectionSettingsDataStore.setWpmSpeed(wpm)
    }

    override suspend fun postAiCorrectionAnswersExplanations(
        answerId: Int,
        text: String?
    ) = runCatchingApiCall {
        // A null text is sent as an empty string, and the response body is returned unchanged.
        generateQuestionApi.postAiCorrectionAnswersExplanations(
            answerId,
            AiCorrectionAnswersExplanationsRequest(text.orEmpty())
        ).toResult { it }
    }

    override suspend fun postAiCorrectionBugReports(
        answerId: Int,
        content: String?,
        email: String?
    ) = runCatchingApiCall {
        // The email may stay null, while a null content becomes an empty string; the body is
        // ignored, so any 2xx counts as success.
        generateQuestionApi.postAiCorrectionBugReports(
            answerId,
            AiCorrectionBugReportsRequest(content.orEmpty(), email)
        ).toUnitResult()
    }

    override suspend fun postAiCorrectionExplanationsBugReports(
        explanationId: Int,
        content: String?,
        email: String?
    ) = runCatchingApiCall {
        generateQuestionApi.postAiCorrectionExplanationsBugReports(
            explanationId,
            AiCorrectionBugReportsRequest(content.orEmpty(), email)
        ).toUnitResult()
    }

    override suspend fun postAiCorrectionOriginalQuestions(
        questionType: String,
        categoryId: String?,
        content: String?,
        title: String?,
        imageUri: Uri?,
        timeLimitSeconds: Int?,
        minWordCount: Int?,
        maxWordCount: Int?
    ) = runCatchingApiCall {
        // Only content and file URIs produce an image part; http, https, unknown schemes and
        // missing files all give null, and the question is posted without an image.
        val imageFile = imageUri?.let {
            when (it.uploadSource()) {
                UploadSource.LocalContent -> appContext.uriToMultipartContent(
                    uri = it,
                    partName = IMAGE_PART_NAME
                )
                UploadSource.LocalFile -> uriToMultipartFile(
                    uri = it,
                    partName = IMAGE_PART_NAME
                )
                else -> null
            }
        }

        // Category, content and title are always sent as plain-text parts, as empty strings when
        // null.
        generateQuestionApi.postAiCorrectionOriginalQuestions(
            questionType,
            categoryId.orEmpty().toRequestBody(MEDIA_TYPE_TEXT_PLAIN.toMediaType()),
            content.orEmpty().toRequestBody(MEDIA_TYPE_TEXT_PLAIN.toMediaType()),
            title.orEmpty().toRequestBody(MEDIA_TYPE_TEXT_PLAIN.toMediaType()),
            imageFile,
            null,
            timeLimitSeconds,
            minWordCount,
            maxWordCount
        ).toResult { it }
    }

    override suspend fun postAiCorrectionQuestionCategories(
        content: String?
    ) = runCatchingApiCall {
        generateQuestionApi.postAiCorrectionQuestionCategories(
            AiCorrectionQuestionCategoriesRequest(content.orEmpty())
        ).toResult { it }
    }

    override suspend fun postAiCorrectionReadingAnswer(
        questionId: Int,
        audioFile: File,
        transcriptionSessionId: String?,
        sampleRate: Int?
    ) = postAudioAnswer(
        questionId = questionId,
        audioFile = audioFile,
        transcriptionSessionId = transcriptionSessionId,
        sampleRate = sampleRate,
        apiCall = generateQuestionApi::postAiCorrectionReadingOriginalQuestionsAnswers
    )

    override suspend fun postAiCorrectionSpeakingAnswer(
        questionId: Int,
        audioFile: File,
        transcriptionSessionId: String?,
        sampleRate: Int?
    ) = postAudioAnswer(
        questionId = questionId,
        audioFile = audioFile,
        transcriptionSessionId = transcriptionSessionId,
        sampleRate = sampleRate,
        apiCall = generateQuestionApi::postAiCorrectionSpeakingOriginalQuestionsAnswers
    )

    override suspend fun postAiCorrectionWritingAnswer(
        questionId: Int,
        text: String?,
        rewriteAnswerId: Int?
    ) = runCatchingApiCall {
        generateQuestionApi.postAiCorrectionWritingOriginalQuestionsAnswers(
            questionId.toString(),
            AiCorrectionWritingOriginalQuestionsAnswersRequest(text.orEmpty(), rewriteAnswerId)
        ).toResult { it }
    }

    /**
     * Shared by the reading and speaking answers, which differ only in the API function passed in.
     * The part gets a random UUID file name with a .wav suffix whatever the local file is called,
     * and sample rate and session id parts are left out when null.
     */
    private suspend fun postAudioAnswer(
        questionId: Int,
        audioFile: File,
        transcriptionSessionId: String?,
        sampleRate: Int?,
        apiCall: suspend (
            questionId: String,
            audioFile: MultipartBody.Part,
            sampleRate: RequestBody?,
            transcriptionSessionId: RequestBody?
        ) -> Response<AiCorrectionOriginalQuestionsAnswersResponse>
    ) = runCatchingApiCall {
        apiCall(
            questionId.toString(),
            audioFile.asRequestBody(AUDIO_MEDIA_TYPE.toMediaTypeOrNull())
                .let { audioRequestBody ->
                    MultipartBody.Part.createFormData(
                        AUDIO_PART_NAME,
                        "${UUID.randomUUID()}.wav",
                        audioRequestBody
                    )
                },
            sampleRate?.toString()?.toRequestBody(MEDIA_TYPE_TEXT_PLAIN.toMediaType()),
            transcriptionSessionId?.toRequestBody(MEDIA_TYPE_TEXT_PLAIN.toMediaType())
        ).toResult { it }
    }

    enum class UploadSource { RemoteUrl, LocalContent, LocalFile }

    /**
     * Scheme matching ignores case, so "HTTPS" and "File" are recognised; a URI without a scheme
     * maps to null.
     */
    private fun Uri.uploadSource(): UploadSource? {
        return when (this.scheme?.lowercase()) {
            "http", "https" -> UploadSource.RemoteUrl
            "content"       -> UploadSource.LocalContent
            "file"         -> UploadSource.LocalFile
            else           -> null
        }
    }

    /**
     * The metadata is queried first so the part gets a file name, type and length, and the content
     * itself is streamed when the request is written instead of being loaded into memory.
     */
    private fun Context.uriToMultipartContent(
        uri: Uri,
        partName: String
    ): MultipartBody.Part {
        val meta = queryUriMetaForContent(uri)

        val streamBody = ContentUriRequestBody(
            resolver = contentResolver,
            uri = uri,
            contentType = meta.mimeType,
            length = meta.length
        )

        return MultipartBody.Part.createFormData(
            name = partName,
            filename = meta.displayName,
            body = streamBody
        )
    }

    /**
     * getType and query can both return null, in which case the type or the name and size stay
     * null; only the first cursor row is read, and a negative size is treated as unknown.
     */
    private fun Context.queryUriMetaForContent(uri: Uri): UriMeta {
        val cr = contentResolver
        val type = cr.getType(uri)

        var name: String? = null
        var size: Long? = null

        cr.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
            null,
            null,
            null
        )?.use { c ->
            if (c.moveToFirst()) {
                val dn = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (dn >= 0) name = c.getString(dn)

                val sz = c.getColumnIndex(OpenableColumns.SIZE)
                if (sz >= 0) {
                    val v = c.getLong(sz)
                    if (v >= 0) size = v
                }
            }
        }

        // A name that already has a dot is kept as it is; otherwise an extension is added from the
        // MIME type when one is known, for example "photo" with image/jpeg becomes "photo.jpg",
        // and a missing name becomes "upload" before the same step.
        val finalName = run {
            val base = name ?: "upload"
            if (base.contains('.')) return@run base

            val ext = type
                ?.let { mt -> MimeTypeMap.getSingleton().getExtensionFromMimeType(mt) }
                ?.takeIf { it.isNotBlank() }

            if (ext != null) "$base.$ext" else base
        }

        return UriMeta(displayName = finalName, mimeType = type, length = size)
    }

    /**
     * A null length means the size is unknown, and the request body then reports -1.
     */
    private data class UriMeta(
        val displayName: String,
        val mimeType: String?,
        val length: Long? = null
    )

    /**
     * A null path or a path that is not an existing regular file is logged and yields null, so the
     * caller sends no image instead of failing. The MIME type comes from the lower-cased
     * extension, so "IMG.PNG" gives image/png, and unknown extensions fall back to
     * application/octet-stream.
     */
    private fun uriToMultipartFile(
        uri: Uri,
        partName: String
    ): MultipartBody.Part? {

        val path = uri.path
            ?: run {
                logWarn("file uri path is null: $uri")
                return null
            }
        val file = File(path)
        if (!file.exists() || !file.isFile) {
            logWarn("file does not exist: $uri ($path)")
            return null
        }

        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase())
            ?: "application/octet-stream"

        val requestBody = file.asRequestBody(mimeType.toMediaType())

        return MultipartBody.Part.createFormData(partName, file.name, requestBody)
    }

    // Cancellation is rethrown; any other exception becomes a failed result
    private suspend fun <R> runCatchingApiCall(
        block: suspend () -> Result<R>
    ): Result<R> {
        // Kotlin's CancellationException is an alias of this class, so coroutine cancellation is
        // rethrown and not reported as a failure. It must be caught before the general Exception
        // branch, or a cancelled call would turn into an Unknown failure.
        return try {
            block()
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: GenerateQuestionException) {
            // Domain exceptions pass through as they are; any other exception is wrapped in
            // Unknown.
            Result.failure(throwable)
        } catch (throwable: Exception) {
            Result.failure(GenerateQuestionException.Unknown(throwable))
        }
    }

    // Maps the body of a successful response with [mapper]
    private fun <T, R> Response<T>.toResult(mapper: (T) -> R): Result<R> {
        // A 2xx response with a null body, such as a 204, becomes EmptyBody; a non-2xx response,
        // for example a 404, becomes RemoteError carrying the HTTP code and message.
        return if (this.isSuccessful) {
            val body = this.body()
            if (body != null) {
                Result.success(mapper(body))
            } else {
                Result.failure(GenerateQuestionException.EmptyBody)
            }
        } else {
            Result.failure(GenerateQuestionException.RemoteError(this.code(), this.message()))
        }
    }

    // Checks for success, ignoring the body
    private fun Response<*>.toUnitResult(): Result<Unit> {
        // Unlike toResult, a missing body is not an error here.
        return if (this.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(GenerateQuestionException.RemoteError(this.code(), this.message()))
        }
    }

    /**
     * Streams a content URI as a request body without copying it first. Each writeTo opens a new
     * stream, so the body can be written again if the client writes it more than once.
     */
    private class ContentUriRequestBody(
        private val resolver: ContentResolver,
        private val uri: Uri,
        private val contentType: String?,
        private val length: Long?
    ) : RequestBody() {

        /**
         * -1 tells OkHttp the length is unknown.
         */
        override fun contentLength(): Long = length ?: -1L

        /**
         * A blank or unparsable type falls back to application/octet-stream.
         */
        override fun contentType(): MediaType {
            val mt = contentType
                ?.takeIf { it.isNotBlank() }
                ?.toMediaTypeOrNull()
            return mt ?: "application/octet-stream".toMediaType()
        }

        override fun writeTo(sink: BufferedSink) {
            // A null stream from the resolver is reported as FileOpenError with the URI, and use
            // closes the stream even when the copy throws.
            val input = resolver.openInputStream(uri)
                ?: throw GenerateQuestionException.FileOpenError(uri.toString())

            input.use { sink.writeAll(it.source()) }
        }
    }

    /**
     * These are the multipart form field names for the image and audio parts, and the media types
     * used for the audio part and the text fields.
     */
    companion object {
        private const val IMAGE_PART_NAME = "image_file"
        private const val AUDIO_PART_NAME = "audio_file"

        private const val AUDIO_MEDIA_TYPE = "audio/wav"
        private const val MEDIA_TYPE_TEXT_PLAIN = "text/plain; charset=utf-8"
    }
}
