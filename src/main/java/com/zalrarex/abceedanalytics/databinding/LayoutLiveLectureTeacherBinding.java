/*
 * Binds teacher details, an icon view and two TextViews, whose layout is inflated straight into a
 * caller-supplied parent. Unlike a self-rooted binding, inflate requires a parent, attaches the
 * layout to it, and binds against the parent, so the parent becomes the binding's root. bind looks
 * up the three children in order and throws, naming the first missing ID, when one is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.image.CircleIconView;

public final class LayoutLiveLectureTeacherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleIconView liveLectureTeacherIcon;

  @NonNull
  public final TextView liveLectureTeacherName;

  @NonNull
  public final TextView liveLectureTeacherRole;

  /**
   * rootView is typed as plain View because it is the parent passed in, not a view of a fixed
   * type.
   */
  private LayoutLiveLectureTeacherBinding(@NonNull View rootView,
      @NonNull CircleIconView liveLectureTeacherIcon, @NonNull TextView liveLectureTeacherName,
      @NonNull TextView liveLectureTeacherRole) {
    this.rootView = rootView;
    this.liveLectureTeacherIcon = liveLectureTeacherIcon;
    this.liveLectureTeacherName = liveLectureTeacherName;
    this.liveLectureTeacherRole = liveLectureTeacherRole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: the layout always needs a container to go into.
   */
  @NonNull
  public static LayoutLiveLectureTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because a null parent would otherwise not fail until the inflate call
    // inside the library.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent at once, so there is no separate
    // addView step and no attach flag.
    inflater.inflate(R.layout.layout_live_lecture_teacher, parent);
    // Binding against parent means the lookups search everything under the parent, not just the
    // newly inflated views.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveLectureTeacherBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.live_lecture_teacher_icon;
      CircleIconView liveLectureTeacherIcon =
          (CircleIconView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureTeacherIcon == null) {
        break missingId;
      }

      id = R.id.live_lecture_teacher_name;
      TextView liveLectureTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureTeacherName == null) {
        break missingId;
      }

      id = R.id.live_lecture_teacher_role;
      TextView liveLectureTeacherRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureTeacherRole == null) {
        break missingId;
      }

      // rootView is passed as-is with no cast, so bind accepts any View that contains the three
      // children.
      return new LayoutLiveLectureTeacherBinding(rootView, liveLectureTeacherIcon,
          liveLectureTeacherName, liveLectureTeacherRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
