/*
 * Binds the test result time layout: three AnswerTimeView children, a LinearLayout and three
 * TextViews under a RelativeLayout root. Both inflate overloads build the tree and pass it to
 * bind. bind resolves the seven children in declaration order, and the first missing one stops the
 * process and is named in a NullPointerException, so a returned instance has no null fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.record.result.AnswerTimeView;

public final class FragmentTestResultTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind stores whatever AnswerTimeView sits under R.id.part5graph and does no further setup on
   * it; the same holds for the two graphs below.
   */
  @NonNull
  public final AnswerTimeView part5graph;

  @NonNull
  public final AnswerTimeView part6graph;

  @NonNull
  public final AnswerTimeView part7graph;

  @NonNull
  public final LinearLayout totalTimesArea;

  @NonNull
  public final TextView totalTimesLabel;

  @NonNull
  public final TextView tvTotalLostTime;

  @NonNull
  public final TextView tvTotalTimePart;

  /**
   * Private, so bind is the only caller, and bind calls it only after all seven lookups have
   * returned views.
   */
  private FragmentTestResultTimeBinding(@NonNull RelativeLayout rootView, @NonNull AnswerTimeView part5graph,
      @NonNull AnswerTimeView part6graph, @NonNull AnswerTimeView part7graph,
      @NonNull LinearLayout totalTimesArea, @NonNull TextView totalTimesLabel,
      @NonNull TextView tvTotalLostTime, @NonNull TextView tvTotalTimePart) {
    this.rootView = rootView;
    this.part5graph = part5graph;
    this.part6graph = part6graph;
    this.part7graph = part7graph;
    this.totalTimesArea = totalTimesArea;
    this.totalTimesLabel = totalTimesLabel;
    this.tvTotalLostTime = tvTotalLostTime;
    this.tvTotalTimePart = tvTotalTimePart;
  }

  @NonNull
  public static FragmentTestResultTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestResultTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next lines, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_test_result_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestResultTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared throw. For example, if
    // part5graph and part6graph are found but part7graph is not, id becomes R.id.part7graph and
    // the four later lookups never run.
    missingId: {
      // findChildViewById takes its return type from the variable, so a different widget class
      // under this ID fails with ClassCastException rather than the missing-ID message.
      AnswerTimeView part5graph = ViewBindings.findChildViewById(rootView, R.id.part5graph);
      if (part5graph == null) {
        id = R.id.part5graph;
        break missingId;
      }
      AnswerTimeView part6graph = ViewBindings.findChildViewById(rootView, R.id.part6graph);
      if (part6graph == null) {
        id = R.id.part6graph;
        break missingId;
      }
      AnswerTimeView part7graph = ViewBindings.findChildViewById(rootView, R.id.part7graph);
      if (part7graph == null) {
        id = R.id.part7graph;
        break missingId;
      }
      LinearLayout totalTimesArea = ViewBindings.findChildViewById(rootView, R.id.totalTimesArea);
      if (totalTimesArea == null) {
        id = R.id.totalTimesArea;
        break missingId;
      }
      TextView totalTimesLabel = ViewBindings.findChildViewById(rootView, R.id.totalTimesLabel);
      if (totalTimesLabel == null) {
        id = R.id.totalTimesLabel;
        break missingId;
      }
      TextView tvTotalLostTime = ViewBindings.findChildViewById(rootView, R.id.tvTotalLostTime);
      if (tvTotalLostTime == null) {
        id = R.id.tvTotalLostTime;
        break missingId;
      }
      // This is the final check; getting past it means all seven children were found.
      TextView tvTotalTimePart = ViewBindings.findChildViewById(rootView, R.id.tvTotalTimePart);
      if (tvTotalTimePart == null) {
        id = R.id.tvTotalTimePart;
        break missingId;
      }
      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentTestResultTimeBinding((RelativeLayout) rootView, part5graph, part6graph,
          part7graph, totalTimesArea, totalTimesLabel, tvTotalLostTime, tvTotalTimePart);
    }
    // Reached only through a break; the stored ID is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
