/*
 * Binds the item_notice_item layout, a ConstraintLayout root with category, date and title text
 * views and an unread marker view, to final typed fields. inflate builds the layout and hands its
 * root to bind. bind casts the root, finds the four children by id in a fixed order, and builds
 * the binding only if all exist. Otherwise it throws with the first missing id's resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than finding a child with this name.
   */
  @NonNull
  public final ConstraintLayout itemNoticeItemFrame;

  @NonNull
  public final AppCompatTextView noticeItemCategory;

  @NonNull
  public final AppCompatTextView noticeItemDate;

  @NonNull
  public final AppCompatTextView noticeItemTitle;

  /**
   * Typed as plain View, so the unread marker can be any widget type; bind only checks that it
   * exists.
   */
  @NonNull
  public final View noticeItemUnread;

  private ItemNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNoticeItemFrame, @NonNull AppCompatTextView noticeItemCategory,
      @NonNull AppCompatTextView noticeItemDate, @NonNull AppCompatTextView noticeItemTitle,
      @NonNull View noticeItemUnread) {
    this.rootView = rootView;
    this.itemNoticeItemFrame = itemNoticeItemFrame;
    this.noticeItemCategory = noticeItemCategory;
    this.noticeItemDate = noticeItemDate;
    this.noticeItemTitle = noticeItemTitle;
    this.noticeItemUnread = noticeItemUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the item root. An item view inflated with a parent
    // gets its layout params from that parent without being added to it.
    View root = inflater.inflate(R.layout.item_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a non-ConstraintLayout root fails before any lookup.
      ConstraintLayout itemNoticeItemFrame = (ConstraintLayout) rootView;

      // Each step sets id before searching, so a break leaves the failed view's id for the
      // message.
      id = R.id.notice_item_category;
      AppCompatTextView noticeItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemCategory == null) {
        break missingId;
      }

      id = R.id.notice_item_date;
      AppCompatTextView noticeItemDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemDate == null) {
        break missingId;
      }

      id = R.id.notice_item_title;
      AppCompatTextView noticeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemTitle == null) {
        break missingId;
      }

      id = R.id.notice_item_unread;
      View noticeItemUnread = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemUnread == null) {
        break missingId;
      }

      return new ItemNoticeItemBinding((ConstraintLayout) rootView, itemNoticeItemFrame,
          noticeItemCategory, noticeItemDate, noticeItemTitle, noticeItemUnread);
    }
    // For example, a layout missing notice_item_title and notice_item_unread reports only
    // notice_item_title, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
