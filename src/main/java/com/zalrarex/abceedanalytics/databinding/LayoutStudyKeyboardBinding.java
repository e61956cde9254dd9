/*
 * Generated view binding that holds typed references to the study keyboard's twenty-nine key views
 * under a LinearLayout root. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind looks up each key by ID and, at the first one that is absent, throws an
 * exception naming that ID. bind is the only caller of the private constructor, so every instance
 * it returns has all fields set. Fields, parameters and lookups all follow resource-name order,
 * which puts apostrophe after a, del after d and space after s.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

/**
 * Binding for layout_study_keyboard: a LinearLayout root of four key rows, one TextView key for each letter,
 * the apostrophe, space and delete.
 */
public final class LayoutStudyKeyboardBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the passed view to LinearLayout, so a root of
   * another type fails there with a ClassCastException after all keys were found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout without it fails before any other key is checked.
   */
  @NonNull
  public final TextView studyKeyboardKeyA;

  /**
   * Sorted right after a by resource name, which sets its place in the fields, the constructor and
   * the lookups.
   */
  @NonNull
  public final TextView studyKeyboardKeyApostrophe;

  /**
   * Like every key field, it is final and non-null once bind returns, and callers read it directly
   * without a getter.
   */
  @NonNull
  public final TextView studyKeyboardKeyB;

  @NonNull
  public final TextView studyKeyboardKeyC;

  @NonNull
  public final TextView studyKeyboardKeyD;

  /**
   * The delete key, placed after d by the same name order.
   */
  @NonNull
  public final TextView studyKeyboardKeyDel;

  /**
   * The letter fields share one pattern: each is filled from the lookup of study_keyboard_key_
   * followed by its lowercase letter.
   */
  @NonNull
  public final TextView studyKeyboardKeyE;

  @NonNull
  public final TextView studyKeyboardKeyF;

  @NonNull
  public final TextView studyKeyboardKeyG;

  @NonNull
  public final TextView studyKeyboardKeyH;

  @NonNull
  public final TextView studyKeyboardKeyI;

  @NonNull
  public final TextView studyKeyboardKeyJ;

  @NonNull
  public final TextView studyKeyboardKeyK;

  @NonNull
  public final TextView studyKeyboardKeyL;

  @NonNull
  public final TextView studyKeyboardKeyM;

  @NonNull
  public final TextView studyKeyboardKeyN;

  @NonNull
  public final TextView studyKeyboardKeyO;

  @NonNull
  public final TextView studyKeyboardKeyP;

  @NonNull
  public final TextView studyKeyboardKeyQ;

  @NonNull
  public final TextView studyKeyboardKeyR;

  @NonNull
  public final TextView studyKeyboardKeyS;

  /**
   * The space key, placed after s by the same name order.
   */
  @NonNull
  public final TextView studyKeyboardKeySpace;

  @NonNull
  public final TextView studyKeyboardKeyT;

  @NonNull
  public final TextView studyKeyboardKeyU;

  @NonNull
  public final TextView studyKeyboardKeyV;

  @NonNull
  public final TextView studyKeyboardKeyW;

  @NonNull
  public final TextView studyKeyboardKeyX;

  @NonNull
  public final TextView studyKeyboardKeyY;

  /**
   * Looked up last, so its absence is reported only after all twenty-eight other keys were found.
   */
  @NonNull
  public final TextView studyKeyboardKeyZ;

  /**
   * Private, so bind is the only way to build one. Its argument order must match the call in bind
   * exactly, since every key parameter has the same TextView type and a swap would still compile.
   */
  private LayoutStudyKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studyKeyboardKeyA,
      @NonNull TextView studyKeyboardKeyApostrophe,
      @NonNull TextView studyKeyboardKeyB,
      @NonNull TextView studyKeyboardKeyC,
      @NonNull TextView studyKeyboardKeyD,
      @NonNull TextView studyKeyboardKeyDel,
      @NonNull TextView studyKeyboardKeyE,
      @NonNull TextView studyKeyboardKeyF,
      @NonNull TextView studyKeyboardKeyG,
      @NonNull TextView studyKeyboardKeyH,
      @NonNull TextView studyKeyboardKeyI,
      @NonNull TextView studyKeyboardKeyJ,
      @NonNull TextView studyKeyboardKeyK,
      @NonNull TextView studyKeyboardKeyL,
      @NonNull TextView studyKeyboardKeyM,
      @NonNull TextView studyKeyboardKeyN,
      @NonNull TextView studyKeyboardKeyO,
      @NonNull TextView studyKeyboardKeyP,
      @NonNull TextView studyKeyboardKeyQ,
      @NonNull TextView studyKeyboardKeyR,
      @NonNull TextView studyKeyboardKeyS,
      @NonNull TextView studyKeyboardKeySpace,
      @NonNull TextView studyKeyboardKeyT,
      @NonNull TextView studyKeyboardKeyU,
      @NonNull TextView studyKeyboardKeyV,
      @NonNull TextView studyKeyboardKeyW,
      @NonNull TextView studyKeyboardKeyX,
      @NonNull TextView studyKeyboardKeyY,
      @NonNull TextView studyKeyboardKeyZ) {
    // Each argument is stored once, and every field is final, so the binding never changes which
    // views it holds.
    this.rootView = rootView;
    this.studyKeyboardKeyA = studyKeyboardKeyA;
    this.studyKeyboardKeyApostrophe = studyKeyboardKeyApostrophe;
    this.studyKeyboardKeyB = studyKeyboardKeyB;
    this.studyKeyboardKeyC = studyKeyboardKeyC;
    this.studyKeyboardKeyD = studyKeyboardKeyD;
    this.studyKeyboardKeyDel = studyKeyboardKeyDel;
    this.studyKeyboardKeyE = studyKeyboardKeyE;
    this.studyKeyboardKeyF = studyKeyboardKeyF;
    this.studyKeyboardKeyG = studyKeyboardKeyG;
    this.studyKeyboardKeyH = studyKeyboardKeyH;
    this.studyKeyboardKeyI = studyKeyboardKeyI;
    this.studyKeyboardKeyJ = studyKeyboardKeyJ;
    this.studyKeyboardKeyK = studyKeyboardKeyK;
    this.studyKeyboardKeyL = studyKeyboardKeyL;
    this.studyKeyboardKeyM = studyKeyboardKeyM;
    this.studyKeyboardKeyN = studyKeyboardKeyN;
    this.studyKeyboardKeyO = studyKeyboardKeyO;
    this.studyKeyboardKeyP = studyKeyboardKeyP;
    this.studyKeyboardKeyQ = studyKeyboardKeyQ;
    this.studyKeyboardKeyR = studyKeyboardKeyR;
    this.studyKeyboardKeyS = studyKeyboardKeyS;
    this.studyKeyboardKeySpace = studyKeyboardKeySpace;
    this.studyKeyboardKeyT = studyKeyboardKeyT;
    this.studyKeyboardKeyU = studyKeyboardKeyU;
    this.studyKeyboardKeyV = studyKeyboardKeyV;
    this.studyKeyboardKeyW = studyKeyboardKeyW;
    this.studyKeyboardKeyX = studyKeyboardKeyX;
    this.studyKeyboardKeyY = studyKeyboardKeyY;
    this.studyKeyboardKeyZ = studyKeyboardKeyZ;
  }

  /**
   * Returns the same view that inflate produced or bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself. When attaching, LayoutInflater
    // would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_study_keyboard, parent, false);
    // A null parent with attachToParent true fails on the next line with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing key throws while the root is already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on an already inflated view, such as one from an include tag.
   * ViewBindings.findChildViewById searches below rootView, so the root itself never matches a key
   * ID.
   */
  @NonNull
  public static LayoutStudyKeyboardBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after it, with id still holding the
    // ID that failed. The constructor call at its end is reached only when all twenty-nine lookups
    // found a view.
    missingId: {
      id = R.id.study_keyboard_key_a;
      TextView studyKeyboardKeyA = ViewBindings.findChildViewById(rootView, id);
      // Example: with key_a absent from the layout, id still equals R.id.study_keyboard_key_a when
      // the break lands. The exception message then names that resource, and no later key is
      // looked up.
      if (studyKeyboardKeyA == null) {
        break missingId;
      }

      // The apostrophe comes second because lookups follow resource-name order, not the keyboard
      // rows.
      id = R.id.study_keyboard_key_apostrophe;
      TextView studyKeyboardKeyApostrophe = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyApostrophe == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_b;
      TextView studyKeyboardKeyB = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyB == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_c;
      TextView studyKeyboardKeyC = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyC == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_d;
      TextView studyKeyboardKeyD = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyD == null) {
        break missingId;
      }

      // The same name order places the delete key after d.
      id = R.id.study_keyboard_key_del;
      TextView studyKeyboardKeyDel = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyDel == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_e;
      TextView studyKeyboardKeyE = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyE == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_f;
      TextView studyKeyboardKeyF = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyF == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_g;
      TextView studyKeyboardKeyG = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyG == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_h;
      TextView studyKeyboardKeyH = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyH == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_i;
      TextView studyKeyboardKeyI = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyI == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_j;
      TextView studyKeyboardKeyJ = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyJ == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_k;
      TextView studyKeyboardKeyK = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyK == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_l;
      TextView studyKeyboardKeyL = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyL == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_m;
      TextView studyKeyboardKeyM = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyM == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_n;
      TextView studyKeyboardKeyN = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyN == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_o;
      TextView studyKeyboardKeyO = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyO == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_p;
      TextView studyKeyboardKeyP = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyP == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_q;
      TextView studyKeyboardKeyQ = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyQ == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_r;
      TextView studyKeyboardKeyR = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyR == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_s;
      TextView studyKeyboardKeyS = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyS == null) {
        break missingId;
      }

      // The space key follows s in name order.
      id = R.id.study_keyboard_key_space;
      TextView studyKeyboardKeySpace = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeySpace == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_t;
      TextView studyKeyboardKeyT = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyT == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_u;
      TextView studyKeyboardKeyU = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyU == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_v;
      TextView studyKeyboardKeyV = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyV == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_w;
      TextView studyKeyboardKeyW = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyW == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_x;
      TextView studyKeyboardKeyX = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyX == null) {
        break missingId;
      }

      id = R.id.study_keyboard_key_y;
      TextView studyKeyboardKeyY = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyY == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, id is no longer read.
      id = R.id.study_keyboard_key_z;
      TextView studyKeyboardKeyZ = ViewBindings.findChildViewById(rootView, id);
      if (studyKeyboardKeyZ == null) {
        break missingId;
      }

      // All locals are non-null here. The cast to LinearLayout is checked only at runtime and
      // throws if the layout root is some other view type.
      return new LayoutStudyKeyboardBinding((LinearLayout) rootView, studyKeyboardKeyA, studyKeyboardKeyApostrophe, studyKeyboardKeyB, studyKeyboardKeyC, studyKeyboardKeyD, studyKeyboardKeyDel, studyKeyboardKeyE, studyKeyboardKeyF, studyKeyboardKeyG, studyKeyboardKeyH, studyKeyboardKeyI, studyKeyboardKeyJ, studyKeyboardKeyK, studyKeyboardKeyL, studyKeyboardKeyM, studyKeyboardKeyN, studyKeyboardKeyO, studyKeyboardKeyP, studyKeyboardKeyQ, studyKeyboardKeyR, studyKeyboardKeyS, studyKeyboardKeySpace, studyKeyboardKeyT, studyKeyboardKeyU, studyKeyboardKeyV, studyKeyboardKeyW, studyKeyboardKeyX, studyKeyboardKeyY, studyKeyboardKeyZ);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the non-null contract that the fields and the
    // constructor promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
