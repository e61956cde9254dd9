/*
 * Gives typed access to the mock exam entry layout: a NestedScrollView root holding description
 * sections with an image, a history label with a RecyclerView of histories, and a button frame
 * with a start button. Both inflate overloads build the tree and defer to bind. bind resolves the
 * seven children by id and either returns a filled instance or throws, naming the first one that
 * is absent; it also serves a tree inflated elsewhere.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMockExamEntryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout buttonFrame;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final LinearLayout descriptionArticle;

  @NonNull
  public final ImageView descriptionImage;

  /**
   * Alias of rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final NestedScrollView fragmentMockExamEntry;

  @NonNull
  public final RecyclerView histories;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final Button startButton;

  private FragmentMockExamEntryBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout buttonFrame, @NonNull LinearLayout description,
      @NonNull LinearLayout descriptionArticle, @NonNull ImageView descriptionImage,
      @NonNull NestedScrollView fragmentMockExamEntry, @NonNull RecyclerView histories,
      @NonNull TextView historyLabel, @NonNull Button startButton) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.description = description;
    this.descriptionArticle = descriptionArticle;
    this.descriptionImage = descriptionImage;
    this.fragmentMockExamEntry = fragmentMockExamEntry;
    this.histories = histories;
    this.historyLabel = historyLabel;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentMockExamEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and false for attaching; addView does the
   * attaching. attachToParent true therefore needs a non-null parent, or a NullPointerException
   * follows.
   */
  @NonNull
  public static FragmentMockExamEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mock_exam_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockExamEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in field order, from button_frame to start_button. For example, if
    // description and histories are both absent, the break fires at description and the message
    // names only that view.
    missingId: {
      id = R.id.button_frame;
      LinearLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_article;
      LinearLayout descriptionArticle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArticle == null) {
        break missingId;
      }

      id = R.id.description_image;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      // The cast is reached only after the first four lookups pass; a root that is not a
      // NestedScrollView throws ClassCastException here.
      NestedScrollView fragmentMockExamEntry = (NestedScrollView) rootView;

      id = R.id.histories;
      RecyclerView histories = ViewBindings.findChildViewById(rootView, id);
      if (histories == null) {
        break missingId;
      }

      id = R.id.historyLabel;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new FragmentMockExamEntryBinding((NestedScrollView) rootView, buttonFrame, description,
          descriptionArticle, descriptionImage, fragmentMockExamEntry, histories, historyLabel,
          startButton);
    }
    // getResourceName turns the stored numeric id into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
