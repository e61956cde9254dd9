/*
 * Hooks a fragment into Hilt. It lazily creates a FragmentComponentManager, wraps the fragment's
 * context so the component can be reached from it, and injects members once when the fragment
 * attaches. Both onAttach overloads set up the wrapped context before calling inject. inject casts
 * the component to VideoWithPhraseExplanationFragment_GeneratedInjector to fill the subclass's
 * fields. getContext, the layout inflater and the default ViewModel factory are all routed through
 * this wrapped context or through Hilt's factories.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VideoWithPhraseExplanationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then kept; a later attach to a different activity is rejected
   * by the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked locking in componentManager() hands a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag ensures the fields are set only on the
   * first attach.
   */
  private boolean injected = false;

  Hilt_VideoWithPhraseExplanationFragment() {
  }

  Hilt_VideoWithPhraseExplanationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the Hilt generated component used for members injection.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates a new component manager that is stored in 'componentManager'. Subclasses can override
   * to return a different component manager if necessary.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager((Fragment)this);
  }

  /**
   * Returns the ComponentManager used to access the Hilt generated component that handles members
   * injection.
   */
  @NonNull
  public final FragmentComponentManager componentManager() {
    // The unsynchronised read skips the lock once the manager exists, and the second check inside
    // the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // componentContext is non-null only after an earlier attach; if the activity behind it differs
    // from this one, the fragment was kept across activities and checkState throws
    // IllegalStateException.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext() rather than this.getContext(), because the override below calls
      // back into this method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once from the same context and later decides how getContext behaves while
      // the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null; unless the fix is disabled, this returns null
    // instead of the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a context wrapper so that views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which returns the factory used
    // for view models requested from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first; then the component is cast to the injector interface and this
      // object is passed in, and the unchecked cast relies on it being a
      // VideoWithPhraseExplanationFragment.
      injected = true;
      ((VideoWithPhraseExplanationFragment_GeneratedInjector) generatedComponent()).injectVideoWithPhraseExplanationFragment(UnsafeCasts.<VideoWithPhraseExplanationFragment>unsafeCast(this));
    }
  }
}
