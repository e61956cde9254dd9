/*
 * Gives typed access to the full-screen progress layout: a Material Slider, position and duration
 * labels, a time panel, and a thumbnail image with its own time label. inflate creates the views
 * and calls bind. bind resolves each of the six children by id and builds the instance only if all
 * are present; otherwise it throws with the name of the first absent id. getRoot returns the
 * ConstraintLayout root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.image.SpriteImageView;
import com.google.android.material.slider.Slider;

public final class LayoutMoviePhraseFullScreenProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationLbl;

  @NonNull
  public final LinearLayoutCompat fullScreenProgressTimePnl;

  @NonNull
  public final TextView positionLbl;

  /**
   * Typed as the Material Components Slider; the layout element with this id must be a Slider, or
   * the cast in bind throws.
   */
  @NonNull
  public final Slider progressBar;

  /**
   * SpriteImageView comes from the app's own ui.view.image package; the cast in bind requires the
   * layout to declare that class or a subclass for this id.
   */
  @NonNull
  public final SpriteImageView progressThumbnailImg;

  @NonNull
  public final AppCompatTextView progressThumbnailTimeLbl;

  private LayoutMoviePhraseFullScreenProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationLbl, @NonNull LinearLayoutCompat fullScreenProgressTimePnl,
      @NonNull TextView positionLbl, @NonNull Slider progressBar,
      @NonNull SpriteImageView progressThumbnailImg,
      @NonNull AppCompatTextView progressThumbnailTimeLbl) {
    this.rootView = rootView;
    this.durationLbl = durationLbl;
    this.fullScreenProgressTimePnl = fullScreenProgressTimePnl;
    this.positionLbl = positionLbl;
    this.progressBar = progressBar;
    this.progressThumbnailImg = progressThumbnailImg;
    this.progressThumbnailTimeLbl = progressThumbnailTimeLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoviePhraseFullScreenProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoviePhraseFullScreenProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.layout_movie_phrase_full_screen_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoviePhraseFullScreenProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // Checked first, so when several children are missing the error names durationLbl.
      id = R.id.durationLbl;
      TextView durationLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationLbl == null) {
        break missingId;
      }

      id = R.id.fullScreenProgressTimePnl;
      LinearLayoutCompat fullScreenProgressTimePnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgressTimePnl == null) {
        break missingId;
      }

      id = R.id.positionLbl;
      TextView positionLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionLbl == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Slider progressBar = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressThumbnailImg;
      // The cast to the custom view type happens before the null test, but casting null never
      // throws, so an absent view still reaches the break.
      SpriteImageView progressThumbnailImg = (SpriteImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressThumbnailImg == null) {
        break missingId;
      }

      id = R.id.progressThumbnailTimeLbl;
      AppCompatTextView progressThumbnailTimeLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressThumbnailTimeLbl == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six lookups succeed.
      return new LayoutMoviePhraseFullScreenProgressBinding((ConstraintLayout) rootView, durationLbl,
          fullScreenProgressTimePnl, positionLbl, progressBar, progressThumbnailImg,
          progressThumbnailTimeLbl);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
