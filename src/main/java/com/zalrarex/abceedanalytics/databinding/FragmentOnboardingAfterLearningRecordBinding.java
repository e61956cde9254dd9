/*
 * Gives typed access to the views of the onboarding screen shown after the learning record. These
 * include a MikeBubbleTextView, a ConstraintLayout Barrier and an included network error layout
 * that is wrapped in its own binding. The inflate overloads create the tree and delegate to bind.
 * bind resolves eight IDs one by one, stops at the first that cannot be found and throws with its
 * resource name. Otherwise it calls the private constructor, so every public field of a returned
 * binding refers to a view that exists under the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.MikeBubbleTextView;

public final class FragmentOnboardingAfterLearningRecordBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree; getRoot returns it with that narrow type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentOnboardingAfterLearningRecordBottomTips;

  @NonNull
  public final MikeBubbleTextView fragmentOnboardingAfterLearningRecordBubble;

  @NonNull
  public final LinearLayoutCompat fragmentOnboardingAfterLearningRecordContainer;

  /**
   * A nested binding instead of a raw view, so the error layout's inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutOnboardingNetworkErrorBinding fragmentOnboardingAfterLearningRecordErrorLayout;

  /**
   * A Barrier is a constraint helper, not a visible widget, yet it sits in the tree and is found
   * by ID like any view. bind fails if it is absent.
   */
  @NonNull
  public final Barrier fragmentOnboardingAfterLearningRecordErrorTop;

  @NonNull
  public final AppCompatButton fragmentOnboardingAfterLearningRecordNextBtn;

  @NonNull
  public final AppCompatTextView fragmentOnboardingAfterLearningRecordNextBtnSkip;

  @NonNull
  public final LinearLayoutCompat fragmentOnboardingAfterLearningRecordScrollLayout;

  /**
   * Reached only from bind, which passes the root cast to ConstraintLayout together with each
   * checked view.
   */
  private FragmentOnboardingAfterLearningRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fragmentOnboardingAfterLearningRecordBottomTips,
      @NonNull MikeBubbleTextView fragmentOnboardingAfterLearningRecordBubble,
      @NonNull LinearLayoutCompat fragmentOnboardingAfterLearningRecordContainer,
      @NonNull LayoutOnboardingNetworkErrorBinding fragmentOnboardingAfterLearningRecordErrorLayout,
      @NonNull Barrier fragmentOnboardingAfterLearningRecordErrorTop,
      @NonNull AppCompatButton fragmentOnboardingAfterLearningRecordNextBtn,
      @NonNull AppCompatTextView fragmentOnboardingAfterLearningRecordNextBtnSkip,
      @NonNull LinearLayoutCompat fragmentOnboardingAfterLearningRecordScrollLayout) {
    this.rootView = rootView;
    this.fragmentOnboardingAfterLearningRecordBottomTips = fragmentOnboardingAfterLearningRecordBottomTips;
    this.fragmentOnboardingAfterLearningRecordBubble = fragmentOnboardingAfterLearningRecordBubble;
    this.fragmentOnboardingAfterLearningRecordContainer = fragmentOnboardingAfterLearningRecordContainer;
    this.fragmentOnboardingAfterLearningRecordErrorLayout = fragmentOnboardingAfterLearningRecordErrorLayout;
    this.fragmentOnboardingAfterLearningRecordErrorTop = fragmentOnboardingAfterLearningRecordErrorTop;
    this.fragmentOnboardingAfterLearningRecordNextBtn = fragmentOnboardingAfterLearningRecordNextBtn;
    this.fragmentOnboardingAfterLearningRecordNextBtnSkip = fragmentOnboardingAfterLearningRecordNextBtnSkip;
    this.fragmentOnboardingAfterLearningRecordScrollLayout = fragmentOnboardingAfterLearningRecordScrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, which leaves the root without container layout params and detached.
   */
  @NonNull
  public static FragmentOnboardingAfterLearningRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAfterLearningRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the root take layout params from
    // that parent. The root is then added by hand only when attachToParent is true, so a null
    // parent is allowed only in that false case.
    View root = inflater.inflate(R.layout.fragment_onboarding_after_learning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAfterLearningRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The IDs are checked in this order. If both the bubble and the skip text are missing, the
      // bubble's ID is the one reported, because its check comes earlier.
      id = R.id.fragment_onboarding_after_learning_record_bottom_tips;
      AppCompatTextView fragmentOnboardingAfterLearningRecordBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingAfterLearningRecordBottomTips == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_after_learning_record_bubble;
      MikeBubbleTextView fragmentOnboardingAfterLearningRecordBubble = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingAfterLearningRecordBubble == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_after_learning_record_container;
      LinearLayoutCompat fragmentOnboardingAfterLearningRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingAfterLearningRecordContainer == null) {
        break missingId;
      }

      // The included error layout is first found as a plain View, and only after its null check is
      // it wrapped in a binding.
      id = R.id.fragment_onboarding_after_learning_record_error_layout;
      View fragmentOnboardingAfterLearningRecordErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingAfterLearningRecordErrorLayout == null) {
        break missingId;
      }
      // bind on the nested binding gets the included layout's root, so the views inside it are
      // resolved relative to that root and not to this screen's root.
      LayoutOnboardingNetworkErrorBinding binding_fragmentOnboardingAfterLearningRecordErrorLayout = LayoutOnboardingNetworkErrorBinding.bind(fragmentOnboardingAfterLearningRecordErrorLayout);

      // Must come after the error layout lookup: if the error layout is missing, the break leaves
      // id at that layout's ID and the Barrier is never reached.
      id = R.id.fragment_onboarding_after_learning_record_error_top;
      Barrier fragmentOnboardingAfterLearningRecordErrorTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingAfterLearningRecordErrorTop == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_after_learning_record_next_btn;
      AppCompatButton fragmentOnboardingAfterLearningRecordNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingAfterLearningRecordNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_after_learning_record_next_btn_skip;
      AppCompatTextView fragmentOnboardingAfterLearningRecordNextBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingAfterLearningRecordNextBtnSkip == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_after_learning_record_scroll_layout;
      LinearLayoutCompat fragmentOnboardingAfterLearningRecordScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingAfterLearningRecordScrollLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups have passed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentOnboardingAfterLearningRecordBinding((ConstraintLayout) rootView,
          fragmentOnboardingAfterLearningRecordBottomTips,
          fragmentOnboardingAfterLearningRecordBubble, fragmentOnboardingAfterLearningRecordContainer,
          binding_fragmentOnboardingAfterLearningRecordErrorLayout, fragmentOnboardingAfterLearningRecordErrorTop,
          fragmentOnboardingAfterLearningRecordNextBtn, fragmentOnboardingAfterLearningRecordNextBtnSkip,
          fragmentOnboardingAfterLearningRecordScrollLayout);
    }
    // Runs only after a break, when id names the failed lookup; getResourceName gives the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a named ID instead of letting a later access hit a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
