/*
 * Holds typed references to the twenty-two child views of the activity_world_practice_start
 * layout: six pairs of title and main labels (avg, dead, num, question, range, type), a text
 * input, a toolbar and its title, an app bar, a start button and several layouts and text views.
 * The inflate methods build the tree from that layout and pass its root to bind. bind resolves
 * every child by id in a fixed order and either returns a filled binding or throws
 * NullPointerException naming the first id it could not find. References are final, so nothing
 * changes after construction.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWorldPracticeStartBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to RelativeLayout, so a different top
   * element in the layout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Labels come in title and main pairs that share a prefix. Each member of a pair is a separate
   * view with its own id and its own lookup, so either one missing stops bind.
   */
  @NonNull
  public final TextView avgMainLabel;

  @NonNull
  public final TextView avgTitleLabel;

  @NonNull
  public final TextView deadMainLabel;

  @NonNull
  public final TextView deadTitleLabel;

  @NonNull
  public final RelativeLayout detailArea;

  /**
   * The binding only holds this reference; nothing here reads or writes its text.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final Toolbar graphToolBar;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final TextView numMainLabel;

  @NonNull
  public final TextView numTitleLabel;

  /**
   * Held as a RelativeLayout, not a ProgressBar. If the view with this id were of another class,
   * the typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final TextView questionMainLabel;

  @NonNull
  public final TextView questionTitleLabel;

  @NonNull
  public final TextView rangeMainLabel;

  @NonNull
  public final TextView rangeTitleLabel;

  @NonNull
  public final Button startPracticeButton;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers get the AppCompat subclass
   * directly without casting.
   */
  @NonNull
  public final AppCompatTextView textSub;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView typeMainLabel;

  @NonNull
  public final TextView typeTitleLabel;

  @NonNull
  public final TextView userNameTitle;

  /**
   * Takes the root plus all twenty-two children in field order. Because it is private, a binding
   * with any null child cannot be created from outside.
   */
  private ActivityWorldPracticeStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avgMainLabel, @NonNull TextView avgTitleLabel,
      @NonNull TextView deadMainLabel, @NonNull TextView deadTitleLabel,
      @NonNull RelativeLayout detailArea, @NonNull EditText editText,
      @NonNull Toolbar graphToolBar, @NonNull AppBarLayout homeBarLayout,
      @NonNull RelativeLayout mainFrame, @NonNull TextView numMainLabel,
      @NonNull TextView numTitleLabel, @NonNull RelativeLayout progressBarLoading,
      @NonNull TextView questionMainLabel, @NonNull TextView questionTitleLabel,
      @NonNull TextView rangeMainLabel, @NonNull TextView rangeTitleLabel,
      @NonNull Button startPracticeButton, @NonNull AppCompatTextView textSub,
      @NonNull TextView tvTitleToolbar, @NonNull TextView typeMainLabel,
      @NonNull TextView typeTitleLabel, @NonNull TextView userNameTitle) {
    this.rootView = rootView;
    this.avgMainLabel = avgMainLabel;
    this.avgTitleLabel = avgTitleLabel;
    this.deadMainLabel = deadMainLabel;
    this.deadTitleLabel = deadTitleLabel;
    this.detailArea = detailArea;
    this.editText = editText;
    this.graphToolBar = graphToolBar;
    this.homeBarLayout = homeBarLayout;
    this.mainFrame = mainFrame;
    this.numMainLabel = numMainLabel;
    this.numTitleLabel = numTitleLabel;
    this.progressBarLoading = progressBarLoading;
    this.questionMainLabel = questionMainLabel;
    this.questionTitleLabel = questionTitleLabel;
    this.rangeMainLabel = rangeMainLabel;
    this.rangeTitleLabel = rangeTitleLabel;
    this.startPracticeButton = startPracticeButton;
    this.textSub = textSub;
    this.tvTitleToolbar = tvTitleToolbar;
    this.typeMainLabel = typeMainLabel;
    this.typeTitleLabel = typeTitleLabel;
    this.userNameTitle = userNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldPracticeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so any layout params come from the caller later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldPracticeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build layout params, then adds the view just
    // below when attachToParent is true. A true flag with a null parent cannot be added.
    View root = inflater.inflate(R.layout.activity_world_practice_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldPracticeStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twenty-two lookups run in alphabetical order of id name. When, say, both dead_main_label
    // and type_main_label are absent, only dead_main_label is reported.
    missingId: {
      id = R.id.avg_main_label;
      TextView avgMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgMainLabel == null) {
        break missingId;
      }

      id = R.id.avg_title_label;
      TextView avgTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgTitleLabel == null) {
        break missingId;
      }

      id = R.id.dead_main_label;
      TextView deadMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (deadMainLabel == null) {
        break missingId;
      }

      id = R.id.dead_title_label;
      TextView deadTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (deadTitleLabel == null) {
        break missingId;
      }

      id = R.id.detailArea;
      RelativeLayout detailArea = ViewBindings.findChildViewById(rootView, id);
      if (detailArea == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.graphToolBar;
      Toolbar graphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (graphToolBar == null) {
        break missingId;
      }

      id = R.id.home_bar_layout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.num_main_label;
      TextView numMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (numMainLabel == null) {
        break missingId;
      }

      id = R.id.num_title_label;
      TextView numTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (numTitleLabel == null) {
        break missingId;
      }

      // This id mixes camel case and an underscore. It must match the layout exactly, or this
      // lookup returns null and bind stops here.
      id = R.id.progressBar_loading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.question_main_label;
      TextView questionMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionMainLabel == null) {
        break missingId;
      }

      id = R.id.question_title_label;
      TextView questionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleLabel == null) {
        break missingId;
      }

      id = R.id.range_main_label;
      TextView rangeMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeMainLabel == null) {
        break missingId;
      }

      id = R.id.range_title_label;
      TextView rangeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitleLabel == null) {
        break missingId;
      }

      id = R.id.startPracticeButton;
      Button startPracticeButton = ViewBindings.findChildViewById(rootView, id);
      if (startPracticeButton == null) {
        break missingId;
      }

      // The lookup result is assigned to an AppCompatTextView. A plain TextView with this id would
      // be found but then fail the cast.
      id = R.id.textSub;
      AppCompatTextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.type_main_label;
      TextView typeMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeMainLabel == null) {
        break missingId;
      }

      id = R.id.type_title_label;
      TextView typeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleLabel == null) {
        break missingId;
      }

      id = R.id.userNameTitle;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast then requires the
      // layout's top element to be a RelativeLayout.
      return new ActivityWorldPracticeStartBinding((RelativeLayout) rootView, avgMainLabel,
          avgTitleLabel, deadMainLabel, deadTitleLabel, detailArea, editText, graphToolBar,
          homeBarLayout, mainFrame, numMainLabel, numTitleLabel, progressBarLoading,
          questionMainLabel, questionTitleLabel, rangeMainLabel, rangeTitleLabel, startPracticeButton,
          textSub, tvTitleToolbar, typeMainLabel, typeTitleLabel, userNameTitle);
    }
    // The id still holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
