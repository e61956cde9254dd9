/*
 * Binds the item_home_list_free_talk layout to typed fields. Its ConstraintLayout root holds a
 * FrameLayout content area, a MaterialCardView error container, two MaterialButtons, a
 * RecyclerView and a title TextView. inflate inflates the layout and passes the root to bind. bind
 * resolves the six children by id in a fixed order and constructs the binding only once all are
 * found. If any lookup fails, bind throws NullPointerException naming the first missing id, so a
 * returned binding has a view in every field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeListFreeTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeListFreeTalkContent;

  @NonNull
  public final MaterialCardView homeListFreeTalkErrorContainer;

  /**
   * This field and homeListFreeTalkRetryBtn share a type and are told apart only by the id each is
   * looked up with in bind.
   */
  @NonNull
  public final MaterialButton homeListFreeTalkFullBtn;

  @NonNull
  public final RecyclerView homeListFreeTalkList;

  @NonNull
  public final MaterialButton homeListFreeTalkRetryBtn;

  @NonNull
  public final TextView homeListFreeTalkTitleLbl;

  /**
   * Filled by casting the root passed to bind, so it is the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemHomeListFreeTalk;

  private ItemHomeListFreeTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeListFreeTalkContent,
      @NonNull MaterialCardView homeListFreeTalkErrorContainer,
      @NonNull MaterialButton homeListFreeTalkFullBtn, @NonNull RecyclerView homeListFreeTalkList,
      @NonNull MaterialButton homeListFreeTalkRetryBtn,
      @NonNull TextView homeListFreeTalkTitleLbl,
      @NonNull ConstraintLayout itemHomeListFreeTalk) {
    this.rootView = rootView;
    this.homeListFreeTalkContent = homeListFreeTalkContent;
    this.homeListFreeTalkErrorContainer = homeListFreeTalkErrorContainer;
    this.homeListFreeTalkFullBtn = homeListFreeTalkFullBtn;
    this.homeListFreeTalkList = homeListFreeTalkList;
    this.homeListFreeTalkRetryBtn = homeListFreeTalkRetryBtn;
    this.homeListFreeTalkTitleLbl = homeListFreeTalkTitleLbl;
    this.itemHomeListFreeTalk = itemHomeListFreeTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListFreeTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListFreeTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToParent is false here. Attaching is
    // done by addView below, so bind gets the layout root either way.
    View root = inflater.inflate(R.layout.item_home_list_free_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListFreeTalkBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the first missing
    // child. The casts are checked only at run time: a view with the right id but another class
    // throws ClassCastException, not the missing-id error.
    missingId: {
      id = R.id.home_list_free_talk_content;
      FrameLayout homeListFreeTalkContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeListFreeTalkContent == null) {
        break missingId;
      }

      id = R.id.home_list_free_talk_error_container;
      MaterialCardView homeListFreeTalkErrorContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (homeListFreeTalkErrorContainer == null) {
        break missingId;
      }

      id = R.id.home_list_free_talk_full_btn;
      MaterialButton homeListFreeTalkFullBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (homeListFreeTalkFullBtn == null) {
        break missingId;
      }

      id = R.id.home_list_free_talk_list;
      RecyclerView homeListFreeTalkList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeListFreeTalkList == null) {
        break missingId;
      }

      id = R.id.home_list_free_talk_retry_btn;
      MaterialButton homeListFreeTalkRetryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (homeListFreeTalkRetryBtn == null) {
        break missingId;
      }

      id = R.id.home_list_free_talk_title_lbl;
      TextView homeListFreeTalkTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeListFreeTalkTitleLbl == null) {
        break missingId;
      }

      // This root cast comes after all six lookups. A root that is not a ConstraintLayout fails
      // with ClassCastException only after every child was found.
      ConstraintLayout itemHomeListFreeTalk = (ConstraintLayout) rootView;

      return new ItemHomeListFreeTalkBinding((ConstraintLayout) rootView, homeListFreeTalkContent,
          homeListFreeTalkErrorContainer, homeListFreeTalkFullBtn, homeListFreeTalkList,
          homeListFreeTalkRetryBtn, homeListFreeTalkTitleLbl, itemHomeListFreeTalk);
    }
    // The message carries the full resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
