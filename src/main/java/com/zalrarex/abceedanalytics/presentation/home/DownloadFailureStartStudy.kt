/*
 * Its Boolean-returning invoke delegates to the bound reference
 * receiver::startStudyOnDownloadFailureIfStillValid.
 */
package com.zalrarex.abceedanalytics.presentation.home

internal class DownloadFailureStartStudy(private val receiver: HomeActivity): () -> Boolean by receiver::startStudyOnDownloadFailureIfStillValid
