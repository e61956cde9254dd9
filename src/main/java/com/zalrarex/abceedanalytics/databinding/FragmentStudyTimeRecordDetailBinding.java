/*
 * Wraps the fragment_study_time_record_detail layout in a binding with typed fields for its
 * header, image and text views, rooted at a RelativeLayout. inflate creates the view tree and
 * passes it to bind. bind looks up each child by id, stops at the first absent one with a
 * NullPointerException naming it, and otherwise creates the instance. Fields are set once in the
 * constructor and never change.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentStudyTimeRecordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the id R.id.StudyTimeRecordInoutHeader as spelled, including the
   * leading capital.
   */
  @NonNull
  public final RelativeLayout StudyTimeRecordInoutHeader;

  /**
   * Same object as rootView; bind casts the root itself into this field instead of looking it up.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final TextView memoTextview;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final TextView time;

  /**
   * Called only from bind once all seven lookups have succeeded; rootView and baseLayout are the
   * same object.
   */
  private FragmentStudyTimeRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout StudyTimeRecordInoutHeader, @NonNull RelativeLayout baseLayout,
      @NonNull ImageView bookImg, @NonNull TextView bookTitle, @NonNull ImageView captureImg,
      @NonNull TextView memoTextview, @NonNull TextView studyTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.StudyTimeRecordInoutHeader = StudyTimeRecordInoutHeader;
    this.baseLayout = baseLayout;
    this.bookImg = bookImg;
    this.bookTitle = bookTitle;
    this.captureImg = captureImg;
    this.memoTextview = memoTextview;
    this.studyTime = studyTime;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTimeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTimeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_time_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTimeRecordDetailBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the written order, and the first failure breaks out of this block with id
    // naming the absent view.
    missingId: {
      id = R.id.StudyTimeRecordInoutHeader;
      RelativeLayout StudyTimeRecordInoutHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (StudyTimeRecordInoutHeader == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, but only after the
      // header lookup has succeeded.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.book_img;
      ImageView bookImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.capture_img;
      ImageView captureImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.memo_textview;
      TextView memoTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memoTextview == null) {
        break missingId;
      }

      id = R.id.study_time;
      TextView studyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new FragmentStudyTimeRecordDetailBinding((RelativeLayout) rootView,
          StudyTimeRecordInoutHeader, baseLayout, bookImg, bookTitle, captureImg, memoTextview,
          studyTime, time);
    }
    // Example: if capture_img is absent, the header, book_img and book_title lookups pass, and the
    // message ends with the resource name of R.id.capture_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
