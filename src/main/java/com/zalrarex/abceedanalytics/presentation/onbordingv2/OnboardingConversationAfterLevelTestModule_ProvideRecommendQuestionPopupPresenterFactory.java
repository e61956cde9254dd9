/*
 * Supplies a RecommendPopupPresenter through the module's provideRecommendQuestionPopupPresenter.
 * Its inputs are three repositories of account, recommended question and book data, two sync use
 * cases, and a ConstantsRepository. create fixes the module and six providers. Each get() resolves
 * all six and passes them to the static provide method, which throws NullPointerException if the
 * module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupPresenter;

public final class OnboardingConversationAfterLevelTestModule_ProvideRecommendQuestionPopupPresenterFactory implements Factory {
    private final Provider accountRepProvider;
    private final Provider accountUseCaseProvider;
    private final Provider bookRepProvider;
    private final Provider constantsRepositoryProvider;
    private final Provider contentsUseCaseProvider;
    /**
     * The module instance that builds the presenter. It is shared by every get() call on this
     * factory.
     */
    private final OnboardingConversationAfterLevelTestModule module;
    private final Provider recommendRepProvider;

    /**
     * Resolves the providers in the module method's parameter order: account repository,
     * recommended question repository, book repository, account use case, contents use case,
     * constants repository. Each value is cast to its parameter type.
     */
    @Override 
    public RecommendPopupPresenter get() {
        return provideRecommendQuestionPopupPresenter(module, (AccountRepository)accountRepProvider.get(), (RecommendedQuestionRepository)recommendRepProvider.get(), (BookRepository)bookRepProvider.get(), (SyncAccountManageUseCase)accountUseCaseProvider.get(), (SyncManageContentsStatusUseCase)contentsUseCaseProvider.get(), (ConstantsRepository)constantsRepositoryProvider.get());
    }

    /**
     * The order here matches the module method's parameters, not the field declaration order.
     * create has to pass the providers in this same order.
     */
    private OnboardingConversationAfterLevelTestModule_ProvideRecommendQuestionPopupPresenterFactory(final OnboardingConversationAfterLevelTestModule module, final Provider accountRepProvider, final Provider recommendRepProvider, final Provider bookRepProvider, final Provider accountUseCaseProvider, final Provider contentsUseCaseProvider, final Provider constantsRepositoryProvider) {
        this.module = module;
        this.accountRepProvider = accountRepProvider;
        this.recommendRepProvider = recommendRepProvider;
        this.bookRepProvider = bookRepProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.contentsUseCaseProvider = contentsUseCaseProvider;
        this.constantsRepositoryProvider = constantsRepositoryProvider;
    }

    public static OnboardingConversationAfterLevelTestModule_ProvideRecommendQuestionPopupPresenterFactory create(final OnboardingConversationAfterLevelTestModule module, final Provider accountRepProvider, final Provider recommendRepProvider, final Provider bookRepProvider, final Provider accountUseCaseProvider, final Provider contentsUseCaseProvider, final Provider constantsRepositoryProvider) {
        return new OnboardingConversationAfterLevelTestModule_ProvideRecommendQuestionPopupPresenterFactory(module, accountRepProvider, recommendRepProvider, bookRepProvider, accountUseCaseProvider, contentsUseCaseProvider, constantsRepositoryProvider);
    }

    /**
     * The arguments go straight to the module. A null result from it is turned into a
     * NullPointerException at this point rather than being stored in a field.
     */
    public static RecommendPopupPresenter provideRecommendQuestionPopupPresenter(final OnboardingConversationAfterLevelTestModule module, final AccountRepository accountRep, final RecommendedQuestionRepository recommendRep, final BookRepository bookRep, final SyncAccountManageUseCase accountUseCase, final SyncManageContentsStatusUseCase contentsUseCase, final ConstantsRepository constantsRepository) {
        return (RecommendPopupPresenter)Preconditions.checkNotNullFromProvides(module.provideRecommendQuestionPopupPresenter(accountRep, recommendRep, bookRep, accountUseCase, contentsUseCase, constantsRepository));
    }
}
