/*
 * Holds typed references to the views of the course detail layout: a collapsing app bar with its
 * toolbar, a course image, description, schedule and next-session texts, a teacher flexbox, a
 * session list with a show-all button, an apply button in its own container, and a nested
 * applied-link block. The inflate methods create the root view and pass it to bind. bind resolves
 * each child in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. The applied-link child is wrapped in
 * its own LayoutLiveLectureAppliedLinkBinding, so callers reach its inner views through that
 * object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentLiveLectureCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout fragmentLiveLectureCourseDetail;

  /**
   * Stored as a nested binding rather than a raw View; bind builds it from the child found under
   * R.id.liveLectureAppliedLink.
   */
  @NonNull
  public final LayoutLiveLectureAppliedLinkBinding liveLectureAppliedLink;

  @NonNull
  public final MaterialButton liveLectureCourseApplyBtn;

  /**
   * The apply button and its container are found by two separate lookups, so a layout that lacks
   * either one fails bind even when the other is present.
   */
  @NonNull
  public final ConstraintLayout liveLectureCourseApplyBtnContainer;

  @NonNull
  public final TextView liveLectureCourseCourseExp;

  @NonNull
  public final TextView liveLectureCourseCourseExpLbl;

  @NonNull
  public final TextView liveLectureCourseHasApplied;

  @NonNull
  public final ImageView liveLectureCourseImg;

  @NonNull
  public final TextView liveLectureCourseNextSessionDate;

  @NonNull
  public final TextView liveLectureCourseNextSessionLbl;

  @NonNull
  public final TextView liveLectureCourseNextSessionTxt;

  @NonNull
  public final TextView liveLectureCourseScheduleLbl;

  @NonNull
  public final TextView liveLectureCourseScheduleTxt;

  /**
   * Only the reference is bound. This class attaches no adapter, so the list shows no items until
   * a caller sets one.
   */
  @NonNull
  public final RecyclerView liveLectureCourseSessionList;

  @NonNull
  public final TextView liveLectureCourseSessionsLbl;

  @NonNull
  public final MaterialButton liveLectureCourseSessionsShowAllBtn;

  /**
   * bind only finds this container and adds no children to it.
   */
  @NonNull
  public final FlexboxLayout liveLectureCourseTeachersFlexbox;

  @NonNull
  public final TextView liveLectureCourseTeachersLbl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Receives the views bind has already checked, in field order. The first argument and
   * fragmentLiveLectureCourseDetail are the same cast root, and liveLectureAppliedLink arrives
   * already wrapped.
   */
  private FragmentLiveLectureCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout fragmentLiveLectureCourseDetail,
      @NonNull LayoutLiveLectureAppliedLinkBinding liveLectureAppliedLink,
      @NonNull MaterialButton liveLectureCourseApplyBtn,
      @NonNull ConstraintLayout liveLectureCourseApplyBtnContainer,
      @NonNull TextView liveLectureCourseCourseExp, @NonNull TextView liveLectureCourseCourseExpLbl,
      @NonNull TextView liveLectureCourseHasApplied, @NonNull ImageView liveLectureCourseImg,
      @NonNull TextView liveLectureCourseNextSessionDate,
      @NonNull TextView liveLectureCourseNextSessionLbl,
      @NonNull TextView liveLectureCourseNextSessionTxt,
      @NonNull TextView liveLectureCourseScheduleLbl, @NonNull TextView liveLectureCourseScheduleTxt,
      @NonNull RecyclerView liveLectureCourseSessionList,
      @NonNull TextView liveLectureCourseSessionsLbl,
      @NonNull MaterialButton liveLectureCourseSessionsShowAllBtn,
      @NonNull FlexboxLayout liveLectureCourseTeachersFlexbox,
      @NonNull TextView liveLectureCourseTeachersLbl, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentLiveLectureCourseDetail = fragmentLiveLectureCourseDetail;
    this.liveLectureAppliedLink = liveLectureAppliedLink;
    this.liveLectureCourseApplyBtn = liveLectureCourseApplyBtn;
    this.liveLectureCourseApplyBtnContainer = liveLectureCourseApplyBtnContainer;
    this.liveLectureCourseCourseExp = liveLectureCourseCourseExp;
    this.liveLectureCourseCourseExpLbl = liveLectureCourseCourseExpLbl;
    this.liveLectureCourseHasApplied = liveLectureCourseHasApplied;
    this.liveLectureCourseImg = liveLectureCourseImg;
    this.liveLectureCourseNextSessionDate = liveLectureCourseNextSessionDate;
    this.liveLectureCourseNextSessionLbl = liveLectureCourseNextSessionLbl;
    this.liveLectureCourseNextSessionTxt = liveLectureCourseNextSessionTxt;
    this.liveLectureCourseScheduleLbl = liveLectureCourseScheduleLbl;
    this.liveLectureCourseScheduleTxt = liveLectureCourseScheduleTxt;
    this.liveLectureCourseSessionList = liveLectureCourseSessionList;
    this.liveLectureCourseSessionsLbl = liveLectureCourseSessionsLbl;
    this.liveLectureCourseSessionsShowAllBtn = liveLectureCourseSessionsShowAllBtn;
    this.liveLectureCourseTeachersFlexbox = liveLectureCourseTeachersFlexbox;
    this.liveLectureCourseTeachersLbl = liveLectureCourseTeachersLbl;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLectureCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and its XML layout_*
    // attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLectureCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match that container; attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_live_lecture_course_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLectureCourseDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The app bar is checked before the root is cast, so a missing appBar is reported ahead of
      // any ClassCastException from a root of the wrong type.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is this layout's ConstraintLayout, taken by a cast instead of a lookup.
      ConstraintLayout fragmentLiveLectureCourseDetail = (ConstraintLayout) rootView;

      id = R.id.liveLectureAppliedLink;
      // Found as a plain View and handed to the nested binding below, whose bind accepts it as a
      // View.
      View liveLectureAppliedLink = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureAppliedLink == null) {
        break missingId;
      }
      // The wrapper is created before the remaining lookups run, so whatever the nested bind does
      // with this view happens ahead of the checks for the apply button and the later views.
      LayoutLiveLectureAppliedLinkBinding binding_liveLectureAppliedLink = LayoutLiveLectureAppliedLinkBinding.bind(liveLectureAppliedLink);

      id = R.id.liveLectureCourseApplyBtn;
      MaterialButton liveLectureCourseApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseApplyBtn == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseApplyBtnContainer;
      ConstraintLayout liveLectureCourseApplyBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseApplyBtnContainer == null) {
        break missingId;
      }

      // The course description text and its label are separate required views, each with its own
      // id and null check.
      id = R.id.liveLectureCourseCourseExp;
      TextView liveLectureCourseCourseExp = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseCourseExp == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseCourseExpLbl;
      TextView liveLectureCourseCourseExpLbl = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseCourseExpLbl == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseHasApplied;
      TextView liveLectureCourseHasApplied = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseHasApplied == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseImg;
      ImageView liveLectureCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseImg == null) {
        break missingId;
      }

      // The date, label and text for the next session are three independent lookups; if all three
      // are missing, only liveLectureCourseNextSessionDate is reported, because it comes first.
      id = R.id.liveLectureCourseNextSessionDate;
      TextView liveLectureCourseNextSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseNextSessionDate == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseNextSessionLbl;
      TextView liveLectureCourseNextSessionLbl = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseNextSessionLbl == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseNextSessionTxt;
      TextView liveLectureCourseNextSessionTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseNextSessionTxt == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseScheduleLbl;
      TextView liveLectureCourseScheduleLbl = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseScheduleLbl == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseScheduleTxt;
      TextView liveLectureCourseScheduleTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseScheduleTxt == null) {
        break missingId;
      }

      // Only a null check is made here; list contents and layout are not configured by this class.
      id = R.id.liveLectureCourseSessionList;
      RecyclerView liveLectureCourseSessionList = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseSessionList == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseSessionsLbl;
      TextView liveLectureCourseSessionsLbl = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseSessionsLbl == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseSessionsShowAllBtn;
      MaterialButton liveLectureCourseSessionsShowAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseSessionsShowAllBtn == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseTeachersFlexbox;
      FlexboxLayout liveLectureCourseTeachersFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseTeachersFlexbox == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseTeachersLbl;
      TextView liveLectureCourseTeachersLbl = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseTeachersLbl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last of twenty lookups, so a layout missing only toolbarLayout runs all the
      // other checks before it fails here.
      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as fragmentLiveLectureCourseDetail, and passes
      // the wrapped applied-link binding in place of its raw view.
      return new FragmentLiveLectureCourseDetailBinding((ConstraintLayout) rootView, appBar,
          fragmentLiveLectureCourseDetail, binding_liveLectureAppliedLink,
          liveLectureCourseApplyBtn, liveLectureCourseApplyBtnContainer, liveLectureCourseCourseExp,
          liveLectureCourseCourseExpLbl, liveLectureCourseHasApplied, liveLectureCourseImg,
          liveLectureCourseNextSessionDate, liveLectureCourseNextSessionLbl,
          liveLectureCourseNextSessionTxt, liveLectureCourseScheduleLbl, liveLectureCourseScheduleTxt,
          liveLectureCourseSessionList, liveLectureCourseSessionsLbl,
          liveLectureCourseSessionsShowAllBtn, liveLectureCourseTeachersFlexbox,
          liveLectureCourseTeachersLbl, toolbar, toolbarLayout);
    }
    // id still holds the failed lookup, so the name resolves to that view; a missing toolbar, for
    // example, gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child is reported with the same exception type, so the message is the only way
    // to tell which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
