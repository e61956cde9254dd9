/*
 * Routes feedback and bug-report actions from the dispatcher into posts to the conversation
 * repository, and reports each outcome to the feedback store tagged with the action's requestId. A
 * single screenshot bitmap is held between actions: it is set when one is added, cleared when it
 * is deleted, and attached to every submission while it is held. Each submission resizes and
 * JPEG/Base64-encodes that bitmap, Base64-encodes the audio file, posts on the io scheduler and
 * handles the result on the computation scheduler. The stored email is pushed to the store once,
 * at construction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import android.graphics.Bitmap
import android.util.Base64
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.resizeByHeight
import com.zalrarex.abceedanalytics.utils.extension.toJpegBase64String
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.UUID

class ConversationFeedbackUseCase(
    dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val conversationRep: ConversationRepository,
    private val feedbackStore: ConversationFeedbackStore,
) {
    companion object {
        /**
         * Prepended only to FailToSendResult reports; every other type is sent unchanged.
         */
        private const val FAIL_TO_SEND_REPORT_PREFIX = "採点結果ボタン押下時の通信失敗\n"
    }
    private val disposables = CompositeDisposable()

    /**
     * Owned here: it is recycled when deleted, or after a successful post that still holds the
     * same instance.
     */
    private var selectedImageBitmap: Bitmap? = null
    init {
        dispatcher.register(FeedbackSetScreenshotAction::class) {
            onAddScreenshot(it.imageBitmap)
        }
        dispatcher.register(FeedbackDeleteScreenshotAction::class) {
            onDeleteScreenshot()
        }
        dispatcher.register(FeedbackSubmitAction::class) { action ->
            submitFeedback(action.requestId, FeedbackType.FeedBack, action.questionId, action.audioPath, action.feedback, action.email)
        }
        dispatcher.register(ConversationBugReportAction::class) { action ->
            val email = accountRep.readSharedUserBasicResponse()?.email
            submitFeedback(action.requestId, action.feedbackType, action.questionId, action.audioPath, action.reportString, email)
        }
        // With no stored email, nothing is committed and the store keeps its own value.
        readEmail()
    }

    private fun onAddScreenshot(bitmap: Bitmap) {
        selectedImageBitmap = bitmap
        feedbackStore.commitShowPreviewImage(true)
    }

    private fun onDeleteScreenshot() {
        // Recycled before the reference is dropped, so the preview must not still draw it.
        selectedImageBitmap?.recycle()
        selectedImageBitmap = null
        feedbackStore.commitShowPreviewImage(false)
    }

    private fun readEmail() {
        val email = accountRep.readSharedUserBasicResponse()?.email ?: return
        feedbackStore.commitEmailAddress(email = email)
    }

    private fun submitFeedback(requestId: UUID, feedBackType: FeedbackType, questionId: Int, audioPath: String?, content: String, email: String?) {
        val encodedImageString =
            selectedImageBitmap?.let { it.resizeByHeight(720)?.toJpegBase64String()?.toString() }
        // The instance sent is captured so the success handler can tell whether the user replaced
        // or deleted it meanwhile.
        val sentImageBitmap = selectedImageBitmap

        var encodedAudioString: String? = null
        // A missing or unreadable audio file is only logged; the report is still posted with
        // audioData null.
        try {
            val audio = audioPath?.let { File(it) }
            encodedAudioString =
                audio?.inputStream()?.buffered()?.use { Base64.encodeToString(it.readBytes(), Base64.DEFAULT) }
        } catch (e: Exception) {
            logError(e)
        }

        val contentWithPrefix = when (feedBackType) {
            FeedbackType.FailToSendResult -> FAIL_TO_SEND_REPORT_PREFIX + content
            else -> content
        }

        conversationRep.postConversationBugReports(
            questionId = questionId,
            text = contentWithPrefix,
            audioData = encodedAudioString,
            captureData = encodedImageString,
            email = email
        )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({
                // Clears the preview only if the screenshot sent is still the selected one; a
                // newer screenshot picked during the request stays.
                if (sentImageBitmap != null && selectedImageBitmap === sentImageBitmap) {
                    selectedImageBitmap = null
                    feedbackStore.commitShowPreviewImage(false)
                    sentImageBitmap.recycle()
                }
                feedbackStore.commitResult(FeedbackResult.ResultSuccess(requestId = requestId))
            }, { error ->
                logError(error)
                // A null error message becomes an empty string.
                feedbackStore.commitResult(FeedbackResult.ResultError(requestId = requestId, message = error.message ?: ""))
            }).addTo(disposables)
    }
}
