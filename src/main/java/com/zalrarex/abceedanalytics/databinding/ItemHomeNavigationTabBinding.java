/*
 * Binds the item_home_navigation_tab layout: a ConstraintLayout root holding a badge TextView, an
 * AppCompatImageView icon and an AppCompatTextView label. inflate inflates the layout and passes
 * its root to bind. bind finds the three children by id in order. It returns a binding only if all
 * are present and throws NullPointerException naming the first missing id otherwise. Unlike
 * several sibling bindings, the root has no public field and is reached only through getRoot().
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeNavigationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView while navigationText is an AppCompatTextView. The casts in bind require each
   * view in the layout to be of the declared class, or ClassCastException is thrown.
   */
  @NonNull
  public final TextView navigationBadgeTxt;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final AppCompatTextView navigationText;

  private ItemHomeNavigationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView navigationBadgeTxt, @NonNull AppCompatImageView navigationIcon,
      @NonNull AppCompatTextView navigationText) {
    this.rootView = rootView;
    this.navigationBadgeTxt = navigationBadgeTxt;
    this.navigationIcon = navigationIcon;
    this.navigationText = navigationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the tab's own root, with layout params from
    // parent. The addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_home_navigation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNavigationTabBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a break happens it names the first absent child.
    missingId: {
      id = R.id.navigation_badge_txt;
      TextView navigationBadgeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navigationBadgeTxt == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      AppCompatImageView navigationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_text;
      AppCompatTextView navigationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (navigationText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout fails
      // after its children were found.
      return new ItemHomeNavigationTabBinding((ConstraintLayout) rootView, navigationBadgeTxt,
          navigationIcon, navigationText);
    }
    // The full resource name of the remaining id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
