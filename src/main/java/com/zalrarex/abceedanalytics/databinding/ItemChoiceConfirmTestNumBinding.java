/*
 * Binds the item_choice_confirm_test_num layout, holding an ImageView and two TextViews found
 * under a RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, both ending in bind, or pass an existing root to bind directly. bind checks iv_radio,
 * tv_left and tv_recommend in that order. It throws a NullPointerException with the resource name
 * of the first one absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemChoiceConfirmTestNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRecommend;

  private ItemChoiceConfirmTestNumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRadio, @NonNull TextView tvLeft, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.tvLeft = tvLeft;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceConfirmTestNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceConfirmTestNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_confirm_test_num, parent, false);
    // The view added here is the layout root itself, and bind then receives that same view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceConfirmTestNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if iv_radio and tv_left are found but tv_recommend is absent, the third check
    // breaks out with id set to R.id.tv_recommend, and that name is what the exception reports.
    missingId: {
      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemChoiceConfirmTestNumBinding((RelativeLayout) rootView, ivRadio, tvLeft,
          tvRecommend);
    }
    // getResourceName resolves the id through the root's Resources into its package:type/entry
    // name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
