/*
 * Gives typed access to the views of the fragment_audio_recognition_review layout, so callers
 * never look up ids themselves. Both inflate overloads create the layout and pass its root to
 * bind. bind finds seven child views by id in a fixed order and hands them, with the root cast to
 * LinearLayoutCompat, to the private constructor. The first id that cannot be found stops the
 * search with a NullPointerException that names it, so a binding only exists when every field is
 * non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecorderPanelView;

public final class FragmentAudioRecognitionReviewBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is private so callers reach it through that method, whose
   * return type is narrowed to LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final FrameLayout audioBase;

  public final LinearLayoutCompat audioRecognitionContentGroup;

  public final NestedScrollView audioRecognitionContentPnl;

  public final EmbeddedWebView audioRecognitionContentWebView;

  public final RecyclerView audioRecognitionSpeechedList;

  public final StudyTimeHeaderView header;

  public final RecorderPanelView recorderPanel;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentAudioRecognitionReviewBinding(LinearLayoutCompat rootView,
      FrameLayout audioBase, LinearLayoutCompat audioRecognitionContentGroup,
      NestedScrollView audioRecognitionContentPnl,
      EmbeddedWebView audioRecognitionContentWebView,
      RecyclerView audioRecognitionSpeechedList, StudyTimeHeaderView header,
      RecorderPanelView recorderPanel) {
    this.rootView = rootView;
    this.audioBase = audioBase;
    this.audioRecognitionContentGroup = audioRecognitionContentGroup;
    this.audioRecognitionContentPnl = audioRecognitionContentPnl;
    this.audioRecognitionContentWebView = audioRecognitionContentWebView;
    this.audioRecognitionSpeechedList = audioRecognitionSpeechedList;
    this.header = header;
    this.recorderPanel = recorderPanel;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentAudioRecognitionReviewBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentAudioRecognitionReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams, and false keeps it from attaching; the
    // attach happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_recognition_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAudioRecognitionReviewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.audioBase;
      // A view that carries this id but is of another class makes the cast throw
      // ClassCastException before the null check is reached.
      FrameLayout audioBase = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.audioRecognitionContentGroup;
      LinearLayoutCompat audioRecognitionContentGroup = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionContentGroup == null) {
        break missingId;
      }

      id = R.id.audioRecognitionContentPnl;
      NestedScrollView audioRecognitionContentPnl = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionContentPnl == null) {
        break missingId;
      }

      id = R.id.audioRecognitionContentWebView;
      EmbeddedWebView audioRecognitionContentWebView = (EmbeddedWebView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionContentWebView == null) {
        break missingId;
      }

      id = R.id.audioRecognitionSpeechedList;
      RecyclerView audioRecognitionSpeechedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionSpeechedList == null) {
        break missingId;
      }

      id = R.id.header;
      StudyTimeHeaderView header = (StudyTimeHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recorderPanel;
      RecorderPanelView recorderPanel = (RecorderPanelView) ViewBindings.findChildViewById(rootView, id);
      if (recorderPanel == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a view whose own class is not
      // LinearLayoutCompat, such as the root of another layout.
      return new FragmentAudioRecognitionReviewBinding((LinearLayoutCompat) rootView, audioBase,
          audioRecognitionContentGroup, audioRecognitionContentPnl, audioRecognitionContentWebView,
          audioRecognitionSpeechedList, header, recorderPanel);
    }
    // Reached only through a break, with id still holding the failed lookup; if header were
    // absent, the message would end in a name of the form com.zalrarex.abceedanalytics:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
