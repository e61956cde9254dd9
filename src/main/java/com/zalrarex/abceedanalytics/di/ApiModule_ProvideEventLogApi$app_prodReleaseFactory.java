/*
 * Supplies a TasksApi by calling ApiModule's provideEventLogApi method with the Retrofit from
 * retrofitProvider. get() and the static method share that one path, and a null result fails the
 * non-null check.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.TasksApi;

/**
 * The produced type is TasksApi, even though the class and the module method it calls carry the
 * EventLog name.
 */
public final class ApiModule_ProvideEventLogApi$app_prodReleaseFactory implements Factory<TasksApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideEventLogApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksApi get() {
    return provideEventLogApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEventLogApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEventLogApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static TasksApi provideEventLogApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLogApi$app_prodRelease(retrofit));
  }
}
