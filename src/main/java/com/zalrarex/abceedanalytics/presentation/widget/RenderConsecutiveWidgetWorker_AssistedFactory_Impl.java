/*
 * Adapts RenderConsecutiveWidgetWorker_Factory to the assisted factory interface. create passes
 * the runtime context and parameters to the delegate, and the delegate adds the injected use
 * cases.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class RenderConsecutiveWidgetWorker_AssistedFactory_Impl implements RenderConsecutiveWidgetWorker_AssistedFactory {
  private final RenderConsecutiveWidgetWorker_Factory delegateFactory;

  RenderConsecutiveWidgetWorker_AssistedFactory_Impl(
      RenderConsecutiveWidgetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenderConsecutiveWidgetWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static creators wrap one new implementation in an InstanceFactory, so every get on the
   * returned provider yields that same object. The only difference is the provider type returned:
   * javax.inject or Dagger's own.
   */
  public static javax.inject.Provider<RenderConsecutiveWidgetWorker_AssistedFactory> create(
      RenderConsecutiveWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RenderConsecutiveWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<RenderConsecutiveWidgetWorker_AssistedFactory> createFactoryProvider(
      RenderConsecutiveWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RenderConsecutiveWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }
}
