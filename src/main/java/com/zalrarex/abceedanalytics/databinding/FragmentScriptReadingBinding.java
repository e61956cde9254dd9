/*
 * Binds the script-reading layout, which holds a header view, a tab strip, a view pager, a
 * fragment container, two base containers and a border text view, all under a RelativeLayout root.
 * Both inflate overloads create the layout and pass it to bind, while bind alone can wrap a view
 * tree that already exists. Every field is final and points into that one tree. Construction
 * happens only after every looked-up view has been found.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.viewpager.IgnoreSwipeOnEventViewPager;
import com.zalrarex.abceedanalytics.presentation.contents.common.ReadingHeaderView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentScriptReadingBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object stored in baseLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout audioBase;

  /**
   * Filled by casting the root rather than by ID lookup, so this field can never be the one named
   * in the missing-view exception.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView border;

  @NonNull
  public final IgnoreSwipeOnEventViewPager containerViewPager;

  @NonNull
  public final RelativeLayout modalBase;

  @NonNull
  public final ReadingHeaderView readingHeader;

  @NonNull
  public final FragmentContainerView scriptReadingPhrasePreviewContainer;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so the only way to get an instance is through bind, after its null checks.
   */
  private FragmentScriptReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout audioBase, @NonNull RelativeLayout baseLayout, @NonNull TextView border,
      @NonNull IgnoreSwipeOnEventViewPager containerViewPager, @NonNull RelativeLayout modalBase,
      @NonNull ReadingHeaderView readingHeader,
      @NonNull FragmentContainerView scriptReadingPhrasePreviewContainer,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.audioBase = audioBase;
    this.baseLayout = baseLayout;
    this.border = border;
    this.containerViewPager = containerViewPager;
    this.modalBase = modalBase;
    this.readingHeader = readingHeader;
    this.scriptReadingPhrasePreviewContainer = scriptReadingPhrasePreviewContainer;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScriptReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, the one combination that needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScriptReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses the parent to build layout params. Attaching
    // happens through addView below, and only when it is asked for, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_script_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScriptReadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID below.
    int id;
    // Seven IDs are checked in this order: audio_base, border, container_view_pager, modal_base,
    // readingHeader, script_reading_phrase_preview_container and tabs. The first one that is
    // absent is the one reported.
    missingId: {
      id = R.id.audio_base;
      FrameLayout audioBase = ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. Because this cast comes
      // after the audio_base lookup, a missing audio_base is reported before any cast problem.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.container_view_pager;
      IgnoreSwipeOnEventViewPager containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.modal_base;
      RelativeLayout modalBase = ViewBindings.findChildViewById(rootView, id);
      if (modalBase == null) {
        break missingId;
      }

      id = R.id.readingHeader;
      ReadingHeaderView readingHeader = ViewBindings.findChildViewById(rootView, id);
      if (readingHeader == null) {
        break missingId;
      }

      id = R.id.script_reading_phrase_preview_container;
      FragmentContainerView scriptReadingPhrasePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scriptReadingPhrasePreviewContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root appears twice: once as rootView and once as baseLayout.
      return new FragmentScriptReadingBinding((RelativeLayout) rootView, audioBase, baseLayout,
          border, containerViewPager, modalBase, readingHeader, scriptReadingPhrasePreviewContainer,
          tabs);
    }
    // id holds the ID whose lookup failed. Its resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
