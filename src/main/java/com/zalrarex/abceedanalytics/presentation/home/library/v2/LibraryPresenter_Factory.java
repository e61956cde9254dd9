/*
 * Builds LibraryPresenter directly through its constructor, taking the SyncAccountManageUseCase
 * from a provider on each get. The static newInstance lets a caller that already holds a use case
 * skip the provider.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class LibraryPresenter_Factory implements Factory {
    private final Provider accountUseCaseProvider;

    @Override
    public LibraryPresenter get() {
        return newInstance((SyncAccountManageUseCase) this.accountUseCaseProvider.get());
    }

    private LibraryPresenter_Factory(Provider<SyncAccountManageUseCase> provider) {
        this.accountUseCaseProvider = provider;
    }

    public static LibraryPresenter_Factory create(Provider<SyncAccountManageUseCase> provider) {
        return new LibraryPresenter_Factory(provider);
    }

    public static LibraryPresenter newInstance(SyncAccountManageUseCase syncAccountManageUseCase) {
        // No null check is made here, unlike the module route, because a constructor call cannot
        // yield null.
        return new LibraryPresenter(syncAccountManageUseCase);
    }
}
