/*
 * Binds the scene listening-description layout, a ConstraintLayout containing a description text,
 * its title, a toggle button and a title area. bind finds the four children by id in a set order
 * inside a labeled block. A null result breaks out to code that names the missing id in a
 * NullPointerException; otherwise the binding is built with the root cast to ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemMovieSceneListeningDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView movieScenePlayerDescription;

  @NonNull
  public final TextView movieScenePlayerDescriptionTitle;

  @NonNull
  public final AppCompatToggleButton movieScenePlayerDescriptionToggle;

  @NonNull
  public final LinearLayoutCompat movieScenePlayerTitleArea;

  private ItemMovieSceneListeningDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView movieScenePlayerDescription,
      @NonNull TextView movieScenePlayerDescriptionTitle,
      @NonNull AppCompatToggleButton movieScenePlayerDescriptionToggle,
      @NonNull LinearLayoutCompat movieScenePlayerTitleArea) {
    this.rootView = rootView;
    this.movieScenePlayerDescription = movieScenePlayerDescription;
    this.movieScenePlayerDescriptionTitle = movieScenePlayerDescriptionTitle;
    this.movieScenePlayerDescriptionToggle = movieScenePlayerDescriptionToggle;
    this.movieScenePlayerTitleArea = movieScenePlayerTitleArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSceneListeningDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSceneListeningDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding depends on attachToParent alone, while a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_movie_scene_listening_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSceneListeningDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.movie_scene_player_description;
      TextView movieScenePlayerDescription = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerDescription == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_description_title;
      TextView movieScenePlayerDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_description_toggle;
      // findChildViewById returns the type of the variable it is assigned to, so a view of another
      // class under this id throws ClassCastException here instead of producing the missing-id
      // message.
      AppCompatToggleButton movieScenePlayerDescriptionToggle = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerDescriptionToggle == null) {
        break missingId;
      }

      id = R.id.movie_scene_player_title_area;
      LinearLayoutCompat movieScenePlayerTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayerTitleArea == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id message.
      return new ItemMovieSceneListeningDescriptionBinding((ConstraintLayout) rootView,
          movieScenePlayerDescription, movieScenePlayerDescriptionTitle,
          movieScenePlayerDescriptionToggle, movieScenePlayerTitleArea);
    }
    // id still holds the failed lookup. For example, with the toggle missing, the description and
    // its title were found and the message names movie_scene_player_description_toggle; the title
    // area is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
