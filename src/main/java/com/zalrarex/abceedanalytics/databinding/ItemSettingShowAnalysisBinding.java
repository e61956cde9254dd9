/*
 * Binds item_setting_show_analysis: a RelativeLayout root holding a LinearLayout (child_list), a
 * RelativeLayout (title_frame) and a TextView (tv_main). bind looks up the three children in that
 * order and builds the binding only when every one is found. The first absent id ends the block
 * and is named in a NullPointerException. Callers reach bind either directly on an existing view
 * or through the inflate overloads.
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

public final class ItemSettingShowAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a LinearLayout container, so callers can add or remove child views through it at
   * run time.
   */
  @NonNull
  public final LinearLayout childList;

  @NonNull
  public final RelativeLayout titleFrame;

  @NonNull
  public final TextView tvMain;

  private ItemSettingShowAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout childList, @NonNull RelativeLayout titleFrame,
      @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.childList = childList;
    this.titleFrame = titleFrame;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingShowAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingShowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the inflated root rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_setting_show_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingShowAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, and a break leaves it at the one that failed; for
    // example, it is R.id.title_frame when child_list exists but title_frame does not.
    missingId: {
      id = R.id.child_list;
      LinearLayout childList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.title_frame;
      // A view under title_frame that is not a RelativeLayout gives ClassCastException here rather
      // than the missing-view exception.
      RelativeLayout titleFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new ItemSettingShowAnalysisBinding((RelativeLayout) rootView, childList, titleFrame,
          tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
