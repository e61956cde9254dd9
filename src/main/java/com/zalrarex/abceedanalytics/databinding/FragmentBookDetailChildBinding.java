/*
 * Binds the inflated book-detail child layout to typed fields, so callers reach each widget
 * without looking views up themselves. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required child by resource ID, in the order the fields are
 * declared, and stops at the first one that is absent. When every view is found, bind passes them
 * all to the private constructor, which stores them in final fields. When a view is absent, bind
 * throws a NullPointerException naming the missing ID. The root is reached through getRoot and
 * also through fragmentBookDetailChild, which bind takes by casting the root instead of looking it
 * up.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailHeaderLayout;
import com.zalrarex.abceedanalytics.presentation.book.detail.FullLineBoxTextView;
import com.zalrarex.abceedanalytics.presentation.book.detail.bookStusdy.BookStudyMenuView;
import com.google.android.material.button.MaterialButton;

public final class FragmentBookDetailChildBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. Its type is LinearLayoutCompat because
   * bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FullLineBoxTextView auth;

  @NonNull
  public final LinearLayoutCompat bookDescriptionButtonGrp;

  /**
   * bind requires both barriers like any other widget, so removing either barrier's ID from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier bookDetailBibliographyBottomBarrier;

  /**
   * BookDetailHeaderLayout, FullLineBoxTextView and BookStudyMenuView are looked up the same way
   * as the platform widgets. The view found under each ID must be of the declared class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final BookDetailHeaderLayout bookDetailBookInfoPnl;

  @NonNull
  public final AppCompatTextView bookDetailEndOfDeliveryLbl;

  @NonNull
  public final AppCompatTextView bookDetailExpireNoteLbl;

  /**
   * The type is plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View bookDetailHeaderButtonSpacer;

  @NonNull
  public final Barrier bookDetailHeaderContentBottomBarrier;

  @NonNull
  public final AppCompatTextView bookDetailOverviewExpireLbl;

  @NonNull
  public final AppCompatTextView bookDetailRecommendBalloonLabel;

  @NonNull
  public final AppCompatImageView bookDetailRecommendBalloonTail;

  @NonNull
  public final ConstraintLayout bookDetailRecommendPnl;

  @NonNull
  public final AppCompatTextView bookDetailRecommendText;

  @NonNull
  public final FrameLayout bookDetailStudyStatusContainer;

  @NonNull
  public final MaterialButton buyBtn;

  @NonNull
  public final TextView contentsHeader;

  @NonNull
  public final TextView contentsMain;

  /**
   * Refers to the same object as rootView, because bind gets it by casting the root and not by a
   * child lookup.
   */
  @NonNull
  public final LinearLayoutCompat fragmentBookDetailChild;

  @NonNull
  public final RelativeLayout introArea;

  @NonNull
  public final AppCompatImageView ivBook;

  @NonNull
  public final MaterialButton myListToggleBtn;

  @NonNull
  public final FullLineBoxTextView publisher;

  @NonNull
  public final LinearLayout studyContentsArea;

  @NonNull
  public final BookStudyMenuView studyMenu;

  @NonNull
  public final LinearLayout studyStatusArea;

  @NonNull
  public final FullLineBoxTextView tvAuth;

  @NonNull
  public final FullLineBoxTextView tvBookName;

  @NonNull
  public final FullLineBoxTextView tvPublisher;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself only assigns.
   */
  private FragmentBookDetailChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FullLineBoxTextView auth, @NonNull LinearLayoutCompat bookDescriptionButtonGrp,
      @NonNull Barrier bookDetailBibliographyBottomBarrier,
      @NonNull BookDetailHeaderLayout bookDetailBookInfoPnl,
      @NonNull AppCompatTextView bookDetailEndOfDeliveryLbl,
      @NonNull AppCompatTextView bookDetailExpireNoteLbl, @NonNull View bookDetailHeaderButtonSpacer,
      @NonNull Barrier bookDetailHeaderContentBottomBarrier,
      @NonNull AppCompatTextView bookDetailOverviewExpireLbl,
      @NonNull AppCompatTextView bookDetailRecommendBalloonLabel,
      @NonNull AppCompatImageView bookDetailRecommendBalloonTail,
      @NonNull ConstraintLayout bookDetailRecommendPnl,
      @NonNull AppCompatTextView bookDetailRecommendText,
      @NonNull FrameLayout bookDetailStudyStatusContainer, @NonNull MaterialButton buyBtn,
      @NonNull TextView contentsHeader, @NonNull TextView contentsMain,
      @NonNull LinearLayoutCompat fragmentBookDetailChild, @NonNull RelativeLayout introArea,
      @NonNull AppCompatImageView ivBook, @NonNull MaterialButton myListToggleBtn,
      @NonNull FullLineBoxTextView publisher, @NonNull LinearLayout studyContentsArea,
      @NonNull BookStudyMenuView studyMenu, @NonNull LinearLayout studyStatusArea,
      @NonNull FullLineBoxTextView tvAuth, @NonNull FullLineBoxTextView tvBookName,
      @NonNull FullLineBoxTextView tvPublisher) {
    this.rootView = rootView;
    this.auth = auth;
    this.bookDescriptionButtonGrp = bookDescriptionButtonGrp;
    this.bookDetailBibliographyBottomBarrier = bookDetailBibliographyBottomBarrier;
    this.bookDetailBookInfoPnl = bookDetailBookInfoPnl;
    this.bookDetailEndOfDeliveryLbl = bookDetailEndOfDeliveryLbl;
    this.bookDetailExpireNoteLbl = bookDetailExpireNoteLbl;
    this.bookDetailHeaderButtonSpacer = bookDetailHeaderButtonSpacer;
    this.bookDetailHeaderContentBottomBarrier = bookDetailHeaderContentBottomBarrier;
    this.bookDetailOverviewExpireLbl = bookDetailOverviewExpireLbl;
    this.bookDetailRecommendBalloonLabel = bookDetailRecommendBalloonLabel;
    this.bookDetailRecommendBalloonTail = bookDetailRecommendBalloonTail;
    this.bookDetailRecommendPnl = bookDetailRecommendPnl;
    this.bookDetailRecommendText = bookDetailRecommendText;
    this.bookDetailStudyStatusContainer = bookDetailStudyStatusContainer;
    this.buyBtn = buyBtn;
    this.contentsHeader = contentsHeader;
    this.contentsMain = contentsMain;
    this.fragmentBookDetailChild = fragmentBookDetailChild;
    this.introArea = introArea;
    this.ivBook = ivBook;
    this.myListToggleBtn = myListToggleBtn;
    this.publisher = publisher;
    this.studyContentsArea = studyContentsArea;
    this.studyMenu = studyMenu;
    this.studyStatusArea = studyStatusArea;
    this.tvAuth = tvAuth;
    this.tvBookName = tvBookName;
    this.tvPublisher = tvPublisher;
  }

  /**
   * Returns the root stored at construction, which is the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a container and is
   * not attached anywhere; the caller must add it to the view tree itself.
   */
  @NonNull
  public static FragmentBookDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Any parent only supplies the root's layout
    // parameters, and attaching is done explicitly on the next step.
    View root = inflater.inflate(R.layout.fragment_book_detail_child, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. A null parent here throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the root is already added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which the error message then names.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the ID that failed.
    // Example: if only publisher is absent, every earlier lookup succeeds, id equals
    // R.id.publisher, and the message names that resource. If several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.auth;
      // ViewBindings.findChildViewById searches the views under the root for the ID and returns
      // null when none matches. Its generic return type supplies the cast to the variable's class,
      // so a view of another class under the ID fails with ClassCastException instead of the
      // missing-view message.
      FullLineBoxTextView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.bookDescriptionButtonGrp;
      LinearLayoutCompat bookDescriptionButtonGrp = ViewBindings.findChildViewById(rootView, id);
      if (bookDescriptionButtonGrp == null) {
        break missingId;
      }

      id = R.id.bookDetailBibliographyBottomBarrier;
      Barrier bookDetailBibliographyBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailBibliographyBottomBarrier == null) {
        break missingId;
      }

      id = R.id.bookDetailBookInfoPnl;
      BookDetailHeaderLayout bookDetailBookInfoPnl = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailBookInfoPnl == null) {
        break missingId;
      }

      id = R.id.bookDetailEndOfDeliveryLbl;
      AppCompatTextView bookDetailEndOfDeliveryLbl = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailEndOfDeliveryLbl == null) {
        break missingId;
      }

      id = R.id.bookDetailExpireNoteLbl;
      AppCompatTextView bookDetailExpireNoteLbl = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailExpireNoteLbl == null) {
        break missingId;
      }

      id = R.id.bookDetailHeaderButtonSpacer;
      View bookDetailHeaderButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailHeaderButtonSpacer == null) {
        break missingId;
      }

      id = R.id.bookDetailHeaderContentBottomBarrier;
      Barrier bookDetailHeaderContentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailHeaderContentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.bookDetailOverviewExpireLbl;
      AppCompatTextView bookDetailOverviewExpireLbl = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailOverviewExpireLbl == null) {
        break missingId;
      }

      id = R.id.bookDetailRecommendBalloonLabel;
      AppCompatTextView bookDetailRecommendBalloonLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailRecommendBalloonLabel == null) {
        break missingId;
      }

      id = R.id.bookDetailRecommendBalloonTail;
      AppCompatImageView bookDetailRecommendBalloonTail = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailRecommendBalloonTail == null) {
        break missingId;
      }

      id = R.id.bookDetailRecommendPnl;
      ConstraintLayout bookDetailRecommendPnl = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailRecommendPnl == null) {
        break missingId;
      }

      id = R.id.bookDetailRecommendText;
      AppCompatTextView bookDetailRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailRecommendText == null) {
        break missingId;
      }

      id = R.id.bookDetailStudyStatusContainer;
      FrameLayout bookDetailStudyStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailStudyStatusContainer == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      MaterialButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.contentsHeader;
      TextView contentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentsHeader == null) {
        break missingId;
      }

      id = R.id.contentsMain;
      TextView contentsMain = ViewBindings.findChildViewById(rootView, id);
      if (contentsMain == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and no id is set for this step. A root that is not
      // a LinearLayoutCompat throws ClassCastException after the earlier lookups have passed.
      LinearLayoutCompat fragmentBookDetailChild = (LinearLayoutCompat) rootView;

      id = R.id.introArea;
      RelativeLayout introArea = ViewBindings.findChildViewById(rootView, id);
      if (introArea == null) {
        break missingId;
      }

      id = R.id.ivBook;
      AppCompatImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.myListToggleBtn;
      MaterialButton myListToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (myListToggleBtn == null) {
        break missingId;
      }

      id = R.id.publisher;
      FullLineBoxTextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.studyContentsArea;
      LinearLayout studyContentsArea = ViewBindings.findChildViewById(rootView, id);
      if (studyContentsArea == null) {
        break missingId;
      }

      id = R.id.studyMenu;
      BookStudyMenuView studyMenu = ViewBindings.findChildViewById(rootView, id);
      if (studyMenu == null) {
        break missingId;
      }

      id = R.id.studyStatusArea;
      LinearLayout studyStatusArea = ViewBindings.findChildViewById(rootView, id);
      if (studyStatusArea == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      FullLineBoxTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      FullLineBoxTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      FullLineBoxTextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, giving the same object as fragmentBookDetailChild.
      return new FragmentBookDetailChildBinding((LinearLayoutCompat) rootView, auth,
          bookDescriptionButtonGrp, bookDetailBibliographyBottomBarrier, bookDetailBookInfoPnl,
          bookDetailEndOfDeliveryLbl, bookDetailExpireNoteLbl, bookDetailHeaderButtonSpacer,
          bookDetailHeaderContentBottomBarrier, bookDetailOverviewExpireLbl,
          bookDetailRecommendBalloonLabel, bookDetailRecommendBalloonTail, bookDetailRecommendPnl,
          bookDetailRecommendText, bookDetailStudyStatusContainer, buyBtn, contentsHeader,
          contentsMain, fragmentBookDetailChild, introArea, ivBook, myListToggleBtn, publisher,
          studyContentsArea, studyMenu, studyStatusArea, tvAuth, tvBookName, tvPublisher);
    }
    // getResourceName uses the root's Resources to turn the numeric ID into its full resource
    // name, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which keeps the non-null contract of
    // every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
