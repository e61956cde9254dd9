/*
 * Base class for the download settings bottom sheet that wires it into Hilt: on attach it wraps
 * the host context in a Hilt context wrapper and injects the fragment once through its component.
 * The component manager is created lazily and shared by generatedComponent() and inject(). The
 * wrapped context is also returned by getContext() and used for layout inflation, and the
 * ViewModel factory is wrapped as well, so views and ViewModels see the same component. Before the
 * first attach, getContext() returns null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VideoDownloadSettingSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * volatile, together with the lock and the second null check in componentManager(), makes
   * concurrent first calls create only one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fragment is injected at most once per instance, even when both onAttach
   * overloads run or the fragment is attached again.
   */
  private boolean injected = false;

  Hilt_VideoDownloadSettingSheetFragment() {
  }

  @androidx.annotation.ContentView
  Hilt_VideoDownloadSettingSheetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager(){
    if (componentManager== null) {
      synchronized (componentManagerLock) {
        if (componentManager== null) {
          componentManager= createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Make sure fragments using @AndroidEntryPoint-generated Hilt Fragment Bases do not attach to
  // more than one Context
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when a wrapper already exists and belongs to a different
    // activity; re-attaching to the same activity passes and keeps the old wrapper.
    Preconditions.checkState(
        wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @SuppressLint("MissingSuperCall")
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built only on the first call; later calls keep the first wrapper and flag, so both reflect
    // the context seen at first attach.
    if (componentContext== null) {
      componentContext= FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the fix enabled this returns null,
    // but with it disabled the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not retried on a later
      // attach; the component must implement the injector interface or the cast throws
      // ClassCastException.
      injected = true;
      ((VideoDownloadSettingSheetFragment_GeneratedInjector) generatedComponent()).injectVideoDownloadSettingSheetFragment(UnsafeCasts.<VideoDownloadSettingSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper gives views inflated by this fragment the Hilt-aware context
    // instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
