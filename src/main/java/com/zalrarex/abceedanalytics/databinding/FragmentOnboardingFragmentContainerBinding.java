/*
 * Gives typed access to the views of the onboarding fragment-container layout. Either inflate
 * overload creates the view tree and passes its root to bind. bind finds each required child in a
 * fixed order, wraps the included error layout in its own binding, and only then calls the private
 * constructor. getRoot returns the root that bind received. If any required child is absent, bind
 * throws a NullPointerException naming it, so no half-filled binding is ever returned.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentOnboardingFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton onboardingFragmentContainerBottomBtn;

  @NonNull
  public final FragmentContainerView onboardingFragmentContainerView;

  @NonNull
  public final LayoutOnboardingNetworkErrorBinding onboardingProcessErrorLayout;

  private FragmentOnboardingFragmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton onboardingFragmentContainerBottomBtn,
      @NonNull FragmentContainerView onboardingFragmentContainerView,
      @NonNull LayoutOnboardingNetworkErrorBinding onboardingProcessErrorLayout) {
    this.rootView = rootView;
    this.onboardingFragmentContainerBottomBtn = onboardingFragmentContainerBottomBtn;
    this.onboardingFragmentContainerView = onboardingFragmentContainerView;
    this.onboardingProcessErrorLayout = onboardingProcessErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent, and the parent only supplies layout params. Attaching is then done by hand, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFragmentContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.onboardingFragmentContainerBottomBtn;
      AppCompatButton onboardingFragmentContainerBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFragmentContainerBottomBtn == null) {
        break missingId;
      }

      id = R.id.onboardingFragmentContainerView;
      FragmentContainerView onboardingFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.onboardingProcessErrorLayout;
      View onboardingProcessErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessErrorLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to that layout's own bind, and the constructor stores
      // the resulting binding, not the raw view.
      LayoutOnboardingNetworkErrorBinding binding_onboardingProcessErrorLayout = LayoutOnboardingNetworkErrorBinding.bind(onboardingProcessErrorLayout);

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new FragmentOnboardingFragmentContainerBinding((ConstraintLayout) rootView,
          onboardingFragmentContainerBottomBtn, onboardingFragmentContainerView,
          binding_onboardingProcessErrorLayout);
    }
    // id still holds the lookup that failed. The message then reads, for example, "Missing
    // required view with ID: com.zalrarex.abceedanalytics:id/onboardingFragmentContainerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
