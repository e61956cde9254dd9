/*
 * Binds the views of the fragment_movie_phrase_full_screen layout to typed, final fields, so
 * callers reach them without their own id lookups. Callers get an instance only through inflate or
 * bind. inflate builds the view tree from the layout and hands its root to bind, which finds each
 * required child by id, checks it, and passes them all to the private constructor. Every lookup is
 * required, so bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it both for getRoot and for one field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseFullScreenProgressView;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView;
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.MoviePhraseFullScreenMediaControlView;
import com.zalrarex.abceedanalytics.ui.view.text.OutlineTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

/**
 * Holds only view references captured once in bind. The fields are final, so a binding always
 * points at the tree it was built from, and a newly inflated layout needs a new binding from
 * inflate or bind.
 */
public final class FragmentMoviePhraseFullScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. It is the same object as
   * fragmentMoviePhraseFullScreen, since bind fills both from one cast of the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field, this is non-null once constructed, because bind creates no instance
   * until its lookup has succeeded, and no field is ever reassigned.
   */
  @NonNull
  public final ConsecutiveLearningView consecutiveLearningView;

  /**
   * Typed as plain View, so bind accepts any view class under control_pnl_start_guide; the same
   * holds for moviePlayerEndGuide.
   */
  @NonNull
  public final View controlPnlStartGuide;

  @NonNull
  public final AppCompatImageButton explanationCloseBtn;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility and elevation are applied to the
   * views it references, so changing this one object affects several views at once.
   */
  @NonNull
  public final Group explanationInputGrp;

  @NonNull
  public final ConstraintLayout explanationInputPnl;

  @NonNull
  public final FrameLayout explanationInputRemainingCharCount;

  @NonNull
  public final CircularProgressIndicator explanationInputRemainingCharCountIndicator;

  @NonNull
  public final TextView explanationInputRemainingCharCountLbl;

  @NonNull
  public final TextView explanationInputRestrictedLbl;

  /**
   * An EditText; bind attaches no text watcher or input filter, so any limit on its input must
   * come from the layout attributes or from a caller.
   */
  @NonNull
  public final EditText explanationInputText;

  /**
   * A RecyclerView that bind gives no adapter and no layout manager; it lays out no items until a
   * caller provides both.
   */
  @NonNull
  public final RecyclerView explanationList;

  @NonNull
  public final FrameLayout explanationListPnl;

  @NonNull
  public final TextView explanationQuestionRemainingCountLbl;

  @NonNull
  public final ImageButton explanationSendBtn;

  @NonNull
  public final TextView explanationTitleLbl;

  @NonNull
  public final AppCompatImageButton finishBtn;

  /**
   * Not found by id: bind casts the root view itself into this field, so this field and getRoot
   * return one object, and a change made through either reference shows in both.
   */
  @NonNull
  public final ConstraintLayout fragmentMoviePhraseFullScreen;

  @NonNull
  public final LinearLayoutCompat fwdReactionView;

  @NonNull
  public final AppCompatImageView fwdReactionViewImg;

  @NonNull
  public final AppCompatTextView fwdReactionViewLbl;

  /**
   * A ConstraintLayout Guideline only positions other widgets and is never drawn. It is still a
   * required lookup, so taking it out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatImageButton movieBookmarkBtn;

  @NonNull
  public final AppCompatImageButton movieExplanationBtn;

  @NonNull
  public final MoviePhraseFullScreenMediaControlView movieMediaControlPnl;

  @NonNull
  public final AppCompatImageButton movieMemoBtn;

  /**
   * A Barrier takes its position from the views it references. Like the Guideline it is not drawn,
   * yet bind still requires it.
   */
  @NonNull
  public final Barrier movieOnContentEndBarrier;

  /**
   * A FragmentContainerView, so a FragmentManager can place fragments into it by its id; the
   * binding holds only the container, not any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView moviePhraseFullScreenDialogPnl;

  @NonNull
  public final ConstraintLayout moviePhraseFullScreenExplanationPnl;

  @NonNull
  public final ConstraintLayout moviePhraseFullScreenHeaderPnl;

  /**
   * A plain ProgressBar, unlike the Material CircularProgressIndicator above; each id must hold
   * exactly the class declared for it here.
   */
  @NonNull
  public final ProgressBar moviePhraseFullScreenLoadingIndicator;

  @NonNull
  public final FrameLayout moviePhraseFullScreenMemoPnl;

  @NonNull
  public final FrameLayout moviePhraseFullScreenOverlayPnl;

  @NonNull
  public final ConstraintLayout moviePhraseFullScreenReactionPnl;

  /**
   * A ViewPager2; bind sets no adapter on it, so it shows no pages until a caller does.
   */
  @NonNull
  public final ViewPager2 moviePhraseFullScreenScenarioPnl;

  @NonNull
  public final FrameLayout moviePhraseFullScreenSubtitleEn;

  @NonNull
  public final FrameLayout moviePhraseFullScreenSubtitleJa;

  @NonNull
  public final LinearLayoutCompat moviePhraseFullScreenSubtitlePnl;

  /**
   * A Media3 PlayerView; bind attaches no player, so it renders no video until a caller sets one.
   */
  @NonNull
  public final PlayerView moviePlayer;

  @NonNull
  public final View moviePlayerEndGuide;

  @NonNull
  public final OutlineTextView movieSubtitleEnLbl;

  @NonNull
  public final AppCompatTextView movieSubtitleEnSelectLbl;

  @NonNull
  public final OutlineTextView movieSubtitleJaLbl;

  @NonNull
  public final AppCompatTextView movieSubtitleJaSelectLbl;

  @NonNull
  public final AppCompatImageButton playPauseCenterBtn;

  @NonNull
  public final MoviePhraseFullScreenProgressView progressView;

  @NonNull
  public final LinearLayoutCompat rewReactionView;

  @NonNull
  public final AppCompatImageView rewReactionViewImg;

  @NonNull
  public final AppCompatTextView rewReactionViewLbl;

  @NonNull
  public final LinearLayoutCompat skipOpBtn;

  /**
   * Like explanationList, this RecyclerView comes from bind without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView speedRatePnl;

  @NonNull
  public final ConstraintLayout subFontSizeChangePnl;

  @NonNull
  public final AppCompatImageButton subFontSizeChangePnlCloseBtn;

  @NonNull
  public final ImageView subFontSizeDownImg;

  /**
   * A Material Slider; bind leaves its range, step and value exactly as the layout defines them.
   */
  @NonNull
  public final Slider subFontSizeSlider;

  @NonNull
  public final ImageView subFontSizeUpImg;

  /**
   * A ComposeView; it shows Compose content only after setContent is called on it, which bind does
   * not do.
   */
  @NonNull
  public final ComposeView talkCafePromotionPnl;

  @NonNull
  public final OutlineTextView titleLbl;

  @NonNull
  public final OutlineTextView titleSubLbl;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded. The parameters arrive in field order and are stored unchanged.
   */
  private FragmentMoviePhraseFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsecutiveLearningView consecutiveLearningView, @NonNull View controlPnlStartGuide,
      @NonNull AppCompatImageButton explanationCloseBtn, @NonNull Group explanationInputGrp,
      @NonNull ConstraintLayout explanationInputPnl,
      @NonNull FrameLayout explanationInputRemainingCharCount,
      @NonNull CircularProgressIndicator explanationInputRemainingCharCountIndicator,
      @NonNull TextView explanationInputRemainingCharCountLbl,
      @NonNull TextView explanationInputRestrictedLbl, @NonNull EditText explanationInputText,
      @NonNull RecyclerView explanationList, @NonNull FrameLayout explanationListPnl,
      @NonNull TextView explanationQuestionRemainingCountLbl,
      @NonNull ImageButton explanationSendBtn, @NonNull TextView explanationTitleLbl,
      @NonNull AppCompatImageButton finishBtn,
      @NonNull ConstraintLayout fragmentMoviePhraseFullScreen,
      @NonNull LinearLayoutCompat fwdReactionView, @NonNull AppCompatImageView fwdReactionViewImg,
      @NonNull AppCompatTextView fwdReactionViewLbl, @NonNull Guideline guidelineCenter,
      @NonNull AppCompatImageButton movieBookmarkBtn,
      @NonNull AppCompatImageButton movieExplanationBtn,
      @NonNull MoviePhraseFullScreenMediaControlView movieMediaControlPnl,
      @NonNull AppCompatImageButton movieMemoBtn, @NonNull Barrier movieOnContentEndBarrier,
      @NonNull FragmentContainerView moviePhraseFullScreenDialogPnl,
      @NonNull ConstraintLayout moviePhraseFullScreenExplanationPnl,
      @NonNull ConstraintLayout moviePhraseFullScreenHeaderPnl,
      @NonNull ProgressBar moviePhraseFullScreenLoadingIndicator,
      @NonNull FrameLayout moviePhraseFullScreenMemoPnl,
      @NonNull FrameLayout moviePhraseFullScreenOverlayPnl,
      @NonNull ConstraintLayout moviePhraseFullScreenReactionPnl,
      @NonNull ViewPager2 moviePhraseFullScreenScenarioPnl,
      @NonNull FrameLayout moviePhraseFullScreenSubtitleEn,
      @NonNull FrameLayout moviePhraseFullScreenSubtitleJa,
      @NonNull LinearLayoutCompat moviePhraseFullScreenSubtitlePnl, @NonNull PlayerView moviePlayer,
      @NonNull View moviePlayerEndGuide, @NonNull OutlineTextView movieSubtitleEnLbl,
      @NonNull AppCompatTextView movieSubtitleEnSelectLbl,
      @NonNull OutlineTextView movieSubtitleJaLbl,
      @NonNull AppCompatTextView movieSubtitleJaSelectLbl,
      @NonNull AppCompatImageButton playPauseCenterBtn,
      @NonNull MoviePhraseFullScreenProgressView progressView,
      @NonNull LinearLayoutCompat rewReactionView, @NonNull AppCompatImageView rewReactionViewImg,
      @NonNull AppCompatTextView rewReactionViewLbl, @NonNull LinearLayoutCompat skipOpBtn,
      @NonNull RecyclerView speedRatePnl,
      @NonNull ConstraintLayout subFontSizeChangePnl,
      @NonNull AppCompatImageButton subFontSizeChangePnlCloseBtn,
      @NonNull ImageView subFontSizeDownImg, @NonNull Slider subFontSizeSlider,
      @NonNull ImageView subFontSizeUpImg, @NonNull ComposeView talkCafePromotionPnl,
      @NonNull OutlineTextView titleLbl, @NonNull OutlineTextView titleSubLbl) {
    // No argument is checked here. The @NonNull annotations are only lint hints; the actual
    // guarantee comes from bind's null checks before this call.
    this.rootView = rootView;
    this.consecutiveLearningView = consecutiveLearningView;
    this.controlPnlStartGuide = controlPnlStartGuide;
    this.explanationCloseBtn = explanationCloseBtn;
    this.explanationInputGrp = explanationInputGrp;
    this.explanationInputPnl = explanationInputPnl;
    this.explanationInputRemainingCharCount = explanationInputRemainingCharCount;
    this.explanationInputRemainingCharCountIndicator = explanationInputRemainingCharCountIndicator;
    this.explanationInputRemainingCharCountLbl = explanationInputRemainingCharCountLbl;
    this.explanationInputRestrictedLbl = explanationInputRestrictedLbl;
    this.explanationInputText = explanationInputText;
    this.explanationList = explanationList;
    this.explanationListPnl = explanationListPnl;
    this.explanationQuestionRemainingCountLbl = explanationQuestionRemainingCountLbl;
    this.explanationSendBtn = explanationSendBtn;
    this.explanationTitleLbl = explanationTitleLbl;
    this.finishBtn = finishBtn;
    // Receives the same object as rootView above, so both fields alias one ConstraintLayout.
    this.fragmentMoviePhraseFullScreen = fragmentMoviePhraseFullScreen;
    this.fwdReactionView = fwdReactionView;
    this.fwdReactionViewImg = fwdReactionViewImg;
    this.fwdReactionViewLbl = fwdReactionViewLbl;
    this.guidelineCenter = guidelineCenter;
    this.movieBookmarkBtn = movieBookmarkBtn;
    this.movieExplanationBtn = movieExplanationBtn;
    this.movieMediaControlPnl = movieMediaControlPnl;
    this.movieMemoBtn = movieMemoBtn;
    this.movieOnContentEndBarrier = movieOnContentEndBarrier;
    this.moviePhraseFullScreenDialogPnl = moviePhraseFullScreenDialogPnl;
    this.moviePhraseFullScreenExplanationPnl = moviePhraseFullScreenExplanationPnl;
    this.moviePhraseFullScreenHeaderPnl = moviePhraseFullScreenHeaderPnl;
    this.moviePhraseFullScreenLoadingIndicator = moviePhraseFullScreenLoadingIndicator;
    this.moviePhraseFullScreenMemoPnl = moviePhraseFullScreenMemoPnl;
    this.moviePhraseFullScreenOverlayPnl = moviePhraseFullScreenOverlayPnl;
    this.moviePhraseFullScreenReactionPnl = moviePhraseFullScreenReactionPnl;
    this.moviePhraseFullScreenScenarioPnl = moviePhraseFullScreenScenarioPnl;
    this.moviePhraseFullScreenSubtitleEn = moviePhraseFullScreenSubtitleEn;
    this.moviePhraseFullScreenSubtitleJa = moviePhraseFullScreenSubtitleJa;
    this.moviePhraseFullScreenSubtitlePnl = moviePhraseFullScreenSubtitlePnl;
    this.moviePlayer = moviePlayer;
    this.moviePlayerEndGuide = moviePlayerEndGuide;
    this.movieSubtitleEnLbl = movieSubtitleEnLbl;
    this.movieSubtitleEnSelectLbl = movieSubtitleEnSelectLbl;
    this.movieSubtitleJaLbl = movieSubtitleJaLbl;
    this.movieSubtitleJaSelectLbl = movieSubtitleJaSelectLbl;
    this.playPauseCenterBtn = playPauseCenterBtn;
    this.progressView = progressView;
    this.rewReactionView = rewReactionView;
    this.rewReactionViewImg = rewReactionViewImg;
    this.rewReactionViewLbl = rewReactionViewLbl;
    this.skipOpBtn = skipOpBtn;
    this.speedRatePnl = speedRatePnl;
    this.subFontSizeChangePnl = subFontSizeChangePnl;
    this.subFontSizeChangePnlCloseBtn = subFontSizeChangePnlCloseBtn;
    this.subFontSizeDownImg = subFontSizeDownImg;
    this.subFontSizeSlider = subFontSizeSlider;
    this.subFontSizeUpImg = subFontSizeUpImg;
    this.talkCafePromotionPnl = talkCafePromotionPnl;
    this.titleLbl = titleLbl;
    this.titleSubLbl = titleSubLbl;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout rather than View so callers
   * need no cast. After inflate it is the layout's own root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviePhraseFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. attachToParent is false, so nothing is added
    // anywhere, and the root gets no LayoutParams from a container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root from the layout's layout_ attributes,
   * even when attachToParent is false. When attachToParent is true, parent must be non-null,
   * because the root is then added to it.
   */
  @NonNull
  public static FragmentMoviePhraseFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would cast the wrong view. Attaching is done by hand
    // just below instead.
    View root = inflater.inflate(R.layout.fragment_movie_phrase_full_screen, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup then throws, the view stays in parent
      // even though no binding is returned.
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was attached to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, such as a fragment's view. rootView must be this
   * layout's ConstraintLayout root, and its whole tree must already exist, because the lookups run
   * once here and are never repeated.
   */
  @NonNull
  public static FragmentMoviePhraseFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break, while id keeps the value that failed. The label and the String declared
    // after the block share a name, which Java allows because labels and variables are separate
    // namespaces.
    missingId: {
      id = R.id.consecutive_learning_view;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null when nothing matches. Because its return type is
      // generic, a view of another class under this id fails with ClassCastException at this
      // assignment rather than giving null.
      ConsecutiveLearningView consecutiveLearningView = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveLearningView == null) {
        // Leaves the block at the first missing view and skips every later lookup, so only one
        // missing id is reported even when several are absent.
        break missingId;
      }

      id = R.id.control_pnl_start_guide;
      View controlPnlStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (controlPnlStartGuide == null) {
        break missingId;
      }

      id = R.id.explanation_close_btn;
      AppCompatImageButton explanationCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (explanationCloseBtn == null) {
        break missingId;
      }

      id = R.id.explanation_input_grp;
      Group explanationInputGrp = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputGrp == null) {
        break missingId;
      }

      id = R.id.explanation_input_pnl;
      ConstraintLayout explanationInputPnl = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputPnl == null) {
        break missingId;
      }

      id = R.id.explanation_input_remaining_char_count;
      FrameLayout explanationInputRemainingCharCount = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputRemainingCharCount == null) {
        break missingId;
      }

      id = R.id.explanation_input_remaining_char_count_indicator;
      CircularProgressIndicator explanationInputRemainingCharCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputRemainingCharCountIndicator == null) {
        break missingId;
      }

      id = R.id.explanation_input_remaining_char_count_lbl;
      TextView explanationInputRemainingCharCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputRemainingCharCountLbl == null) {
        break missingId;
      }

      id = R.id.explanation_input_restricted_lbl;
      TextView explanationInputRestrictedLbl = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputRestrictedLbl == null) {
        break missingId;
      }

      id = R.id.explanation_input_text;
      EditText explanationInputText = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputText == null) {
        break missingId;
      }

      // If the layout declared the same id more than once, the first match wins, since the search
      // stops at the first child subtree that contains it.
      id = R.id.explanation_list;
      RecyclerView explanationList = ViewBindings.findChildViewById(rootView, id);
      if (explanationList == null) {
        break missingId;
      }

      id = R.id.explanation_list_pnl;
      FrameLayout explanationListPnl = ViewBindings.findChildViewById(rootView, id);
      if (explanationListPnl == null) {
        break missingId;
      }

      id = R.id.explanation_question_remaining_count_lbl;
      TextView explanationQuestionRemainingCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (explanationQuestionRemainingCountLbl == null) {
        break missingId;
      }

      id = R.id.explanation_send_btn;
      ImageButton explanationSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (explanationSendBtn == null) {
        break missingId;
      }

      id = R.id.explanation_title_lbl;
      TextView explanationTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitleLbl == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      AppCompatImageButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById never matches rootView
      // itself. A root of another class throws ClassCastException here, but only after the lookups
      // above have passed; a mismatched tree that lacks one of those ids is reported as a missing
      // id instead.
      ConstraintLayout fragmentMoviePhraseFullScreen = (ConstraintLayout) rootView;

      id = R.id.fwd_reaction_view;
      LinearLayoutCompat fwdReactionView = ViewBindings.findChildViewById(rootView, id);
      if (fwdReactionView == null) {
        break missingId;
      }

      id = R.id.fwd_reaction_view_img;
      AppCompatImageView fwdReactionViewImg = ViewBindings.findChildViewById(rootView, id);
      if (fwdReactionViewImg == null) {
        break missingId;
      }

      id = R.id.fwd_reaction_view_lbl;
      AppCompatTextView fwdReactionViewLbl = ViewBindings.findChildViewById(rootView, id);
      if (fwdReactionViewLbl == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.movie_bookmark_btn;
      AppCompatImageButton movieBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.movie_explanation_btn;
      AppCompatImageButton movieExplanationBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieExplanationBtn == null) {
        break missingId;
      }

      id = R.id.movie_media_control_pnl;
      MoviePhraseFullScreenMediaControlView movieMediaControlPnl = ViewBindings.findChildViewById(rootView, id);
      if (movieMediaControlPnl == null) {
        break missingId;
      }

      id = R.id.movie_memo_btn;
      AppCompatImageButton movieMemoBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieMemoBtn == null) {
        break missingId;
      }

      id = R.id.movie_on_content_end_barrier;
      Barrier movieOnContentEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (movieOnContentEndBarrier == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_dialog_pnl;
      FragmentContainerView moviePhraseFullScreenDialogPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenDialogPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_explanation_pnl;
      ConstraintLayout moviePhraseFullScreenExplanationPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenExplanationPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_header_pnl;
      ConstraintLayout moviePhraseFullScreenHeaderPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenHeaderPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_loading_indicator;
      ProgressBar moviePhraseFullScreenLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_memo_pnl;
      FrameLayout moviePhraseFullScreenMemoPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenMemoPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_overlay_pnl;
      FrameLayout moviePhraseFullScreenOverlayPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenOverlayPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_reaction_pnl;
      ConstraintLayout moviePhraseFullScreenReactionPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenReactionPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_scenario_pnl;
      ViewPager2 moviePhraseFullScreenScenarioPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenScenarioPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_subtitle_en;
      FrameLayout moviePhraseFullScreenSubtitleEn = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenSubtitleEn == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_subtitle_ja;
      FrameLayout moviePhraseFullScreenSubtitleJa = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenSubtitleJa == null) {
        break missingId;
      }

      id = R.id.movie_phrase_full_screen_subtitle_pnl;
      LinearLayoutCompat moviePhraseFullScreenSubtitlePnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenSubtitlePnl == null) {
        break missingId;
      }

      id = R.id.movie_player;
      PlayerView moviePlayer = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayer == null) {
        break missingId;
      }

      id = R.id.movie_player_end_guide;
      View moviePlayerEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayerEndGuide == null) {
        break missingId;
      }

      id = R.id.movie_subtitle_en_lbl;
      OutlineTextView movieSubtitleEnLbl = ViewBindings.findChildViewById(rootView, id);
      if (movieSubtitleEnLbl == null) {
        break missingId;
      }

      id = R.id.movie_subtitle_en_select_lbl;
      // movieSubtitleEnSelectLbl and movieSubtitleJaSelectLbl are AppCompatTextView, while
      // movieSubtitleEnLbl and movieSubtitleJaLbl are OutlineTextView, so swapping the classes of
      // these views in the layout fails the cast.
      AppCompatTextView movieSubtitleEnSelectLbl = ViewBindings.findChildViewById(rootView, id);
      if (movieSubtitleEnSelectLbl == null) {
        break missingId;
      }

      id = R.id.movie_subtitle_ja_lbl;
      OutlineTextView movieSubtitleJaLbl = ViewBindings.findChildViewById(rootView, id);
      if (movieSubtitleJaLbl == null) {
        break missingId;
      }

      id = R.id.movie_subtitle_ja_select_lbl;
      AppCompatTextView movieSubtitleJaSelectLbl = ViewBindings.findChildViewById(rootView, id);
      if (movieSubtitleJaSelectLbl == null) {
        break missingId;
      }

      id = R.id.play_pause_center_btn;
      AppCompatImageButton playPauseCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseCenterBtn == null) {
        break missingId;
      }

      // MoviePhraseFullScreenProgressView and the other project view classes are matched by the
      // same generic cast, so the layout must declare that class, or a subclass of it, under each
      // id.
      id = R.id.progress_view;
      MoviePhraseFullScreenProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rew_reaction_view;
      LinearLayoutCompat rewReactionView = ViewBindings.findChildViewById(rootView, id);
      if (rewReactionView == null) {
        break missingId;
      }

      id = R.id.rew_reaction_view_img;
      AppCompatImageView rewReactionViewImg = ViewBindings.findChildViewById(rootView, id);
      if (rewReactionViewImg == null) {
        break missingId;
      }

      id = R.id.rew_reaction_view_lbl;
      AppCompatTextView rewReactionViewLbl = ViewBindings.findChildViewById(rootView, id);
      if (rewReactionViewLbl == null) {
        break missingId;
      }

      id = R.id.skip_op_btn;
      LinearLayoutCompat skipOpBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipOpBtn == null) {
        break missingId;
      }

      id = R.id.speed_rate_pnl;
      RecyclerView speedRatePnl = ViewBindings.findChildViewById(rootView, id);
      if (speedRatePnl == null) {
        break missingId;
      }

      id = R.id.sub_font_size_change_pnl;
      ConstraintLayout subFontSizeChangePnl = ViewBindings.findChildViewById(rootView, id);
      if (subFontSizeChangePnl == null) {
        break missingId;
      }

      id = R.id.sub_font_size_change_pnl_close_btn;
      AppCompatImageButton subFontSizeChangePnlCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (subFontSizeChangePnlCloseBtn == null) {
        break missingId;
      }

      id = R.id.sub_font_size_down_img;
      ImageView subFontSizeDownImg = ViewBindings.findChildViewById(rootView, id);
      if (subFontSizeDownImg == null) {
        break missingId;
      }

      id = R.id.sub_font_size_slider;
      Slider subFontSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (subFontSizeSlider == null) {
        break missingId;
      }

      id = R.id.sub_font_size_up_img;
      ImageView subFontSizeUpImg = ViewBindings.findChildViewById(rootView, id);
      if (subFontSizeUpImg == null) {
        break missingId;
      }

      id = R.id.talk_cafe_promotion_pnl;
      ComposeView talkCafePromotionPnl = ViewBindings.findChildViewById(rootView, id);
      if (talkCafePromotionPnl == null) {
        break missingId;
      }

      id = R.id.title_lbl;
      OutlineTextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.title_sub_lbl;
      OutlineTextView titleSubLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleSubLbl == null) {
        break missingId;
      }

      // Casts rootView a second time for the private root field and passes
      // fragmentMoviePhraseFullScreen from the earlier cast, so both refer to one object. The
      // argument order must match the constructor's parameters: several adjacent ones share a
      // type, such as movieSubtitleEnLbl and movieSubtitleJaLbl, and swapping them would still
      // compile.
      return new FragmentMoviePhraseFullScreenBinding((ConstraintLayout) rootView,
          consecutiveLearningView, controlPnlStartGuide, explanationCloseBtn, explanationInputGrp,
          explanationInputPnl, explanationInputRemainingCharCount,
          explanationInputRemainingCharCountIndicator, explanationInputRemainingCharCountLbl,
          explanationInputRestrictedLbl, explanationInputText, explanationList, explanationListPnl,
          explanationQuestionRemainingCountLbl, explanationSendBtn, explanationTitleLbl, finishBtn,
          fragmentMoviePhraseFullScreen, fwdReactionView, fwdReactionViewImg, fwdReactionViewLbl,
          guidelineCenter, movieBookmarkBtn, movieExplanationBtn, movieMediaControlPnl,
          movieMemoBtn, movieOnContentEndBarrier, moviePhraseFullScreenDialogPnl,
          moviePhraseFullScreenExplanationPnl, moviePhraseFullScreenHeaderPnl,
          moviePhraseFullScreenLoadingIndicator, moviePhraseFullScreenMemoPnl,
          moviePhraseFullScreenOverlayPnl, moviePhraseFullScreenReactionPnl,
          moviePhraseFullScreenScenarioPnl, moviePhraseFullScreenSubtitleEn,
          moviePhraseFullScreenSubtitleJa, moviePhraseFullScreenSubtitlePnl, moviePlayer,
          moviePlayerEndGuide, movieSubtitleEnLbl, movieSubtitleEnSelectLbl, movieSubtitleJaLbl,
          movieSubtitleJaSelectLbl, playPauseCenterBtn, progressView, rewReactionView,
          rewReactionViewImg, rewReactionViewLbl, skipOpBtn, speedRatePnl, subFontSizeChangePnl,
          subFontSizeChangePnlCloseBtn, subFontSizeDownImg, subFontSizeSlider, subFontSizeUpImg,
          talkCafePromotionPnl, titleLbl, titleSubLbl);
    }
    // Reached only through a break, so id holds a real R.id value. getResourceName turns it into
    // the package:type/entry form; for example, a missing explanation_list is reported with a name
    // ending in id/explanation_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind never hand back a partial binding. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
