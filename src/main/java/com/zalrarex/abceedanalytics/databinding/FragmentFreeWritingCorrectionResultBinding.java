/*
 * Wraps the views of one inflated layout in typed, final references, so callers can reach each
 * widget without doing their own id lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_free_writing_correction_result and pass its root to bind. bind looks up each
 * required view under that root in a fixed order, stops at the first view it cannot find, and
 * throws with that view's resource name. Only when every lookup succeeds does bind call the
 * private constructor. The resulting object holds the root RelativeLayout plus one public field
 * per view, and none of them is ever reassigned.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.progress.ProgressIndicator;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingResultTextView;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionDescriptionView;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingExplanationMediaControlView;
import com.zalrarex.abceedanalytics.ui.view.text.CenteredTextView;
import com.google.android.material.navigation.NavigationView;

/**
 * Implements ViewBinding so that code written against the interface can take this binding and
 * reach its layout root through getRoot.
 */
public final class FragmentFreeWritingCorrectionResultBinding implements ViewBinding {
  /**
   * Holds the layout's root, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given, so it is the very object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root. Like every public field here, it is final and is never null once
   * an instance exists, because bind refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final DrawerLayout fragmentFreeWritingCorrectionResultDrawer;

  /**
   * This is the second lookup in bind. If it is missing, the search ends before the main frame
   * cast is ever reached.
   */
  @NonNull
  public final ConstraintLayout fragmentFreeWritingCorrectionResultInnerFrame;

  /**
   * Not looked up by id. bind stores the root view itself here, so this field and getRoot() return
   * the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout fragmentFreeWritingCorrectionResultMainFrame;

  /**
   * Typed as AppCompatImageButton. bind's typed lookup casts whatever view carries this id to that
   * class, so changing the widget class in the layout means changing this field, the matching
   * constructor parameter and the local variable in bind together.
   */
  @NonNull
  public final AppCompatImageButton freeWritingAiExplanationFab;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionAiDetermine;

  /**
   * Declared with a project view class rather than a platform widget. The layout must use that
   * class, or a subclass of it, for this id; otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final WritingResultTextView freeWritingCorrectionAnswer;

  @NonNull
  public final AppCompatButton freeWritingCorrectionCorrectionBtn;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionDescriptionResultScrollFrame;

  @NonNull
  public final FreeWritingExplanationMediaControlView freeWritingCorrectionMediaCtlPnl;

  @NonNull
  public final AppCompatImageButton freeWritingCorrectionResultCloseBtn;

  @NonNull
  public final FreeWritingCorrectionDescriptionView freeWritingCorrectionResultDescriptionFrame;

  /**
   * A platform ScrollView. The framework lets a ScrollView hold only one direct child, which is a
   * rule of the layout and is not checked by this class.
   */
  @NonNull
  public final ScrollView freeWritingCorrectionResultDescriptionFrameScroller;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionResultDetermineAiIcon;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultDetermineAiLabel;

  @NonNull
  public final CenteredTextView freeWritingCorrectionResultDetermineAiResult;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View freeWritingCorrectionResultDetermineDivider;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionResultDetermineFrame;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionResultDetermineHeaderFrame;

  /**
   * Despite its name, this is a ConstraintLayout container that holds its own children, not a
   * Group helper. The Group helper for the result line is the field declared two below.
   */
  @NonNull
  public final ConstraintLayout freeWritingCorrectionResultDetermineResultGroup;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultDetermineResultLine;

  /**
   * A ConstraintLayout Group helper. It draws nothing itself, and when its visibility changes,
   * that visibility is applied to every view it references, which overrides visibility set
   * directly on those views.
   */
  @NonNull
  public final Group freeWritingCorrectionResultDetermineResultLineGroup;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultDetermineResultLineLabel;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultDetermineResultState;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultDetermineScore;

  @NonNull
  public final FrameLayout freeWritingCorrectionResultErrorArea;

  /**
   * Typed as an image view rather than a button. Any click behaviour comes from whatever listener
   * callers attach to it.
   */
  @NonNull
  public final AppCompatImageView freeWritingCorrectionResultErrorCloseBtn;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionResultErrorFrame;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionResultErrorIcon;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultErrorMessage;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultErrorTitle;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultEvaluationDisclaimer;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionResultFeedback;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionResultFontSize;

