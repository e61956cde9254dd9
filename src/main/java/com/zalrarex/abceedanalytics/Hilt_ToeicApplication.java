package com.zalrarex.abceedanalytics;

import P7.d_2;
import P7.f_2;

import R7.b_2;

import android.app.Application;

public abstract class Hilt_ToeicApplication extends Application implements b_2 {
  /**
   * Supplies the singleton component, built with this application as its context module.
   */
  private final d_2 componentManager = new d_2(
        new f_2() {
          @Override
          public Object get() {
            return DaggerToeicApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new Q7.a_2(
                    Hilt_ToeicApplication.this)).build();
          }
        });

  private boolean injected = false;


  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final d_2 componentManagerInternal() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected void hiltInternalInject() {
    // The flag keeps injection to one run, even if this is reached again from a subclass.
    if(!injected) {
      injected = true;
      ((ToeicApplication_GeneratedInjector) generatedComponent())
          .injectToeicApplication((ToeicApplication) R7.d_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate(), so fields are set before any later startup code
    // reads them.
    hiltInternalInject();
    super.onCreate();
  }
}
