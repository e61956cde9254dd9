/*
 * Base class for AmountSelectionFragment that ties the fragment to a dependency component and
 * injects it on attach. The component manager is created lazily under a lock. The component
 * context wraps the host context and is built on the first attach or the first getContext. Both
 * onAttach overloads call inject(), which acts only once because of the injected flag. getContext,
 * the layout inflater and the default ViewModel factory all go through the component wrapper or
 * Hilt's fragment factory.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.zalrarex.abceedanalytics.presentation.common.dialog.AbceedCommonDialogFragment;

public abstract class Hilt_AmountSelectionFragment extends AbceedCommonDialogFragment implements GeneratedComponentManager<Object>  {
  /**
   * Null until the first onAttach or getContext. Once set it is never replaced, which is why
   * attaching later to a different activity is rejected.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field lets later reads skip the lock. The second check inside the lock keeps
    // two threads from both creating a manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach, or when the kept wrapper still resolves to this same activity. A
    // fragment attached again to a new activity fails here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, super returns null and so does this method. The exception is
    // when the flag read at attach time turns this check off.
    if (super.getContext() == null && !disableGetContextFix) { return null; }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      AmountSelectionFragment_GeneratedInjector injector = (AmountSelectionFragment_GeneratedInjector)generatedComponent();
      injector.injectAmountSelectionFragment(UnsafeCasts.<AmountSelectionFragment>unsafeCast(this));
    }
  }
}
