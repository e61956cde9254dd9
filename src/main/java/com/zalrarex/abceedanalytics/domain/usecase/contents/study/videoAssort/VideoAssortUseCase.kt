/*
 * Marker interface with no members, naming the video study use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

interface VideoAssortUseCase
