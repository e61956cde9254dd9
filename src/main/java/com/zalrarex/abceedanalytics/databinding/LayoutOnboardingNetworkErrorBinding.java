/*
 * Gives typed references to the icon, title and text views of the onboarding network error layout.
 * The inflate overloads inflate that layout and pass its root to bind. bind finds the three
 * children by id and throws if any is absent. The root is cast to ConstraintLayout only when the
 * binding is built, and it is exposed through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutOnboardingNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onboardingProcessErrorIcon;

  @NonNull
  public final AppCompatTextView onboardingProcessErrorText;

  @NonNull
  public final AppCompatTextView onboardingProcessErrorTitle;

  /**
   * Only bind calls this, with the three views it has just found.
   */
  private LayoutOnboardingNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onboardingProcessErrorIcon,
      @NonNull AppCompatTextView onboardingProcessErrorText,
      @NonNull AppCompatTextView onboardingProcessErrorTitle) {
    this.rootView = rootView;
    this.onboardingProcessErrorIcon = onboardingProcessErrorIcon;
    this.onboardingProcessErrorText = onboardingProcessErrorText;
    this.onboardingProcessErrorTitle = onboardingProcessErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A non-null parent supplies layout params only.
    View root = inflater.inflate(R.layout.layout_onboarding_network_error, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true. A null parent at this point throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingNetworkErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Lookups run icon, text, title. After a break, id holds the first id in that order that was
    // not found.
    missingId: {
      id = R.id.onboardingProcessErrorIcon;
      // A view under this id that is not an AppCompatImageView fails with ClassCastException when
      // assigned.
      AppCompatImageView onboardingProcessErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessErrorIcon == null) {
        break missingId;
      }

      id = R.id.onboardingProcessErrorText;
      AppCompatTextView onboardingProcessErrorText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessErrorText == null) {
        break missingId;
      }

      id = R.id.onboardingProcessErrorTitle;
      AppCompatTextView onboardingProcessErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessErrorTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, after all three lookups
      // succeed.
      return new LayoutOnboardingNetworkErrorBinding((ConstraintLayout) rootView,
          onboardingProcessErrorIcon, onboardingProcessErrorText, onboardingProcessErrorTitle);
    }
    // The missing view is named by its full resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
