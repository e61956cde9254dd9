package com.zalrarex.abceedanalytics.service.devicetoken;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class ReceiveFCMService_MembersInjector implements b_2 {
    private final f_2 mAccountRepProvider;

    /**
     * Keeps the provider rather than a repository; get() runs on every injectMembers call.
     */
    private ReceiveFCMService_MembersInjector(f_2 provider) {
        this.mAccountRepProvider = provider;
    }

    public static b_2 create(f_2 provider) {
        return new ReceiveFCMService_MembersInjector(provider);
    }

    /**
     * Untyped entry point; anything other than a ReceiveFCMService throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ReceiveFCMService) instance);
    }

    public void injectMembers(ReceiveFCMService receiveFCMService) {
        injectMAccountRep(receiveFCMService, (AccountRepository) this.mAccountRepProvider.get());
    }

    public static void injectMAccountRep(ReceiveFCMService receiveFCMService, AccountRepository accountRepository) {
        receiveFCMService.mAccountRep = accountRepository;
    }
}
