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
 * inject casts UnsafeCasts.unsafeCast(this) to OnePlanSubscriptionDetailFragment. Package-private constructors
 * limit subclasses to this package.
 */
public abstract class Hilt_OnePlanSubscriptionDetailFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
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

  Hilt_OnePlanSubscriptionDetailFragment() {}

  Hilt_OnePlanSubscriptionDetailFragment(int contentLayoutId) {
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
    // Double-checked locking. Because the field is volatile, a non-null read sees a complete
    // manager. The lock keeps createComponentManager to a single call.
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
    // Once detached, super.getContext() is null. Unless disableGetContextFix is set, null is
    // returned rather than the wrapper left from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first so that super.getContext() is non-null when the wrapper and flag
    // are built. Injection then precedes onCreate.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;

    // This is false only if a wrapper exists from an earlier attach and FragmentComponentManager.findActivity of it is not this
    // activity.
    boolean isSameContext =
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(
        isSameContext,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    // Both onAttach overloads can run for the same attach. The null check here and the injected
    // flag turn the second pass into a no-op.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment use the context from FragmentComponentManager.createContextWrapper rather than the host inflater's
    // own context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private void initializeComponentContext() {
    // This runs once per instance. Any later attach keeps the first wrapper and the flag read from
    // that context.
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
    // The flag is set before the injector call, so either onAttach calling again never injects
    // twice.
    if (!injected) {
      // Injection runs only once.
      injected = true;
      ((OnePlanSubscriptionDetailFragment_GeneratedInjector) generatedComponent())
          .injectOnePlanSubscriptionDetailFragment((OnePlanSubscriptionDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();
}
