/*
 * Fills two fields of a DramaEpisodeListFragment: the ActionLogUseCase and a CoroutineScope bound
 * under the ApplicationScope qualifier. injectMembers takes one value from each provider and
 * assigns them in that order. The static injectors write the fields directly and can be called
 * alone to set a single field.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ApplicationScope;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class DramaEpisodeListFragment_MembersInjector implements MembersInjector<DramaEpisodeListFragment> {
  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private DramaEpisodeListFragment_MembersInjector(
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static MembersInjector<DramaEpisodeListFragment> create(
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new DramaEpisodeListFragment_MembersInjector(actionLogUseCaseProvider, appScopeProvider);
  }

  @Override
  public void injectMembers(DramaEpisodeListFragment instance) {
    injectActionLogUseCase(instance, actionLogUseCaseProvider.get());
    // The scope is set after the use case; each provider is read once per injectMembers call.
    injectAppScope(instance, appScopeProvider.get());
  }

  public static void injectActionLogUseCase(DramaEpisodeListFragment instance,
      ActionLogUseCase actionLogUseCase) {
    instance.actionLogUseCase = actionLogUseCase;
  }

  /**
   * The ApplicationScope annotation records which qualified CoroutineScope binding this field
   * requests; an unqualified CoroutineScope binding does not match it.
   */
  @ApplicationScope
  public static void injectAppScope(DramaEpisodeListFragment instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }
}
