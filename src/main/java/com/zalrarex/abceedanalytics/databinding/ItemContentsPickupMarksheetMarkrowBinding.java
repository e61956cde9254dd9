/*
 * Binds the inflated item_contents_pickup_marksheet_markrow layout to typed references: a
 * FlexboxLayout root holding one ContentsExplanationHeaderView and twenty-seven ImageMarkView
 * children. Both inflate overloads end in bind. bind looks up every child by resource ID below the
 * root and hands them all to the private constructor, so a binding object exists only when every
 * required child was found. Callers either inflate a fresh view tree or bind one inflated
 * elsewhere, then read the public final fields; none of the references change after construction.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads route
 * through bind as well.
 */
public final class ItemContentsPickupMarksheetMarkrowBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ContentsExplanationHeaderView headerView;

  @NonNull
  public final ImageMarkView markA;

  @NonNull
  public final ImageMarkView markB;

  @NonNull
  public final ImageMarkView markC;

  @NonNull
  public final ImageMarkView markD;

  @NonNull
  public final ImageMarkView markE;

  @NonNull
  public final ImageMarkView markF;

  @NonNull
  public final ImageMarkView markG;

  @NonNull
  public final ImageMarkView markH;

  @NonNull
  public final ImageMarkView markI;

  /**
   * This field sits between markI and markJ rather than in letter order, and bind checks it in
   * that same position. So a layout missing both markIconQ and markK reports markIconQ.
   */
  @NonNull
  public final ImageMarkView markIconQ;

  @NonNull
  public final ImageMarkView markJ;

  @NonNull
  public final ImageMarkView markK;

  @NonNull
  public final ImageMarkView markL;

  @NonNull
  public final ImageMarkView markM;

  @NonNull
  public final ImageMarkView markN;

  @NonNull
  public final ImageMarkView markO;

  @NonNull
  public final ImageMarkView markP;

  @NonNull
  public final ImageMarkView markQ;

  @NonNull
  public final ImageMarkView markR;

  @NonNull
  public final ImageMarkView markS;

  @NonNull
  public final ImageMarkView markT;

  @NonNull
  public final ImageMarkView markU;

  @NonNull
  public final ImageMarkView markV;

  @NonNull
  public final ImageMarkView markW;

  @NonNull
  public final ImageMarkView markX;

  @NonNull
  public final ImageMarkView markY;

  @NonNull
  public final ImageMarkView markZ;

  /**
   * Takes the already-found views in the same order bind resolves them. Every argument is non-null
   * because bind breaks out on the first null before reaching this call.
   */
  private ItemContentsPickupMarksheetMarkrowBinding(@NonNull FlexboxLayout rootView,
      @NonNull ContentsExplanationHeaderView headerView, @NonNull ImageMarkView markA,
      @NonNull ImageMarkView markB, @NonNull ImageMarkView markC, @NonNull ImageMarkView markD,
      @NonNull ImageMarkView markE, @NonNull ImageMarkView markF, @NonNull ImageMarkView markG,
      @NonNull ImageMarkView markH, @NonNull ImageMarkView markI, @NonNull ImageMarkView markIconQ,
      @NonNull ImageMarkView markJ, @NonNull ImageMarkView markK, @NonNull ImageMarkView markL,
      @NonNull ImageMarkView markM, @NonNull ImageMarkView markN, @NonNull ImageMarkView markO,
      @NonNull ImageMarkView markP, @NonNull ImageMarkView markQ, @NonNull ImageMarkView markR,
      @NonNull ImageMarkView markS, @NonNull ImageMarkView markT, @NonNull ImageMarkView markU,
      @NonNull ImageMarkView markV, @NonNull ImageMarkView markW, @NonNull ImageMarkView markX,
      @NonNull ImageMarkView markY, @NonNull ImageMarkView markZ) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.markA = markA;
    this.markB = markB;
    this.markC = markC;
    this.markD = markD;
    this.markE = markE;
    this.markF = markF;
    this.markG = markG;
    this.markH = markH;
    this.markI = markI;
    this.markIconQ = markIconQ;
    this.markJ = markJ;
    this.markK = markK;
    this.markL = markL;
    this.markM = markM;
    this.markN = markN;
    this.markO = markO;
    this.markP = markP;
    this.markQ = markQ;
    this.markR = markR;
    this.markS = markS;
    this.markT = markT;
    this.markU = markU;
    this.markV = markV;
    this.markW = markW;
    this.markX = markX;
    this.markY = markY;
    this.markZ = markZ;
  }

  /**
   * Returns the same FlexboxLayout instance that bind received; this is the view a caller must
   * attach itself after using the single-argument inflate.
   */
  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes from XML are
   * not turned into layout parameters by any container. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemContentsPickupMarksheetMarkrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentsPickupMarksheetMarkrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent, while attaching is left to the next step. With a null parent, no such parameters are
    // made.
    View root = inflater.inflate(R.layout.item_contents_pickup_marksheet_markrow, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the view is appended as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, as long as it is a FlexboxLayout with all twenty-eight
   * required IDs somewhere below it. A child of the wrong class fails its cast with
   * ClassCastException rather than the missing-ID message.
   */
  @NonNull
  public static ItemContentsPickupMarksheetMarkrowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call with id
    // still set to the ID that failed. The block can't finish normally, because it ends in return.
    missingId: {
      id = R.id.headerView;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when nothing matches.
      ContentsExplanationHeaderView headerView = (ContentsExplanationHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.markA;
      ImageMarkView markA = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markA == null) {
        break missingId;
      }

      id = R.id.markB;
      ImageMarkView markB = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markB == null) {
        break missingId;
      }

      id = R.id.markC;
      ImageMarkView markC = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markC == null) {
        break missingId;
      }

      id = R.id.markD;
      ImageMarkView markD = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markD == null) {
        break missingId;
      }

      id = R.id.markE;
      ImageMarkView markE = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markE == null) {
        break missingId;
      }

      id = R.id.markF;
      ImageMarkView markF = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markF == null) {
        break missingId;
      }

      id = R.id.markG;
      ImageMarkView markG = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markG == null) {
        break missingId;
      }

      id = R.id.markH;
      ImageMarkView markH = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markH == null) {
        break missingId;
      }

      id = R.id.markI;
      ImageMarkView markI = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markI == null) {
        break missingId;
      }

      id = R.id.markIconQ;
      ImageMarkView markIconQ = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markIconQ == null) {
        break missingId;
      }

      id = R.id.markJ;
      ImageMarkView markJ = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markJ == null) {
        break missingId;
      }

      id = R.id.markK;
      ImageMarkView markK = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markK == null) {
        break missingId;
      }

      id = R.id.markL;
      ImageMarkView markL = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markL == null) {
        break missingId;
      }

      id = R.id.markM;
      ImageMarkView markM = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markM == null) {
        break missingId;
      }

      id = R.id.markN;
      ImageMarkView markN = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markN == null) {
        break missingId;
      }

      id = R.id.markO;
      ImageMarkView markO = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markO == null) {
        break missingId;
      }

      id = R.id.markP;
      ImageMarkView markP = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markP == null) {
        break missingId;
      }

      id = R.id.markQ;
      ImageMarkView markQ = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markQ == null) {
        break missingId;
      }

      id = R.id.markR;
      ImageMarkView markR = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markR == null) {
        break missingId;
      }

      id = R.id.markS;
      ImageMarkView markS = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markS == null) {
        break missingId;
      }

      id = R.id.markT;
      ImageMarkView markT = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markT == null) {
        break missingId;
      }

      id = R.id.markU;
      ImageMarkView markU = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markU == null) {
        break missingId;
      }

      id = R.id.markV;
      ImageMarkView markV = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markV == null) {
        break missingId;
      }

      id = R.id.markW;
      ImageMarkView markW = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markW == null) {
        break missingId;
      }

      id = R.id.markX;
      ImageMarkView markX = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markX == null) {
        break missingId;
      }

      id = R.id.markY;
      ImageMarkView markY = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markY == null) {
        break missingId;
      }

      id = R.id.markZ;
      ImageMarkView markZ = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markZ == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type with every child
      // present fails with ClassCastException at this point.
      return new ItemContentsPickupMarksheetMarkrowBinding((FlexboxLayout) rootView, headerView,
          markA, markB, markC, markD, markE, markF, markG, markH, markI, markIconQ, markJ, markK,
          markL, markM, markN, markO, markP, markQ, markR, markS, markT, markU, markV, markW, markX,
          markY, markZ);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/markQ, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced, so code calling bind or
    // inflate sees this type for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
