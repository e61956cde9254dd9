/*
 * Binds the scene-list item layout, a MaterialCardView holding a movie title, a favorite button, a
 * scene image inside a CardView area, a movie image and scene text. inflate creates the view tree
 * and passes it to bind, which looks up each child by id in a fixed order inside a labeled block.
 * The first lookup that returns null breaks out, and the code after the block turns the remembered
 * id into a resource name for the exception. The binding is built only when every lookup succeeds,
 * so each public field is non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieSceneListSceneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView movieSceneListMovieTitle;

  @NonNull
  public final ImageButton movieSceneListSceneFavorite;

  /**
   * Same object as the root view, so the card can be reached through this field as well as through
   * getRoot.
   */
  @NonNull
  public final MaterialCardView movieSceneListSceneFrame;

  @NonNull
  public final ImageView movieSceneListSceneImage;

  @NonNull
  public final CardView movieSceneListSceneImageArea;

  @NonNull
  public final ImageView movieSceneListSceneMovieImage;

  @NonNull
  public final TextView movieSceneListSceneText;

  private ItemMovieSceneListSceneBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView movieSceneListMovieTitle,
      @NonNull ImageButton movieSceneListSceneFavorite,
      @NonNull MaterialCardView movieSceneListSceneFrame, @NonNull ImageView movieSceneListSceneImage,
      @NonNull CardView movieSceneListSceneImageArea,
      @NonNull ImageView movieSceneListSceneMovieImage, @NonNull TextView movieSceneListSceneText) {
    this.rootView = rootView;
    this.movieSceneListMovieTitle = movieSceneListMovieTitle;
    this.movieSceneListSceneFavorite = movieSceneListSceneFavorite;
    this.movieSceneListSceneFrame = movieSceneListSceneFrame;
    this.movieSceneListSceneImage = movieSceneListSceneImage;
    this.movieSceneListSceneImageArea = movieSceneListSceneImageArea;
    this.movieSceneListSceneMovieImage = movieSceneListSceneMovieImage;
    this.movieSceneListSceneText = movieSceneListSceneText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSceneListSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSceneListSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attachToParent must not be true with a null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_movie_scene_list_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSceneListSceneBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.movie_scene_list_movie_title;
      TextView movieSceneListMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListMovieTitle == null) {
        break missingId;
      }

      id = R.id.movie_scene_list_scene_favorite;
      ImageButton movieSceneListSceneFavorite = ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListSceneFavorite == null) {
        break missingId;
      }

      // The frame is the root itself, so it is cast rather than searched for among the children; a
      // root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView movieSceneListSceneFrame = (MaterialCardView) rootView;

      id = R.id.movie_scene_list_scene_image;
      ImageView movieSceneListSceneImage = ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListSceneImage == null) {
        break missingId;
      }

      id = R.id.movie_scene_list_scene_image_area;
      CardView movieSceneListSceneImageArea = ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListSceneImageArea == null) {
        break missingId;
      }

      id = R.id.movie_scene_list_scene_movie_image;
      ImageView movieSceneListSceneMovieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListSceneMovieImage == null) {
        break missingId;
      }

      id = R.id.movie_scene_list_scene_text;
      TextView movieSceneListSceneText = ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListSceneText == null) {
        break missingId;
      }

      return new ItemMovieSceneListSceneBinding((MaterialCardView) rootView, movieSceneListMovieTitle,
          movieSceneListSceneFavorite, movieSceneListSceneFrame, movieSceneListSceneImage,
          movieSceneListSceneImageArea, movieSceneListSceneMovieImage, movieSceneListSceneText);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // the favorite button is absent, the title was already found, id is
    // movie_scene_list_scene_favorite, and the message ends with its resource name in
    // package:id/entry form; the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
