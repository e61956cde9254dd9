/*
 * Interface for the streaming-quality use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.streaming

interface StreamingQualityUseCase
