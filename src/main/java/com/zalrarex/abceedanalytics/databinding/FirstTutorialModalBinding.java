/*
 * Binds the first_tutorial_modal layout, a RelativeLayout modal holding a clickable intro frame, a
 * search button and frame, a search image and intro text. bind looks up five children by ID in
 * order and throws naming the first absent one. dialogContent is not looked up: it is the root
 * itself, so it and getRoot return the same view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FirstTutorialModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickableIntroFrame;

  /**
   * The same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final TextView introText;

  /**
   * Unlike dialogContent, this is a separate view found among the root's descendants by
   * R.id.modal_view.
   */
  @NonNull
  public final RelativeLayout modalView;

  @NonNull
  public final RelativeLayout searchButton;

  @NonNull
  public final RelativeLayout searchFrame;

  private FirstTutorialModalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickableIntroFrame, @NonNull RelativeLayout dialogContent,
      @NonNull ImageView imageSearch, @NonNull TextView introText,
      @NonNull RelativeLayout modalView, @NonNull RelativeLayout searchButton,
      @NonNull RelativeLayout searchFrame) {
    this.rootView = rootView;
    this.clickableIntroFrame = clickableIntroFrame;
    this.dialogContent = dialogContent;
    this.imageSearch = imageSearch;
    this.introText = introText;
    this.modalView = modalView;
    this.searchButton = searchButton;
    this.searchFrame = searchFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstTutorialModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTutorialModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root's layout params resolve, but attached only by the
    // explicit addView when requested; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.first_tutorial_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTutorialModalBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before testing the result. After a break, id therefore names
    // the first child that was missing.
    int id;
    missingId: {
      // A view under this ID that is not a RelativeLayout makes the cast throw ClassCastException
      // instead of the missing-view error.
      RelativeLayout clickableIntroFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.clickableIntroFrame);
      if (clickableIntroFrame == null) {
        break missingId;
      }

      // No lookup here, so nothing can fail. id keeps R.id.clickableIntroFrame until the next
      // lookup overwrites it.
      RelativeLayout dialogContent = (RelativeLayout) rootView;

      ImageView imageSearch = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.image_search);
      if (imageSearch == null) {
        break missingId;
      }

      TextView introText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.intro_text);
      if (introText == null) {
        break missingId;
      }

      RelativeLayout modalView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.modal_view);
      if (modalView == null) {
        break missingId;
      }

      RelativeLayout searchButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.search_button);
      if (searchButton == null) {
        break missingId;
      }

      RelativeLayout searchFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.search_frame);
      if (searchFrame == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is passed twice, as
      // rootView and as dialogContent.
      return new FirstTutorialModalBinding((RelativeLayout) rootView, clickableIntroFrame,
          dialogContent, imageSearch, introText, modalView, searchButton, searchFrame);
    }
    // Example: if image_search is found but intro_text is not, id holds R.id.intro_text and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
