/*
 * Holds typed references to the views of the fragment_movie_simple_phrase_player layout: a
 * ConstraintLayout root and 25 named children. The children include a media3 PlayerView, a
 * RecyclerView, a FragmentContainerView, a CircularProgressIndicator and several of the app's own
 * view classes. Either inflate method builds the tree and hands it to bind. bind looks up each
 * child by id, in declaration order, and passes all of them with the root to the private
 * constructor. A missing child makes bind throw before any instance is made. This class only
 * stores references and sets no listener, adapter or player on any view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtn;
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingMeter;
import com.zalrarex.abceedanalytics.presentation.common.graph.CountUpDonutChart;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * One instance per inflated tree. Because the fields are final, a new tree needs a new binding.
 */
public final class FragmentMovieSimplePhrasePlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved from the tree under rootView at bind time, so the view with this id must already be
     * there; views a RecyclerView adds later are not searched.
     */
    @NonNull
    public final ImageView itemMovieSimplePhraseAnswerDeleteBtn;

    /**
     * Bound to R.id.movie__one_phrase_player_tool_bar, whose form differs from the field name, so
     * renaming one needs a matching change in bind.
     */
    @NonNull
    public final LinearLayoutCompat movieOnePhrasePlayerToolBar;

    /**
     * bind sets no adapter on this RecyclerView; it stays empty until a caller supplies one.
     */
    @NonNull
    public final RecyclerView movieSimplePhraseAnswersField;

    @NonNull
    public final ConstraintLayout movieSimplePhraseAnswersSheet;

    @NonNull
    public final ConstraintLayout movieSimplePhraseBottomBtnFrame;

    /**
     * Only the container view is held; this binding keeps no reference to any fragment placed in
     * it.
     */
    @NonNull
    public final FragmentContainerView movieSimplePhraseCenterContainer;

    /**
     * Typed as AppCompatImageView, unlike the other ImageView fields, so the layout must declare
     * that class or a subclass for the cast to pass.
     */
    @NonNull
    public final AppCompatImageView movieSimplePhraseCloseBtn;

    /**
     * Typed as TextView, so the cast accepts any TextView subclass declared in the layout under
     * this id.
     */
    @NonNull
    public final TextView movieSimplePhraseGradingBtn;

    @NonNull
    public final LinearLayoutCompat movieSimplePhraseLeftCtrl;

    @NonNull
    public final TextView movieSimplePhraseNextBtn;

    @NonNull
    public final ImageView movieSimplePhrasePlayBtn;

    @NonNull
    public final ImageView movieSimplePhrasePlaySelfVoiceBtn;

    /**
     * A PlayerView from androidx.media3.ui; no player is attached to it here, so it shows no media
     * until a caller calls setPlayer.
     */
    @NonNull
    public final PlayerView movieSimplePhrasePlayer;

    @NonNull
    public final ImageView movieSimplePhrasePlayerAnswer;

    @NonNull
    public final LinearLayoutCompat movieSimplePhrasePlayerCtrl;

    /**
     * An app-defined view; the layout must declare this class or a subclass with this id, or the
     * cast in bind fails.
     */
    @NonNull
    public final CountUpDonutChart movieSimplePhrasePlayerGrading;

    @NonNull
    public final FrameLayout movieSimplePhrasePlayerGradingFrame;

    /**
     * A material CircularProgressIndicator; its progress and visibility are not set by this
     * binding.
     */
    @NonNull
    public final CircularProgressIndicator movieSimplePhrasePlayerIndicator;

    @NonNull
    public final ConstraintLayout movieSimplePhrasePronounceCtrl;

    /**
     * The recording button and meter are app-defined view classes, bound only by type; this
     * binding sets no state on them.
     */
    @NonNull
    public final RecordingBtn movieSimplePhrasePronounceRecordingBtn;

    @NonNull
    public final RecordingMeter movieSimplePhrasePronounceRecordingMeter;

    @NonNull
    public final LinearLayoutCompat movieSimplePhrasePronounceSkipBtn;

    @NonNull
    public final MaterialButton movieSimplePhraseScoringBtn;

    @NonNull
    public final TextView movieSimplePhraseSpeedRateBtn;

    /**
     * An app-defined view class, bound only by type, like the recording controls.
     */
    @NonNull
    public final TitleProgressIndicatorView movieSimplePhraseTitle;

    /**
     * Takes 26 arguments in a fixed order. Several share a type: four ImageViews, four
     * LinearLayoutCompats, four ConstraintLayouts including the root, and three plain TextViews. A
     * swap among same-typed arguments still compiles and binds the wrong view silently, so bind's
     * call must match this order exactly.
     */
    private FragmentMovieSimplePhrasePlayerBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView itemMovieSimplePhraseAnswerDeleteBtn,
                                                   @NonNull LinearLayoutCompat movieOnePhrasePlayerToolBar,
                                                   @NonNull RecyclerView movieSimplePhraseAnswersField,
                                                   @NonNull ConstraintLayout movieSimplePhraseAnswersSheet,
                                                   @NonNull ConstraintLayout movieSimplePhraseBottomBtnFrame,
                                                   @NonNull FragmentContainerView movieSimplePhraseCenterContainer,
                                                   @NonNull AppCompatImageView movieSimplePhraseCloseBtn,
                                                   @NonNull TextView movieSimplePhraseGradingBtn,
                                                   @NonNull LinearLayoutCompat movieSimplePhraseLeftCtrl,
                                                   @NonNull TextView movieSimplePhraseNextBtn,
                                                   @NonNull ImageView movieSimplePhrasePlayBtn,
                                                   @NonNull ImageView movieSimplePhrasePlaySelfVoiceBtn,
                                                   @NonNull PlayerView movieSimplePhrasePlayer,
                                                   @NonNull ImageView movieSimplePhrasePlayerAnswer,
                                                   @NonNull LinearLayoutCompat movieSimplePhrasePlayerCtrl,
                                                   @NonNull CountUpDonutChart movieSimplePhrasePlayerGrading,
                                                   @NonNull FrameLayout movieSimplePhrasePlayerGradingFrame,
                                                   @NonNull CircularProgressIndicator movieSimplePhrasePlayerIndicator,
                                                   @NonNull ConstraintLayout movieSimplePhrasePronounceCtrl,
                                                   @NonNull RecordingBtn movieSimplePhrasePronounceRecordingBtn,
                                                   @NonNull RecordingMeter movieSimplePhrasePronounceRecordingMeter,
                                                   @NonNull LinearLayoutCompat movieSimplePhrasePronounceSkipBtn,
                                                   @NonNull MaterialButton movieSimplePhraseScoringBtn,
                                                   @NonNull TextView movieSimplePhraseSpeedRateBtn,
                                                   @NonNull TitleProgressIndicatorView movieSimplePhraseTitle) {
        this.rootView = rootView;
        this.itemMovieSimplePhraseAnswerDeleteBtn = itemMovieSimplePhraseAnswerDeleteBtn;
        this.movieOnePhrasePlayerToolBar = movieOnePhrasePlayerToolBar;
        this.movieSimplePhraseAnswersField = movieSimplePhraseAnswersField;
        this.movieSimplePhraseAnswersSheet = movieSimplePhraseAnswersSheet;
        this.movieSimplePhraseBottomBtnFrame = movieSimplePhraseBottomBtnFrame;
        this.movieSimplePhraseCenterContainer = movieSimplePhraseCenterContainer;
        this.movieSimplePhraseCloseBtn = movieSimplePhraseCloseBtn;
        this.movieSimplePhraseGradingBtn = movieSimplePhraseGradingBtn;
        this.movieSimplePhraseLeftCtrl = movieSimplePhraseLeftCtrl;
        this.movieSimplePhraseNextBtn = movieSimplePhraseNextBtn;
        this.movieSimplePhrasePlayBtn = movieSimplePhrasePlayBtn;
        this.movieSimplePhrasePlaySelfVoiceBtn = movieSimplePhrasePlaySelfVoiceBtn;
        this.movieSimplePhrasePlayer = movieSimplePhrasePlayer;
        this.movieSimplePhrasePlayerAnswer = movieSimplePhrasePlayerAnswer;
        this.movieSimplePhrasePlayerCtrl = movieSimplePhrasePlayerCtrl;
        this.movieSimplePhrasePlayerGrading = movieSimplePhrasePlayerGrading;
        this.movieSimplePhrasePlayerGradingFrame = movieSimplePhrasePlayerGradingFrame;
        this.movieSimplePhrasePlayerIndicator = movieSimplePhrasePlayerIndicator;
        this.movieSimplePhrasePronounceCtrl = movieSimplePhrasePronounceCtrl;
        this.movieSimplePhrasePronounceRecordingBtn = movieSimplePhrasePronounceRecordingBtn;
        this.movieSimplePhrasePronounceRecordingMeter = movieSimplePhrasePronounceRecordingMeter;
        this.movieSimplePhrasePronounceSkipBtn = movieSimplePhrasePronounceSkipBtn;
        this.movieSimplePhraseScoringBtn = movieSimplePhraseScoringBtn;
        this.movieSimplePhraseSpeedRateBtn = movieSimplePhraseSpeedRateBtn;
        this.movieSimplePhraseTitle = movieSimplePhraseTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): there is no container for layout params, and nothing
     * is attached.
     */
    @NonNull
    public static FragmentMovieSimplePhrasePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent but attach false, so it builds layout params from parent
     * without adding the view; attaching happens below. attachToParent true requires a non-null
     * parent, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentMovieSimplePhrasePlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_movie_simple_phrase_player, parent, false);
        // The view is attached before bind, so if bind throws for a missing child, the root stays
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up 25 children in a fixed order and stops at the first absent one. For example, if
     * both the play button and the title are missing, the message names only
     * movie_simple_phrase_play_btn. A view with the right id but the wrong class makes its cast
     * throw ClassCastException instead.
     */
    @NonNull
    public static FragmentMovieSimplePhrasePlayerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id set.
        int id;
        missingId:
        {
            // id is set before each lookup; the code after the block relies on it to name the
            // missing view.
            id = R.id.item_movie_simple_phrase_answer_delete_btn;
            ImageView itemMovieSimplePhraseAnswerDeleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemMovieSimplePhraseAnswerDeleteBtn == null) {
                break missingId;
            }

            id = R.id.movie__one_phrase_player_tool_bar;
            LinearLayoutCompat movieOnePhrasePlayerToolBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (movieOnePhrasePlayerToolBar == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_answers_field;
            RecyclerView movieSimplePhraseAnswersField = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseAnswersField == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_answers_sheet;
            ConstraintLayout movieSimplePhraseAnswersSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseAnswersSheet == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_bottom_btn_frame;
            ConstraintLayout movieSimplePhraseBottomBtnFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseBottomBtnFrame == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_center_container;
            FragmentContainerView movieSimplePhraseCenterContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseCenterContainer == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_close_btn;
            AppCompatImageView movieSimplePhraseCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseCloseBtn == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_grading_btn;
            TextView movieSimplePhraseGradingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseGradingBtn == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_left_ctrl;
            LinearLayoutCompat movieSimplePhraseLeftCtrl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseLeftCtrl == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_next_btn;
            TextView movieSimplePhraseNextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseNextBtn == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_play_btn;
            ImageView movieSimplePhrasePlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePlayBtn == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_play_self_voice_btn;
            ImageView movieSimplePhrasePlaySelfVoiceBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePlaySelfVoiceBtn == null) {
                break missingId;
            }

            // The view with this id must be a media3 PlayerView or a subclass, or this cast throws
            // before the null check.
            id = R.id.movie_simple_phrase_player;
            PlayerView movieSimplePhrasePlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePlayer == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_player_answer;
            ImageView movieSimplePhrasePlayerAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePlayerAnswer == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_player_ctrl;
            LinearLayoutCompat movieSimplePhrasePlayerCtrl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePlayerCtrl == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_player_grading;
            CountUpDonutChart movieSimplePhrasePlayerGrading = (CountUpDonutChart) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePlayerGrading == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_player_grading_frame;
            FrameLayout movieSimplePhrasePlayerGradingFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePlayerGradingFrame == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_player_indicator;
            CircularProgressIndicator movieSimplePhrasePlayerIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePlayerIndicator == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_pronounce_ctrl;
            ConstraintLayout movieSimplePhrasePronounceCtrl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePronounceCtrl == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_pronounce_recording_btn;
            RecordingBtn movieSimplePhrasePronounceRecordingBtn = (RecordingBtn) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePronounceRecordingBtn == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_pronounce_recording_meter;
            RecordingMeter movieSimplePhrasePronounceRecordingMeter = (RecordingMeter) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePronounceRecordingMeter == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_pronounce_skip_btn;
            LinearLayoutCompat movieSimplePhrasePronounceSkipBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhrasePronounceSkipBtn == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_scoring_btn;
            MaterialButton movieSimplePhraseScoringBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseScoringBtn == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_speed_rate_btn;
            TextView movieSimplePhraseSpeedRateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSpeedRateBtn == null) {
                break missingId;
            }

            // This is the last check, so a missing title is reported only when all 24 earlier
            // views were found.
            id = R.id.movie_simple_phrase_title;
            TitleProgressIndicatorView movieSimplePhraseTitle = (TitleProgressIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseTitle == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only once every child was found.
            return new FragmentMovieSimplePhrasePlayerBinding((ConstraintLayout) rootView,
                    itemMovieSimplePhraseAnswerDeleteBtn, movieOnePhrasePlayerToolBar,
                    movieSimplePhraseAnswersField, movieSimplePhraseAnswersSheet,
                    movieSimplePhraseBottomBtnFrame, movieSimplePhraseCenterContainer,
                    movieSimplePhraseCloseBtn, movieSimplePhraseGradingBtn, movieSimplePhraseLeftCtrl,
                    movieSimplePhraseNextBtn, movieSimplePhrasePlayBtn, movieSimplePhrasePlaySelfVoiceBtn,
                    movieSimplePhrasePlayer, movieSimplePhrasePlayerAnswer, movieSimplePhrasePlayerCtrl,
                    movieSimplePhrasePlayerGrading, movieSimplePhrasePlayerGradingFrame,
                    movieSimplePhrasePlayerIndicator, movieSimplePhrasePronounceCtrl,
                    movieSimplePhrasePronounceRecordingBtn, movieSimplePhrasePronounceRecordingMeter,
                    movieSimplePhrasePronounceSkipBtn, movieSimplePhraseScoringBtn,
                    movieSimplePhraseSpeedRateBtn, movieSimplePhraseTitle);
        }
        // getResourceName gives "package:type/entry", for example
        // "com.zalrarex.abceedanalytics:id/movie_simple_phrase_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Control reaches this point only through a break, since the block ends in a return; id
        // then holds the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
