/*
 * Tells Hilt which implementation class to inject for each of three video-phrase use-case
 * interfaces. The bindings are installed in SingletonComponent, so any component below it can
 * resolve them.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class VideoPhraseStudyResultModule {
    @Binds
    abstract fun bindVideoPhraseStudyResultUseCase(impl: VideoPhraseStudyResultUseCaseImpl): VideoPhraseStudyResultUseCase

    @Binds
    abstract fun bindVideoPhraseQuestionAnswerHistoryUseCase(impl: VideoPhraseQuestionAnswerHistoryUseCaseImpl): VideoPhraseQuestionAnswerHistoryUseCase

    @Binds
    abstract fun bindVideoPhraseQuestionBugReportUseCase(impl: VideoPhraseQuestionBugReportUseCaseImpl): VideoPhraseQuestionBugReportUseCase
}
