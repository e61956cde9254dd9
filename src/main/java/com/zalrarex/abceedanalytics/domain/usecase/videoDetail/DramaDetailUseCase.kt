package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

/**
 * An internal marker interface with no members, declared for the drama detail use case.
 */
internal interface DramaDetailUseCase
