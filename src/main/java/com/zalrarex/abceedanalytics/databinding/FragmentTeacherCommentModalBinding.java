/*
 * Inflates the teacher-comment modal layout and returns a holder with its FrameLayout root and
 * four TextViews found by ID. Both inflate overloads end in bind, which checks each child in a
 * fixed order and throws a NullPointerException naming the first missing ID, so a holder is only
 * built once every field has a view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentTeacherCommentModalBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView iconTv;

  @NonNull
  public final TextView teacherNameTv;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * view.
   */
  private FragmentTeacherCommentModalBinding(@NonNull FrameLayout rootView, @NonNull TextView commentTv,
      @NonNull TextView dateTv, @NonNull TextView iconTv, @NonNull TextView teacherNameTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.iconTv = iconTv;
    this.teacherNameTv = teacherNameTv;
  }

  @NonNull
  public static FragmentTeacherCommentModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCommentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build layout params from it; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_comment_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCommentModalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its ID and breaks out of this block, so only the first
    // missing view is reported. For example, if comment_tv is found but date_tv is not, id becomes
    // R.id.date_tv and the two later lookups are skipped.
    missingId: {
      TextView commentTv = ViewBindings.findChildViewById(rootView, R.id.comment_tv);
      if (commentTv == null) {
        id = R.id.comment_tv;
        break missingId;
      }
      TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.date_tv);
      if (dateTv == null) {
        id = R.id.date_tv;
        break missingId;
      }
      TextView iconTv = ViewBindings.findChildViewById(rootView, R.id.icon_tv);
      if (iconTv == null) {
        id = R.id.icon_tv;
        break missingId;
      }
      TextView teacherNameTv = ViewBindings.findChildViewById(rootView, R.id.teacher_name_tv);
      if (teacherNameTv == null) {
        id = R.id.teacher_name_tv;
        break missingId;
      }
      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentTeacherCommentModalBinding((FrameLayout) rootView, commentTv, dateTv,
          iconTv, teacherNameTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
