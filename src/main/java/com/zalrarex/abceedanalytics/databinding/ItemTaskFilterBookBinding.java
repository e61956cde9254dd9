/*
 * Binds the item_task_filter_book layout to typed fields. inflate builds the view tree from that
 * layout resource and hands its root to bind, which finds each required child by id and passes
 * them all to the private constructor. Three children (author, create-at and publisher) are
 * included chip layouts, so bind wraps each one in a LayoutBookListChipBinding and stores that
 * binding rather than the raw view. bind either returns a fully populated binding or throws, so
 * callers can use every field without null checks.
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
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * All fields are final and are set once by the private constructor, whose only caller here is
 * bind, so a binding always describes the one view tree it was built from.
 */
public final class ItemTaskFilterBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBookListChipBinding itemTaskFilterBookAuthor;

  @NonNull
  public final MaterialCheckBox itemTaskFilterBookCheckbox;

  @NonNull
  public final LayoutBookListChipBinding itemTaskFilterBookCreateAt;

  @NonNull
  public final AppCompatImageView itemTaskFilterBookImg;

  @NonNull
  public final ConstraintLayout itemTaskFilterBookImgContainer;

  @NonNull
  public final AppCompatImageView itemTaskFilterBookProIcon;

  @NonNull
  public final LayoutBookListChipBinding itemTaskFilterBookPublisher;

  @NonNull
  public final AppCompatTextView itemTaskFilterBookTitle;

  private ItemTaskFilterBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBookListChipBinding itemTaskFilterBookAuthor,
      @NonNull MaterialCheckBox itemTaskFilterBookCheckbox,
      @NonNull LayoutBookListChipBinding itemTaskFilterBookCreateAt,
      @NonNull AppCompatImageView itemTaskFilterBookImg,
      @NonNull ConstraintLayout itemTaskFilterBookImgContainer,
      @NonNull AppCompatImageView itemTaskFilterBookProIcon,
      @NonNull LayoutBookListChipBinding itemTaskFilterBookPublisher,
      @NonNull AppCompatTextView itemTaskFilterBookTitle) {
    this.rootView = rootView;
    this.itemTaskFilterBookAuthor = itemTaskFilterBookAuthor;
    this.itemTaskFilterBookCheckbox = itemTaskFilterBookCheckbox;
    this.itemTaskFilterBookCreateAt = itemTaskFilterBookCreateAt;
    this.itemTaskFilterBookImg = itemTaskFilterBookImg;
    this.itemTaskFilterBookImgContainer = itemTaskFilterBookImgContainer;
    this.itemTaskFilterBookProIcon = itemTaskFilterBookProIcon;
    this.itemTaskFilterBookPublisher = itemTaskFilterBookPublisher;
    this.itemTaskFilterBookTitle = itemTaskFilterBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFilterBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFilterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and attaching is done by addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_filter_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the exception is
    // thrown with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ItemTaskFilterBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a break leaves the block, it still
      // holds the id that was not found.
      id = R.id.item_task_filter_book_author;
      View itemTaskFilterBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskFilterBookAuthor == null) {
        break missingId;
      }
      LayoutBookListChipBinding binding_itemTaskFilterBookAuthor = LayoutBookListChipBinding.bind(itemTaskFilterBookAuthor);

      id = R.id.item_task_filter_book_checkbox;
      MaterialCheckBox itemTaskFilterBookCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskFilterBookCheckbox == null) {
        break missingId;
      }

      id = R.id.item_task_filter_book_create_at;
      View itemTaskFilterBookCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskFilterBookCreateAt == null) {
        break missingId;
      }
      LayoutBookListChipBinding binding_itemTaskFilterBookCreateAt = LayoutBookListChipBinding.bind(itemTaskFilterBookCreateAt);

      id = R.id.item_task_filter_book_img;
      AppCompatImageView itemTaskFilterBookImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskFilterBookImg == null) {
        break missingId;
      }

      id = R.id.item_task_filter_book_img_container;
      ConstraintLayout itemTaskFilterBookImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskFilterBookImgContainer == null) {
        break missingId;
      }

      id = R.id.item_task_filter_book_pro_icon;
      AppCompatImageView itemTaskFilterBookProIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskFilterBookProIcon == null) {
        break missingId;
      }

      id = R.id.item_task_filter_book_publisher;
      View itemTaskFilterBookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskFilterBookPublisher == null) {
        break missingId;
      }
      LayoutBookListChipBinding binding_itemTaskFilterBookPublisher = LayoutBookListChipBinding.bind(itemTaskFilterBookPublisher);

      id = R.id.item_task_filter_book_title;
      AppCompatTextView itemTaskFilterBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskFilterBookTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a break from any of them skips this and falls
      // through to the exception.
      return new ItemTaskFilterBookBinding((ConstraintLayout) rootView,
          binding_itemTaskFilterBookAuthor, itemTaskFilterBookCheckbox,
          binding_itemTaskFilterBookCreateAt, itemTaskFilterBookImg,
          itemTaskFilterBookImgContainer, itemTaskFilterBookProIcon,
          binding_itemTaskFilterBookPublisher, itemTaskFilterBookTitle);
    }
    // Example: if author and checkbox are found but create_at is not, id is still
    // R.id.item_task_filter_book_create_at, the last five views are never searched, and
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
