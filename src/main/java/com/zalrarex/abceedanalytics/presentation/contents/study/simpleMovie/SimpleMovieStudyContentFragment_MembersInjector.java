/*
 * Fills four package-visible fields of a SimpleMovieStudyContentFragment: its presenter, a
 * ConsecutiveLearningManager, a ReadingConsecutiveLearningStore and a
 * ReadingConsecutiveLearningUseCase. create stores one Provider per field, and injectMembers asks
 * each one in turn for a value and passes it to the matching static setter. The setters write the
 * fields directly, so those fields cannot be private, and a caller may use one setter alone to set
 * one field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

public final class SimpleMovieStudyContentFragment_MembersInjector implements MembersInjector {
    private final Provider consecutiveLearningManagerProvider;
    private final Provider presenterProvider;
    private final Provider readingConsecutiveLearningStoreProvider;
    private final Provider readingConsecutiveLearningUseCaseProvider;

    /**
     * The parameters come in setter order, presenter first, which differs from the alphabetical
     * field order; create must be called with that same order.
     */
    private SimpleMovieStudyContentFragment_MembersInjector(Provider presenterProvider2, Provider consecutiveLearningManagerProvider2, Provider readingConsecutiveLearningStoreProvider2, Provider readingConsecutiveLearningUseCaseProvider2) {
        this.presenterProvider = presenterProvider2;
        this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider2;
        this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider2;
        this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider2;
    }

    public static MembersInjector create(Provider presenterProvider2, Provider consecutiveLearningManagerProvider2, Provider readingConsecutiveLearningStoreProvider2, Provider readingConsecutiveLearningUseCaseProvider2) {
        return new SimpleMovieStudyContentFragment_MembersInjector(presenterProvider2, consecutiveLearningManagerProvider2, readingConsecutiveLearningStoreProvider2, readingConsecutiveLearningUseCaseProvider2);
    }

    /**
     * Entry point for the untyped MembersInjector interface; an instance of the wrong type fails
     * at the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((SimpleMovieStudyContentFragment) instance);
    }

    /**
     * Every call asks each provider again, so whether the fragment gets shared or fresh objects
     * depends on each provider's scope. The fields are set in the listed order, presenter first.
     */
    public void injectMembers(SimpleMovieStudyContentFragment instance) {
        // The presenter is typed as SimpleMovieStudyPresenter, the same type that the module
        // factory in this package provides.
        injectPresenter(instance, (SimpleMovieStudyPresenter) this.presenterProvider.get());
        injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) this.consecutiveLearningManagerProvider.get());
        injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) this.readingConsecutiveLearningStoreProvider.get());
        injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) this.readingConsecutiveLearningUseCaseProvider.get());
    }

    public static void injectPresenter(SimpleMovieStudyContentFragment instance, SimpleMovieStudyPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Like the other setters, this only assigns; a null from the provider is stored as is.
     */
    public static void injectConsecutiveLearningManager(SimpleMovieStudyContentFragment instance, ConsecutiveLearningManager consecutiveLearningManager) {
        instance.consecutiveLearningManager = consecutiveLearningManager;
    }

    public static void injectReadingConsecutiveLearningStore(SimpleMovieStudyContentFragment instance, ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
        instance.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
    }

    public static void injectReadingConsecutiveLearningUseCase(SimpleMovieStudyContentFragment instance, ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
        instance.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
    }
}
