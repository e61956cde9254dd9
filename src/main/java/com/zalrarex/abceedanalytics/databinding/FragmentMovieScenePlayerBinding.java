/*
 * Binds the fragment_movie_scene_player layout, a ConstraintLayout root with eleven required
 * children, to typed public fields. inflate builds the view tree and calls bind with its root.
 * bind resolves each child by id in a fixed order, casting it to the declared class. On the first
 * null it throws a NullPointerException naming that id; otherwise it builds the binding through
 * the private constructor. Instances hold no state besides these final references.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentMovieScenePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView movieScenePlayer;

  /**
   * Declared as an AppCompatImageView rather than a button class; bind casts whatever view carries
   * this id to that type.
   */
  @NonNull
  public final AppCompatImageView movieScenePlayerCloseBtn;

  @NonNull
  public final ConsecutiveLearningView movieScenePlayerConsecutiveLearningView;

  @NonNull
  public final CircularProgressIndicator movieScenePlayerIndicator;

  /**
   * The favorite button and its frame are looked up independently from the root, and bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final ImageButton movieScenePlayerListPhraseFavorite;

  @NonNull
  public final FrameLayout movieScenePlayerListPhraseFavoriteFrame;

  @NonNull
  public final RecyclerView movieScenePlayerPhraseList;

  @NonNull
  public final ImageView movieScenePlayerPlayBtn;

  /**
   * Both this and the translation field are typed as TextView, and the cast accepts any TextView
   * subclass, so the layout may use a Button for either one.
   */
  @NonNull
  public final TextView movieScenePlayerSpeedRateBtn;

  @NonNull
  public final TextView movieScenePlayerTitle;

  @NonNull
  public final TextView movieScenePlayerTranslationBtn;

  /**
   * Private, so only bind creates instances, with each child already null-checked there.
   */
  private FragmentMovieScenePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView movieScenePlayer, @NonNull AppCompatImageView movieScenePlayerCloseBtn,
      @NonNull ConsecutiveLearningView movieScenePlayerConsecutiveLearningView,
      @NonNull CircularProgressIndicator movieScenePlayerIndicator,
      @NonNull ImageButton movieScenePlayerListPhraseFavorite,
      @NonNull FrameLayout movieScenePlayerListPhraseFavoriteFrame,
      @NonNull RecyclerView movieScenePlayerPhraseList, @NonNull ImageView movieScenePlayerPlayBtn,
      @NonNull TextView movieScenePlayerSpeedRateBtn, @NonNull TextView movieScenePlayerTitle,
      @NonNull TextView movieScenePlayerTranslationBtn) {
    this.rootView = rootView;
    this.movieScenePlayer = movieScenePlayer;
    this.movieScenePlayerCloseBtn = movieScenePlayerCloseBtn;
    this.movieScenePlayerConsecutiveLearningView = movieScenePlayerConsecutiveLearningView;
    this.movieScenePlayerIndicator = movieScenePlayerIndicator;
    this.movieScenePlayerListPhraseFavorite = movieScenePlayerListPhraseFavorite;
    this.movieScenePlayerListPhraseFavoriteFrame = movieScenePlayerListPhraseFavoriteFrame;
    this.movieScenePlayerPhraseList = movieScenePlayerPhraseList;
    this.movieScenePlayerPlayBtn = movieScenePlayerPlayBtn;
    this.movieScenePlayerSpeedRateBtn = movieScenePlayerSpeedRateBtn;
    this.movieScenePlayerTitle = movieScenePlayerTitle;
    this.movieScenePlayerTranslationBtn = movieScenePlayerTranslationBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieScenePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieScenePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done below so the root can
    // still be passed to bind.
    View root = inflater.inflate(R.layout.fragment_movie_scene_player, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieScenePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block skips the constructor call and reaches the error path, with id
    // holding the resource id of the lookup that returned null.
    missingId: {
      // The player comes first, so if it is missing, the error names it regardless of which other
      // children are also absent.
      id = R.id.movie_scene_player;
      PlayerView movieScenePlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayer == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_close_btn;
      AppCompatImageView movieScenePlayerCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerCloseBtn == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_consecutive_learning_view;
      ConsecutiveLearningView movieScenePlayerConsecutiveLearningView = (ConsecutiveLearningView) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerConsecutiveLearningView == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_indicator;
      CircularProgressIndicator movieScenePlayerIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerIndicator == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_list_phrase_favorite;
      ImageButton movieScenePlayerListPhraseFavorite = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerListPhraseFavorite == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_list_phrase_favorite_frame;
      FrameLayout movieScenePlayerListPhraseFavoriteFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerListPhraseFavoriteFrame == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_phrase_list;
      RecyclerView movieScenePlayerPhraseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerPhraseList == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_play_btn;
      ImageView movieScenePlayerPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerPlayBtn == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_speed_rate_btn;
      TextView movieScenePlayerSpeedRateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerSpeedRateBtn == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_title;
      TextView movieScenePlayerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerTitle == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_translation_btn;
      TextView movieScenePlayerTranslationBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerTranslationBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups succeeded, so a
      // wrong root type surfaces as ClassCastException only when every child exists.
      return new FragmentMovieScenePlayerBinding((ConstraintLayout) rootView, movieScenePlayer,
          movieScenePlayerCloseBtn, movieScenePlayerConsecutiveLearningView,
          movieScenePlayerIndicator, movieScenePlayerListPhraseFavorite,
          movieScenePlayerListPhraseFavoriteFrame, movieScenePlayerPhraseList,
          movieScenePlayerPlayBtn, movieScenePlayerSpeedRateBtn, movieScenePlayerTitle,
          movieScenePlayerTranslationBtn);
    }
    // For example, if movie_scene_player_indicator is the first absent id, the three lookups
    // before it succeed, id stays at R.id.movie_scene_player_indicator, and that name is used in
    // the message. Views later in the order are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
