/*
 * Uploads JPEG files to S3 and returns the public address of the stored object. Each upload first
 * builds a bucket and a key that starts with a timestamp, then runs putObject on a shared IO
 * coroutine scope. The callback forms start the upload and return at once, reporting through the
 * callback on a background thread. The Observable forms wrap the same work in rxSingle. Because
 * the upload runs as an async job inside uploadScope, cancelling the subscription stops only the
 * wait, not the upload itself.
 */
package com.zalrarex.abceedanalytics.data.repository

import javax.inject.Provider
import android.net.Uri
import android.text.format.DateFormat
import aws.sdk.kotlin.services.s3.S3Client
import aws.sdk.kotlin.services.s3.model.PutObjectRequest
import aws.smithy.kotlin.runtime.content.asByteStream
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.io.File
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle

/**
 * The client comes from a Provider and is fetched again on every upload, not held by this class.
 */
class AWSRepository(private val s3Client: Provider<S3Client>) : AWSDataSource {

    companion object {
        private const val CONTENT_TYPE_JPEG = "image/jpeg"
    }

    /**
     * A supervisor job, so one failed upload does not cancel the scope or any later upload.
     */
    private val uploadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun sendImageToS3(
        id_user: String,
        id_book: String,
        image: File,
        isRecord: Boolean,
        callback: BasicDataSource.Callback<String>
    ) {
        // The target is built before launching, so its timestamp records when the call was made,
        // not when the upload ran.
        val target = bookImageTarget(id_user, id_book, isRecord)
        uploadScope.launch {
            try {
                upload(target, image)
                // Record uploads return the key appended to the public base address. Cover uploads
                // return an empty string.
                callback.onSuccess(if (isRecord) "https://cdn.example/" + target.key else "")
            } catch (e: Exception) {
                // Every failure, including a missing file or an S3 error, is logged and reported
                // only as UNKNOWN.
                logError(e)
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }

    override fun sendImageToS3(
        id_user: String, id_book: String, image: File, isRecord: Boolean
    ): Observable<String> = rxSingle {
        uploadScope.async {
            try {
                // Here the key is built inside the job, so its timestamp records when the
                // subscriber started it.
                val target = bookImageTarget(id_user, id_book, isRecord)
                upload(target, image)
                if (isRecord) "https://cdn.example/" + target.key else ""
            } catch (e: Exception) {
                logError(e)
                // Rethrowing lets rxSingle pass the original exception to the subscriber's
                // onError.
                throw e
            }
        }.await()
    }.toObservable()

    override fun sendImageToS3(
        id_user: String,
        id_test: String,
        num_part: String,
        num_question: String,
        image: File,
        callback: BasicDataSource.Callback<String>
    ) {
        val target = memoImageTarget(id_user, id_test, num_part, num_question)
        uploadScope.launch {
            try {
                upload(target, image)
                callback.onSuccess("https://cdn.example/" + target.key)
            } catch (e: Exception) {
                logError(e)
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }

    override fun sendImageToS3(
        id_user: String, id_test: String, num_part: String, num_question: String, image: File
    ): Observable<Uri> = rxSingle {
        uploadScope.async {
            try {
                val target = memoImageTarget(id_user, id_test, num_part, num_question)
                upload(target, image)
                // Unlike the callback form, this one returns a parsed Uri instead of a String.
                Uri.parse("https://cdn.example/" + target.key)
            } catch (e: Exception) {
                logError(e)
                throw e
            }
        }.await()
    }.toObservable()

    private fun bookImageTarget(id_user: String, id_book: String, isRecord: Boolean): UploadTarget {
        // The slash in the pattern splits the timestamp, so the year and month, the day, and the
        // time each become a separate key segment.
        val date = DateFormat.format("yyyy-MM/dd/HH-mm-ss", Date()).toString()
        // Record keys include a random UUID, so two uploads of one book in the same second get
        // different keys. Cover keys use '|' separators and no UUID.
        return if (isRecord) {
            UploadTarget(
                "upload-images.example", "image/${date}_${UUID.randomUUID()}_${id_book}.jpeg"
            )
        } else {
            UploadTarget(
                "cover-images.example", "image/cover/${date}|${id_user}|${id_book}|image.jpeg"
            )
        }
    }

    private fun memoImageTarget(
        id_user: String, id_test: String, num_part: String, num_question: String
    ): UploadTarget {
        val date = DateFormat.format("yyyy-MM/dd/HH-mm-ss", Date()).toString()
        return UploadTarget(
            "upload-images.example",
            "image/${date}_${id_user}_${id_test}_${num_part}_${num_question}image.jpeg"
        )
    }

    /**
     * The whole file is streamed as the body and always labelled image/jpeg, whatever it holds.
     * Exceptions reach the caller.
     */
    private suspend fun upload(target: UploadTarget, image: File) {
        s3Client.get().putObject(PutObjectRequest {
            bucket = target.bucket
            key = target.key
            body = image.asByteStream()
            contentType = CONTENT_TYPE_JPEG
        })
    }

    /**
     * Pairs the destination bucket with the object key for a single upload.
     */
    private data class UploadTarget(val bucket: String, val key: String)
}
