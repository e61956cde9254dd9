/*
 * Holds typed references to the views of the mark_sheet_item layout, so callers do not have to
 * look each one up by id. Both inflate methods build the view tree from the layout resource and
 * pass its root to bind. bind finds every required child by id, casts it to its declared type and
 * hands all of them to the private constructor in one call. Lookups stop at the first id that is
 * not found, and bind then throws with that id's resource name instead of returning a partly
 * filled object. The root it wraps must be a RelativeLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Every public field is final and is set once by the private constructor, and only bind calls that
 * constructor. A caller holding an instance can therefore read any field without a null check.
 */
public final class MarkSheetItemBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so a root of any other type fails with ClassCastException, but only after all
   * children have been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id layout_multitype_12. This is the first id bind checks, so a layout that lacks it
   * fails before any other lookup is tried.
   */
  @NonNull
  public final LinearLayout layoutMultitype12;

  @NonNull
  public final LinearLayout layoutMultitype3;

  /**
   * The mark_A to mark_I fields and the mark_J to mark_Z fields are each found by the id with the
   * same letter. bind checks mark_icon_q and its five dummy ids between mark_I and mark_J. So a
   * layout missing both mark_J and mark_icon_q_dummy reports the dummy id, because that one is
   * checked first.
   */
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
   * Found by id mark_icon_q. The five dummy fields that follow map to mark_icon_q_dummy and then
   * mark_icon_q_dummy2 through mark_icon_q_dummy5; no id ends in 1.
   */
  @NonNull
  public final ImageMarkView markIconQ;

  @NonNull
  public final ImageMarkView markIconQDummy;

  @NonNull
  public final ImageMarkView markIconQDummy2;

  @NonNull
  public final ImageMarkView markIconQDummy3;

  @NonNull
  public final ImageMarkView markIconQDummy4;

  @NonNull
  public final ImageMarkView markIconQDummy5;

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
   * The only FlexboxLayout in this binding, found by id marksheet_base.
   */
  @NonNull
  public final FlexboxLayout marksheetBase;

  /**
   * Found by id numb_, whose resource name has a trailing underscore that the field name drops;
   * numb3 comes from numb_3.
   */
  @NonNull
  public final TextView numb;

  @NonNull
  public final TextView numb3;

  /**
   * Found by id pause; pause3 comes from pause_3, while reLayout and reLayout3 use ids spelled
   * exactly like their fields.
   */
  @NonNull
  public final ImageMarkView pause;

  @NonNull
  public final ImageMarkView pause3;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RelativeLayout reLayout3;

  /**
   * wordmarkO, wordmarkV and wordmarkX come from wordmark_O, wordmark_V and wordmark_X, the last
   * three ids bind checks.
   */
  @NonNull
  public final ImageMarkView wordmarkO;

  @NonNull
  public final ImageMarkView wordmarkV;

  @NonNull
  public final ImageMarkView wordmarkX;

  /**
   * Only stores its arguments and performs no checks. Its non-null guarantee rests entirely on
   * bind rejecting every missing view before calling it.
   */
  private MarkSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMultitype12, @NonNull LinearLayout layoutMultitype3,
      @NonNull ImageMarkView markA, @NonNull ImageMarkView markB, @NonNull ImageMarkView markC,
      @NonNull ImageMarkView markD, @NonNull ImageMarkView markE, @NonNull ImageMarkView markF,
      @NonNull ImageMarkView markG, @NonNull ImageMarkView markH, @NonNull ImageMarkView markI,
      @NonNull ImageMarkView markIconQ, @NonNull ImageMarkView markIconQDummy,
      @NonNull ImageMarkView markIconQDummy2, @NonNull ImageMarkView markIconQDummy3,
      @NonNull ImageMarkView markIconQDummy4, @NonNull ImageMarkView markIconQDummy5,
      @NonNull ImageMarkView markJ, @NonNull ImageMarkView markK, @NonNull ImageMarkView markL,
      @NonNull ImageMarkView markM, @NonNull ImageMarkView markN, @NonNull ImageMarkView markO,
      @NonNull ImageMarkView markP, @NonNull ImageMarkView markQ, @NonNull ImageMarkView markR,
      @NonNull ImageMarkView markS, @NonNull ImageMarkView markT, @NonNull ImageMarkView markU,
      @NonNull ImageMarkView markV, @NonNull ImageMarkView markW, @NonNull ImageMarkView markX,
      @NonNull ImageMarkView markY, @NonNull ImageMarkView markZ,
      @NonNull FlexboxLayout marksheetBase, @NonNull TextView numb, @NonNull TextView numb3,
      @NonNull ImageMarkView pause, @NonNull ImageMarkView pause3, @NonNull RelativeLayout reLayout,
      @NonNull RelativeLayout reLayout3, @NonNull ImageMarkView wordmarkO,
      @NonNull ImageMarkView wordmarkV, @NonNull ImageMarkView wordmarkX) {
    this.rootView = rootView;
    this.layoutMultitype12 = layoutMultitype12;
    this.layoutMultitype3 = layoutMultitype3;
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
    this.markIconQDummy = markIconQDummy;
    this.markIconQDummy2 = markIconQDummy2;
    this.markIconQDummy3 = markIconQDummy3;
    this.markIconQDummy4 = markIconQDummy4;
    this.markIconQDummy5 = markIconQDummy5;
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
    this.marksheetBase = marksheetBase;
    this.numb = numb;
    this.numb3 = numb3;
    this.pause = pause;
    this.pause3 = pause3;
    this.reLayout = reLayout;
    this.reLayout3 = reLayout3;
    this.wordmarkO = wordmarkO;
    this.wordmarkV = wordmarkV;
    this.wordmarkX = wordmarkX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mark_sheet_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MarkSheetItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step sets id first and breaks out of this block if the view is missing. Only a complete
    // pass reaches the return inside the block, so any path that falls past it means a view was
    // not found.
    missingId: {
      id = R.id.layout_multitype_12;
      // The cast happens right at the lookup. A view of the wrong type fails immediately with
      // ClassCastException, while a missing view comes back null and takes the break instead.
      LinearLayout layoutMultitype12 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMultitype12 == null) {
        break missingId;
      }

      id = R.id.layout_multitype_3;
      LinearLayout layoutMultitype3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMultitype3 == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order. To add a view, add its lookup here, a
      // matching constructor argument and a field, all kept in the same order.
      id = R.id.mark_A;
      ImageMarkView markA = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markA == null) {
        break missingId;
      }

      id = R.id.mark_B;
      ImageMarkView markB = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markB == null) {
        break missingId;
      }

      id = R.id.mark_C;
      ImageMarkView markC = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markC == null) {
        break missingId;
      }

      id = R.id.mark_D;
      ImageMarkView markD = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markD == null) {
        break missingId;
      }

      id = R.id.mark_E;
      ImageMarkView markE = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markE == null) {
        break missingId;
      }

      id = R.id.mark_F;
      ImageMarkView markF = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markF == null) {
        break missingId;
      }

      id = R.id.mark_G;
      ImageMarkView markG = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markG == null) {
        break missingId;
      }

      id = R.id.mark_H;
      ImageMarkView markH = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markH == null) {
        break missingId;
      }

      id = R.id.mark_I;
      ImageMarkView markI = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markI == null) {
        break missingId;
      }

      // Each of these six icon ids is as required as the letter ids; a layout without any one of
      // them cannot be bound.
      id = R.id.mark_icon_q;
      ImageMarkView markIconQ = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markIconQ == null) {
        break missingId;
      }

      id = R.id.mark_icon_q_dummy;
      ImageMarkView markIconQDummy = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markIconQDummy == null) {
        break missingId;
      }

      id = R.id.mark_icon_q_dummy2;
      ImageMarkView markIconQDummy2 = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markIconQDummy2 == null) {
        break missingId;
      }

      id = R.id.mark_icon_q_dummy3;
      ImageMarkView markIconQDummy3 = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markIconQDummy3 == null) {
        break missingId;
      }

      id = R.id.mark_icon_q_dummy4;
      ImageMarkView markIconQDummy4 = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markIconQDummy4 == null) {
        break missingId;
      }

      id = R.id.mark_icon_q_dummy5;
      ImageMarkView markIconQDummy5 = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markIconQDummy5 == null) {
        break missingId;
      }

      id = R.id.mark_J;
      ImageMarkView markJ = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markJ == null) {
        break missingId;
      }

      id = R.id.mark_K;
      ImageMarkView markK = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markK == null) {
        break missingId;
      }

      id = R.id.mark_L;
      ImageMarkView markL = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markL == null) {
        break missingId;
      }

      id = R.id.mark_M;
      ImageMarkView markM = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markM == null) {
        break missingId;
      }

      id = R.id.mark_N;
      ImageMarkView markN = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markN == null) {
        break missingId;
      }

      id = R.id.mark_O;
      ImageMarkView markO = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markO == null) {
        break missingId;
      }

      id = R.id.mark_P;
      ImageMarkView markP = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markP == null) {
        break missingId;
      }

      id = R.id.mark_Q;
      ImageMarkView markQ = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markQ == null) {
        break missingId;
      }

      id = R.id.mark_R;
      ImageMarkView markR = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markR == null) {
        break missingId;
      }

      id = R.id.mark_S;
      ImageMarkView markS = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markS == null) {
        break missingId;
      }

      id = R.id.mark_T;
      ImageMarkView markT = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markT == null) {
        break missingId;
      }

      id = R.id.mark_U;
      ImageMarkView markU = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markU == null) {
        break missingId;
      }

      id = R.id.mark_V;
      ImageMarkView markV = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markV == null) {
        break missingId;
      }

      id = R.id.mark_W;
      ImageMarkView markW = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markW == null) {
        break missingId;
      }

      id = R.id.mark_X;
      ImageMarkView markX = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markX == null) {
        break missingId;
      }

      id = R.id.mark_Y;
      ImageMarkView markY = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markY == null) {
        break missingId;
      }

      id = R.id.mark_Z;
      ImageMarkView markZ = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markZ == null) {
        break missingId;
      }

      id = R.id.marksheet_base;
      FlexboxLayout marksheetBase = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (marksheetBase == null) {
        break missingId;
      }

      id = R.id.numb_;
      TextView numb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numb == null) {
        break missingId;
      }

      id = R.id.numb_3;
      TextView numb3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numb3 == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageMarkView pause = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pause_3;
      ImageMarkView pause3 = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (pause3 == null) {
        break missingId;
      }

      // Because findChildViewById searches only below the root, these two RelativeLayouts are
      // always distinct objects from rootView, even though all three share that type.
      id = R.id.reLayout;
      RelativeLayout reLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.reLayout3;
      RelativeLayout reLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reLayout3 == null) {
        break missingId;
      }

      id = R.id.wordmark_O;
      ImageMarkView wordmarkO = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (wordmarkO == null) {
        break missingId;
      }

      id = R.id.wordmark_V;
      ImageMarkView wordmarkV = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (wordmarkV == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all 44 child views were
      // found.
      id = R.id.wordmark_X;
      ImageMarkView wordmarkX = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (wordmarkX == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root that is not a
      // RelativeLayout but has all its children present therefore fails with ClassCastException
      // rather than the missing-view message.
      return new MarkSheetItemBinding((RelativeLayout) rootView, layoutMultitype12,
          layoutMultitype3, markA, markB, markC, markD, markE, markF, markG, markH, markI, markIconQ,
          markIconQDummy, markIconQDummy2, markIconQDummy3, markIconQDummy4, markIconQDummy5, markJ,
          markK, markL, markM, markN, markO, markP, markQ, markR, markS, markT, markU, markV, markW,
          markX, markY, markZ, marksheetBase, numb, numb3, pause, pause3, reLayout, reLayout3,
          wordmarkO, wordmarkV, wordmarkX);
    }
    // getResourceName turns the failed id into its full package:type/entry name. For example, if
    // mark_C is missing, the message ends in id/mark_C, and mark_D onward were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and of both inflate methods
    // never receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
