/*
 * Binds the views of the fragment_movie_one_phrase_detail layout to typed final fields, so callers
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods or hand an already inflated root to bind. Both paths end in bind,
 * which looks up twenty-five child views by id, checks each one, and passes them all to the
 * private constructor. Once built, an instance only holds references and never reassigns them. A
 * missing child or a root that is not a ConstraintLayout makes bind throw instead of returning a
 * partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Each instance belongs to one inflated view tree and holds strong references into it, so keeping
 * the binding keeps those views reachable.
 */
public final class FragmentMovieOnePhraseDetailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it, and it is
   * also stored a second time in fragmentMovieOnePhraseDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout fragmentMovieOnePhraseDetail;

  /**
   * This field and every view field below it are filled by a findChildViewById lookup in bind, and
   * none is null in a constructed binding, because bind throws before constructing if any lookup
   * returns null.
   */
  @NonNull
  public final FrameLayout movieOnePhraseDetailBottomFrame;

  @NonNull
  public final LinearProgressIndicator movieOnePhraseDetailBottomIndicatorBar;

  @NonNull
  public final TextView movieOnePhraseDetailBottomIndicatorBronze;

  @NonNull
  public final TextView movieOnePhraseDetailBottomIndicatorGold;

  @NonNull
  public final TextView movieOnePhraseDetailBottomIndicatorSilver;

  @NonNull
  public final FrameLayout movieOnePhraseDetailBottomTutorial;

  @NonNull
  public final MaterialButton movieOnePhraseDetailChallengeBtn;

  @NonNull
  public final FrameLayout movieOnePhraseDetailDescriptionTutorial;

  @NonNull
  public final TextView movieOnePhraseDetailExplanation;

  @NonNull
  public final FrameLayout movieOnePhraseDetailFavoriteFrame;

  @NonNull
  public final ImageView movieOnePhraseDetailMedal;

  @NonNull
  public final ImageView movieOnePhraseDetailMovieThumbnail;

  @NonNull
  public final ConstraintLayout movieOnePhraseDetailPhraseArea;

  @NonNull
  public final ShapeableImageView movieOnePhraseDetailPhraseBackground;

  @NonNull
  public final ImageButton movieOnePhraseDetailPhraseFavorite;

  @NonNull
  public final ConstraintLayout movieOnePhraseDetailPhraseFrame;

  @NonNull
  public final TextView movieOnePhraseDetailPhraseTitle;

  @NonNull
  public final TextView movieOnePhraseDetailPickupPhraseEn;

  @NonNull
  public final TextView movieOnePhraseDetailPickupPhraseJp;

  @NonNull
  public final NestedScrollView movieOnePhraseDetailScrollView;

  @NonNull
  public final TextView movieOnePhraseDetailSource;

  @NonNull
  public final TextView movieOnePhraseDetailSourceFix;

  @NonNull
  public final TextView movieOnePhraseDetailTitle;

  @NonNull
  public final Toolbar movieOnePhraseDetailToolBar;

  @NonNull
  public final AppBarLayout movieOnePhraseDetailTopBar;

  /**
   * Only bind calls this. Ten parameters are TextViews and four are FrameLayouts, so arguments
   * placed in the wrong order would still compile and silently swap views; keep the call in bind
   * in this exact order.
   */
  private FragmentMovieOnePhraseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMovieOnePhraseDetail,
      @NonNull FrameLayout movieOnePhraseDetailBottomFrame,
      @NonNull LinearProgressIndicator movieOnePhraseDetailBottomIndicatorBar,
      @NonNull TextView movieOnePhraseDetailBottomIndicatorBronze,
      @NonNull TextView movieOnePhraseDetailBottomIndicatorGold,
      @NonNull TextView movieOnePhraseDetailBottomIndicatorSilver,
      @NonNull FrameLayout movieOnePhraseDetailBottomTutorial,
      @NonNull MaterialButton movieOnePhraseDetailChallengeBtn,
      @NonNull FrameLayout movieOnePhraseDetailDescriptionTutorial,
      @NonNull TextView movieOnePhraseDetailExplanation,
      @NonNull FrameLayout movieOnePhraseDetailFavoriteFrame, @NonNull ImageView movieOnePhraseDetailMedal,
      @NonNull ImageView movieOnePhraseDetailMovieThumbnail,
      @NonNull ConstraintLayout movieOnePhraseDetailPhraseArea,
      @NonNull ShapeableImageView movieOnePhraseDetailPhraseBackground,
      @NonNull ImageButton movieOnePhraseDetailPhraseFavorite,
      @NonNull ConstraintLayout movieOnePhraseDetailPhraseFrame,
      @NonNull TextView movieOnePhraseDetailPhraseTitle,
      @NonNull TextView movieOnePhraseDetailPickupPhraseEn,
      @NonNull TextView movieOnePhraseDetailPickupPhraseJp,
      @NonNull NestedScrollView movieOnePhraseDetailScrollView,
      @NonNull TextView movieOnePhraseDetailSource, @NonNull TextView movieOnePhraseDetailSourceFix,
      @NonNull TextView movieOnePhraseDetailTitle, @NonNull Toolbar movieOnePhraseDetailToolBar,
      @NonNull AppBarLayout movieOnePhraseDetailTopBar) {
    this.rootView = rootView;
    this.fragmentMovieOnePhraseDetail = fragmentMovieOnePhraseDetail;
    this.movieOnePhraseDetailBottomFrame = movieOnePhraseDetailBottomFrame;
    this.movieOnePhraseDetailBottomIndicatorBar = movieOnePhraseDetailBottomIndicatorBar;
    this.movieOnePhraseDetailBottomIndicatorBronze = movieOnePhraseDetailBottomIndicatorBronze;
    this.movieOnePhraseDetailBottomIndicatorGold = movieOnePhraseDetailBottomIndicatorGold;
    this.movieOnePhraseDetailBottomIndicatorSilver = movieOnePhraseDetailBottomIndicatorSilver;
    this.movieOnePhraseDetailBottomTutorial = movieOnePhraseDetailBottomTutorial;
    this.movieOnePhraseDetailChallengeBtn = movieOnePhraseDetailChallengeBtn;
    this.movieOnePhraseDetailDescriptionTutorial = movieOnePhraseDetailDescriptionTutorial;
    this.movieOnePhraseDetailExplanation = movieOnePhraseDetailExplanation;
    this.movieOnePhraseDetailFavoriteFrame = movieOnePhraseDetailFavoriteFrame;
    this.movieOnePhraseDetailMedal = movieOnePhraseDetailMedal;
    this.movieOnePhraseDetailMovieThumbnail = movieOnePhraseDetailMovieThumbnail;
    this.movieOnePhraseDetailPhraseArea = movieOnePhraseDetailPhraseArea;
    this.movieOnePhraseDetailPhraseBackground = movieOnePhraseDetailPhraseBackground;
    this.movieOnePhraseDetailPhraseFavorite = movieOnePhraseDetailPhraseFavorite;
    this.movieOnePhraseDetailPhraseFrame = movieOnePhraseDetailPhraseFrame;
    this.movieOnePhraseDetailPhraseTitle = movieOnePhraseDetailPhraseTitle;
    this.movieOnePhraseDetailPickupPhraseEn = movieOnePhraseDetailPickupPhraseEn;
    this.movieOnePhraseDetailPickupPhraseJp = movieOnePhraseDetailPickupPhraseJp;
    this.movieOnePhraseDetailScrollView = movieOnePhraseDetailScrollView;
    this.movieOnePhraseDetailSource = movieOnePhraseDetailSource;
    this.movieOnePhraseDetailSourceFix = movieOnePhraseDetailSourceFix;
    this.movieOnePhraseDetailTitle = movieOnePhraseDetailTitle;
    this.movieOnePhraseDetailToolBar = movieOnePhraseDetailToolBar;
    this.movieOnePhraseDetailTopBar = movieOnePhraseDetailTopBar;
  }

  /**
   * Returns the top view of the bound tree, the one a caller attaches to a hierarchy; it is the
   * very view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent is available to turn the root's layout_
   * attributes into layout params, and the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMovieOnePhraseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false; with
   * true and a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentMovieOnePhraseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // left to the explicit addView below. That way root is the inflated layout itself rather than
    // the parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.fragment_movie_one_phrase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child id is missing, bind throws here, after the view may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that is already inflated. rootView must be a
   * ConstraintLayout and must contain every id below; the checks run in the written order and stop
   * at the first failure.
   */
  @NonNull
  public static FragmentMovieOnePhraseDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Labeled block: every break missingId skips the return and falls through to the error path,
    // with id still set to the failing lookup.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      ConstraintLayout fragmentMovieOnePhraseDetail = (ConstraintLayout) rootView;

      id = R.id.movie_one_phrase_detail_bottom_frame;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the id. The result is cast to the declared type on assignment, so a
      // view of the wrong class throws ClassCastException instead of being reported as missing.
      FrameLayout movieOnePhraseDetailBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailBottomFrame == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_bottom_indicator_bar;
      LinearProgressIndicator movieOnePhraseDetailBottomIndicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailBottomIndicatorBar == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_bottom_indicator_bronze;
      TextView movieOnePhraseDetailBottomIndicatorBronze = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailBottomIndicatorBronze == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_bottom_indicator_gold;
      TextView movieOnePhraseDetailBottomIndicatorGold = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailBottomIndicatorGold == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_bottom_indicator_silver;
      TextView movieOnePhraseDetailBottomIndicatorSilver = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailBottomIndicatorSilver == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_bottom_tutorial;
      FrameLayout movieOnePhraseDetailBottomTutorial = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailBottomTutorial == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_challenge_btn;
      MaterialButton movieOnePhraseDetailChallengeBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailChallengeBtn == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_description_tutorial;
      FrameLayout movieOnePhraseDetailDescriptionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailDescriptionTutorial == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_explanation;
      TextView movieOnePhraseDetailExplanation = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailExplanation == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_favorite_frame;
      FrameLayout movieOnePhraseDetailFavoriteFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailFavoriteFrame == null) {
        break missingId;
      }

      // Example: if the layout lacks movie_one_phrase_detail_medal, the ten lookups above succeed,
      // id is set here, this check breaks, and the exception names that id.
      id = R.id.movie_one_phrase_detail_medal;
      ImageView movieOnePhraseDetailMedal = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailMedal == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_movie_thumbnail;
      ImageView movieOnePhraseDetailMovieThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailMovieThumbnail == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_phrase_area;
      ConstraintLayout movieOnePhraseDetailPhraseArea = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailPhraseArea == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_phrase_background;
      ShapeableImageView movieOnePhraseDetailPhraseBackground = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailPhraseBackground == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_phrase_favorite;
      ImageButton movieOnePhraseDetailPhraseFavorite = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailPhraseFavorite == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_phrase_frame;
      ConstraintLayout movieOnePhraseDetailPhraseFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailPhraseFrame == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_phrase_title;
      TextView movieOnePhraseDetailPhraseTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailPhraseTitle == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_pickup_phrase_en;
      TextView movieOnePhraseDetailPickupPhraseEn = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailPickupPhraseEn == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_pickup_phrase_jp;
      TextView movieOnePhraseDetailPickupPhraseJp = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailPickupPhraseJp == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_scroll_view;
      NestedScrollView movieOnePhraseDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailScrollView == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_source;
      TextView movieOnePhraseDetailSource = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailSource == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_source_fix;
      TextView movieOnePhraseDetailSourceFix = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailSourceFix == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_title;
      TextView movieOnePhraseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailTitle == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_detail_tool_bar;
      Toolbar movieOnePhraseDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailToolBar == null) {
        break missingId;
      }

      // Last of twenty-five lookups; reaching the return below means every one found a view of the
      // expected type.
      id = R.id.movie_one_phrase_detail_top_bar;
      AppBarLayout movieOnePhraseDetailTopBar = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseDetailTopBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The root is passed twice,
      // once as rootView and once as fragmentMovieOnePhraseDetail.
      return new FragmentMovieOnePhraseDetailBinding((ConstraintLayout) rootView,
          fragmentMovieOnePhraseDetail, movieOnePhraseDetailBottomFrame,
          movieOnePhraseDetailBottomIndicatorBar, movieOnePhraseDetailBottomIndicatorBronze,
          movieOnePhraseDetailBottomIndicatorGold, movieOnePhraseDetailBottomIndicatorSilver,
          movieOnePhraseDetailBottomTutorial, movieOnePhraseDetailChallengeBtn,
          movieOnePhraseDetailDescriptionTutorial, movieOnePhraseDetailExplanation,
          movieOnePhraseDetailFavoriteFrame, movieOnePhraseDetailMedal, movieOnePhraseDetailMovieThumbnail,
          movieOnePhraseDetailPhraseArea, movieOnePhraseDetailPhraseBackground,
          movieOnePhraseDetailPhraseFavorite, movieOnePhraseDetailPhraseFrame,
          movieOnePhraseDetailPhraseTitle, movieOnePhraseDetailPickupPhraseEn,
          movieOnePhraseDetailPickupPhraseJp, movieOnePhraseDetailScrollView, movieOnePhraseDetailSource,
          movieOnePhraseDetailSourceFix, movieOnePhraseDetailTitle, movieOnePhraseDetailToolBar,
          movieOnePhraseDetailTopBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), so the message shows the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned; callers that want to tolerate a missing view must catch
    // NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
