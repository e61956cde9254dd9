/*
 * Gives code typed references to the image and five text views of the item_video_assort_result
 * layout. inflate builds the view tree and passes its root to bind. bind checks the six required
 * children in a fixed order and wraps them, together with the ConstraintLayout root, in an
 * immutable holder. If any child is absent, bind throws a NullPointerException naming that child's
 * resource, so the ids and types here must match the layout file.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoAssortResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind obtains it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemVideoAssortResultAcquireImg;

  @NonNull
  public final TextView itemVideoAssortResultPhrase;

  @NonNull
  public final TextView itemVideoAssortResultPhraseJa;

  @NonNull
  public final TextView itemVideoAssortResultPhraseNum;

  @NonNull
  public final TextView itemVideoAssortResultSceneNum;

  @NonNull
  public final TextView itemVideoAssortResultVideoName;

  /**
   * Private so that every instance first passes through bind's null checks.
   */
  private ItemVideoAssortResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemVideoAssortResultAcquireImg,
      @NonNull TextView itemVideoAssortResultPhrase, @NonNull TextView itemVideoAssortResultPhraseJa,
      @NonNull TextView itemVideoAssortResultPhraseNum,
      @NonNull TextView itemVideoAssortResultSceneNum,
      @NonNull TextView itemVideoAssortResultVideoName) {
    this.rootView = rootView;
    this.itemVideoAssortResultAcquireImg = itemVideoAssortResultAcquireImg;
    this.itemVideoAssortResultPhrase = itemVideoAssortResultPhrase;
    this.itemVideoAssortResultPhraseJa = itemVideoAssortResultPhraseJa;
    this.itemVideoAssortResultPhraseNum = itemVideoAssortResultPhraseNum;
    this.itemVideoAssortResultSceneNum = itemVideoAssortResultSceneNum;
    this.itemVideoAssortResultVideoName = itemVideoAssortResultVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVideoAssortResultBinding} from the provided {@link LayoutInflater}.
   */
  @NonNull
  public static ItemVideoAssortResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVideoAssortResultBinding} from the provided {@link LayoutInflater}
   * and parent ViewGroup.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated layout will be attached to
   * {@code parent}.  Even if {@code attachToParent} is {@code false}, the LayoutParams are still
   * used to create the root view if {@code parent} is non-null.
   */
  @NonNull
  public static ItemVideoAssortResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the returned view is
    // the layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.item_video_assort_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to the corresponding
   * {@link ItemVideoAssortResultBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemVideoAssortResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path reports the first missing child.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, with both
      // the image and the Japanese phrase text absent, only the image's id appears in the message.
      id = R.id.itemVideoAssortResultAcquireImg;
      AppCompatImageView itemVideoAssortResultAcquireImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortResultAcquireImg == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortResultPhrase;
      TextView itemVideoAssortResultPhrase = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortResultPhrase == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortResultPhraseJa;
      TextView itemVideoAssortResultPhraseJa = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortResultPhraseJa == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortResultPhraseNum;
      TextView itemVideoAssortResultPhraseNum = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortResultPhraseNum == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortResultSceneNum;
      TextView itemVideoAssortResultSceneNum = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortResultSceneNum == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortResultVideoName;
      TextView itemVideoAssortResultVideoName = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortResultVideoName == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      return new ItemVideoAssortResultBinding((ConstraintLayout) rootView,
          itemVideoAssortResultAcquireImg, itemVideoAssortResultPhrase,
          itemVideoAssortResultPhraseJa, itemVideoAssortResultPhraseNum,
          itemVideoAssortResultSceneNum, itemVideoAssortResultVideoName);
    }
    // Reached only through a break; getResourceName turns the saved id into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
