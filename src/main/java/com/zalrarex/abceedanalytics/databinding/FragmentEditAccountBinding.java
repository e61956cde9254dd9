/*
 * Binds the fragment_edit_account layout, whose root is a LinearLayout, to typed fields for two
 * Spinners, an EditText and three TextViews. inflate builds the view tree and hands its root to
 * bind. bind casts the root, checks each required child by id in a fixed order, and only then
 * calls the private constructor, so an instance always has every field set. A missing child ends
 * bind with a NullPointerException naming the first absent id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentEditAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind fills both rootView and container from the one root, so
   * this is not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nowScore;

  @NonNull
  public final Spinner spinnerNowScore;

  @NonNull
  public final Spinner spinnerTargetScore;

  @NonNull
  public final TextView targetScore;

  @NonNull
  public final EditText txtUsername;

  @NonNull
  public final TextView user;

  private FragmentEditAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView nowScore,
      @NonNull Spinner spinnerNowScore, @NonNull Spinner spinnerTargetScore,
      @NonNull TextView targetScore, @NonNull EditText txtUsername, @NonNull TextView user) {
    this.rootView = rootView;
    this.container = container;
    this.nowScore = nowScore;
    this.spinnerNowScore = spinnerNowScore;
    this.spinnerTargetScore = spinnerTargetScore;
    this.targetScore = targetScore;
    this.txtUsername = txtUsername;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its LayoutParams to the inflated root; attaching afterwards with addView
    // keeps bind working on that root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // at once, ahead of any missing-id report. id is still unassigned here, which the error path
      // tolerates because no break can happen before the first assignment.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.nowScore;
      TextView nowScore = ViewBindings.findChildViewById(rootView, id);
      if (nowScore == null) {
        break missingId;
      }

      id = R.id.spinner_now_score;
      Spinner spinnerNowScore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNowScore == null) {
        break missingId;
      }

      id = R.id.spinner_target_score;
      Spinner spinnerTargetScore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTargetScore == null) {
        break missingId;
      }

      id = R.id.targetScore;
      TextView targetScore = ViewBindings.findChildViewById(rootView, id);
      if (targetScore == null) {
        break missingId;
      }

      id = R.id.txt_username;
      EditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new FragmentEditAccountBinding((LinearLayout) rootView, container, nowScore,
          spinnerNowScore, spinnerTargetScore, targetScore, txtUsername, user);
    }
    // id always holds the id of the lookup that failed, because every break follows an assignment
    // to it; for example, a missing spinner_target_score leaves id equal to
    // R.id.spinner_target_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
