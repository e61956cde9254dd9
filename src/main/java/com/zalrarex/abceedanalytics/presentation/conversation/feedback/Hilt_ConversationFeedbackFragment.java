/*
 * Base class for ConversationFeedbackFragment that wires its members in at attach time. Either
 * onAttach overload creates the wrapped component context if it is missing and then calls
 * inject(), which looks up the fragment component through a FragmentComponentManager created on
 * demand and fills the subclass's fields only on the first call. getContext() and
 * onGetLayoutInflater return wrapped contexts, so views and lookups made through them reach the
 * fragment's component, and the default ViewModel factory is routed the same way.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ConversationFeedbackFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ConversationFeedbackFragment() {
  }

  Hilt_ConversationFeedbackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Two checks around the lock: the unlocked one avoids synchronising once the manager exists,
    // and the locked one keeps racing threads from each building a manager.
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
    ContextWrapper wrappedActivity = componentContext;
    // A first attach passes because componentContext is null; a later attach whose activity
    // differs from the one wrapped earlier fails here, since the wrapper is never rebuilt.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  // Wraps the host context with the fragment's component context once; may run before onAttach().
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Clones the inflater into the component context so that inflated views can be injected.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  @Override
  public Context getContext() {
    // When the fragment has no host, null comes back unless the stored flag disables this; that
    // flag is only read at wrapping time, so before the first attach it is false and null is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // Marking injection done before calling the injector means a repeated attach never injects
      // twice, even after a failed first attempt.
      injected = true;
      ConversationFeedbackFragment_GeneratedInjector injector = ((ConversationFeedbackFragment_GeneratedInjector) generatedComponent());
      ConversationFeedbackFragment self = UnsafeCasts.<ConversationFeedbackFragment>unsafeCast(this);
      injector.injectConversationFeedbackFragment(self);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested through this fragment's default factory are created via the component
    // rather than by the plain factory alone.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
