package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.TasksApi;

/**
 * Supplies TasksApi despite the EventLog in its name; the module method
 * provideEventLogApi$app_prodRelease builds it.
 */
public final class ApiModule_ProvideEventLogApi$app_prodReleaseFactory implements b_2<TasksApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideEventLogApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves retrofitProvider on each call, and nothing is kept between calls.
   */
  @Override
  public TasksApi get() {
    return provideEventLogApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEventLogApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideEventLogApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static TasksApi provideEventLogApi$app_prodRelease(ApiModule instance, y_2 retrofit) {
    return e_2.d(instance.provideEventLogApi$app_prodRelease(retrofit));
  }
}
