/*
 * Lets the component fill a ConsecutiveRecordWidgetProvider's fields;
 * Hilt_ConsecutiveRecordWidgetProvider casts its component to this type to call it.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

public interface ConsecutiveRecordWidgetProvider_GeneratedInjector {
  void injectConsecutiveRecordWidgetProvider(
      ConsecutiveRecordWidgetProvider consecutiveRecordWidgetProvider);
}
