/*
 * Binds the simple preview player layout by searching an inflated view tree for seven required
 * children and returning one object that holds a direct reference to each. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every instance is built
 * along that one path. bind checks the ids in the order preview_image, preview_player,
 * preview_replay_btn, preview_replay_container, preview_replay_label,
 * simple_preview_player_title_lbl and sound_mute_btn. It stops at the first absent id with a
 * NullPointerException. The root must be a ConstraintLayout and each child must have its field's
 * type, or a ClassCastException is raised instead.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSimplePreviewPlayerBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and handed out through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final PlayerView previewPlayer;

  @NonNull
  public final ImageButton previewReplayBtn;

  @NonNull
  public final ConstraintLayout previewReplayContainer;

  @NonNull
  public final AppCompatTextView previewReplayLabel;

  @NonNull
  public final TextView simplePreviewPlayerTitleLbl;

  @NonNull
  public final ImageButton soundMuteBtn;

  /**
   * Private, so an instance exists only after bind has found every child; the final fields are
   * never null.
   */
  private LayoutSimplePreviewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage, @NonNull PlayerView previewPlayer,
      @NonNull ImageButton previewReplayBtn, @NonNull ConstraintLayout previewReplayContainer,
      @NonNull AppCompatTextView previewReplayLabel,
      @NonNull TextView simplePreviewPlayerTitleLbl, @NonNull ImageButton soundMuteBtn) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.previewPlayer = previewPlayer;
    this.previewReplayBtn = previewReplayBtn;
    this.previewReplayContainer = previewReplayContainer;
    this.previewReplayLabel = previewReplayLabel;
    this.simplePreviewPlayerTitleLbl = simplePreviewPlayerTitleLbl;
    this.soundMuteBtn = soundMuteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimplePreviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimplePreviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // parent still lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_simple_preview_player, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever attaching
    // is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimplePreviewPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.preview_image;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_player;
      PlayerView previewPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (previewPlayer == null) {
        break missingId;
      }

      id = R.id.preview_replay_btn;
      ImageButton previewReplayBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previewReplayBtn == null) {
        break missingId;
      }

      id = R.id.preview_replay_container;
      ConstraintLayout previewReplayContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewReplayContainer == null) {
        break missingId;
      }

      id = R.id.preview_replay_label;
      AppCompatTextView previewReplayLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (previewReplayLabel == null) {
        break missingId;
      }

      id = R.id.simple_preview_player_title_lbl;
      TextView simplePreviewPlayerTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simplePreviewPlayerTitleLbl == null) {
        break missingId;
      }

      id = R.id.sound_mute_btn;
      ImageButton soundMuteBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (soundMuteBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast of rootView fails for any root
      // that is not a ConstraintLayout.
      return new LayoutSimplePreviewPlayerBinding((ConstraintLayout) rootView, previewImage,
          previewPlayer, previewReplayBtn, previewReplayContainer, previewReplayLabel,
          simplePreviewPlayerTitleLbl, soundMuteBtn);
    }
    // Reached only by a break. id is turned into its full name for the message, in a form like
    // com.zalrarex.abceedanalytics:id/preview_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
