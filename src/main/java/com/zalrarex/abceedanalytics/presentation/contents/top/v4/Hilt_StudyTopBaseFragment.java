/*
 * Connects StudyTopBaseFragment to its Hilt fragment component. On attach it builds, one time
 * only, a context wrapper bound to this fragment and then injects members one time. getContext and
 * the layout inflater hand out that wrapper, so code and inflated views see the fragment's
 * component. The component manager is created lazily under a lock and shared by generatedComponent
 * and inject. The Activity overload of onAttach rejects a later attach to a different activity,
 * because the wrapper keeps the first activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_StudyTopBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and never reset here, so a reattached fragment keeps the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the base context when the wrapper is built and false before that, so getContext
   * returns null before the first attach.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call and never cleared, so a second onAttach does not inject again.
   */
  private boolean injected = false;

  Hilt_StudyTopBaseFragment() {}

  /**
   * Delegate Constructor
   *
   * @param contentLayoutId
   *           The ID of content layout resource.
   */
  Hilt_StudyTopBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the inner check stops a thread that waited on the lock from
    // replacing a manager that already exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached: with the fix enabled, this returns null even though a
    // wrapper from an earlier attach exists. With the fix disabled, it falls through and returns
    // that earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, so later attaches reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment's onAttach(Context) calls the Activity overload when the host has an activity, so
    // the work may already be done by this point. The null check and the injected flag make the
    // repeat calls do nothing.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition given to Preconditions.checkState holds only on the first attach or when the wrapper still
    // belongs to this same activity.
    ContextWrapper wrappedContext = componentContext;
    // When the condition fails, the check raises an error with the message below, because the kept
    // wrapper would still point at the old activity.
    Preconditions.checkState(
            wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();

    inject();
  }

  /**
   * The casts require the component to implement StudyTopBaseFragment_GeneratedInjector and this
   * object to be a StudyTopBaseFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StudyTopBaseFragment_GeneratedInjector) generatedComponent())
          .injectStudyTopBaseFragment((StudyTopBaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the context from FragmentComponentManager.createContextWrapper, so views inflated here get that context
    // rather than the one the base fragment supplied.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback for view models that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
