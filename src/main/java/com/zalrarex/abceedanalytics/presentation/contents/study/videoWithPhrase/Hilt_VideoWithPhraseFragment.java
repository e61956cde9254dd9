/*
 * Adds dependency injection to a fragment through Hilt. When the fragment is attached, it wraps
 * the host context once and then injects the fragment's members once. It builds its component
 * manager lazily and thread-safely. getContext and the layout inflater hand out the wrapped
 * context, so views and lookups resolve against the fragment's component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VideoWithPhraseFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on first need and kept for the rest of the fragment's life; the attach check compares
   * against it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Volatile so that the double-checked lazy creation in fragmentComponentManager publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideoWithPhraseFragment() {
  }

  Hilt_VideoWithPhraseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment may be attached again only to the same activity; a different activity fails
    // here rather than keeping a stale wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read once, together with the wrapper, so the choice made in getContext does not change
      // while the fragment lives.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, so this returns null rather than the kept
    // wrapper, unless the fix flag read at attach time is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper makes views inflated by this fragment see the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return this.fragmentComponentManager();
  }

  /**
   * Double-checked locking: the first null check skips the lock once the manager exists, and the
   * second check stops two threads that both saw null from creating two managers.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected void inject() {
    // Both onAttach overloads can run on one attach, and this flag keeps the field injection to a
    // single time.
    if (!injected) {
      injected = true;
      ((VideoWithPhraseFragment_GeneratedInjector) generatedComponent()).injectVideoWithPhraseFragment(((VideoWithPhraseFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt can supply view models from its own bindings, and
    // falls back to the default factory otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
