/*
 * Holds typed references to the views of the fragment_video_assort layout so callers can reach
 * them without repeated lookups. Callers get an instance from one of the inflate methods, which
 * build the view tree and pass its root to bind, or they call bind directly on a tree they already
 * have. bind looks up each of the twenty-eight required children by resource ID in a fixed order.
 * It constructs the object only when every one is found, and otherwise throws with the name of the
 * first ID that was absent. An instance keeps no state beyond these final references, and getRoot
 * returns the top CoordinatorLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.AssortButtonsContainerView2;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;
import com.google.android.material.button.MaterialButton;

/**
 * Implementing ViewBinding lets generic code reach the tree through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentVideoAssortBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. None is null in a
   * constructed instance, because bind throws before construction if any lookup fails. This one is
   * a FragmentContainerView, which is a host slot into which a fragment can be placed.
   */
  @NonNull
  public final FragmentContainerView phrasePreviewSheetFragment;

  @NonNull
  public final AssortButtonsContainerView2 videoAssortAcquireButtons;

  @NonNull
  public final MaterialButton videoAssortAddMemoBtn;

  @NonNull
  public final AppCompatImageView videoAssortBookmarkBtn;

  @NonNull
  public final AppCompatImageView videoAssortCloseBtn;

  @NonNull
  public final TextView videoAssortExplanationBtn;

  @NonNull
  public final LinearLayout videoAssortMemoContainer;

  @NonNull
  public final MemoExplanationView videoAssortMemoView;

  @NonNull
  public final EditText videoAssortPhrase;

  @NonNull
  public final TextView videoAssortPhraseCover;

  @NonNull
  public final EditText videoAssortPhraseJa;

  @NonNull
  public final TextView videoAssortPhraseNum;

  @NonNull
  public final TextView videoAssortPhraseNumLbl;

  @NonNull
  public final TextView videoAssortPhraseNumTotal;

  @NonNull
  public final AppCompatToggleButton videoAssortPhraseToggleBtn;

  @NonNull
  public final AppCompatImageView videoAssortPlayBtn;

  /**
   * A Media3 PlayerView only renders a player that has been set on it, so this view shows no
   * playback until other code attaches one.
   */
  @NonNull
  public final PlayerView videoAssortPlayer;

  @NonNull
  public final ConstraintLayout videoAssortPlayerIndicator;

  @NonNull
  public final TextView videoAssortQuestionLbl;

  @NonNull
  public final TextView videoAssortQuestionNum;

  @NonNull
  public final TextView videoAssortQuestionNumTotal;

  @NonNull
  public final AppCompatImageView videoAssortReportBtn;

  @NonNull
  public final TextView videoAssortSceneNum;

  @NonNull
  public final TextView videoAssortSceneTotalNum;

  @NonNull
  public final TextView videoAssortSpeedRateBtn;

  @NonNull
  public final EditText videoAssortSupplement;

  @NonNull
  public final TextView videoAssortSupplementLbl;

  @NonNull
  public final TextView videoAssortTitle;

  /**
   * Private, so the only caller is bind, which guarantees that each argument was found. The
   * parameter order must match the call at the end of bind. Many neighbouring parameters share a
   * type (for example, several TextViews in a row), so a swapped pair would still compile but
   * would wire the wrong view to a field.
   */
  private FragmentVideoAssortBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView phrasePreviewSheetFragment,
      @NonNull AssortButtonsContainerView2 videoAssortAcquireButtons,
      @NonNull MaterialButton videoAssortAddMemoBtn,
      @NonNull AppCompatImageView videoAssortBookmarkBtn,
      @NonNull AppCompatImageView videoAssortCloseBtn, @NonNull TextView videoAssortExplanationBtn,
      @NonNull LinearLayout videoAssortMemoContainer,
      @NonNull MemoExplanationView videoAssortMemoView, @NonNull EditText videoAssortPhrase,
      @NonNull TextView videoAssortPhraseCover, @NonNull EditText videoAssortPhraseJa,
      @NonNull TextView videoAssortPhraseNum, @NonNull TextView videoAssortPhraseNumLbl,
      @NonNull TextView videoAssortPhraseNumTotal,
      @NonNull AppCompatToggleButton videoAssortPhraseToggleBtn,
      @NonNull AppCompatImageView videoAssortPlayBtn, @NonNull PlayerView videoAssortPlayer,
      @NonNull ConstraintLayout videoAssortPlayerIndicator,
      @NonNull TextView videoAssortQuestionLbl, @NonNull TextView videoAssortQuestionNum,
      @NonNull TextView videoAssortQuestionNumTotal,
      @NonNull AppCompatImageView videoAssortReportBtn, @NonNull TextView videoAssortSceneNum,
      @NonNull TextView videoAssortSceneTotalNum, @NonNull TextView videoAssortSpeedRateBtn,
      @NonNull EditText videoAssortSupplement, @NonNull TextView videoAssortSupplementLbl,
      @NonNull TextView videoAssortTitle) {
    this.rootView = rootView;
    this.phrasePreviewSheetFragment = phrasePreviewSheetFragment;
    this.videoAssortAcquireButtons = videoAssortAcquireButtons;
    this.videoAssortAddMemoBtn = videoAssortAddMemoBtn;
    this.videoAssortBookmarkBtn = videoAssortBookmarkBtn;
    this.videoAssortCloseBtn = videoAssortCloseBtn;
    this.videoAssortExplanationBtn = videoAssortExplanationBtn;
    this.videoAssortMemoContainer = videoAssortMemoContainer;
    this.videoAssortMemoView = videoAssortMemoView;
    this.videoAssortPhrase = videoAssortPhrase;
    this.videoAssortPhraseCover = videoAssortPhraseCover;
    this.videoAssortPhraseJa = videoAssortPhraseJa;
    this.videoAssortPhraseNum = videoAssortPhraseNum;
    this.videoAssortPhraseNumLbl = videoAssortPhraseNumLbl;
    this.videoAssortPhraseNumTotal = videoAssortPhraseNumTotal;
    this.videoAssortPhraseToggleBtn = videoAssortPhraseToggleBtn;
    this.videoAssortPlayBtn = videoAssortPlayBtn;
    this.videoAssortPlayer = videoAssortPlayer;
    this.videoAssortPlayerIndicator = videoAssortPlayerIndicator;
    this.videoAssortQuestionLbl = videoAssortQuestionLbl;
    this.videoAssortQuestionNum = videoAssortQuestionNum;
    this.videoAssortQuestionNumTotal = videoAssortQuestionNumTotal;
    this.videoAssortReportBtn = videoAssortReportBtn;
    this.videoAssortSceneNum = videoAssortSceneNum;
    this.videoAssortSceneTotalNum = videoAssortSceneTotalNum;
    this.videoAssortSpeedRateBtn = videoAssortSpeedRateBtn;
    this.videoAssortSupplement = videoAssortSupplement;
    this.videoAssortSupplementLbl = videoAssortSupplementLbl;
    this.videoAssortTitle = videoAssortTitle;
  }

  /**
   * Returns exactly the view that bind received. Code that holds only the ViewBinding interface
   * can still reach the whole tree this way.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has no container from which to build
   * layout parameters, so the root's own layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentVideoAssortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters suited to it. Passing false for
    // attachment makes inflate return the layout's own top view instead of parent, and that top
    // view is what bind needs.
    View root = inflater.inflate(R.layout.fragment_video_assort, parent, false);
    // Attachment happens before bind runs. If a required child is missing, the exception is thrown
    // after the tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same validation path is used whether the tree came from inflation here or was handed to
    // bind directly.
    return bind(root);
  }

  /**
   * Does no inflation. It works on any tree whose root is a CoordinatorLayout and that contains
   * every required ID under that root.
   */
  @NonNull
  public static FragmentVideoAssortBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // being sought. Control cannot fall off the end of the block, because its last statement
    // returns. The code after the block is therefore reached only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence, so one call reports only
      // one missing ID. For example, if videoAssortPhraseJa and videoAssortTitle are both absent,
      // the message names videoAssortPhraseJa because it is checked first.
      id = R.id.phrasePreviewSheetFragment;
      // findChildViewById yields null when no view under rootView carries this ID. The result is
      // assigned to the declared class without a type check first. A view of another class under
      // this ID would therefore fail with a ClassCastException at this assignment, not with the
      // missing-view message.
      FragmentContainerView phrasePreviewSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (phrasePreviewSheetFragment == null) {
        break missingId;
      }

      id = R.id.videoAssortAcquireButtons;
      AssortButtonsContainerView2 videoAssortAcquireButtons = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortAcquireButtons == null) {
        break missingId;
      }

      id = R.id.videoAssortAddMemoBtn;
      MaterialButton videoAssortAddMemoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortAddMemoBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortBookmarkBtn;
      AppCompatImageView videoAssortBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortCloseBtn;
      AppCompatImageView videoAssortCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortCloseBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationBtn;
      TextView videoAssortExplanationBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortMemoContainer;
      LinearLayout videoAssortMemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortMemoContainer == null) {
        break missingId;
      }

      id = R.id.videoAssortMemoView;
      MemoExplanationView videoAssortMemoView = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortMemoView == null) {
        break missingId;
      }

      id = R.id.videoAssortPhrase;
      EditText videoAssortPhrase = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPhrase == null) {
        break missingId;
      }

      id = R.id.videoAssortPhraseCover;
      TextView videoAssortPhraseCover = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPhraseCover == null) {
        break missingId;
      }

      id = R.id.videoAssortPhraseJa;
      EditText videoAssortPhraseJa = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPhraseJa == null) {
        break missingId;
      }

      id = R.id.videoAssortPhraseNum;
      TextView videoAssortPhraseNum = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPhraseNum == null) {
        break missingId;
      }

      id = R.id.videoAssortPhraseNumLbl;
      TextView videoAssortPhraseNumLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPhraseNumLbl == null) {
        break missingId;
      }

      id = R.id.videoAssortPhraseNumTotal;
      TextView videoAssortPhraseNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPhraseNumTotal == null) {
        break missingId;
      }

      id = R.id.videoAssortPhraseToggleBtn;
      AppCompatToggleButton videoAssortPhraseToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPhraseToggleBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortPlayBtn;
      AppCompatImageView videoAssortPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPlayBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortPlayer;
      PlayerView videoAssortPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPlayer == null) {
        break missingId;
      }

      id = R.id.videoAssortPlayerIndicator;
      ConstraintLayout videoAssortPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortPlayerIndicator == null) {
        break missingId;
      }

      id = R.id.videoAssortQuestionLbl;
      TextView videoAssortQuestionLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortQuestionLbl == null) {
        break missingId;
      }

      id = R.id.videoAssortQuestionNum;
      TextView videoAssortQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortQuestionNum == null) {
        break missingId;
      }

      id = R.id.videoAssortQuestionNumTotal;
      TextView videoAssortQuestionNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortQuestionNumTotal == null) {
        break missingId;
      }

      id = R.id.videoAssortReportBtn;
      AppCompatImageView videoAssortReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortReportBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortSceneNum;
      TextView videoAssortSceneNum = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortSceneNum == null) {
        break missingId;
      }

      id = R.id.videoAssortSceneTotalNum;
      TextView videoAssortSceneTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortSceneTotalNum == null) {
        break missingId;
      }

      id = R.id.videoAssortSpeedRateBtn;
      TextView videoAssortSpeedRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortSpeedRateBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortSupplement;
      EditText videoAssortSupplement = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortSupplement == null) {
        break missingId;
      }

      id = R.id.videoAssortSupplementLbl;
      TextView videoAssortSupplementLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortSupplementLbl == null) {
        break missingId;
      }

      // This is the last check. Passing it means every local above is non-null.
      id = R.id.videoAssortTitle;
      TextView videoAssortTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. A tree with a different root
      // type can pass every lookup above and still throw a ClassCastException here.
      return new FragmentVideoAssortBinding((CoordinatorLayout) rootView,
          phrasePreviewSheetFragment, videoAssortAcquireButtons, videoAssortAddMemoBtn,
          videoAssortBookmarkBtn, videoAssortCloseBtn, videoAssortExplanationBtn,
          videoAssortMemoContainer, videoAssortMemoView, videoAssortPhrase, videoAssortPhraseCover,
          videoAssortPhraseJa, videoAssortPhraseNum, videoAssortPhraseNumLbl,
          videoAssortPhraseNumTotal, videoAssortPhraseToggleBtn, videoAssortPlayBtn,
          videoAssortPlayer, videoAssortPlayerIndicator, videoAssortQuestionLbl,
          videoAssortQuestionNum, videoAssortQuestionNumTotal, videoAssortReportBtn,
          videoAssortSceneNum, videoAssortSceneTotalNum, videoAssortSpeedRateBtn,
          videoAssortSupplement, videoAssortSupplementLbl, videoAssortTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, such as one ending in id/videoAssortTitle. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
