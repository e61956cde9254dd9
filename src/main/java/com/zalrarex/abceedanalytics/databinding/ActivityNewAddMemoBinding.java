/*
 * Bundles the views of the activity_new_add_memo layout. These are a RelativeLayout root, an
 * addImageButton ImageView, a bottom Button and bottom View, delete and save MaterialButtons, the
 * memo EditText and its title TextView, and an AppBarLayout with a Toolbar. Both inflate overloads
 * end in bind. bind checks the nine children in order and builds the binding only when all exist;
 * any absent one ends in an exception that names it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityNewAddMemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityNewAddMemo;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final Button bottomButton;

  /**
   * Typed as plain View, so any view class placed at bottom_view satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final MaterialButton memoDeleteBtn;

  @NonNull
  public final EditText memoEditText;

  @NonNull
  public final TextView memoEditTitle;

  @NonNull
  public final MaterialButton memoSaveBtn;

  @NonNull
  public final AppBarLayout newAddMemoLayout;

  @NonNull
  public final Toolbar newAddMemoToolbar;

  /**
   * Private, so instances come only through bind, after all nine lookups have returned views.
   */
  private ActivityNewAddMemoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNewAddMemo, @NonNull ImageView addImageButton,
      @NonNull Button bottomButton, @NonNull View bottomView,
      @NonNull MaterialButton memoDeleteBtn, @NonNull EditText memoEditText,
      @NonNull TextView memoEditTitle, @NonNull MaterialButton memoSaveBtn,
      @NonNull AppBarLayout newAddMemoLayout, @NonNull Toolbar newAddMemoToolbar) {
    this.rootView = rootView;
    this.activityNewAddMemo = activityNewAddMemo;
    this.addImageButton = addImageButton;
    this.bottomButton = bottomButton;
    this.bottomView = bottomView;
    this.memoDeleteBtn = memoDeleteBtn;
    this.memoEditText = memoEditText;
    this.memoEditTitle = memoEditTitle;
    this.memoSaveBtn = memoSaveBtn;
    this.newAddMemoLayout = newAddMemoLayout;
    this.newAddMemoToolbar = newAddMemoToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but without attaching, then added by
    // addView only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_add_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddMemoBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root that is not a RelativeLayout fails here first.
    RelativeLayout view = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.add_image_button;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // The declared type of each local decides the cast on the generic lookup result, so a view
      // of a different class at one of these ids throws ClassCastException at the assignment, not
      // the missing-id exception.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.memo_delete_btn;
      MaterialButton memoDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (memoDeleteBtn == null) {
        break missingId;
      }

      id = R.id.memo_edit_text;
      EditText memoEditText = ViewBindings.findChildViewById(rootView, id);
      if (memoEditText == null) {
        break missingId;
      }

      id = R.id.memo_edit_title;
      TextView memoEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (memoEditTitle == null) {
        break missingId;
      }

      id = R.id.memo_save_btn;
      MaterialButton memoSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (memoSaveBtn == null) {
        break missingId;
      }

      id = R.id.new_add_memo_layout;
      AppBarLayout newAddMemoLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAddMemoLayout == null) {
        break missingId;
      }

      id = R.id.new_add_memo_toolbar;
      Toolbar newAddMemoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newAddMemoToolbar == null) {
        break missingId;
      }

      return new ActivityNewAddMemoBinding((RelativeLayout) rootView, view, addImageButton,
          bottomButton, bottomView, memoDeleteBtn, memoEditText, memoEditTitle, memoSaveBtn,
          newAddMemoLayout, newAddMemoToolbar);
    }
    // Only the first absent id is reported. For instance, with memo_edit_text missing, the message
    // names that id, and memo_edit_title, memo_save_btn and the app bar views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
