/*
 * Binds the fragment_part67_explanation_page_base layout, whose ConstraintLayout root holds one
 * required child, part67ContentsView. inflate builds the tree and calls bind, which casts the root
 * and looks up that child.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67.Part67ExplanationView;

public final class FragmentPart67ExplanationPageBaseBinding implements ViewBinding {
  /**
   * The same object as fragmentPart67ExplanationPageBase, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentPart67ExplanationPageBase;

  @NonNull
  public final Part67ExplanationView part67ContentsView;

  /**
   * Private, so instances come only from bind after part67ContentsView has been found.
   */
  private FragmentPart67ExplanationPageBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentPart67ExplanationPageBase,
      @NonNull Part67ExplanationView part67ContentsView) {
    this.rootView = rootView;
    this.fragmentPart67ExplanationPageBase = fragmentPart67ExplanationPageBase;
    this.part67ContentsView = part67ContentsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not applied and the root is not
   * attached.
   */
  @NonNull
  public static FragmentPart67ExplanationPageBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentPart67ExplanationPageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root rather than parent; parent,
    // if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_part67_explanation_page_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPart67ExplanationPageBaseBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before part67ContentsView is searched for.
    ConstraintLayout fragmentPart67ExplanationPageBase = (ConstraintLayout) rootView;

    int id = R.id.part67ContentsView;
    // The result is cast to Part67ExplanationView on assignment, so a view with this id but
    // another class throws ClassCastException rather than reaching the null check.
    Part67ExplanationView part67ContentsView = ViewBindings.findChildViewById(rootView, id);
    if (part67ContentsView == null) {
      // getResourceName gives the package:type/entry form of the id so that the message names the
      // missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPart67ExplanationPageBaseBinding((ConstraintLayout) rootView,
        fragmentPart67ExplanationPageBase, part67ContentsView);
  }
}
