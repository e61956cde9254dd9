package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

/**
 * 通信環境が悪すぎる
 */
class CommunicationEnvironmentException: Exception() {
}
