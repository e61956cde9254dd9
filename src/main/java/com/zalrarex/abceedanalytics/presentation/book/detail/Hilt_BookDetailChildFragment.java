/*
 * Base fragment that injects BookDetailChildFragment. Each onAttach builds, only on the first
 * attach, a ContextWrapper that ties the host context to this fragment, and then calls inject.
 * inject casts the component of a lazily created FragmentComponentManager to
 * BookDetailChildFragment_GeneratedInjector and fills the subclass's fields. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see this fragment's
 * component. Default ViewModel creation goes through Hilt's fragment factory.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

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

public abstract class Hilt_BookDetailChildFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Built on the first attach and reused afterwards, which is why onAttach(Activity) requires
    * that a later attach use the same activity.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read from the host context in initializeComponentContext. Before that it is false, so a
    * detached fragment's getContext returns null.
    */
   private boolean disableGetContextFix = false;
   private boolean injected = false;

   Hilt_BookDetailChildFragment() {
   }

   Hilt_BookDetailChildFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Wraps the host context as it was at the first attach. Later calls leave both this
         // wrapper and the flag unchanged.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManagerImpl().generatedComponent();
   }

   @Override
   public Context getContext() {
      // While detached, getContext returns null as a plain Fragment does. When the flag disables
      // this, an earlier wrapper is returned even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory, so ViewModels served by the default factory are created
      // through DefaultViewModelFactories.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // Setting the flag first means the second inject call, when both onAttach overloads run,
         // does nothing.
         this.injected = true;
         ((BookDetailChildFragment_GeneratedInjector)this.generatedComponent()).injectBookDetailChildFragment((BookDetailChildFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflaters derived from this one use a wrapper tied to this fragment, so views inflated
      // here resolve against its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // A wrapper left from an earlier attach must belong to the activity now attaching. A
      // fragment re-attached to a different activity fails this check instead of keeping the old
      // wrapper.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      // This overload does no activity check, and the injected flag keeps inject idempotent if
      // both overloads run for one attach.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManagerImpl();
   }

   public final FragmentComponentManager getComponentManagerImpl() {
      // Same double-checked locking as an activity: the volatile read skips the lock once the
      // manager exists, and the re-check under the lock creates only one manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
