/*
 * Base class for ConversationFeedbackDialogFragment that injects its members when it attaches.
 * Both onAttach overloads build the wrapped component context on first use and then call inject(),
 * which gets the fragment component from a lazily created FragmentComponentManager and fills the
 * subclass's fields only on the first call. getContext() and the layout inflater hand out wrapped
 * contexts, so lookups made through them reach the fragment's component. The default ViewModel
 * factory is also routed through the component.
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

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ConversationFeedbackDialogFragment extends DialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ConversationFeedbackDialogFragment() {
  }

  Hilt_ConversationFeedbackDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // The volatile read lets calls after the first skip the lock, and the repeated null check
    // under the lock ensures only one manager is created even when two threads race.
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
    // componentContext survives from the first attach, so attaching again to a different activity
    // makes checkState throw; on the first attach it is still null and the check passes.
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
    // Before any attach, super.getContext() is null and disableGetContextFix is still false, so
    // null is returned and no wrapper is built; once the flag reads true, the wrapped context is
    // returned even without a host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a later onAttach skips injection even if this
      // first attempt threw.
      injected = true;
      // generatedComponent() creates the component manager on demand, so the first injection also
      // fixes which manager this fragment uses.
      ConversationFeedbackDialogFragment_GeneratedInjector injector = ((ConversationFeedbackDialogFragment_GeneratedInjector) generatedComponent());
      ConversationFeedbackDialogFragment self = UnsafeCasts.<ConversationFeedbackDialogFragment>unsafeCast(this);
      injector.injectConversationFeedbackDialogFragment(self);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested by this dialog fragment can be built from
    // the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
