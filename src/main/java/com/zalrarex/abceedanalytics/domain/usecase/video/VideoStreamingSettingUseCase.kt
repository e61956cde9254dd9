/*
 * Marker interface for the streaming setting use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

interface VideoStreamingSettingUseCase
