/*
 * Binds the sign-in selection layout to typed public fields: a ConstraintLayout root containing a
 * LinearLayout, an AppCompatImageView, a TextView and a FragmentContainerView. inflate builds the
 * tree from R.layout.fragment_sign_in_selection, optionally adds it to a parent, and then
 * delegates to bind. bind finds all four children by ID before constructing the binding; if any is
 * absent, it throws instead of returning a partial binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSignInSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout signInWithEmailBtn;

  @NonNull
  public final AppCompatImageView socialSignInEmailBtnImg;

  @NonNull
  public final TextView socialSignInEmailBtnText;

  @NonNull
  public final FragmentContainerView socialSignInFragmentContainer;

  /**
   * Reached only from bind, once all four views have been found non-null.
   */
  private FragmentSignInSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout signInWithEmailBtn,
      @NonNull AppCompatImageView socialSignInEmailBtnImg,
      @NonNull TextView socialSignInEmailBtnText,
      @NonNull FragmentContainerView socialSignInFragmentContainer) {
    this.rootView = rootView;
    this.signInWithEmailBtn = signInWithEmailBtn;
    this.socialSignInEmailBtnImg = socialSignInEmailBtnImg;
    this.socialSignInEmailBtnText = socialSignInEmailBtnText;
    this.socialSignInFragmentContainer = socialSignInFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, if given, only shapes layout params, and the
    // addView below does the attachment, so bind sees the same tree in both cases. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_in_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.sign_in_with_email_btn;
      LinearLayout signInWithEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInWithEmailBtn == null) {
        break missingId;
      }

      id = R.id.social_sign_in_email_btn_img;
      AppCompatImageView socialSignInEmailBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInEmailBtnImg == null) {
        break missingId;
      }

      id = R.id.social_sign_in_email_btn_text;
      TextView socialSignInEmailBtnText = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInEmailBtnText == null) {
        break missingId;
      }

      id = R.id.social_sign_in_fragment_container;
      FragmentContainerView socialSignInFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInFragmentContainer == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it needs no ID of its own; a root of another type
      // throws ClassCastException here.
      return new FragmentSignInSelectionBinding((ConstraintLayout) rootView, signInWithEmailBtn,
          socialSignInEmailBtnImg, socialSignInEmailBtnText, socialSignInFragmentContainer);
    }
    // Reached only when a lookup broke out; the resource name of id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
