package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.di.ApplicationScope;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

import oa.O;

/**
 * Sets six fields on MoviePhraseFullScreenFragment. Note that the presenter type is
 * MoviePhraseStudyPresenter.
 */
public final class MoviePhraseFullScreenFragment_MembersInjector implements b_2 {
    private final f_2 appScopeProvider;
    private final f_2 actionLogUseCaseProvider;
    private final f_2 presenterProvider;
    private final f_2 consecutiveLearningManagerProvider;
    private final f_2 readingConsecutiveLearningStoreProvider;
    private final f_2 readingConsecutiveLearningUseCaseProvider;

    public void injectMembers(Object obj) {
        injectMembers((MoviePhraseFullScreenFragment) obj);
    }

    /**
     * The parameter order differs from the field order. create needs presenter, manager, store,
     * use case, action log, app scope. All are f_2, so a swap compiles and fails only at the
     * casts.
     */
    private MoviePhraseFullScreenFragment_MembersInjector(f_2 presenterProvider, f_2 consecutiveLearningManagerProvider, f_2 readingConsecutiveLearningStoreProvider, f_2 readingConsecutiveLearningUseCaseProvider, f_2 actionLogUseCaseProvider, f_2 appScopeProvider) {
        this.presenterProvider = presenterProvider;
        this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
        this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
        this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
        this.actionLogUseCaseProvider = actionLogUseCaseProvider;
        this.appScopeProvider = appScopeProvider;
    }

    public static b_2 create(f_2 presenterProvider, f_2 consecutiveLearningManagerProvider, f_2 readingConsecutiveLearningStoreProvider, f_2 readingConsecutiveLearningUseCaseProvider, f_2 actionLogUseCaseProvider, f_2 appScopeProvider) {
        return new MoviePhraseFullScreenFragment_MembersInjector(presenterProvider, consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider, actionLogUseCaseProvider, appScopeProvider);
    }

    /**
     * Fields are set in this fixed order with one get() each. If a get() throws, earlier fields
     * stay assigned and later ones stay unset.
     */
    public void injectMembers(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment) {
        injectPresenter(moviePhraseFullScreenFragment, (MoviePhraseStudyPresenter) this.presenterProvider.get());
        injectConsecutiveLearningManager(moviePhraseFullScreenFragment, (ConsecutiveLearningManager) this.consecutiveLearningManagerProvider.get());
        injectReadingConsecutiveLearningStore(moviePhraseFullScreenFragment, (ReadingConsecutiveLearningStore) this.readingConsecutiveLearningStoreProvider.get());
        injectReadingConsecutiveLearningUseCase(moviePhraseFullScreenFragment, (ReadingConsecutiveLearningUseCase) this.readingConsecutiveLearningUseCaseProvider.get());
        injectActionLogUseCase(moviePhraseFullScreenFragment, (ActionLogUseCase) this.actionLogUseCaseProvider.get());
        injectAppScope(moviePhraseFullScreenFragment, (O) this.appScopeProvider.get());
    }

    public static void injectPresenter(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment, MoviePhraseStudyPresenter moviePhraseStudyPresenter) {
        moviePhraseFullScreenFragment.presenter = moviePhraseStudyPresenter;
    }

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

    /**
     * Receives the value qualified with ApplicationScope; keep the qualifier matching the
     * fragment's appScope binding.
     */
    @ApplicationScope
    public static void injectAppScope(MoviePhraseFullScreenFragment moviePhraseFullScreenFragment, O coroutineScope) {
        moviePhraseFullScreenFragment.appScope = coroutineScope;
    }
}
