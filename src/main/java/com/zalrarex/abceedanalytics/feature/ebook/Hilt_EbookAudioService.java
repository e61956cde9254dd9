/*
 * Base for EbookAudioService that connects it to Hilt's service component. onCreate injects fields
 * before the media session service's own setup runs. The component manager is created lazily and
 * then reused, and inject runs at most once per instance.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.media3.session.MediaSessionService;

public abstract class Hilt_EbookAudioService extends MediaSessionService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager. The second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  // Returns the generated component or entry point.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;

      ((EbookAudioService_GeneratedInjector) generatedComponent()).injectEbookAudioService(UnsafeCasts.<EbookAudioService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
