package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import L7.a_2;

import P7.g_2;

import R7.b_2;
import R7.c_2;
import R7.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * inject casts d_2.a(this) to SubscriptionFragment. Package-private constructors keep subclasses
 * within this package.
 */
public abstract class Hilt_SubscriptionFragment extends BottomSheetDialogFragment implements b_2 {
  /**
   * The component manager of this Fragment, created lazily.
   */
  private volatile g_2 componentManager;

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
  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Creates the ComponentManager that manages all the components for this Fragment.
   *
   * @return The ComponentManager used by this Fragment.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * Returns the component manager of this Fragment, creating it on first use.
   */
  public final g_2 fragmentComponentManager() {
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

    // This is false only when a wrapper remains from an earlier attach and g_2.d of it differs
    // from this activity.
    boolean isSameContext =
        componentContext == null
            || g_2.d(componentContext) == activity;
    c_2.d(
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
    // Views inflated here get the context from g_2.c instead of the host inflater's context.
    return layoutInflater.cloneInContext(
        g_2.c(layoutInflater, this));
  }

  private void initializeComponentContext() {
    // This runs once per instance. Later attaches reuse the first wrapper and the flag read from
    // that same context.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first means repeated calls from either onAttach inject only once.
    if (!injected) {
      // Injection runs only once.
      injected = true;
      ((SubscriptionFragment_GeneratedInjector) generatedComponent())
          .injectSubscriptionFragment((SubscriptionFragment) d_2.a(this));
    }
  }

  private boolean injected = false;

  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();
}
