/*
 * Gives typed access to the activity_test_or_download layout: a RelativeLayout root holding two
 * RelativeLayout children and two BookStudyRowView rows. The inflate overloads produce the tree
 * and delegate to bind. bind resolves the four children in a fixed order and either returns the
 * binding or throws NullPointerException naming the first child that is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookStudyRowView;

public final class ActivityTestOrDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by id from the root's descendants, so it is a distinct view from the root.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RelativeLayout lvRecordBorder;

  /**
   * Both row fields share the BookStudyRowView type; only their ids, studyRowDownload and
   * studyRowLevelCheck, tell them apart in bind.
   */
  @NonNull
  public final BookStudyRowView studyRowDownload;

  @NonNull
  public final BookStudyRowView studyRowLevelCheck;

  @NonNull
  public static ActivityTestOrDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestOrDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout params; the root is
    // attached afterwards by hand. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_or_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestOrDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: fragment_container, lvRecordBorder, studyRowDownload, studyRowLevelCheck.
    // If the first is missing, none of the others is searched for.
    missingId: {
      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lvRecordBorder;
      RelativeLayout lvRecordBorder = ViewBindings.findChildViewById(rootView, id);
      if (lvRecordBorder == null) {
        break missingId;
      }

      id = R.id.studyRowDownload;
      BookStudyRowView studyRowDownload = ViewBindings.findChildViewById(rootView, id);
      if (studyRowDownload == null) {
        break missingId;
      }

      id = R.id.studyRowLevelCheck;
      BookStudyRowView studyRowLevelCheck = ViewBindings.findChildViewById(rootView, id);
      if (studyRowLevelCheck == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a non-RelativeLayout root
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityTestOrDownloadBinding((RelativeLayout) rootView, fragmentContainer,
          lvRecordBorder, studyRowDownload, studyRowLevelCheck);
    }
    // The resource name comes from the root's Resources, so id must be defined there for the
    // message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTestOrDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull RelativeLayout lvRecordBorder,
      @NonNull BookStudyRowView studyRowDownload, @NonNull BookStudyRowView studyRowLevelCheck) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.lvRecordBorder = lvRecordBorder;
    this.studyRowDownload = studyRowDownload;
    this.studyRowLevelCheck = studyRowLevelCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
