/*
 * Fills six fields of a MoviePhraseFullScreenFragment: the study presenter, the
 * consecutive-learning manager, the reading consecutive-learning store and use case, the
 * action-log use case and a coroutine scope. create keeps one provider per field. injectMembers
 * takes one object from each in turn and passes it to the matching static setter. The setters
 * assign the fragment's fields directly, so those fields must be visible in this package and
 * cannot be private.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ApplicationScope;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

import kotlinx.coroutines.CoroutineScope;

public final class MoviePhraseFullScreenFragment_MembersInjector implements MembersInjector {
    private final Provider appScopeProvider;
    private final Provider actionLogUseCaseProvider;
    private final Provider presenterProvider;
    private final Provider consecutiveLearningManagerProvider;
    private final Provider readingConsecutiveLearningStoreProvider;
    private final Provider readingConsecutiveLearningUseCaseProvider;

    /**
     * Untyped entry point: passing anything other than a MoviePhraseFullScreenFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((MoviePhraseFullScreenFragment) obj);
    }

    /**
     * The parameter order differs from the field order. create needs presenter, manager, store,
     * use case, action log, app scope. All are Provider, so a swap compiles and fails only at the
     * casts.
     */
    private MoviePhraseFullScreenFragment_MembersInjector(Provider presenterProvider, Provider consecutiveLearningManagerProvider, Provider readingConsecutiveLearningStoreProvider, Provider readingConsecutiveLearningUseCaseProvider, Provider actionLogUseCaseProvider, Provider appScopeProvider) {
        this.presenterProvider = presenterProvider;
        this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
        this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
        this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
        this.actionLogUseCaseProvider = actionLogUseCaseProvider;
        this.appScopeProvider = appScopeProvider;
    }

    public static MembersInjector create(Provider presenterProvider, Provider consecutiveLearningManagerProvider, Provider readingConsecutiveLearningStoreProvider, Provider readingConsecutiveLearningUseCaseProvider, Provider actionLogUseCaseProvider, Provider appScopeProvider) {
        return new MoviePhraseFullScreenFragment_MembersInjector(presenterProvider, consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider, actionLogUseCaseProvider, appScopeProvider);
    }

    /**
     * Fields are set one at a time in a fixed order, presenter first and app scope last. If a
     * provider throws, the fields before it stay set and the rest keep their old values.
     */
    public void injectMembers(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment) {
        // The field takes a MoviePhraseStudyPresenter, so the provider must yield that type or the
        // cast fails.
        injectPresenter(moviePhraseFullScreenFragment, (MoviePhraseStudyPresenter) this.presenterProvider.get());
        injectConsecutiveLearningManager(moviePhraseFullScreenFragment, (ConsecutiveLearningManager) this.consecutiveLearningManagerProvider.get());
        injectReadingConsecutiveLearningStore(moviePhraseFullScreenFragment, (ReadingConsecutiveLearningStore) this.readingConsecutiveLearningStoreProvider.get());
        injectReadingConsecutiveLearningUseCase(moviePhraseFullScreenFragment, (ReadingConsecutiveLearningUseCase) this.readingConsecutiveLearningUseCaseProvider.get());
        injectActionLogUseCase(moviePhraseFullScreenFragment, (ActionLogUseCase) this.actionLogUseCaseProvider.get());
        // Each injection reads the provider again, so the fragment keeps whatever CoroutineScope
        // the provider returns at that moment.
        injectAppScope(moviePhraseFullScreenFragment, (CoroutineScope) this.appScopeProvider.get());
    }

    /**
     * Each static setter can be called on its own, for example to set one field by hand, without
     * touching the other five.
     */
    public static void injectPresenter(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment, MoviePhraseStudyPresenter moviePhraseStudyPresenter) {
        moviePhraseFullScreenFragment.presenter = moviePhraseStudyPresenter;
    }

    /**
     * Assigns the manager as given, so a null from the provider is stored without complaint.
     */
    public static void injectConsecutiveLearningManager(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment, ConsecutiveLearningManager consecutiveLearningManager) {
        moviePhraseFullScreenFragment.consecutiveLearningManager = consecutiveLearningManager;
    }

    public static void injectReadingConsecutiveLearningStore(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment, ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
        moviePhraseFullScreenFragment.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
    }

    public static void injectReadingConsecutiveLearningUseCase(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment, ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
        moviePhraseFullScreenFragment.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
    }

    public static void injectActionLogUseCase(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment, ActionLogUseCase actionLogUseCase) {
        moviePhraseFullScreenFragment.actionLogUseCase = actionLogUseCase;
    }

    @ApplicationScope
    public static void injectAppScope(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment, CoroutineScope coroutineScope) {
        moviePhraseFullScreenFragment.appScope = coroutineScope;
    }
}
