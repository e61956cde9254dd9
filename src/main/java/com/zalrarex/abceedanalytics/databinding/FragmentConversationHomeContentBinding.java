/*
 * Binds the conversation home content layout: a lesson ViewPager2 with a RecyclerView indicator
 * and two gradient views, a loading container with its progress bar and centre guideline, an
 * onboarding ViewStub, and the root container. The inflate overloads create the tree and pass it
 * to bind. bind resolves eight descendant ids in order and takes the root field from the cast root
 * view. Any missing id ends in a NullPointerException that names it, so a returned binding has
 * every field set.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationHomeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conversationHomeLessonIndicator;

  @NonNull
  public final View conversationHomeLessonIndicatorGradientEnd;

  @NonNull
  public final View conversationHomeLessonIndicatorGradientStart;

  @NonNull
  public final ViewPager2 conversationHomeLessonViewPager;

  @NonNull
  public final ConstraintLayout conversationHomeLoading;

  /**
   * A Guideline is a non-drawing constraint helper, yet bind still requires it to be present.
   */
  @NonNull
  public final Guideline conversationHomeLoadingCenterGuideline;

  @NonNull
  public final ProgressBar conversationHomeLoadingIndicator;

  /**
   * Holds the stub as found at bind time; ViewStub.inflate replaces the stub in its parent with
   * the inflated layout, so the inflated view has to be taken from that call's result rather than
   * from this field.
   */
  @NonNull
  public final ViewStub conversationHomeOnboarding;

  /**
   * Same object as rootView; bind assigns the cast root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout fragmentConversationHomeContent;

  private FragmentConversationHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conversationHomeLessonIndicator,
      @NonNull View conversationHomeLessonIndicatorGradientEnd,
      @NonNull View conversationHomeLessonIndicatorGradientStart,
      @NonNull ViewPager2 conversationHomeLessonViewPager,
      @NonNull ConstraintLayout conversationHomeLoading,
      @NonNull Guideline conversationHomeLoadingCenterGuideline,
      @NonNull ProgressBar conversationHomeLoadingIndicator,
      @NonNull ViewStub conversationHomeOnboarding,
      @NonNull ConstraintLayout fragmentConversationHomeContent) {
    this.rootView = rootView;
    this.conversationHomeLessonIndicator = conversationHomeLessonIndicator;
    this.conversationHomeLessonIndicatorGradientEnd = conversationHomeLessonIndicatorGradientEnd;
    this.conversationHomeLessonIndicatorGradientStart = conversationHomeLessonIndicatorGradientStart;
    this.conversationHomeLessonViewPager = conversationHomeLessonViewPager;
    this.conversationHomeLoading = conversationHomeLoading;
    this.conversationHomeLoadingCenterGuideline = conversationHomeLoadingCenterGuideline;
    this.conversationHomeLoadingIndicator = conversationHomeLoadingIndicator;
    this.conversationHomeOnboarding = conversationHomeOnboarding;
    this.fragmentConversationHomeContent = fragmentConversationHomeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added here with addView
   * rather than by the inflater.
   */
  @NonNull
  public static FragmentConversationHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationHomeContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from the indicator through the onboarding stub; the first null result breaks out
    // of the block with id holding that view's id.
    missingId: {
      id = R.id.conversation_home_lesson_indicator;
      RecyclerView conversationHomeLessonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonIndicator == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_indicator_gradient_end;
      View conversationHomeLessonIndicatorGradientEnd = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonIndicatorGradientEnd == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_indicator_gradient_start;
      View conversationHomeLessonIndicatorGradientStart = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonIndicatorGradientStart == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_view_pager;
      ViewPager2 conversationHomeLessonViewPager = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonViewPager == null) {
        break missingId;
      }

      id = R.id.conversation_home_loading;
      ConstraintLayout conversationHomeLoading = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLoading == null) {
        break missingId;
      }

      id = R.id.conversation_home_loading_center_guideline;
      Guideline conversationHomeLoadingCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLoadingCenterGuideline == null) {
        break missingId;
      }

      id = R.id.conversation_home_loading_indicator;
      ProgressBar conversationHomeLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.conversation_home_onboarding;
      // The lookup can only return the stub while it is still in the tree, since ViewStub.inflate
      // removes it from its parent.
      ViewStub conversationHomeOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeOnboarding == null) {
        break missingId;
      }

      // The root needs no lookup, because findChildViewById searches only below rootView; by this
      // point all eight descendants were already found.
      ConstraintLayout fragmentConversationHomeContent = (ConstraintLayout) rootView;

      // rootView and fragmentConversationHomeContent are the same object, passed twice.
      return new FragmentConversationHomeContentBinding((ConstraintLayout) rootView,
          conversationHomeLessonIndicator, conversationHomeLessonIndicatorGradientEnd,
          conversationHomeLessonIndicatorGradientStart, conversationHomeLessonViewPager,
          conversationHomeLoading, conversationHomeLoadingCenterGuideline,
          conversationHomeLoadingIndicator, conversationHomeOnboarding,
          fragmentConversationHomeContent);
    }
    // Example: if the loading container is missing, the four lookups before it pass, the break
    // leaves id as conversation_home_loading, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
