package com.zalrarex.abceedanalytics;

import S7.e_2;
import S7.f_2;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements f_2 {
      private final int id;

      @Override
      public T get() {
        // Ids are grouped by hundreds; each group is resolved by its own method.
        int group = id / 100;
        // Java integer division truncates toward zero. Ids 0..99, and also -99..-1, land in group
        // 0. Id 157 gives group 1 and is served by get1.
        if (group != 0) {
          if (group != 1) {
            // Any id outside -99..199 has no resolver here, so it fails with the id in the error
            // instead of returning a value.
            throw new AssertionError(id);
          }
          return get1();
        }
        return get0();
      }
    }
  }

  // Creates a service-level child of the singleton component. The service given to service() is
  // stored until build() runs.
  private static final class ServiceCBuilder implements ToeicApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = (Service) e_2.b(service);
      return this;
    }

    @Override
    public ToeicApplication_HiltComponents.ServiceC build() {
      // The stored service and its expected class go through e_2.a before the child exists. Only
      // then is the child built from the same singleton parent.
      e_2.a(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Creates a view-model child under both the singleton and activity-retained components. It needs
  // a saved-state handle and a lifecycle value.
  private static final class ViewModelCBuilder implements ToeicApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private J7.c_2 viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = (SavedStateHandle) e_2.b(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(J7.c_2 viewModelLifecycle) {
      this.viewModelLifecycle = (J7.c_2) e_2.b(viewModelLifecycle);
      return this;
    }

    @Override
    public ToeicApplication_HiltComponents.ViewModelC build() {
      // Both stored values are checked in declaration order before the child is built from them.
      e_2.a(savedStateHandle, SavedStateHandle.class);
      e_2.a(viewModelLifecycle, J7.c_2.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Creates a view child under an activity, keeping all three ancestors.
  private static final class ViewCBuilder implements ToeicApplication_HiltComponents.ViewC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = (View) e_2.b(view);
      return this;
    }

    @Override
    public ToeicApplication_HiltComponents.ViewC build() {
      e_2.a(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // This fragment-level view child keeps every ancestor, so it can reach bindings from each of
  // them.
  private static final class ViewWithFragmentCImpl extends ToeicApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Like the plain view builder, but the new child also hangs under a fragment component.
  private static final class ViewWithFragmentCBuilder implements ToeicApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = (View) e_2.b(view);
      return this;
    }

    @Override
    public ToeicApplication_HiltComponents.ViewWithFragmentC build() {
      e_2.a(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Holds the three ancestors a fragment child is built under.
  private static final class FragmentCBuilder implements ToeicApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }
}
