/*
 * Dagger module that builds the activity's presenter and the study-measure use case, giving both
 * the dispatcher qualified with @ProvidesByActivity.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class MovieSimplePhraseActivityModule {
    @Provides
    fun provideMovieSimplePhraseActivityPresenter(
        studyMeasureUseCase: MovieSimplePhraseStudyMeasureUseCase,
        prefUseCase: LearningRecordPrefUseCase,
        @ProvidesByActivity dispatcher: FluxDispatcher,
    ): MovieSimplePhraseActivityPresenter {
        // The presenter only receives the preference use case and the dispatcher.
        return MovieSimplePhraseActivityPresenter(
            prefUseCase,
            dispatcher,
        )
    }

    @Provides
    fun provideMovieSimplePhraseStudyMeasureUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        studyTimeUseCase: StudyTimeUseCase,
    ): MovieSimplePhraseStudyMeasureUseCase {
        // The measure implementation is handed the same qualified dispatcher that the presenter
        // sends its training actions to.
        return MovieSimplePhraseStudyMeasureUseCaseImpl(dispatcher, studyTimeUseCase)
    }
}
