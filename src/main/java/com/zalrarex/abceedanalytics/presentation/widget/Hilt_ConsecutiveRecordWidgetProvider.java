/*
 * Injects ConsecutiveRecordWidgetProvider on the first broadcast it receives, before the
 * AppWidgetProvider dispatch runs. It reaches the component through the broadcast's context.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_ConsecutiveRecordWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Double-checked locking on a volatile flag. The flag is set only after injection returns, so if
   * injection throws, the next broadcast tries it again.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ConsecutiveRecordWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectConsecutiveRecordWidgetProvider(UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
