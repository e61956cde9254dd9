/*
 * Holds typed references to the analytics_vc_mybook_item layout: a border view, a nested frame, a
 * LinearLayout of text and five text views named by position (top, middle, bottom, right, left
 * oval). Both inflate methods produce a root that bind checks child by child. bind returns a
 * binding only when every id resolves, and otherwise throws NullPointerException naming the first
 * id missing in lookup order. References are final after construction.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class AnalyticsVcMybookItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as itemAnalyticsVcMybook.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class with the border_record id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View borderRecord;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and rootView name one
   * view.
   */
  @NonNull
  public final RelativeLayout itemAnalyticsVcMybook;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final LinearLayout textBaseView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeftOval;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  /**
   * Private constructor taking the root plus nine views, two of which are the same object. Only
   * bind calls it.
   */
  private AnalyticsVcMybookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderRecord, @NonNull RelativeLayout itemAnalyticsVcMybook,
      @NonNull RelativeLayout mainFrame, @NonNull LinearLayout textBaseView,
      @NonNull TextView tvBottom, @NonNull TextView tvLeftOval, @NonNull TextView tvMiddle,
      @NonNull TextView tvRight, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.borderRecord = borderRecord;
    this.itemAnalyticsVcMybook = itemAnalyticsVcMybook;
    this.mainFrame = mainFrame;
    this.textBaseView = textBaseView;
    this.tvBottom = tvBottom;
    this.tvLeftOval = tvLeftOval;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsVcMybookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsVcMybookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. The view is added below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.analytics_vc_mybook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsVcMybookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow alphabetical id order. If border_record and tv_top are both absent, the
    // message names border_record.
    missingId: {
      id = R.id.border_record;
      View borderRecord = ViewBindings.findChildViewById(rootView, id);
      if (borderRecord == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by a cast.
      // Because the cast sits after the border_record lookup, a root of the wrong type fails with
      // ClassCastException only once border_record has been found.
      RelativeLayout itemAnalyticsVcMybook = (RelativeLayout) rootView;

      id = R.id.mainFrame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.text_base_view;
      LinearLayout textBaseView = ViewBindings.findChildViewById(rootView, id);
      if (textBaseView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_left_oval;
      TextView tvLeftOval = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftOval == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all seven id lookups succeeded. The root is cast again and passed in
      // twice, once as rootView and once as itemAnalyticsVcMybook.
      return new AnalyticsVcMybookItemBinding((RelativeLayout) rootView, borderRecord,
          itemAnalyticsVcMybook, mainFrame, textBaseView, tvBottom, tvLeftOval, tvMiddle, tvRight,
          tvTop);
    }
    // id holds the value of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
