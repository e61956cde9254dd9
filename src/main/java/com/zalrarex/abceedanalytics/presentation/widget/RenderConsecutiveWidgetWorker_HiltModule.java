/*
 * Declares a binding that exposes the worker's assisted factory as a WorkerAssistedFactory for any
 * ListenableWorker subtype.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface RenderConsecutiveWidgetWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RenderConsecutiveWidgetWorker_AssistedFactory factory);
}
