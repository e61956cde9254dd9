/*
 * Binds the notice layout to typed fields so callers avoid repeated findViewById calls; the layout
 * is a FrameLayout root holding one fragment container. Both inflate overloads build the view tree
 * and hand it to bind. bind checks that the container exists and throws a NullPointerException
 * naming the missing ID when it does not.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout activityNotice;

  @NonNull
  public final FragmentContainerView noticeFragmentContainer;

  private ActivityNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityNotice, @NonNull FragmentContainerView noticeFragmentContainer) {
    this.rootView = rootView;
    this.activityNotice = activityNotice;
    this.noticeFragmentContainer = noticeFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, and still lets parent supply layout params. Attaching explicitly afterwards keeps
    // bind working on that root.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a FrameLayout. No lookup is needed
      // because the root is this view.
      FrameLayout activityNotice = (FrameLayout) rootView;

      id = R.id.notice_fragment_container;
      FragmentContainerView noticeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeFragmentContainer == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((FrameLayout) rootView, activityNotice,
          noticeFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
