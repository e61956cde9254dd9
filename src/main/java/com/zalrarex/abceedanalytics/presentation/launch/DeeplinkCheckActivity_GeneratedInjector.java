/*
 * Component contract that Hilt_DeeplinkCheckActivity.inject() casts to in order to fill the
 * activity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.launch;

public interface DeeplinkCheckActivity_GeneratedInjector {
  void injectDeeplinkCheckActivity(DeeplinkCheckActivity deeplinkCheckActivity);
}
