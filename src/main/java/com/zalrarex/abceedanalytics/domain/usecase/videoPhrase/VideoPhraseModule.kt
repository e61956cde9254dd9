/*
 * Dagger module that binds each use-case interface to its implementation, so that injecting either
 * interface supplies the matching Impl class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import dagger.Binds
import dagger.Module

@Module
abstract class VideoPhraseModule {

  @Binds
  abstract fun bindVideoPhraseUseCase(impl: VideoPhraseUseCaseImpl): VideoPhraseUseCase

  @Binds
  abstract fun bindVideoPhraseStudyUseCase(impl: VideoPhraseStudyUseCaseImpl): VideoPhraseStudyUseCase
}
