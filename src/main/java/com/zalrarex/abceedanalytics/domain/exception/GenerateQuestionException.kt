/*
 * Closed set of question-generation failures; each subtype builds its own message, and only
 * Unknown passes a cause to Exception.
 */
package com.zalrarex.abceedanalytics.domain.exception

sealed class GenerateQuestionException(message: String, cause: Throwable? = null) :
    Exception(message, cause) {

    data class FileOpenError(val uriString: String) :
        GenerateQuestionException("Cannot open inputStream for uri=$uriString")

    data class RemoteError(val code: Int, val errorMessage: String) :
        GenerateQuestionException("API error: $code $errorMessage")

    /**
     * A data object, so every empty-body failure is the same single instance.
     */
    data object EmptyBody : GenerateQuestionException("Response body is null")
    data class Unknown(val original: Throwable) :
        GenerateQuestionException("Unknown error in GenerateQuestion", original)
}
