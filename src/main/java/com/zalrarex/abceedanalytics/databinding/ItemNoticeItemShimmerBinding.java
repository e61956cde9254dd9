/*
 * Binds the item_notice_item_shimmer layout, a ConstraintLayout root with four placeholder
 * children for category, date, title and unread mark, to final fields. inflate builds the layout
 * and passes its root to bind. bind casts the root, looks up the four children by id and throws
 * with the first missing id's name. Every child field is typed as plain View.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemNoticeItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout itemNoticeItemShimmerFrame;

  /**
   * Plain View fields accept any widget with the matching id, so the only failure bind can hit for
   * a child is absence.
   */
  @NonNull
  public final View noticeItemShimmerCategory;

  @NonNull
  public final View noticeItemShimmerDate;

  @NonNull
  public final View noticeItemShimmerTitle;

  @NonNull
  public final View noticeItemShimmerUnread;

  private ItemNoticeItemShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNoticeItemShimmerFrame,
      @NonNull View noticeItemShimmerCategory, @NonNull View noticeItemShimmerDate,
      @NonNull View noticeItemShimmerTitle, @NonNull View noticeItemShimmerUnread) {
    this.rootView = rootView;
    this.itemNoticeItemShimmerFrame = itemNoticeItemShimmerFrame;
    this.noticeItemShimmerCategory = noticeItemShimmerCategory;
    this.noticeItemShimmerDate = noticeItemShimmerDate;
    this.noticeItemShimmerTitle = noticeItemShimmerTitle;
    this.noticeItemShimmerUnread = noticeItemShimmerUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the shimmer root; the flag below adds it
    // to the parent and throws if the parent is null.
    View root = inflater.inflate(R.layout.item_notice_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeItemShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // lookup.
      ConstraintLayout itemNoticeItemShimmerFrame = (ConstraintLayout) rootView;

      // Lookups run category, date, title, unread; id is updated before each one so that a break
      // leaves the failing id.
      id = R.id.notice_item_shimmer_category;
      View noticeItemShimmerCategory = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemShimmerCategory == null) {
        break missingId;
      }

      id = R.id.notice_item_shimmer_date;
      View noticeItemShimmerDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemShimmerDate == null) {
        break missingId;
      }

      id = R.id.notice_item_shimmer_title;
      View noticeItemShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemShimmerTitle == null) {
        break missingId;
      }

      id = R.id.notice_item_shimmer_unread;
      View noticeItemShimmerUnread = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemShimmerUnread == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemNoticeItemShimmerBinding((ConstraintLayout) rootView, itemNoticeItemShimmerFrame,
          noticeItemShimmerCategory, noticeItemShimmerDate, noticeItemShimmerTitle,
          noticeItemShimmerUnread);
    }
    // If only notice_item_shimmer_unread is missing, three lookups pass and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
