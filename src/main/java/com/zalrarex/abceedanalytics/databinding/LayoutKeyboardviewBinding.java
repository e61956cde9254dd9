/*
 * Binds a LinearLayout-rooted layout that holds four RelativeLayout rows, exposed as FirstLine
 * through FourthLine. inflate inflates the layout and passes its root to bind; bind finds each row
 * by ID and builds the binding only when all four exist. The root must be a LinearLayout and each
 * row a RelativeLayout, since every lookup result is cast to that type.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutKeyboardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout FirstLine;

  @NonNull
  public final RelativeLayout FourthLine;

  @NonNull
  public final RelativeLayout SecondLine;

  @NonNull
  public final RelativeLayout ThirdLine;

  /**
   * Parameter order is First, Fourth, Second, Third, and bind passes its arguments in that same
   * order. Reordering one side without the other would silently swap rows of the same type.
   */
  private LayoutKeyboardviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout FirstLine, @NonNull RelativeLayout FourthLine,
      @NonNull RelativeLayout SecondLine, @NonNull RelativeLayout ThirdLine) {
    this.rootView = rootView;
    this.FirstLine = FirstLine;
    this.FourthLine = FourthLine;
    this.SecondLine = SecondLine;
    this.ThirdLine = ThirdLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_keyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardviewBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // Lookups follow the order First, Fourth, Second, Third, not the numeric one. If SecondLine
    // and ThirdLine are both missing, the break happens at SecondLine, so the message names
    // SecondLine only.
    missingId: {
      id = R.id.FirstLine;
      RelativeLayout FirstLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (FirstLine == null) {
        break missingId;
      }

      id = R.id.FourthLine;
      RelativeLayout FourthLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (FourthLine == null) {
        break missingId;
      }

      id = R.id.SecondLine;
      RelativeLayout SecondLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (SecondLine == null) {
        break missingId;
      }

      id = R.id.ThirdLine;
      RelativeLayout ThirdLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ThirdLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up; any root other than a LinearLayout throws
      // ClassCastException here, after all four lookups have passed.
      return new LayoutKeyboardviewBinding((LinearLayout) rootView, FirstLine, FourthLine,
          SecondLine, ThirdLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
