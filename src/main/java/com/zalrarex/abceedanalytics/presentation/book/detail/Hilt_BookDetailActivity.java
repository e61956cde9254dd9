/*
 * Wires dependency injection into the book detail activity. Both constructors register a
 * context-available listener that calls inject. inject takes the component from a lazily built
 * ActivityComponentManager, casts it to BookDetailActivity_GeneratedInjector, and fills the
 * BookDetailActivity subclass's fields. onCreate then takes the SavedStateHandleHolder from the
 * same manager, and onDestroy clears it. ViewModels created through the default factory go through
 * Hilt's activity factory.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BookDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile so that the double-checked lock in getComponentManagerImpl publishes the created
    * manager to threads that read it without taking the lock.
    */
   private volatile ActivityComponentManager componentManager;
   /**
    * Stays null until onCreate runs initSavedStateHandleHolder, so onDestroy must check for null
    * before clearing it.
    */
   private SavedStateHandleHolder savedStateHandleHolder;
   private final Object componentManagerLock = new Object();
   /**
    * Makes inject run at most once per activity instance, even if the context-available callback
    * fires again.
    */
   private boolean injected = false;

   Hilt_BookDetailActivity() {
      this._initHiltInternal();
   }

   Hilt_BookDetailActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void initSavedStateHandleHolder() {
      SavedStateHandleHolder holder = this.getComponentManagerImpl().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // An invalid holder is given this activity's default ViewModel creation extras; a valid
      // holder is kept as the manager returned it.
      if (holder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   /**
    * Overridable hook; getComponentManagerImpl calls it at most once per instance and caches the
    * result.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManagerImpl().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory rather than replacing it, so DefaultViewModelFactories
      // decides how each ViewModel the default factory serves is created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a re-entrant inject during injection
         // returns without injecting a second time.
         this.injected = true;
         ((BookDetailActivity_GeneratedInjector)this.generatedComponent()).injectBookDetailActivity((BookDetailActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder stored here is the one onDestroy later clears.
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Read into a local and null-checked because onDestroy can run when onCreate never reached
      // initSavedStateHandleHolder.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManagerImpl();
   }

   public final ActivityComponentManager getComponentManagerImpl() {
      // Double-checked locking: the unlocked check skips the lock once the manager exists. The
      // second check inside the lock makes two racing threads create only one manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   private void _initHiltInternal() {
      // Registered from both constructors, so the fields are injected once the activity's context
      // becomes available rather than during construction.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_BookDetailActivity.this.inject();
         }
      });
   }
}
