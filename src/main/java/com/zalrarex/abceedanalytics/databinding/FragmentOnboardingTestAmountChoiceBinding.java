/*
 * Exposes nine required views of the fragment_onboarding_test_amount_choice layout as typed public
 * fields: a header, a bubble text, an options container, a scroll view, a group, an audio caution
 * text, a footer, and start and skip controls. Both inflate overloads funnel into bind, which
 * looks up the IDs in the same alphabetical order as the fields and throws a NullPointerException
 * naming the first one not found. Only a fully resolved set reaches the private constructor. No
 * text or listeners are set here; the fields only hand out views for callers to configure.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.MikeBubbleTextView;

public final class FragmentOnboardingTestAmountChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardingTestAmountAudioCaution;

  @NonNull
  public final LinearLayout onboardingTestAmountFooter;

  @NonNull
  public final LinearLayoutCompat onboardingTestAmountGroup;

  @NonNull
  public final TextView onboardingTestAmountHeader;

  @NonNull
  public final MikeBubbleTextView onboardingTestAmountMikeBubbleText;

  @NonNull
  public final LinearLayout onboardingTestAmountOptions;

  @NonNull
  public final ScrollView onboardingTestAmountScroll;

  /**
   * A TextView rather than a Button, so bind accepts any TextView subclass under this ID.
   */
  @NonNull
  public final TextView onboardingTestAmountSkipBtn;

  @NonNull
  public final AppCompatButton onboardingTestAmountStartBtn;

  private FragmentOnboardingTestAmountChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardingTestAmountAudioCaution,
      @NonNull LinearLayout onboardingTestAmountFooter,
      @NonNull LinearLayoutCompat onboardingTestAmountGroup,
      @NonNull TextView onboardingTestAmountHeader,
      @NonNull MikeBubbleTextView onboardingTestAmountMikeBubbleText,
      @NonNull LinearLayout onboardingTestAmountOptions,
      @NonNull ScrollView onboardingTestAmountScroll,
      @NonNull TextView onboardingTestAmountSkipBtn,
      @NonNull AppCompatButton onboardingTestAmountStartBtn) {
    this.rootView = rootView;
    this.onboardingTestAmountAudioCaution = onboardingTestAmountAudioCaution;
    this.onboardingTestAmountFooter = onboardingTestAmountFooter;
    this.onboardingTestAmountGroup = onboardingTestAmountGroup;
    this.onboardingTestAmountHeader = onboardingTestAmountHeader;
    this.onboardingTestAmountMikeBubbleText = onboardingTestAmountMikeBubbleText;
    this.onboardingTestAmountOptions = onboardingTestAmountOptions;
    this.onboardingTestAmountScroll = onboardingTestAmountScroll;
    this.onboardingTestAmountSkipBtn = onboardingTestAmountSkipBtn;
    this.onboardingTestAmountStartBtn = onboardingTestAmountStartBtn;
  }

  @NonNull
  public static FragmentOnboardingTestAmountChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so nothing is attached and the root
    // gets no XML-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTestAmountChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // the parent's type while still returning the inflated root itself for bind.
    View root = inflater.inflate(R.layout.fragment_onboarding_test_amount_choice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTestAmountChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out to the error path below and skips the
    // constructor.
    missingId: {
      id = R.id.onboarding_test_amount_audio_caution;
      TextView onboardingTestAmountAudioCaution = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountAudioCaution == null) {
        break missingId;
      }

      id = R.id.onboarding_test_amount_footer;
      LinearLayout onboardingTestAmountFooter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountFooter == null) {
        break missingId;
      }

      id = R.id.onboarding_test_amount_group;
      // The generic lookup casts the found view to LinearLayoutCompat at this assignment, so a
      // view of another type under this ID throws ClassCastException instead of taking the
      // missing-ID path.
      LinearLayoutCompat onboardingTestAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountGroup == null) {
        break missingId;
      }

      id = R.id.onboarding_test_amount_header;
      TextView onboardingTestAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountHeader == null) {
        break missingId;
      }

      id = R.id.onboarding_test_amount_mike_bubble_text;
      MikeBubbleTextView onboardingTestAmountMikeBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountMikeBubbleText == null) {
        break missingId;
      }

      id = R.id.onboarding_test_amount_options;
      LinearLayout onboardingTestAmountOptions = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountOptions == null) {
        break missingId;
      }

      id = R.id.onboarding_test_amount_scroll;
      ScrollView onboardingTestAmountScroll = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountScroll == null) {
        break missingId;
      }

      id = R.id.onboarding_test_amount_skip_btn;
      TextView onboardingTestAmountSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountSkipBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_test_amount_start_btn;
      AppCompatButton onboardingTestAmountStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountStartBtn == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentOnboardingTestAmountChoiceBinding((ConstraintLayout) rootView,
          onboardingTestAmountAudioCaution, onboardingTestAmountFooter, onboardingTestAmountGroup,
          onboardingTestAmountHeader, onboardingTestAmountMikeBubbleText, onboardingTestAmountOptions,
          onboardingTestAmountScroll, onboardingTestAmountSkipBtn, onboardingTestAmountStartBtn);
    }
    // Example: if the scroll view is not found, the lookups for audio caution through options
    // succeed, id is then set to onboarding_test_amount_scroll, the null check breaks, and the
    // message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
