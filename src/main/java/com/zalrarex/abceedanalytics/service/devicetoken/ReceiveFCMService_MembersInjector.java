/*
 * Sets the service's mAccountRep field from a provider. Each injectMembers call fetches a value
 * from that provider, and the static injectMAccountRep does the plain field assignment.
 */
package com.zalrarex.abceedanalytics.service.devicetoken;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class ReceiveFCMService_MembersInjector implements MembersInjector {
    private final Provider mAccountRepProvider;

    private ReceiveFCMService_MembersInjector(Provider provider) {
        this.mAccountRepProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new ReceiveFCMService_MembersInjector(provider);
    }

    public void injectMembers(Object instance) {
        // Untyped entry point; an argument that is not a ReceiveFCMService fails here with
        // ClassCastException.
        injectMembers((ReceiveFCMService) instance);
    }

    public void injectMembers(ReceiveFCMService receiveFCMService) {
        injectMAccountRep(receiveFCMService, (AccountRepository) this.mAccountRepProvider.get());
    }

    public static void injectMAccountRep(ReceiveFCMService receiveFCMService, AccountRepository accountRepository) {
        receiveFCMService.mAccountRep = accountRepository;
    }
}
