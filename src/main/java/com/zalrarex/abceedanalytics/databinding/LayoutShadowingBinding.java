/*
 * Binds the shadowing layout, exposing eleven child views under a RelativeLayout root: five
 * containers (four RelativeLayouts and the LinearLayout bottomView) and six TextViews. Control
 * moves from inflate to bind to the private constructor. bind checks each child in a fixed order
 * and throws NullPointerException naming the first ID it cannot find, so callers get either every
 * view or an exception.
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

public final class LayoutShadowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.baseView as LayoutShadowingBaseBinding. Lookups stay inside this binding's
   * own root, so the two layouts do not clash by sharing an ID.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView border;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView buttonBorder;

  /**
   * Found by ID among the root's children, so this is a different view from rootView, even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final RelativeLayout teacherVoiceFrame;

  @NonNull
  public final TextView teacherVoiceText;

  @NonNull
  public final RelativeLayout yourVoiceFrame;

  @NonNull
  public final TextView yourVoiceText;

  private LayoutShadowingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull TextView border,
      @NonNull LinearLayout bottomView, @NonNull TextView buttonBorder,
      @NonNull RelativeLayout container, @NonNull TextView correctText,
      @NonNull TextView dummyText, @NonNull RelativeLayout teacherVoiceFrame,
      @NonNull TextView teacherVoiceText, @NonNull RelativeLayout yourVoiceFrame,
      @NonNull TextView yourVoiceText) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.border = border;
    this.bottomView = bottomView;
    this.buttonBorder = buttonBorder;
    this.container = container;
    this.correctText = correctText;
    this.dummyText = dummyText;
    this.teacherVoiceFrame = teacherVoiceFrame;
    this.teacherVoiceText = teacherVoiceText;
    this.yourVoiceFrame = yourVoiceFrame;
    this.yourVoiceText = yourVoiceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShadowingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShadowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. Attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shadowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShadowingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id tracks the lookup in progress; breaking out leaves it at the first missing view, which is
    // the one the exception reports.
    missingId: {
      id = R.id.baseView;
      RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buttonBorder;
      TextView buttonBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonBorder == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // correct_text and dummy_text are snake_case IDs behind camelCase fields, so renaming either
      // in the layout must be matched in R.id here.
      id = R.id.correct_text;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.dummy_text;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.teacherVoiceFrame;
      RelativeLayout teacherVoiceFrame = ViewBindings.findChildViewById(rootView, id);
      if (teacherVoiceFrame == null) {
        break missingId;
      }

      id = R.id.teacherVoiceText;
      TextView teacherVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (teacherVoiceText == null) {
        break missingId;
      }

      id = R.id.yourVoiceFrame;
      RelativeLayout yourVoiceFrame = ViewBindings.findChildViewById(rootView, id);
      if (yourVoiceFrame == null) {
        break missingId;
      }

      id = R.id.yourVoiceText;
      TextView yourVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (yourVoiceText == null) {
        break missingId;
      }

      // The root's RelativeLayout type is checked only by this cast, after every child was found;
      // any other root class throws ClassCastException.
      return new LayoutShadowingBinding((RelativeLayout) rootView, baseView, border, bottomView,
          buttonBorder, container, correctText, dummyText, teacherVoiceFrame, teacherVoiceText,
          yourVoiceFrame, yourVoiceText);
    }
    // getResourceName turns the failing numeric ID into a readable package:id/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
