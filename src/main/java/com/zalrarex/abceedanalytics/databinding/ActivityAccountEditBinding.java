/*
 * Binds the account edit layout, with a RelativeLayout root, to typed fields for a fragment
 * container, a toolbar and a toolbar title text. inflate() builds the view tree, optionally adds
 * it to a parent and then delegates to bind(). bind() finds each child by id in a fixed order and
 * fails on the first one that is missing, so a binding exists only when all three views are
 * present.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityAccountEditBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar registerToolBar;

  public final TextView textToolBar;

  private ActivityAccountEditBinding(RelativeLayout rootView,
      FragmentContainerView fragmentContainer, Toolbar registerToolBar,
      TextView textToolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.registerToolBar = registerToolBar;
    this.textToolBar = textToolBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only shapes the layout params of the root.
   */
  public static ActivityAccountEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountEditBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // The lookups run in the order fragment container, toolbar, title text. Any null exits the
    // block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.register_tool_bar;
      Toolbar registerToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (registerToolBar == null) {
        break missingId;
      }

      id = R.id.text_tool_bar;
      TextView textToolBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup has succeeded. A
      // root of another type throws ClassCastException instead of the missing-view error.
      return new ActivityAccountEditBinding((RelativeLayout) rootView, fragmentContainer,
          registerToolBar, textToolBar);
    }
    // This is reached only by a break, so id is the resource that failed the lookup. Its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
