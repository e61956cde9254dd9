/*
 * Connects a fragment to Hilt's fragment component and injects it when it attaches. A lazily built
 * FragmentComponentManager supplies the component. Each onAttach wraps the host context first,
 * then casts the component to Part125ExplanationPageFragment_GeneratedInjector and injects the
 * fragment a single time. getContext and onGetLayoutInflater expose wrapped contexts so that
 * inflated views can reach the component. ViewModel creation goes through Hilt's default factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part125;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_Part125ExplanationPageFragment extends Fragment implements GeneratedComponentManager<Object> {
  // Context wrapper created for this fragment; returned by getContext() once attached.
  private ContextWrapper componentContext;

  /**
   * Set from the host context on the first wrap. When true, getContext returns the wrapper even
   * once super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that threads reading it outside the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads reach inject, so this flag keeps injection to one run.
   */
  private boolean injected = false;

  Hilt_Part125ExplanationPageFragment() {
    super();
    disableGetContextFix = false;
  }

  Hilt_Part125ExplanationPageFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Checked once without the lock for speed and again inside it, so only one manager is ever
    // assigned.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    ContextWrapper wrappedActivityContext = componentContext;
    // Fails if the fragment is attached again to another activity, because the kept wrapper still
    // belongs to the first.
    Preconditions.checkState(wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Builds the wrapper and reads the flag only on the first call; later calls leave both
    // unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach, or after detach with the fix enabled, rather than handing out
    // the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this fragment, which is how inflated views can
    // look up its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment=*/this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so an exception during injection does not lead to another attempt
      // on a later attach.
      injected = true;
      ((Part125ExplanationPageFragment_GeneratedInjector) generatedComponent()).injectPart125ExplanationPageFragment(UnsafeCasts.<Part125ExplanationPageFragment>unsafeCast(this));
    }
  }
}
