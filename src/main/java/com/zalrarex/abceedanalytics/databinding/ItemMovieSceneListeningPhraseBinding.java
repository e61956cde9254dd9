/*
 * Binds the listening-phrase item layout. Its ConstraintLayout root holds a phrase frame, a
 * silent-icon frame, an info icon in its own frame, English and Japanese text views, and a
 * thumbnail area with a card and an icon. bind searches for the nine children by id, one after
 * another, inside a labeled block, and any null breaks out to a resource-name lookup and a
 * NullPointerException naming that id. The root is exposed twice, through getRoot and as
 * phraseItemBg, and every field is non-null once construction succeeds.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemMovieSceneListeningPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat movieScenePhraseFrame;

  @NonNull
  public final FrameLayout movieScenePhraseIconSilent;

  @NonNull
  public final AppCompatImageView movieScenePhraseInfoIcon;

  @NonNull
  public final LinearLayoutCompat movieScenePhraseInfoIconFrame;

  @NonNull
  public final AppCompatTextView movieScenePhraseTextEn;

  @NonNull
  public final AppCompatTextView movieScenePhraseTextJp;

  @NonNull
  public final FrameLayout movieScenePhraseThumbnailArea;

  @NonNull
  public final CardView movieScenePhraseThumbnailCard;

  @NonNull
  public final AppCompatImageView movieScenePhraseThumbnailIcon;

  /**
   * Refers to the same view as rootView, so setting properties through either one changes the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout phraseItemBg;

  private ItemMovieSceneListeningPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat movieScenePhraseFrame,
      @NonNull FrameLayout movieScenePhraseIconSilent,
      @NonNull AppCompatImageView movieScenePhraseInfoIcon,
      @NonNull LinearLayoutCompat movieScenePhraseInfoIconFrame,
      @NonNull AppCompatTextView movieScenePhraseTextEn,
      @NonNull AppCompatTextView movieScenePhraseTextJp,
      @NonNull FrameLayout movieScenePhraseThumbnailArea,
      @NonNull CardView movieScenePhraseThumbnailCard,
      @NonNull AppCompatImageView movieScenePhraseThumbnailIcon,
      @NonNull ConstraintLayout phraseItemBg) {
    this.rootView = rootView;
    this.movieScenePhraseFrame = movieScenePhraseFrame;
    this.movieScenePhraseIconSilent = movieScenePhraseIconSilent;
    this.movieScenePhraseInfoIcon = movieScenePhraseInfoIcon;
    this.movieScenePhraseInfoIconFrame = movieScenePhraseInfoIconFrame;
    this.movieScenePhraseTextEn = movieScenePhraseTextEn;
    this.movieScenePhraseTextJp = movieScenePhraseTextJp;
    this.movieScenePhraseThumbnailArea = movieScenePhraseThumbnailArea;
    this.movieScenePhraseThumbnailCard = movieScenePhraseThumbnailCard;
    this.movieScenePhraseThumbnailIcon = movieScenePhraseThumbnailIcon;
    this.phraseItemBg = phraseItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSceneListeningPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, dropping any layout params the root
    // declares for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSceneListeningPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent can still give the root its layout params;
    // with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_movie_scene_listening_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSceneListeningPhraseBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    // Each lookup must succeed before the next is tried, so at most one missing id is reported per
    // call even if several views are absent.
    missingId: {
      id = R.id.movie_scene_phrase_frame;
      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // id but another class fails with ClassCastException rather than with the missing-id
      // message.
      LinearLayoutCompat movieScenePhraseFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseFrame == null) {
        break missingId;
      }

      id = R.id.movie_scene_phrase_icon_silent;
      FrameLayout movieScenePhraseIconSilent = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseIconSilent == null) {
        break missingId;
      }

      id = R.id.movie_scene_phrase_info_icon;
      AppCompatImageView movieScenePhraseInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseInfoIcon == null) {
        break missingId;
      }

      id = R.id.movie_scene_phrase_info_icon_frame;
      LinearLayoutCompat movieScenePhraseInfoIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseInfoIconFrame == null) {
        break missingId;
      }

      id = R.id.movie_scene_phrase_text_en;
      AppCompatTextView movieScenePhraseTextEn = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseTextEn == null) {
        break missingId;
      }

      id = R.id.movie_scene_phrase_text_jp;
      AppCompatTextView movieScenePhraseTextJp = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseTextJp == null) {
        break missingId;
      }

      id = R.id.movie_scene_phrase_thumbnail_area;
      FrameLayout movieScenePhraseThumbnailArea = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseThumbnailArea == null) {
        break missingId;
      }

      id = R.id.movie_scene_phrase_thumbnail_card;
      CardView movieScenePhraseThumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseThumbnailCard == null) {
        break missingId;
      }

      id = R.id.movie_scene_phrase_thumbnail_icon;
      AppCompatImageView movieScenePhraseThumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePhraseThumbnailIcon == null) {
        break missingId;
      }

      // The background view is the root itself, so it is taken by cast; findChildViewById searches
      // the root's children, not the root.
      ConstraintLayout phraseItemBg = (ConstraintLayout) rootView;

      return new ItemMovieSceneListeningPhraseBinding((ConstraintLayout) rootView, movieScenePhraseFrame,
          movieScenePhraseIconSilent, movieScenePhraseInfoIcon, movieScenePhraseInfoIconFrame,
          movieScenePhraseTextEn, movieScenePhraseTextJp, movieScenePhraseThumbnailArea,
          movieScenePhraseThumbnailCard, movieScenePhraseThumbnailIcon, phraseItemBg);
    }
    // Runs only after a break, when id names the lookup that returned null. For example, if the
    // Japanese text is absent, the first five views were found, id is movie_scene_phrase_text_jp,
    // and the exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
