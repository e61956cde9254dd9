package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.data.repository.PaymentProductsRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoUseCase;

/**
 * Supplies BillingVideoUseCase by calling the module's provideBillingUseCase. It feeds that method
 * the payment products, account, users and debug config repositories, a FluxDispatcher and a
 * BillingVideoStore. get takes one value from each of the six providers, then passes them through
 * the static helper, which refuses a null result from the module.
 */
public final class MovieDetailModule_ProvideBillingUseCaseFactory implements Factory<BillingVideoUseCase> {
    /**
     * Module instance whose provideBillingUseCase method does the actual construction.
     */
    private final MovieDetailModule module;

    private final Provider<PaymentProductsRepository> paymentRepProvider;

    private final Provider<AccountRepository> accountRepProvider;

    private final Provider<UsersRepository> usersRepProvider;

    private final Provider<FluxDispatcher> dispatcherProvider;

    /**
     * Store provider; the BillingVideoStore it returns is handed to the use case as-is.
     */
    private final Provider<BillingVideoStore> storeProvider;

    private final Provider<DebugConfigRepository> debugConfigRepProvider;

    private MovieDetailModule_ProvideBillingUseCaseFactory(MovieDetailModule module, Provider<PaymentProductsRepository> paymentRepProvider, Provider<AccountRepository> accountRepProvider, Provider<UsersRepository> usersRepProvider, Provider<FluxDispatcher> dispatcherProvider, Provider<BillingVideoStore> storeProvider, Provider<DebugConfigRepository> debugConfigRepProvider) {
        this.module = module;
        this.paymentRepProvider = paymentRepProvider;
        this.accountRepProvider = accountRepProvider;
        this.usersRepProvider = usersRepProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.debugConfigRepProvider = debugConfigRepProvider;
    }

    /**
     * Every call reads all six providers again in constructor order, then delegates; nothing is
     * cached here.
     */
    public BillingVideoUseCase get() {
        return MovieDetailModule_ProvideBillingUseCaseFactory.provideBillingUseCase(module, paymentRepProvider.get(), accountRepProvider.get(), usersRepProvider.get(), dispatcherProvider.get(), storeProvider.get(), debugConfigRepProvider.get());
    }

    /**
     * Only public way to build the factory; it just keeps the module and providers for later get
     * calls.
     */
    public static MovieDetailModule_ProvideBillingUseCaseFactory create(MovieDetailModule module, Provider<PaymentProductsRepository> paymentRepProvider, Provider<AccountRepository> accountRepProvider, Provider<UsersRepository> usersRepProvider, Provider<FluxDispatcher> dispatcherProvider, Provider<BillingVideoStore> storeProvider, Provider<DebugConfigRepository> debugConfigRepProvider) {
        return new MovieDetailModule_ProvideBillingUseCaseFactory(module, paymentRepProvider, accountRepProvider, usersRepProvider, dispatcherProvider, storeProvider, debugConfigRepProvider);
    }

    /**
     * checkNotNullFromProvides throws instead of returning null, so a module method that yields
     * null fails here rather than in a caller.
     */
    public static BillingVideoUseCase provideBillingUseCase(MovieDetailModule instance, PaymentProductsRepository paymentRep, AccountRepository accountRep, UsersRepository usersRep, FluxDispatcher dispatcher, BillingVideoStore store, DebugConfigRepository debugConfigRep) {
        return Preconditions.checkNotNullFromProvides(instance.provideBillingUseCase(paymentRep, accountRep, usersRep, dispatcher, store, debugConfigRep));
    }
}
