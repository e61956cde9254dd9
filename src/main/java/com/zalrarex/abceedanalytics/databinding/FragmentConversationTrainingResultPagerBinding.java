/*
 * Gives typed access to a layout whose ConstraintLayout root holds a tool bar, a back image, a
 * title progress view and a ViewPager2. The inflate methods create the root and hand it to bind.
 * bind looks up the four children in a fixed order and either builds the binding or throws with
 * the first missing id. Unlike the FrameLayout-rooted bindings, no field here aliases the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;

public final class FragmentConversationTrainingResultPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is reached only through the cast in bind and is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentConversationTrainingResultBackBtn;

  /**
   * The binding assigns no adapter, so the pager shows no pages until a caller sets one.
   */
  @NonNull
  public final ViewPager2 fragmentConversationTrainingResultPager;

  @NonNull
  public final TitleProgressIndicatorView fragmentConversationTrainingResultTitle;

  @NonNull
  public final ConstraintLayout fragmentConversationTrainingResultToolBar;

  private FragmentConversationTrainingResultPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentConversationTrainingResultBackBtn,
      @NonNull ViewPager2 fragmentConversationTrainingResultPager,
      @NonNull TitleProgressIndicatorView fragmentConversationTrainingResultTitle,
      @NonNull ConstraintLayout fragmentConversationTrainingResultToolBar) {
    this.rootView = rootView;
    this.fragmentConversationTrainingResultBackBtn = fragmentConversationTrainingResultBackBtn;
    this.fragmentConversationTrainingResultPager = fragmentConversationTrainingResultPager;
    this.fragmentConversationTrainingResultTitle = fragmentConversationTrainingResultTitle;
    this.fragmentConversationTrainingResultToolBar = fragmentConversationTrainingResultToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationTrainingResultPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationTrainingResultPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately so bind always
    // gets the new root.
    View root = inflater.inflate(R.layout.fragment_conversation_training_result_pager, parent, false);
    // This branch requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationTrainingResultPagerBinding bind(@NonNull View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Leaving this block by break means a lookup returned null, and id names that child.
    missingId: {
      id = R.id.fragment_conversation_training_result_back_btn;
      // An image view with this id is the first thing checked, so its absence is reported ahead of
      // the other three.
      AppCompatImageView fragmentConversationTrainingResultBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultBackBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_pager;
      ViewPager2 fragmentConversationTrainingResultPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultPager == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_title;
      TitleProgressIndicatorView fragmentConversationTrainingResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultTitle == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_tool_bar;
      ConstraintLayout fragmentConversationTrainingResultToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultToolBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, which happens only
      // after all four children are found.
      return new FragmentConversationTrainingResultPagerBinding((ConstraintLayout) rootView,
          fragmentConversationTrainingResultBackBtn, fragmentConversationTrainingResultPager,
          fragmentConversationTrainingResultTitle, fragmentConversationTrainingResultToolBar);
    }
    // For example, if the tool bar alone is missing, the first three lookups pass and the message
    // names fragment_conversation_training_result_tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
