package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import P7.a_2;
import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for MovieSimplePhraseActivity. Injection is registered in the constructor and runs when a
 * Context becomes available, so the subclass's injected fields are set during onCreate.
 */
public abstract class Hilt_MovieSimplePhraseActivity extends AppCompatActivity
    implements b_2  {

  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_MovieSimplePhraseActivity() {
    super();
    _initHiltInternal();
  }

  @Override

  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * Double-checked lazy creation. The volatile field lets callers skip the lock once it is set,
   * and the lock ensures only one manager is ever created.
   */
  public final a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_MovieSimplePhraseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(
        this,
        /* defaultViewModelProviderFactory */ super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag keeps injection to one pass even if the context-available callback fires again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MovieSimplePhraseActivity_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhraseActivity((MovieSimplePhraseActivity) d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null){
      savedStateHandleHolder.a();
    }

  }

  /**
   * Creation extras are passed to the holder only when its b() check is true.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }
}
