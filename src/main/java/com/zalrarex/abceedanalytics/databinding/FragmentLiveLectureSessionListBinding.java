/*
 * Gives typed access to the views of the live lecture session list layout: its LinearLayoutCompat
 * root, a title label, an app bar, a toolbar and a RecyclerView. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and either returns a filled
 * instance or throws. It also works on a tree inflated elsewhere.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentLiveLectureSessionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat activityLiveLectureSessionList;

  @NonNull
  public final TextView lectureCourseTitleLbl;

  @NonNull
  public final AppBarLayout lectureListAppBar;

  @NonNull
  public final Toolbar lectureListToolBar;

  @NonNull
  public final RecyclerView liveLectureSessionList;

  private FragmentLiveLectureSessionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityLiveLectureSessionList,
      @NonNull TextView lectureCourseTitleLbl, @NonNull AppBarLayout lectureListAppBar,
      @NonNull Toolbar lectureListToolBar, @NonNull RecyclerView liveLectureSessionList) {
    this.rootView = rootView;
    this.activityLiveLectureSessionList = activityLiveLectureSessionList;
    this.lectureCourseTitleLbl = lectureCourseTitleLbl;
    this.lectureListAppBar = lectureListAppBar;
    this.lectureListToolBar = lectureListToolBar;
    this.liveLectureSessionList = liveLectureSessionList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and stays detached.
   */
  @NonNull
  public static FragmentLiveLectureSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater produce layout params for the root, and attaching is left to
   * addView. Passing attachToParent as true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentLiveLectureSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_lecture_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLectureSessionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming that view.
    // When all four views are found, the return inside the block skips the throw.
    missingId: {
      LinearLayoutCompat activityLiveLectureSessionList = (LinearLayoutCompat) rootView;

      id = R.id.lectureCourseTitleLbl;
      TextView lectureCourseTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (lectureCourseTitleLbl == null) {
        break missingId;
      }

      id = R.id.lectureListAppBar;
      AppBarLayout lectureListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (lectureListAppBar == null) {
        break missingId;
      }

      id = R.id.lectureListToolBar;
      Toolbar lectureListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lectureListToolBar == null) {
        break missingId;
      }

      id = R.id.liveLectureSessionList;
      RecyclerView liveLectureSessionList = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureSessionList == null) {
        break missingId;
      }

      return new FragmentLiveLectureSessionListBinding((LinearLayoutCompat) rootView,
          activityLiveLectureSessionList, lectureCourseTitleLbl, lectureListAppBar,
          lectureListToolBar, liveLectureSessionList);
    }
    // For example, if the toolbar is absent, the message ends with the resource name of
    // lectureListToolBar rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
