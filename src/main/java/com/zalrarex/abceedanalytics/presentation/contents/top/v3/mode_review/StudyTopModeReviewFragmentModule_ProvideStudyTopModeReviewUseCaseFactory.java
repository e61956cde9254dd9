/*
 * Supplies a StudyTopModeReviewUseCase by resolving four repositories and a store from their
 * providers and passing them to StudyTopModeReviewFragmentModule. Every get draws fresh values
 * from all five providers and calls the static provide method, which rejects a null result. The
 * constructor and create take the providers in the same order as the module method's parameters,
 * so wiring them in a different order would hand the wrong repository to the wrong slot.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.ModeReviewRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewUseCase;

public final class StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewUseCaseFactory implements Factory<StudyTopModeReviewUseCase> {
    /**
     * Fields are listed alphabetically, while the constructor and get use the module's parameter
     * order of mode review, account, contents, store, then book.
     */
    private final Provider<AccountRepository> accountRepProvider;
    private final Provider<BookRepository> bookRepProvider;
    private final Provider<ContentsRepository> contentsRepProvider;
    private final Provider<ModeReviewRepository> modeReviewRepProvider;
    private final StudyTopModeReviewFragmentModule module;
    private final Provider<StudyTopModeReviewStore> storeProvider;

    @Override
    public StudyTopModeReviewUseCase get() {
        // Arguments match provideStudyTopModeReviewUseCase in order, and each provider is resolved
        // once per call, left to right.
        return provideStudyTopModeReviewUseCase(module, modeReviewRepProvider.get(), accountRepProvider.get(), contentsRepProvider.get(), storeProvider.get(), bookRepProvider.get());
    }

    /**
     * Private, so callers must use create, which takes the same ordered list of providers.
     */
    private StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewUseCaseFactory(StudyTopModeReviewFragmentModule module, Provider<ModeReviewRepository> modeReviewRepProvider, Provider<AccountRepository> accountRepProvider, Provider<ContentsRepository> contentsRepProvider, Provider<StudyTopModeReviewStore> storeProvider, Provider<BookRepository> bookRepProvider) {
        this.module = module;
        this.modeReviewRepProvider = modeReviewRepProvider;
        this.accountRepProvider = accountRepProvider;
        this.contentsRepProvider = contentsRepProvider;
        this.storeProvider = storeProvider;
        this.bookRepProvider = bookRepProvider;
    }

    public static StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewUseCaseFactory create(StudyTopModeReviewFragmentModule module, Provider<ModeReviewRepository> modeReviewRepProvider, Provider<AccountRepository> accountRepProvider, Provider<ContentsRepository> contentsRepProvider, Provider<StudyTopModeReviewStore> storeProvider, Provider<BookRepository> bookRepProvider) {
        return new StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewUseCaseFactory(module, modeReviewRepProvider, accountRepProvider, contentsRepProvider, storeProvider, bookRepProvider);
    }

    /**
     * Static so the module method can be called without a factory instance, and a null from the
     * module fails here before the cast.
     */
    public static StudyTopModeReviewUseCase provideStudyTopModeReviewUseCase(StudyTopModeReviewFragmentModule instance, ModeReviewRepository modeReviewRepository, AccountRepository accountRepository, ContentsRepository contentsRepository, StudyTopModeReviewStore store, BookRepository bookRepository) {
        return (StudyTopModeReviewUseCase) Preconditions.checkNotNullFromProvides(instance.provideStudyTopModeReviewUseCase(modeReviewRepository, accountRepository, contentsRepository, store, bookRepository));
    }
}
