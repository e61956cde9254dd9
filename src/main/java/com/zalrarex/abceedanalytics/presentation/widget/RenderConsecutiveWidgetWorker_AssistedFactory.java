/*
 * The type the worker factory binding is keyed on: given a context and WorkerParameters, it
 * returns a ListenableWorker, and the implementation narrows that to
 * RenderConsecutiveWidgetWorker.
 */
package com.zalrarex.abceedanalytics.presentation.widget;

import androidx.hilt.work.WorkerAssistedFactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface RenderConsecutiveWidgetWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  ListenableWorker create(Context context, WorkerParameters params);
}