  @NonNull
  public final LinearLayoutCompat freeWritingCorrectionResultHeader;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionResultInformationFrame;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionResultMenu;

  /**
   * A NavigationView from the Material Components library, bound and null-checked the same way as
   * the platform and AppCompat widgets.
   */
  @NonNull
  public final NavigationView freeWritingCorrectionResultNavigation;

  /**
   * This class sets no adapter and no layout manager on the list. The caller must supply both
   * before the RecyclerView can show any items.
   */
  @NonNull
  public final RecyclerView freeWritingCorrectionResultNavigationList;

  @NonNull
  public final ProgressIndicator freeWritingCorrectionResultProgress;

  @NonNull
  public final LinearLayoutCompat freeWritingCorrectionResultStatusFrame;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionResultStatusIcon;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultStatusText;

  /**
   * The platform android.widget.Switch, not an AppCompat or Material switch, so its API and
   * default styling come straight from the framework.
   */
  @NonNull
  public final Switch freeWritingCorrectionResultSwitch;

  @NonNull
  public final LinearLayoutCompat freeWritingCorrectionResultSwitchArea;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionResultSwitchLabel;

  @NonNull
  public final AppCompatButton freeWritingCorrectionSubmitBtn;

  /**
   * Private, so bind is the only way to obtain an instance; the constructor does nothing but store
   * its arguments. Many parameters share a type, such as the ConstraintLayout and
   * AppCompatTextView ones. An argument passed in the wrong position would still compile and would
   * silently bind the wrong view, so the call in bind must follow this exact order.
   */
  private FragmentFreeWritingCorrectionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout fragmentFreeWritingCorrectionResultDrawer,
      @NonNull ConstraintLayout fragmentFreeWritingCorrectionResultInnerFrame,
      @NonNull RelativeLayout fragmentFreeWritingCorrectionResultMainFrame,
      @NonNull AppCompatImageButton freeWritingAiExplanationFab,
      @NonNull AppCompatTextView freeWritingCorrectionAiDetermine,
      @NonNull WritingResultTextView freeWritingCorrectionAnswer,
      @NonNull AppCompatButton freeWritingCorrectionCorrectionBtn,
      @NonNull ConstraintLayout freeWritingCorrectionDescriptionResultScrollFrame,
      @NonNull FreeWritingExplanationMediaControlView freeWritingCorrectionMediaCtlPnl,
      @NonNull AppCompatImageButton freeWritingCorrectionResultCloseBtn,
      @NonNull FreeWritingCorrectionDescriptionView freeWritingCorrectionResultDescriptionFrame,
      @NonNull ScrollView freeWritingCorrectionResultDescriptionFrameScroller,
      @NonNull AppCompatImageView freeWritingCorrectionResultDetermineAiIcon,
      @NonNull AppCompatTextView freeWritingCorrectionResultDetermineAiLabel,
      @NonNull CenteredTextView freeWritingCorrectionResultDetermineAiResult,
      @NonNull View freeWritingCorrectionResultDetermineDivider,
      @NonNull ConstraintLayout freeWritingCorrectionResultDetermineFrame,
      @NonNull ConstraintLayout freeWritingCorrectionResultDetermineHeaderFrame,
      @NonNull ConstraintLayout freeWritingCorrectionResultDetermineResultGroup,
      @NonNull AppCompatTextView freeWritingCorrectionResultDetermineResultLine,
      @NonNull Group freeWritingCorrectionResultDetermineResultLineGroup,
      @NonNull AppCompatTextView freeWritingCorrectionResultDetermineResultLineLabel,
      @NonNull AppCompatTextView freeWritingCorrectionResultDetermineResultState,
      @NonNull AppCompatTextView freeWritingCorrectionResultDetermineScore,
      @NonNull FrameLayout freeWritingCorrectionResultErrorArea,
      @NonNull AppCompatImageView freeWritingCorrectionResultErrorCloseBtn,
      @NonNull ConstraintLayout freeWritingCorrectionResultErrorFrame,
      @NonNull AppCompatImageView freeWritingCorrectionResultErrorIcon,
      @NonNull AppCompatTextView freeWritingCorrectionResultErrorMessage,
      @NonNull AppCompatTextView freeWritingCorrectionResultErrorTitle,
      @NonNull AppCompatTextView freeWritingCorrectionResultEvaluationDisclaimer,
      @NonNull AppCompatImageView freeWritingCorrectionResultFeedback,
      @NonNull AppCompatImageView freeWritingCorrectionResultFontSize,
      @NonNull LinearLayoutCompat freeWritingCorrectionResultHeader,
      @NonNull ConstraintLayout freeWritingCorrectionResultInformationFrame,
      @NonNull AppCompatImageView freeWritingCorrectionResultMenu,
      @NonNull NavigationView freeWritingCorrectionResultNavigation,
      @NonNull RecyclerView freeWritingCorrectionResultNavigationList,
      @NonNull ProgressIndicator freeWritingCorrectionResultProgress,
      @NonNull LinearLayoutCompat freeWritingCorrectionResultStatusFrame,
      @NonNull AppCompatImageView freeWritingCorrectionResultStatusIcon,
      @NonNull AppCompatTextView freeWritingCorrectionResultStatusText,
      @NonNull Switch freeWritingCorrectionResultSwitch,
      @NonNull LinearLayoutCompat freeWritingCorrectionResultSwitchArea,
      @NonNull AppCompatTextView freeWritingCorrectionResultSwitchLabel,
      @NonNull AppCompatButton freeWritingCorrectionSubmitBtn) {
    // rootView and the main frame field both get the root here, since bind passes that same object
    // in both positions.
    this.rootView = rootView;
    this.fragmentFreeWritingCorrectionResultDrawer = fragmentFreeWritingCorrectionResultDrawer;
    this.fragmentFreeWritingCorrectionResultInnerFrame = fragmentFreeWritingCorrectionResultInnerFrame;
    this.fragmentFreeWritingCorrectionResultMainFrame = fragmentFreeWritingCorrectionResultMainFrame;
    this.freeWritingAiExplanationFab = freeWritingAiExplanationFab;
    this.freeWritingCorrectionAiDetermine = freeWritingCorrectionAiDetermine;
    this.freeWritingCorrectionAnswer = freeWritingCorrectionAnswer;
    this.freeWritingCorrectionCorrectionBtn = freeWritingCorrectionCorrectionBtn;
    this.freeWritingCorrectionDescriptionResultScrollFrame = freeWritingCorrectionDescriptionResultScrollFrame;
    this.freeWritingCorrectionMediaCtlPnl = freeWritingCorrectionMediaCtlPnl;
    this.freeWritingCorrectionResultCloseBtn = freeWritingCorrectionResultCloseBtn;
    this.freeWritingCorrectionResultDescriptionFrame = freeWritingCorrectionResultDescriptionFrame;
    this.freeWritingCorrectionResultDescriptionFrameScroller = freeWritingCorrectionResultDescriptionFrameScroller;
    this.freeWritingCorrectionResultDetermineAiIcon = freeWritingCorrectionResultDetermineAiIcon;
    this.freeWritingCorrectionResultDetermineAiLabel = freeWritingCorrectionResultDetermineAiLabel;
    this.freeWritingCorrectionResultDetermineAiResult = freeWritingCorrectionResultDetermineAiResult;
    this.freeWritingCorrectionResultDetermineDivider = freeWritingCorrectionResultDetermineDivider;
    this.freeWritingCorrectionResultDetermineFrame = freeWritingCorrectionResultDetermineFrame;
    this.freeWritingCorrectionResultDetermineHeaderFrame = freeWritingCorrectionResultDetermineHeaderFrame;
    this.freeWritingCorrectionResultDetermineResultGroup = freeWritingCorrectionResultDetermineResultGroup;
    this.freeWritingCorrectionResultDetermineResultLine = freeWritingCorrectionResultDetermineResultLine;
    this.freeWritingCorrectionResultDetermineResultLineGroup = freeWritingCorrectionResultDetermineResultLineGroup;
    this.freeWritingCorrectionResultDetermineResultLineLabel = freeWritingCorrectionResultDetermineResultLineLabel;
    this.freeWritingCorrectionResultDetermineResultState = freeWritingCorrectionResultDetermineResultState;
    this.freeWritingCorrectionResultDetermineScore = freeWritingCorrectionResultDetermineScore;
    this.freeWritingCorrectionResultErrorArea = freeWritingCorrectionResultErrorArea;
    this.freeWritingCorrectionResultErrorCloseBtn = freeWritingCorrectionResultErrorCloseBtn;
    this.freeWritingCorrectionResultErrorFrame = freeWritingCorrectionResultErrorFrame;
    this.freeWritingCorrectionResultErrorIcon = freeWritingCorrectionResultErrorIcon;
    this.freeWritingCorrectionResultErrorMessage = freeWritingCorrectionResultErrorMessage;
    this.freeWritingCorrectionResultErrorTitle = freeWritingCorrectionResultErrorTitle;
    this.freeWritingCorrectionResultEvaluationDisclaimer = freeWritingCorrectionResultEvaluationDisclaimer;
    this.freeWritingCorrectionResultFeedback = freeWritingCorrectionResultFeedback;
    this.freeWritingCorrectionResultFontSize = freeWritingCorrectionResultFontSize;
    this.freeWritingCorrectionResultHeader = freeWritingCorrectionResultHeader;
    this.freeWritingCorrectionResultInformationFrame = freeWritingCorrectionResultInformationFrame;
    this.freeWritingCorrectionResultMenu = freeWritingCorrectionResultMenu;
    this.freeWritingCorrectionResultNavigation = freeWritingCorrectionResultNavigation;
    this.freeWritingCorrectionResultNavigationList = freeWritingCorrectionResultNavigationList;
    this.freeWritingCorrectionResultProgress = freeWritingCorrectionResultProgress;
    this.freeWritingCorrectionResultStatusFrame = freeWritingCorrectionResultStatusFrame;
    this.freeWritingCorrectionResultStatusIcon = freeWritingCorrectionResultStatusIcon;
    this.freeWritingCorrectionResultStatusText = freeWritingCorrectionResultStatusText;
    this.freeWritingCorrectionResultSwitch = freeWritingCorrectionResultSwitch;
    this.freeWritingCorrectionResultSwitchArea = freeWritingCorrectionResultSwitchArea;
    this.freeWritingCorrectionResultSwitchLabel = freeWritingCorrectionResultSwitchLabel;
    this.freeWritingCorrectionSubmitBtn = freeWritingCorrectionSubmitBtn;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete class
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the inflater has no
   * container from which to build layout parameters, so the layout_ attributes on the XML root are
   * not turned into layout parameters for it.
   */
  @NonNull
  public static FragmentFreeWritingCorrectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can create layout parameters of the parent's type for
   * the root. Attaching is always done here by hand with addView rather than by the inflater.
   * Attaching through the inflater would make it return parent instead of the layout root, and
   * bind would then search the wrong view. When attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentFreeWritingCorrectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false whatever attachToParent says, so root is always the top view
    // of the inflated layout.
    View root = inflater.inflate(R.layout.fragment_free_writing_correction_result, parent, false);
    // Attaching happens before binding, but bind searches only under root, so this order does not
    // change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that must already be the root of this layout, for example one inflated elsewhere.
   * rootView must be a RelativeLayout; otherwise the main frame cast throws ClassCastException
   * once the first two lookups have succeeded.
   */
  @NonNull
  public static FragmentFreeWritingCorrectionResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for use in the error message.
    int id;
    // Every lookup breaks out of this label when it gets a null result. So the code after the
    // block runs only when a view is missing, and the return inside the block runs only when all
    // 45 lookups succeed. For example, if the layout lacked the answer view, the fifth lookup
    // would return null and id would hold R.id.free_writing_correction_answer. The later lookups
    // would then never run.
    missingId: {
      // Each step sets id before it searches, which is what lets the failure path report exactly
      // the view that was missing.
      id = R.id.fragment_free_writing_correction_result_drawer;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // has it. Its generic result is cast to the local's declared type. So a view that has the id
      // but is of another class throws ClassCastException here, instead of reaching the missing-id
      // path.
      DrawerLayout fragmentFreeWritingCorrectionResultDrawer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeWritingCorrectionResultDrawer == null) {
        break missingId;
      }

      id = R.id.fragment_free_writing_correction_result_inner_frame;
      ConstraintLayout fragmentFreeWritingCorrectionResultInnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeWritingCorrectionResultInnerFrame == null) {
        break missingId;
      }

      // The root is used directly instead of through an id lookup. No null check is needed because
      // rootView is a non-null parameter, and a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout fragmentFreeWritingCorrectionResultMainFrame = (RelativeLayout) rootView;

      id = R.id.free_writing_ai_explanation_fab;
      AppCompatImageButton freeWritingAiExplanationFab = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingAiExplanationFab == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ai_determine;
      AppCompatTextView freeWritingCorrectionAiDetermine = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionAiDetermine == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_answer;
      WritingResultTextView freeWritingCorrectionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionAnswer == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_correction_btn;
      AppCompatButton freeWritingCorrectionCorrectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionCorrectionBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_description_result_scroll_frame;
      // Like every step here, this one depends only on the id being present somewhere under the
      // root, not on where the view sits in the hierarchy.
      ConstraintLayout freeWritingCorrectionDescriptionResultScrollFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionDescriptionResultScrollFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_media_ctl_pnl;
      FreeWritingExplanationMediaControlView freeWritingCorrectionMediaCtlPnl = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionMediaCtlPnl == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_close_btn;
      AppCompatImageButton freeWritingCorrectionResultCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_description_frame;
      FreeWritingCorrectionDescriptionView freeWritingCorrectionResultDescriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDescriptionFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_description_frame_scroller;
      ScrollView freeWritingCorrectionResultDescriptionFrameScroller = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDescriptionFrameScroller == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_ai_icon;
      AppCompatImageView freeWritingCorrectionResultDetermineAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineAiIcon == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_ai_label;
      AppCompatTextView freeWritingCorrectionResultDetermineAiLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineAiLabel == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_ai_result;
      CenteredTextView freeWritingCorrectionResultDetermineAiResult = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineAiResult == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_divider;
      // Only the null check can fail here, since the local is typed View and any class the layout
      // uses is accepted.
      View freeWritingCorrectionResultDetermineDivider = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineDivider == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_frame;
      ConstraintLayout freeWritingCorrectionResultDetermineFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_header_frame;
      ConstraintLayout freeWritingCorrectionResultDetermineHeaderFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineHeaderFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_result_group;
      ConstraintLayout freeWritingCorrectionResultDetermineResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineResultGroup == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_result_line;
      AppCompatTextView freeWritingCorrectionResultDetermineResultLine = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineResultLine == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_result_line_group;
      // A Group helper is itself a View with an id, so it is found and null-checked the same way
      // as ordinary widgets.
      Group freeWritingCorrectionResultDetermineResultLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineResultLineGroup == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_result_line_label;
      AppCompatTextView freeWritingCorrectionResultDetermineResultLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineResultLineLabel == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_result_state;
      AppCompatTextView freeWritingCorrectionResultDetermineResultState = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineResultState == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_determine_score;
      AppCompatTextView freeWritingCorrectionResultDetermineScore = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultDetermineScore == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_error_area;
      FrameLayout freeWritingCorrectionResultErrorArea = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultErrorArea == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_error_close_btn;
      AppCompatImageView freeWritingCorrectionResultErrorCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultErrorCloseBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_error_frame;
      ConstraintLayout freeWritingCorrectionResultErrorFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultErrorFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_error_icon;
      AppCompatImageView freeWritingCorrectionResultErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultErrorIcon == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_error_message;
      AppCompatTextView freeWritingCorrectionResultErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultErrorMessage == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_error_title;
      AppCompatTextView freeWritingCorrectionResultErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultErrorTitle == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_evaluation_disclaimer;
      AppCompatTextView freeWritingCorrectionResultEvaluationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultEvaluationDisclaimer == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_feedback;
      AppCompatImageView freeWritingCorrectionResultFeedback = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultFeedback == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_font_size;
      AppCompatImageView freeWritingCorrectionResultFontSize = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultFontSize == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_header;
      LinearLayoutCompat freeWritingCorrectionResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultHeader == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_information_frame;
      ConstraintLayout freeWritingCorrectionResultInformationFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultInformationFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_menu;
      AppCompatImageView freeWritingCorrectionResultMenu = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultMenu == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_navigation;
      NavigationView freeWritingCorrectionResultNavigation = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultNavigation == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_navigation_list;
      // Searched from rootView like every other view, not from the navigation view, so it only has
      // to sit somewhere below the root.
      RecyclerView freeWritingCorrectionResultNavigationList = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultNavigationList == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_progress;
      ProgressIndicator freeWritingCorrectionResultProgress = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultProgress == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_status_frame;
      LinearLayoutCompat freeWritingCorrectionResultStatusFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultStatusFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_status_icon;
      AppCompatImageView freeWritingCorrectionResultStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultStatusIcon == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_status_text;
      AppCompatTextView freeWritingCorrectionResultStatusText = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultStatusText == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_switch;
      // The lookup cast targets android.widget.Switch. A layout that used a different switch class
      // for this id, one not derived from that class, would throw ClassCastException here.
      Switch freeWritingCorrectionResultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultSwitch == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_switch_area;
      LinearLayoutCompat freeWritingCorrectionResultSwitchArea = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultSwitchArea == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_result_switch_label;
      AppCompatTextView freeWritingCorrectionResultSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionResultSwitchLabel == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_submit_btn;
      // This is the last lookup. Getting past this check means every required view was found.
      AppCompatButton freeWritingCorrectionSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionSubmitBtn == null) {
        break missingId;
      }

      // The root goes in twice: once cast as rootView and once as the main frame local, so both
      // fields end up holding the same object. The arguments must stay in the same order as the
      // constructor's parameters.
      return new FragmentFreeWritingCorrectionResultBinding((RelativeLayout) rootView,
          fragmentFreeWritingCorrectionResultDrawer, fragmentFreeWritingCorrectionResultInnerFrame,
          fragmentFreeWritingCorrectionResultMainFrame, freeWritingAiExplanationFab,
          freeWritingCorrectionAiDetermine, freeWritingCorrectionAnswer,
          freeWritingCorrectionCorrectionBtn, freeWritingCorrectionDescriptionResultScrollFrame,
          freeWritingCorrectionMediaCtlPnl, freeWritingCorrectionResultCloseBtn,
          freeWritingCorrectionResultDescriptionFrame,
          freeWritingCorrectionResultDescriptionFrameScroller,
          freeWritingCorrectionResultDetermineAiIcon,
          freeWritingCorrectionResultDetermineAiLabel,
          freeWritingCorrectionResultDetermineAiResult,
          freeWritingCorrectionResultDetermineDivider,
          freeWritingCorrectionResultDetermineFrame,
          freeWritingCorrectionResultDetermineHeaderFrame,
          freeWritingCorrectionResultDetermineResultGroup,
          freeWritingCorrectionResultDetermineResultLine,
          freeWritingCorrectionResultDetermineResultLineGroup,
          freeWritingCorrectionResultDetermineResultLineLabel,
          freeWritingCorrectionResultDetermineResultState,
          freeWritingCorrectionResultDetermineScore, freeWritingCorrectionResultErrorArea,
          freeWritingCorrectionResultErrorCloseBtn, freeWritingCorrectionResultErrorFrame,
          freeWritingCorrectionResultErrorIcon, freeWritingCorrectionResultErrorMessage,
          freeWritingCorrectionResultErrorTitle, freeWritingCorrectionResultEvaluationDisclaimer,
          freeWritingCorrectionResultFeedback, freeWritingCorrectionResultFontSize,
          freeWritingCorrectionResultHeader, freeWritingCorrectionResultInformationFrame,
          freeWritingCorrectionResultMenu, freeWritingCorrectionResultNavigation,
          freeWritingCorrectionResultNavigationList, freeWritingCorrectionResultProgress,
          freeWritingCorrectionResultStatusFrame, freeWritingCorrectionResultStatusIcon,
          freeWritingCorrectionResultStatusText, freeWritingCorrectionResultSwitch,
          freeWritingCorrectionResultSwitchArea, freeWritingCorrectionResultSwitchLabel,
          freeWritingCorrectionSubmitBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the form package:type/entry, so the message names the missing view instead of giving
    // a bare number. If the resources do not know the id, getResourceName itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so neither bind nor the inflate overloads declare
    // it, and inflate passes it to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
