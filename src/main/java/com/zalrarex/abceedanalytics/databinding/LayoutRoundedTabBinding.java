/*
 * Binds the rounded-tab layout: a RelativeLayout root holding a content_frame LinearLayout and
 * four tab TextViews. inflate builds the tree and bind finds all five children by ID, so a
 * returned binding never has an unset field. The first ID not found ends bind with a
 * NullPointerException naming it.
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

public final class LayoutRoundedTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  /**
   * The tab fields are ordered by ID text: first, fourth, second, third. The constructor and bind
   * use that order too, so code that wants the tabs in position order must arrange them itself.
   */
  @NonNull
  public final TextView tabFirst;

  @NonNull
  public final TextView tabFourth;

  @NonNull
  public final TextView tabSecond;

  @NonNull
  public final TextView tabThird;

  /**
   * Four TextView parameters follow contentFrame in a row. Passing them in another order compiles
   * but binds each tab to the wrong field.
   */
  private LayoutRoundedTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull TextView tabFirst, @NonNull TextView tabFourth,
      @NonNull TextView tabSecond, @NonNull TextView tabThird) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.tabFirst = tabFirst;
    this.tabFourth = tabFourth;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done explicitly below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rounded_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundedTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, with tab_second absent, content_frame, tab_first
    // and tab_fourth pass, and the message names tab_second.
    missingId: {
      id = R.id.content_frame;
      LinearLayout contentFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.tab_first;
      TextView tabFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabFirst == null) {
        break missingId;
      }

      id = R.id.tab_fourth;
      TextView tabFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabFourth == null) {
        break missingId;
      }

      id = R.id.tab_second;
      TextView tabSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = R.id.tab_third;
      TextView tabThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabThird == null) {
        break missingId;
      }

      return new LayoutRoundedTabBinding((RelativeLayout) rootView, contentFrame, tabFirst,
          tabFourth, tabSecond, tabThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
