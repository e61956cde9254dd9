/*
 * Holds typed references to the views of the fragment_conversation_scenario_clear layout: three
 * LottieAnimationViews, an AppCompatButton and an AppCompatTextView under a ConstraintLayout root.
 * Callers get an instance from one of the inflate overloads or from bind on an existing view;
 * inflate only builds the view tree and defers all lookups to bind. bind checks the five ids in a
 * fixed order and stops with a NullPointerException naming the first one it cannot find, so a
 * returned binding always has every field set.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationScenarioClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView conversationScenarioClearBgLottie;

  @NonNull
  public final AppCompatButton conversationScenarioClearBtn;

  /**
   * Two separate Lottie views are bound under the mike names; they are distinct ids, and code
   * driving them must address each field on its own.
   */
  @NonNull
  public final LottieAnimationView conversationScenarioClearMikeLottie;

  @NonNull
  public final LottieAnimationView conversationScenarioClearMikeLottieLoop;

  @NonNull
  public final AppCompatTextView conversationScenarioClearTitle;

  /**
   * Private; every argument arrives from bind after its null check, and the fields are final, so
   * references never change for the binding's lifetime.
   */
  private FragmentConversationScenarioClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView conversationScenarioClearBgLottie,
      @NonNull AppCompatButton conversationScenarioClearBtn,
      @NonNull LottieAnimationView conversationScenarioClearMikeLottie,
      @NonNull LottieAnimationView conversationScenarioClearMikeLottieLoop,
      @NonNull AppCompatTextView conversationScenarioClearTitle) {
    this.rootView = rootView;
    this.conversationScenarioClearBgLottie = conversationScenarioClearBgLottie;
    this.conversationScenarioClearBtn = conversationScenarioClearBtn;
    this.conversationScenarioClearMikeLottie = conversationScenarioClearMikeLottie;
    this.conversationScenarioClearMikeLottieLoop = conversationScenarioClearMikeLottieLoop;
    this.conversationScenarioClearTitle = conversationScenarioClearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationScenarioClearBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and its XML
    // layout_ attributes have no parent to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationScenarioClearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that root is the inflated view rather than the parent;
    // addView with a null parent throws NullPointerException when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_scenario_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationScenarioClearBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error code with id still set to
    // the id that failed.
    missingId: {
      // Lookup order is background Lottie, button, mike Lottie, mike loop Lottie, title; with
      // several ids missing, only the earliest in this order is reported.
      id = R.id.conversation_scenario_clear_bg_lottie;
      LottieAnimationView conversationScenarioClearBgLottie = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioClearBgLottie == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_clear_btn;
      AppCompatButton conversationScenarioClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioClearBtn == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_clear_mike_lottie;
      LottieAnimationView conversationScenarioClearMikeLottie = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioClearMikeLottie == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_clear_mike_lottie_loop;
      LottieAnimationView conversationScenarioClearMikeLottieLoop = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioClearMikeLottieLoop == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_clear_title;
      AppCompatTextView conversationScenarioClearTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioClearTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all five lookups; any other root type throws
      // ClassCastException rather than the missing-id exception.
      return new FragmentConversationScenarioClearBinding((ConstraintLayout) rootView,
          conversationScenarioClearBgLottie, conversationScenarioClearBtn,
          conversationScenarioClearMikeLottie, conversationScenarioClearMikeLottieLoop,
          conversationScenarioClearTitle);
    }
    // For example, if only the title is absent, the first four lookups pass, id is left at
    // conversation_scenario_clear_title, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
