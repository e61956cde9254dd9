/*
 * Binds the fragment_study_time_record_select layout: a RelativeLayout root with three text
 * options, a list container and a next button. inflate creates the tree and bind resolves each
 * child by id before constructing the instance. The first id that cannot be found raises a
 * NullPointerException naming it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentStudyTimeRecordSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is not looked up but cast from the root in bind.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView byHand;

  @NonNull
  public final Button goNextButton;

  /**
   * Only the container reference is captured; its children are reached through the three text
   * fields, each found by its own id.
   */
  @NonNull
  public final LinearLayout methodList;

  @NonNull
  public final TextView stopWatch;

  @NonNull
  public final TextView timer;

  /**
   * bind is the only caller, and it calls this only after all five lookups succeed.
   */
  private FragmentStudyTimeRecordSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull TextView byHand, @NonNull Button goNextButton,
      @NonNull LinearLayout methodList, @NonNull TextView stopWatch, @NonNull TextView timer) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.byHand = byHand;
    this.goNextButton = goNextButton;
    this.methodList = methodList;
    this.stopWatch = stopWatch;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTimeRecordSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTimeRecordSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below rather than the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_time_record_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTimeRecordSelectBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error code, with id naming the view that
    // was absent.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException first.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.by_hand;
      TextView byHand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (byHand == null) {
        break missingId;
      }

      id = R.id.goNextButton;
      Button goNextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goNextButton == null) {
        break missingId;
      }

      id = R.id.method_list;
      LinearLayout methodList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (methodList == null) {
        break missingId;
      }

      id = R.id.stop_watch;
      TextView stopWatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stopWatch == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new FragmentStudyTimeRecordSelectBinding((RelativeLayout) rootView, baseLayout, byHand,
          goNextButton, methodList, stopWatch, timer);
    }
    // Example: if method_list is absent, by_hand and goNextButton are found, and the message ends
    // with the resource name of R.id.method_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
