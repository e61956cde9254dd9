/*
 * Gives typed references to the explanation text and image of the onboarding pro-trials content
 * layout. The inflate overloads inflate that layout and pass its root to bind. bind finds both
 * children by id, or throws naming the first one missing, and otherwise builds the binding around
 * the root.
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

public final class LayoutOnboardingProTrialsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentOnboardingProTrialsExplanationText;

  @NonNull
  public final AppCompatImageView fragmentOnboardingProTrialsImg;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private LayoutOnboardingProTrialsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fragmentOnboardingProTrialsExplanationText,
      @NonNull AppCompatImageView fragmentOnboardingProTrialsImg) {
    this.rootView = rootView;
    this.fragmentOnboardingProTrialsExplanationText = fragmentOnboardingProTrialsExplanationText;
    this.fragmentOnboardingProTrialsImg = fragmentOnboardingProTrialsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingProTrialsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingProTrialsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.layout_onboarding_pro_trials_content, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingProTrialsContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // The text view is looked up before the image, so if both are missing the text view's id is
    // reported.
    missingId: {
      id = R.id.fragment_onboarding_pro_trials_explanationText;
      // The field names differ in spelling from the ids: this field is filled from
      // fragment_onboarding_pro_trials_explanationText.
      AppCompatTextView fragmentOnboardingProTrialsExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingProTrialsExplanationText == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_pro_trials_img;
      AppCompatImageView fragmentOnboardingProTrialsImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingProTrialsImg == null) {
        break missingId;
      }

      // The root cast happens only here, after both child views are found.
      return new LayoutOnboardingProTrialsContentBinding((ConstraintLayout) rootView,
          fragmentOnboardingProTrialsExplanationText, fragmentOnboardingProTrialsImg);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
