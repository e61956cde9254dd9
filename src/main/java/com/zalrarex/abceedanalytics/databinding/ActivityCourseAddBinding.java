/*
 * Binds the activity_course_add layout, whose root is a RelativeLayout, to ten typed child views.
 * inflate creates the tree and hands its root to bind, which looks up the ten ids in a fixed order
 * and calls the constructor only when every one is found, so the instance never holds a null
 * field. The first missing id stops the lookups and is named in a NullPointerException message.
 * Unlike the conversation bindings, the root has no public field of its own and is reachable only
 * through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCourseAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a Button, while ActivityCourseChoiceBinding binds a TextView under the same field
   * name, and the two come from different ids, addCourseButton here and add_course_button there.
   */
  @NonNull
  public final Button addCourseButton;

  @NonNull
  public final RelativeLayout buttonFrame;

  @NonNull
  public final AppBarLayout courseAddAppbar;

  @NonNull
  public final TextView courseAddCancelBtn;

  @NonNull
  public final Toolbar courseAddToolBar;

  @NonNull
  public final EditText courseIdEdit;

  @NonNull
  public final LinearLayoutCompat courseIdEditArea;

  @NonNull
  public final ListView lvCourseAdd;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView textToolBar;

  /**
   * Called only from bind, after all ten lookups have returned non-null.
   */
  private ActivityCourseAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCourseButton, @NonNull RelativeLayout buttonFrame,
      @NonNull AppBarLayout courseAddAppbar, @NonNull TextView courseAddCancelBtn,
      @NonNull Toolbar courseAddToolBar, @NonNull EditText courseIdEdit,
      @NonNull LinearLayoutCompat courseIdEditArea, @NonNull ListView lvCourseAdd,
      @NonNull TextView messageText, @NonNull TextView textToolBar) {
    this.rootView = rootView;
    this.addCourseButton = addCourseButton;
    this.buttonFrame = buttonFrame;
    this.courseAddAppbar = courseAddAppbar;
    this.courseAddCancelBtn = courseAddCancelBtn;
    this.courseAddToolBar = courseAddToolBar;
    this.courseIdEdit = courseIdEdit;
    this.courseIdEditArea = courseIdEditArea;
    this.lvCourseAdd = lvCourseAdd;
    this.messageText = messageText;
    this.textToolBar = textToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root that bind needs rather than parent.
    // parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.activity_course_add, parent, false);
    // attachToParent true requires a non-null parent. root is attached before bind, so a bind
    // failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other bindings in this package, the root is not cast before the lookups. The
      // cast happens only at construction, so a root of the wrong class passes all ten lookups and
      // then fails with ClassCastException.
      id = R.id.addCourseButton;
      Button addCourseButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addCourseButton == null) {
        break missingId;
      }

      // The id button_frame is also used by ActivityCourseChoiceBinding, but each lookup searches
      // only under this binding's rootView.
      id = R.id.button_frame;
      RelativeLayout buttonFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.course_add_appbar;
      AppBarLayout courseAddAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (courseAddAppbar == null) {
        break missingId;
      }

      id = R.id.course_add_cancel_btn;
      TextView courseAddCancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseAddCancelBtn == null) {
        break missingId;
      }

      id = R.id.course_add_tool_bar;
      Toolbar courseAddToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (courseAddToolBar == null) {
        break missingId;
      }

      id = R.id.course_id_edit;
      EditText courseIdEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (courseIdEdit == null) {
        break missingId;
      }

      id = R.id.course_id_edit_area;
      LinearLayoutCompat courseIdEditArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (courseIdEditArea == null) {
        break missingId;
      }

      // The view with this id must be a ListView or a subclass, or the cast throws before the null
      // check.
      id = R.id.lv_course_add;
      ListView lvCourseAdd = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvCourseAdd == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.text_tool_bar;
      TextView textToolBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      // This is the only cast of rootView in this method, so it decides whether the root must be a
      // RelativeLayout.
      return new ActivityCourseAddBinding((RelativeLayout) rootView, addCourseButton, buttonFrame,
          courseAddAppbar, courseAddCancelBtn, courseAddToolBar, courseIdEdit, courseIdEditArea,
          lvCourseAdd, messageText, textToolBar);
    }
    // For example, if course_id_edit is absent but the five ids before it are found, id is
    // R.id.course_id_edit here and the message names it, and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
