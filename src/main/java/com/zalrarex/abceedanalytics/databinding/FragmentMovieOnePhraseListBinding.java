/*
 * Binds the views of the fragment_movie_one_phrase_list layout to typed final fields. Both inflate
 * methods end in bind, which casts the root to ConstraintLayout and looks up six child views by id
 * in a fixed order. It then either passes them all to the private constructor or throws, naming
 * the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentMovieOnePhraseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root view itself in bind rather than looked up, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fragmentMovieOnePhraseListFrame;

  @NonNull
  public final MaterialButton movieOnePhraseListFavoriteBtn;

  @NonNull
  public final RecyclerView movieOnePhraseListList;

  @NonNull
  public final LinearLayoutCompat movieOnePhraseListNarrowingFrame;

  @NonNull
  public final TextView movieOnePhraseListTitle;

  @NonNull
  public final Toolbar movieOnePhraseListToolBar;

  /**
   * Unlike the other looked-up fields, its id has no movie_one_phrase_list prefix; bind looks it
   * up as top_bar, so a rename in the layout must keep that id in step.
   */
  @NonNull
  public final AppBarLayout topBar;

  /**
   * Called only from bind; the argument order there must match these parameters.
   */
  private FragmentMovieOnePhraseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMovieOnePhraseListFrame,
      @NonNull MaterialButton movieOnePhraseListFavoriteBtn,
      @NonNull RecyclerView movieOnePhraseListList,
      @NonNull LinearLayoutCompat movieOnePhraseListNarrowingFrame,
      @NonNull TextView movieOnePhraseListTitle, @NonNull Toolbar movieOnePhraseListToolBar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.fragmentMovieOnePhraseListFrame = fragmentMovieOnePhraseListFrame;
    this.movieOnePhraseListFavoriteBtn = movieOnePhraseListFavoriteBtn;
    this.movieOnePhraseListList = movieOnePhraseListList;
    this.movieOnePhraseListNarrowingFrame = movieOnePhraseListNarrowingFrame;
    this.movieOnePhraseListTitle = movieOnePhraseListTitle;
    this.movieOnePhraseListToolBar = movieOnePhraseListToolBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieOnePhraseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build layout params
    // from, and the caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieOnePhraseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root is always the inflated
    // layout. attachToParent true with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.fragment_movie_one_phrase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieOnePhraseListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. Example: if
    // movie_one_phrase_list_narrowing_frame is absent, the first two lookups succeed, the third
    // breaks, and the message names that id.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      ConstraintLayout fragmentMovieOnePhraseListFrame = (ConstraintLayout) rootView;

      id = R.id.movie_one_phrase_list_favorite_btn;
      MaterialButton movieOnePhraseListFavoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseListFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_list_list;
      RecyclerView movieOnePhraseListList = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseListList == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_list_narrowing_frame;
      LinearLayoutCompat movieOnePhraseListNarrowingFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseListNarrowingFrame == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_list_title;
      TextView movieOnePhraseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseListTitle == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_list_tool_bar;
      Toolbar movieOnePhraseListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseListToolBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentMovieOnePhraseListBinding((ConstraintLayout) rootView,
          fragmentMovieOnePhraseListFrame, movieOnePhraseListFavoriteBtn, movieOnePhraseListList,
          movieOnePhraseListNarrowingFrame, movieOnePhraseListTitle, movieOnePhraseListToolBar,
          topBar);
    }
    // Only reached after a break. getResourceName gives the id's full name for the message, and no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
