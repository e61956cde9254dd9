package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * inject casts UnsafeCasts.unsafeCast(this) to SubscriptionFragment. Package-private constructors keep subclasses
 * within this package.
 */
public abstract class Hilt_SubscriptionFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * The component manager of this Fragment, created lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The context wrapper returned by {@link #getContext()} once initialized.
   */
  private ContextWrapper componentContext;

  /**
   * Whether to disable the getContext fix for this Fragment. This value is initialized when
   * {@link #initializeComponentContext()} is called.
   */
  private boolean disableGetContextFix = false;

  Hilt_SubscriptionFragment() {}

  Hilt_SubscriptionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component manager that manages the components tied to this Fragment.
   *
   * @return The ComponentManager for this Fragment.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Creates the ComponentManager that manages all the components for this Fragment.
   *
   * @return The ComponentManager used by this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager of this Fragment, creating it on first use.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking. The volatile field guarantees a non-null read sees a finished
    // manager, and the lock runs createComponentManager only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Returns {@code null} while the Fragment has no context, unless the fix is disabled;
   * otherwise the component context wrapper.
   */
  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless disableGetContextFix is set, null is
    // returned instead of the wrapper from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach goes first so that super.getContext() is non-null when the wrapper and flag
    // are built. Injection happens before onCreate.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;

    // This is false only when a wrapper remains from an earlier attach and FragmentComponentManager.findActivity of it differs
    // from this activity.
    boolean isSameContext =
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(
        isSameContext,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    // Both onAttach overloads may run for one attach. The null check and the injected flag make
    // the second pass do nothing.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the context from FragmentComponentManager.createContextWrapper instead of the host inflater's context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private void initializeComponentContext() {
    // This runs once per instance. Later attaches reuse the first wrapper and the flag read from
    // that same context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first means repeated calls from either onAttach inject only once.
    if (!injected) {
      // Injection runs only once.
      injected = true;
      ((SubscriptionFragment_GeneratedInjector) generatedComponent())
          .injectSubscriptionFragment((SubscriptionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();
}
