/*
 * A marker interface for movie detail use cases that declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

interface MovieDetailUseCase
