/*
 * Declares an empty interface for this use case with no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

interface VideoDownloadSettingUseCase
