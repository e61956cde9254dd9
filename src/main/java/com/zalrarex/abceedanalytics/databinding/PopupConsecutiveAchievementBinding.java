/*
 * Gives typed access to the two text views of popup_consecutive_achievement, one for a description
 * and one for a time, under a LinearLayout root. Callers either inflate the layout, which then
 * calls bind, or bind an existing view tree directly. bind fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class PopupConsecutiveAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupConsecutiveDescription;

  @NonNull
  public final TextView popupConsecutiveTime;

  private PopupConsecutiveAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupConsecutiveDescription, @NonNull TextView popupConsecutiveTime) {
    this.rootView = rootView;
    this.popupConsecutiveDescription = popupConsecutiveDescription;
    this.popupConsecutiveTime = popupConsecutiveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConsecutiveAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConsecutiveAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in this call, so the returned view is the layout root rather than the
    // parent. With attachToParent true, the parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.popup_consecutive_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConsecutiveAchievementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up before the time, so if both are absent the error names
      // popup_consecutive_description.
      id = R.id.popup_consecutive_description;
      TextView popupConsecutiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupConsecutiveDescription == null) {
        break missingId;
      }

      id = R.id.popup_consecutive_time;
      TextView popupConsecutiveTime = ViewBindings.findChildViewById(rootView, id);
      if (popupConsecutiveTime == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; rootView must be a LinearLayout or the cast
      // throws.
      return new PopupConsecutiveAchievementBinding((LinearLayout) rootView,
          popupConsecutiveDescription, popupConsecutiveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
