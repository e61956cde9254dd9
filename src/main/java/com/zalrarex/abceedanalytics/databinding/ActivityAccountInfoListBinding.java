/*
 * Binds the account info list layout, with a RelativeLayout root, to a fragment container, a
 * toolbar, a top text view and a frame. The root is also exposed as activityAccountInfoList.
 * inflate() builds and optionally attaches the tree, and bind() checks four children by id in
 * order. It returns a binding only when all of them exist, and otherwise throws a
 * NullPointerException naming the first id not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityAccountInfoListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FragmentContainerView accountFragmentContainer;

  public final Toolbar accountInfoToolBar;

  public final TextView accountTopTextView;

  public final RelativeLayout activityAccountInfoList;

  /**
   * Required like the other children: bind() fails if no view with this id is found.
   */
  public final FrameLayout dummyFrame;

  private ActivityAccountInfoListBinding(RelativeLayout rootView,
      FragmentContainerView accountFragmentContainer,
      Toolbar accountInfoToolBar, TextView accountTopTextView,
      RelativeLayout activityAccountInfoList, FrameLayout dummyFrame) {
    this.rootView = rootView;
    this.accountFragmentContainer = accountFragmentContainer;
    this.accountInfoToolBar = accountInfoToolBar;
    this.accountTopTextView = accountTopTextView;
    this.activityAccountInfoList = activityAccountInfoList;
    this.dummyFrame = dummyFrame;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountInfoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation. It is added to only when attachToParent is
   * true, which needs a non-null parent.
   */
  public static ActivityAccountInfoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountInfoListBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Order is fragment container, toolbar, top text, frame. A null result jumps past the return,
    // and id names the view that failed.
    missingId: {
      id = R.id.account_fragment_container;
      FragmentContainerView accountFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentContainer == null) {
        break missingId;
      }

      id = R.id.accountInfoToolBar;
      Toolbar accountInfoToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoToolBar == null) {
        break missingId;
      }

      id = R.id.accountTopTextView;
      TextView accountTopTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTopTextView == null) {
        break missingId;
      }

      // Casting the root happens between the text and frame lookups. A root of the wrong type
      // throws ClassCastException before the frame is checked.
      RelativeLayout activityAccountInfoList = (RelativeLayout) rootView;

      id = R.id.dummy_frame;
      FrameLayout dummyFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dummyFrame == null) {
        break missingId;
      }

      // activityAccountInfoList and rootView are the same object here, cast twice to
      // RelativeLayout.
      return new ActivityAccountInfoListBinding((RelativeLayout) rootView, accountFragmentContainer,
          accountInfoToolBar, accountTopTextView, activityAccountInfoList, dummyFrame);
    }
    // The id left by the last assignment before the break is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
