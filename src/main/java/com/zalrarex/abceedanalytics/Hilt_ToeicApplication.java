/*
 * Application base that builds the singleton dependency component when it is first needed and
 * injects the ToeicApplication subclass. The ApplicationComponentManager holds a supplier that
 * builds the Dagger component with an ApplicationContextModule wrapping this application.
 * generatedComponent() reaches that component through the manager. hiltInternalInject casts the
 * component to ToeicApplication_GeneratedInjector and uses the injected flag, so calls after the
 * first do nothing.
 */
package com.zalrarex.abceedanalytics;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ToeicApplication extends Application implements GeneratedComponentManager {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        new ComponentSupplier() {
          @Override
          public Object get() {
            return DaggerToeicApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(
                    Hilt_ToeicApplication.this)).build();
          }
        });

  private boolean injected = false;


  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ApplicationComponentManager componentManagerInternal() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected void hiltInternalInject() {
    if(!injected) {
      injected = true;
      ((ToeicApplication_GeneratedInjector) generatedComponent())
          .injectToeicApplication((ToeicApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so the subclass's fields are already set when
    // control returns to an overriding onCreate.
    hiltInternalInject();
    super.onCreate();
  }
}
