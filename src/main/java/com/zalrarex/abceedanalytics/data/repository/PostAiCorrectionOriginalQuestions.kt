/*
 * Posts an original question as a multipart form. The optional image is attached in one of three
 * ways, chosen by uploadSource: remote URLs go as a URL string, local content URIs go through
 * appContext, and any other URI goes through uriToMultipartFile. Text fields go as UTF-8
 * plain-text bodies, the numeric limits pass unchanged, and toResult keeps only the created
 * question's ID.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.net.Uri
import com.zalrarex.abceedanalytics.data.repository.GenerateQuestionRepositoryImpl.UploadSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * AI添削アプリ・オリジナル問題の送信API。作成された問題のIDを返す。
 */
suspend fun GenerateQuestionRepositoryImpl.postAiCorrectionOriginalQuestions(
    imageUri: Uri?,
    categoryId: String,
    content: String,
    title: String?,
    questionType: String,
    timeLimitSeconds: Int?,
    minWordCount: Int?,
    maxWordCount: Int?,
): Result<Int> {
    val source = imageUri?.let { uri -> uploadSource(uri) }
    val isRemoteUrl = source == UploadSource.RemoteUrl
    val isLocalContentUri = source == UploadSource.LocalContent
    val imageFilePart = if (imageUri != null && !isRemoteUrl && !isLocalContentUri) {
        uriToMultipartFile(imageUri, "image_file")
    } else null
    val imageContentPart = if (imageUri != null && isLocalContentUri) {
        uriToMultipartContent(appContext, imageUri, "image_file")
    } else null
    // リモートURLの場合は画像ファイルではなくURL文字列を送る
    val imageUrlBody = if (isRemoteUrl) {
        imageUri.toString().toRequestBody("text/plain; charset=utf-8".toMediaType())
    } else null
    fun String.toBody() = toRequestBody("text/plain; charset=utf-8".toMediaType())
    // The two image parts never both hold a value, so the elvis picks whichever applies. Both are
    // null for a remote URL or when there is no image.
    val response = generateQuestionApi.postAiCorrectionOriginalQuestions(
        questionType = questionType,
        categoryId = categoryId.toBody(),
        content = content.toBody(),
        title = title?.toBody(),
        imageFile = imageFilePart ?: imageContentPart,
        imageUrl = imageUrlBody,
        timeLimitSeconds = timeLimitSeconds,
        wordCountMin = minWordCount,
        wordCountMax = maxWordCount,
    )
    return toResult(response) { it.question.id }
}
