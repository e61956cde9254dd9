/*
 * Builds ActionLogRepositoryImpl objects for injection from a single ActionLogApi provider,
 * resolving it on each get and passing the result to newInstance.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ActionLogApi;

public final class ActionLogRepositoryImpl_Factory implements Factory<ActionLogRepositoryImpl> {
  private final Provider<ActionLogApi> actionLogApiProvider;

  @Override
  public ActionLogRepositoryImpl get() {
    // Calls the provider on each invocation and constructs a new repository every time.
    return newInstance(actionLogApiProvider.get());
  }

  private ActionLogRepositoryImpl_Factory(Provider<ActionLogApi> actionLogApiProvider) {
    this.actionLogApiProvider = actionLogApiProvider;
  }

  /**
   * The only way to obtain the factory, since the constructor is private.
   */
  public static ActionLogRepositoryImpl_Factory create(
      Provider<ActionLogApi> actionLogApiProvider) {
    return new ActionLogRepositoryImpl_Factory(actionLogApiProvider);
  }

  public static ActionLogRepositoryImpl newInstance(ActionLogApi actionLogApi) {
    return new ActionLogRepositoryImpl(actionLogApi);
  }
}
