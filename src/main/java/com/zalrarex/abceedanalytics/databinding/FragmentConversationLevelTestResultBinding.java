/*
 * Holds typed references to the views of the fragment_conversation_level_test_result layout,
 * rooted in a ConstraintLayout. The inflate overloads create the tree from that layout and pass
 * its root to bind. Bind looks up ten children by ID in a fixed order, takes the root by cast, and
 * builds the instance through the private constructor. If any ID is absent, bind throws a
 * NullPointerException naming the first absent one, so a returned binding has every field set. The
 * instance only stores final references and changes no view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationLevelTestResultBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot. The public root field below points to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID below the root, so it is a different view from
   * fragmentConversationLevelTestResultRoot, although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout conversationLevelTestResult;

  @NonNull
  public final LinearLayoutCompat conversationLevelTestResultCategoryItems;

  /**
   * Typed as a Lottie animation view, so callers can drive animation playback on it directly.
   */
  @NonNull
  public final LottieAnimationView conversationLevelTestResultConfetti;

  @NonNull
  public final ConstraintLayout conversationLevelTestResultContainer;

  /**
   * Also a Lottie animation view, separate from the confetti one.
   */
  @NonNull
  public final LottieAnimationView conversationLevelTestResultMike;

  @NonNull
  public final AppCompatButton conversationLevelTestResultNextBtn;

  @NonNull
  public final TextView conversationLevelTestResultRank;

  @NonNull
  public final ScrollView conversationLevelTestResultScrollview;

  @NonNull
  public final TextView conversationLevelTestResultSubTitle;

  @NonNull
  public final AppCompatTextView conversationLevelTestResultTitle;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout fragmentConversationLevelTestResultRoot;

  /**
   * Private, so a binding exists only after bind has found each view. Arguments are stored
   * unchanged, with no checks.
   */
  private FragmentConversationLevelTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conversationLevelTestResult,
      @NonNull LinearLayoutCompat conversationLevelTestResultCategoryItems,
      @NonNull LottieAnimationView conversationLevelTestResultConfetti,
      @NonNull ConstraintLayout conversationLevelTestResultContainer,
      @NonNull LottieAnimationView conversationLevelTestResultMike,
      @NonNull AppCompatButton conversationLevelTestResultNextBtn,
      @NonNull TextView conversationLevelTestResultRank,
      @NonNull ScrollView conversationLevelTestResultScrollview,
      @NonNull TextView conversationLevelTestResultSubTitle,
      @NonNull AppCompatTextView conversationLevelTestResultTitle,
      @NonNull ConstraintLayout fragmentConversationLevelTestResultRoot) {
    this.rootView = rootView;
    this.conversationLevelTestResult = conversationLevelTestResult;
    this.conversationLevelTestResultCategoryItems = conversationLevelTestResultCategoryItems;
    this.conversationLevelTestResultConfetti = conversationLevelTestResultConfetti;
    this.conversationLevelTestResultContainer = conversationLevelTestResultContainer;
    this.conversationLevelTestResultMike = conversationLevelTestResultMike;
    this.conversationLevelTestResultNextBtn = conversationLevelTestResultNextBtn;
    this.conversationLevelTestResultRank = conversationLevelTestResultRank;
    this.conversationLevelTestResultScrollview = conversationLevelTestResultScrollview;
    this.conversationLevelTestResultSubTitle = conversationLevelTestResultSubTitle;
    this.conversationLevelTestResultTitle = conversationLevelTestResultTitle;
    this.fragmentConversationLevelTestResultRoot = fragmentConversationLevelTestResultRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentConversationLevelTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationLevelTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. Attaching happens below only on request, which
    // keeps the inflated root as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_conversation_level_test_result, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationLevelTestResultBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After a break it still holds the ID that returned null.
    int id;
    // The labelled block lets any failed check jump straight to the error path. The return inside
    // is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.conversation_level_test_result;
      // Searched below rootView, so the root itself can never match. The typed assignment throws
      // ClassCastException if the found view has another class.
      ConstraintLayout conversationLevelTestResult = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResult == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_category_items;
      LinearLayoutCompat conversationLevelTestResultCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultCategoryItems == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_confetti;
      LottieAnimationView conversationLevelTestResultConfetti = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultConfetti == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_container;
      ConstraintLayout conversationLevelTestResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultContainer == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_mike;
      LottieAnimationView conversationLevelTestResultMike = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultMike == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_next_btn;
      AppCompatButton conversationLevelTestResultNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultNextBtn == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_rank;
      TextView conversationLevelTestResultRank = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultRank == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_scrollview;
      ScrollView conversationLevelTestResultScrollview = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultScrollview == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_sub_title;
      TextView conversationLevelTestResultSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultSubTitle == null) {
        break missingId;
      }

      id = R.id.conversation_level_test_result_title;
      AppCompatTextView conversationLevelTestResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationLevelTestResultTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for. Any root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout fragmentConversationLevelTestResultRoot = (ConstraintLayout) rootView;

      // The root is passed both as the private rootView and as the public root field.
      return new FragmentConversationLevelTestResultBinding((ConstraintLayout) rootView,
          conversationLevelTestResult, conversationLevelTestResultCategoryItems,
          conversationLevelTestResultConfetti, conversationLevelTestResultContainer,
          conversationLevelTestResultMike, conversationLevelTestResultNextBtn,
          conversationLevelTestResultRank, conversationLevelTestResultScrollview,
          conversationLevelTestResultSubTitle, conversationLevelTestResultTitle,
          fragmentConversationLevelTestResultRoot);
    }
    // Order decides what is reported. For example, if the confetti and the title are both missing,
    // the third lookup fails first and the message names conversation_level_test_result_confetti,
    // since the title is never searched. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fixed prefix plus the resolved name, thrown as a NullPointerException instead of returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
