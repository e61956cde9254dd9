/*
 * Base fragment that injects MyBookDescriptionFragment. On attach it builds a ContextWrapper for
 * this fragment, only the first time, and then runs inject. inject casts the lazily created
 * FragmentComponentManager's component to MyBookDescriptionFragment_GeneratedInjector, which fills
 * the subclass's fields, such as its presenter. getContext and onGetLayoutInflater return contexts
 * wrapped for this fragment, so lookups and inflated views reach its component. Default ViewModels
 * are created through Hilt's fragment factory.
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

public abstract class Hilt_MyBookDescriptionFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Created on the first attach and kept afterwards. onAttach(Activity) rejects a later attach to
    * a different activity, because this wrapper would still point at the old one.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Taken from the host context during initializeComponentContext. Until then it stays false, so
    * getContext returns null while detached.
    */
   private boolean disableGetContextFix = false;
   private boolean injected = false;

   Hilt_MyBookDescriptionFragment() {
   }

   Hilt_MyBookDescriptionFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Only the first call builds the wrapper and reads the flag; any later call changes
         // neither.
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
      // Mirrors the plain Fragment result of null while detached. With the fix disabled, a wrapper
      // built earlier is returned even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Keeps the superclass factory as the fallback and lets DefaultViewModelFactories wrap it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a second call, such as from the other
         // onAttach overload, skips injection.
         this.injected = true;
         ((MyBookDescriptionFragment_GeneratedInjector)this.generatedComponent()).injectMyBookDescriptionFragment((MyBookDescriptionFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a wrapper tied to this fragment makes views inflated through this inflater
      // resolve against the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // Any wrapper kept from a prior attach must wrap the activity attaching now, otherwise the
      // state check fails.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      // No activity check happens here, and the injected flag makes a repeated inject harmless.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManagerImpl();
   }

   public final FragmentComponentManager getComponentManagerImpl() {
      // Double-checked locking on the volatile field: the lock is taken only while the manager is
      // still null, and the inner check creates exactly one manager.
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
