/*
 * Binds the tab_badge_icon layout: a FrameLayout root plus a TextView found beneath it. Inflation
 * and binding of an existing view both go through bind. bind treats the root itself as
 * badgeFrameLayout and looks up only the text view, then builds the instance through the private
 * constructor or throws NullPointerException naming the missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class TabBadgeIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeFrameLayout;

  @NonNull
  public final TextView badgeTextView;

  private TabBadgeIconBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badgeFrameLayout,
      @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.badgeFrameLayout = badgeFrameLayout;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBadgeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBadgeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_badge_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBadgeIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // badgeFrameLayout is the root view itself, not a searched child, so it can never be
      // reported missing. A root that is not a FrameLayout throws ClassCastException here, before
      // any lookup runs.
      FrameLayout badgeFrameLayout = (FrameLayout) rootView;

      // The id is recorded before the search so that, if the text view is absent, the message
      // below reports this id.
      id = R.id.badgeTextView;
      TextView badgeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      return new TabBadgeIconBinding((FrameLayout) rootView, badgeFrameLayout, badgeTextView);
    }
    // The numeric id is turned into its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
