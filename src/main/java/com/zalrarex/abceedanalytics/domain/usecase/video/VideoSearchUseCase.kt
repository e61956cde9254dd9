/*
 * Marker interface for the video search use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

interface VideoSearchUseCase
