/*
 * Injects a presenter into ContentsQuestionHistoryActivity. create() captures the presenter
 * provider, and injectMembers() asks it for one value per call. That value goes to the static
 * injectPresenter, which assigns the field directly, so the field must not be private.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ContentsQuestionHistoryActivity_MembersInjector implements MembersInjector<ContentsQuestionHistoryActivity> {
    private final Provider<ContentsQuestionHistoryPresenter> presenterProvider;

    private ContentsQuestionHistoryActivity_MembersInjector(
            Provider<ContentsQuestionHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ContentsQuestionHistoryActivity instance) {
        // Each call fetches from the provider again, so injecting the same activity twice can
        // replace the presenter it already holds.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<ContentsQuestionHistoryActivity> create(
            Provider<ContentsQuestionHistoryPresenter> presenterProvider) {
        return new ContentsQuestionHistoryActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(
            ContentsQuestionHistoryActivity instance, ContentsQuestionHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
