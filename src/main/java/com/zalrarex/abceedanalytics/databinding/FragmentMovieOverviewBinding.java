/*
 * Holds typed references to the views of the fragment_movie_overview layout, so callers reach each
 * view through a field instead of looking it up by ID. An instance comes from inflate, which
 * builds the layout and hands its root to bind, or from bind called directly on a view that is
 * already inflated. bind resolves twenty child views in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names that ID. When all twenty are found it
 * passes them to the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoLevelTagView;

public final class FragmentMovieOverviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached only through getRoot, which returns it
     * typed as ConstraintLayout rather than plain View.
     */
    private final ConstraintLayout rootView;

    public final TextView movieCautionSubtitle;

    /**
     * This RecyclerView and movieOverviewActorsList below differ by one letter but are distinct
     * views with different IDs and types, so a change to one does not touch the other.
     */
    public final RecyclerView movieOverviewActorList;

    /**
     * A TextView bound to movie_overview_actors_list, separate from the RecyclerView field just
     * above.
     */
    public final TextView movieOverviewActorsList;

    public final TextView movieOverviewCastLabel;

    public final TextView movieOverviewCustomersWatchedLabel;

    public final RecyclerView movieOverviewCustomersWatchedList;

    public final TextView movieOverviewDeliveredAt;

    public final RecyclerView movieOverviewDirectorList;

    public final TextView movieOverviewDirectorsLabel;

    public final TextView movieOverviewProvider;

    public final TextView movieOverviewRelatedMoviesLabel;

    public final TextView movieOverviewSameGenreLabel;

    public final RecyclerView movieOverviewSameGenreList;

    public final TextView movieOverviewSameLevelLabel;

    public final RecyclerView movieOverviewSameLevelList;

    public final TextView movieOverviewSameSeriesLabel;

    public final RecyclerView movieOverviewSameSeriesList;

    public final TextView movieOverviewStory;

    public final TextView movieOverviewStoryLabel;

    /**
     * bind assigns the generic findChildViewById result to this custom type, so a view with this
     * ID but of another class would throw ClassCastException there, not the missing-view
     * exception.
     */
    public final VideoLevelTagView videoOverviewLevel;

    /**
     * Only bind calls this, and only after checking each argument for null; the constructor just
     * stores the references without further checks.
     */
    private FragmentMovieOverviewBinding(ConstraintLayout rootView,
            TextView movieCautionSubtitle, RecyclerView movieOverviewActorList,
            TextView movieOverviewActorsList, TextView movieOverviewCastLabel,
            TextView movieOverviewCustomersWatchedLabel,
            RecyclerView movieOverviewCustomersWatchedList,
            TextView movieOverviewDeliveredAt, RecyclerView movieOverviewDirectorList,
            TextView movieOverviewDirectorsLabel, TextView movieOverviewProvider,
            TextView movieOverviewRelatedMoviesLabel,
            TextView movieOverviewSameGenreLabel,
            RecyclerView movieOverviewSameGenreList,
            TextView movieOverviewSameLevelLabel,
            RecyclerView movieOverviewSameLevelList,
            TextView movieOverviewSameSeriesLabel,
            RecyclerView movieOverviewSameSeriesList,
            TextView movieOverviewStory, TextView movieOverviewStoryLabel,
            VideoLevelTagView videoOverviewLevel) {
        this.rootView = rootView;
        this.movieCautionSubtitle = movieCautionSubtitle;
        this.movieOverviewActorList = movieOverviewActorList;
        this.movieOverviewActorsList = movieOverviewActorsList;
        this.movieOverviewCastLabel = movieOverviewCastLabel;
        this.movieOverviewCustomersWatchedLabel = movieOverviewCustomersWatchedLabel;
        this.movieOverviewCustomersWatchedList = movieOverviewCustomersWatchedList;
        this.movieOverviewDeliveredAt = movieOverviewDeliveredAt;
        this.movieOverviewDirectorList = movieOverviewDirectorList;
        this.movieOverviewDirectorsLabel = movieOverviewDirectorsLabel;
        this.movieOverviewProvider = movieOverviewProvider;
        this.movieOverviewRelatedMoviesLabel = movieOverviewRelatedMoviesLabel;
        this.movieOverviewSameGenreLabel = movieOverviewSameGenreLabel;
        this.movieOverviewSameGenreList = movieOverviewSameGenreList;
        this.movieOverviewSameLevelLabel = movieOverviewSameLevelLabel;
        this.movieOverviewSameLevelList = movieOverviewSameLevelList;
        this.movieOverviewSameSeriesLabel = movieOverviewSameSeriesLabel;
        this.movieOverviewSameSeriesList = movieOverviewSameSeriesList;
        this.movieOverviewStory = movieOverviewStory;
        this.movieOverviewStoryLabel = movieOverviewStoryLabel;
        this.videoOverviewLevel = videoOverviewLevel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params derived from a container and is not attached,
     * so the caller must add getRoot() to a view hierarchy itself.
     */
    public static FragmentMovieOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMovieOverviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is always passed here so that parent only supplies layout params for the root;
        // attaching, when asked for, happens separately on the next lines.
        View root = inflater.inflate(R.layout.fragment_movie_overview, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated view whose descendants carry these IDs. The library lookup
     * searches below rootView and not rootView itself.
     */
    public static FragmentMovieOverviewBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Any lookup that returns null breaks out past the return, leaving id set to the ID that
        // failed. For example, if movie_overview_provider is absent, the first nine lookups
        // succeed, id is left at R.id.movie_overview_provider, and control falls to the throw
        // below.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.movie_caution_subtitle;
            TextView movieCautionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (movieCautionSubtitle == null) {
                break missingId;
            }

            id = R.id.movie_overview_actor_list;
            RecyclerView movieOverviewActorList = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewActorList == null) {
                break missingId;
            }

            id = R.id.movie_overview_actors_list;
            TextView movieOverviewActorsList = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewActorsList == null) {
                break missingId;
            }

            id = R.id.movie_overview_cast_label;
            TextView movieOverviewCastLabel = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewCastLabel == null) {
                break missingId;
            }

            id = R.id.movie_overview_customers_watched_label;
            TextView movieOverviewCustomersWatchedLabel = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewCustomersWatchedLabel == null) {
                break missingId;
            }

            id = R.id.movie_overview_customers_watched_list;
            RecyclerView movieOverviewCustomersWatchedList = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewCustomersWatchedList == null) {
                break missingId;
            }

            id = R.id.movie_overview_delivered_at;
            TextView movieOverviewDeliveredAt = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewDeliveredAt == null) {
                break missingId;
            }

            id = R.id.movie_overview_director_list;
            RecyclerView movieOverviewDirectorList = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewDirectorList == null) {
                break missingId;
            }

            id = R.id.movie_overview_directors_label;
            TextView movieOverviewDirectorsLabel = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewDirectorsLabel == null) {
                break missingId;
            }

            id = R.id.movie_overview_provider;
            TextView movieOverviewProvider = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewProvider == null) {
                break missingId;
            }

            id = R.id.movie_overview_related_movies_label;
            TextView movieOverviewRelatedMoviesLabel = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewRelatedMoviesLabel == null) {
                break missingId;
            }

            id = R.id.movie_overview_same_genre_label;
            TextView movieOverviewSameGenreLabel = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewSameGenreLabel == null) {
                break missingId;
            }

            id = R.id.movie_overview_same_genre_list;
            RecyclerView movieOverviewSameGenreList = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewSameGenreList == null) {
                break missingId;
            }

            id = R.id.movie_overview_same_level_label;
            TextView movieOverviewSameLevelLabel = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewSameLevelLabel == null) {
                break missingId;
            }

            id = R.id.movie_overview_same_level_list;
            RecyclerView movieOverviewSameLevelList = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewSameLevelList == null) {
                break missingId;
            }

            id = R.id.movie_overview_same_series_label;
            TextView movieOverviewSameSeriesLabel = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewSameSeriesLabel == null) {
                break missingId;
            }

            id = R.id.movie_overview_same_series_list;
            RecyclerView movieOverviewSameSeriesList = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewSameSeriesList == null) {
                break missingId;
            }

            id = R.id.movie_overview_story;
            TextView movieOverviewStory = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewStory == null) {
                break missingId;
            }

            id = R.id.movie_overview_story_label;
            TextView movieOverviewStoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (movieOverviewStoryLabel == null) {
                break missingId;
            }

            id = R.id.video_overview_level;
            VideoLevelTagView videoOverviewLevel = ViewBindings.findChildViewById(rootView, id);
            if (videoOverviewLevel == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root is cast without a check, so
            // a root that is not a ConstraintLayout throws ClassCastException here, after the
            // lookups and not before them.
            return new FragmentMovieOverviewBinding((ConstraintLayout) rootView, movieCautionSubtitle,
                    movieOverviewActorList, movieOverviewActorsList, movieOverviewCastLabel,
                    movieOverviewCustomersWatchedLabel, movieOverviewCustomersWatchedList,
                    movieOverviewDeliveredAt, movieOverviewDirectorList, movieOverviewDirectorsLabel,
                    movieOverviewProvider, movieOverviewRelatedMoviesLabel, movieOverviewSameGenreLabel,
                    movieOverviewSameGenreList, movieOverviewSameLevelLabel, movieOverviewSameLevelList,
                    movieOverviewSameSeriesLabel, movieOverviewSameSeriesList, movieOverviewStory,
                    movieOverviewStoryLabel, videoOverviewLevel);
        }
        // Reached only through a break. getResourceName turns the numeric ID back into its
        // package:type/name form for the message, and throws Resources.NotFoundException if
        // rootView's resources do not know that ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
