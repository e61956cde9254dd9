/*
 * Marker interface for the video top use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

interface VideoTopUseCase
