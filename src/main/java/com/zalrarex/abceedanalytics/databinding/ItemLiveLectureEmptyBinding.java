/*
 * Inflates and binds the item_live_lecture_empty layout, whose root is itself the only bound view,
 * an AppCompatTextView. inflate hands the inflated view to bind. bind checks it for null and casts
 * it, with no child lookups at all.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the item_live_lecture_empty layout file.
 */
public final class ItemLiveLectureEmptyBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, because the layout has no children to bind.
   */
  public final AppCompatTextView itemLiveLectureEmpty;

  public static ItemLiveLectureEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ItemLiveLectureEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_live_lecture_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public AppCompatTextView getRootView() {
    return this.rootView;
  }

  private ItemLiveLectureEmptyBinding(AppCompatTextView rootView,
      AppCompatTextView itemLiveLectureEmpty) {
    this.rootView = rootView;
    this.itemLiveLectureEmpty = itemLiveLectureEmpty;
  }

  public static ItemLiveLectureEmptyBinding bind(View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. It throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView itemLiveLectureEmpty = (AppCompatTextView) rootView;

    return new ItemLiveLectureEmptyBinding((AppCompatTextView) rootView, itemLiveLectureEmpty);
  }
}
