/*
 * A plain exception that carries only a message and sits outside the DownloadException hierarchy.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

class ContentsResourceDeleteFailedException(message: String) : Exception(message)
