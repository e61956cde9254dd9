/*
 * Binds the fragment_movie_phrase_phrase_list layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up six required child views by id in a fixed order, takes
 * the root itself as fragmentMoviePhrasePhraseList, and passes everything to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that id, so an instance exists only when every field is filled.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMoviePhrasePhraseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton bookmarkedPhraseListBtn;

  @NonNull
  public final AppCompatImageButton chapterListBtn;

  @NonNull
  public final AppCompatImageButton closeScenarioBtn;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat fragmentMoviePhrasePhraseList;

  @NonNull
  public final RecyclerView moviePhrasePhraseListPnl;

  @NonNull
  public final AppCompatTextView phraseListTitleLbl;

  @NonNull
  public final AppCompatImageButton reportTypoBtn;

  /**
   * Private, so bind is the only way to get an instance, and every looked-up child has already
   * been null-checked before it arrives here.
   */
  private FragmentMoviePhrasePhraseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton bookmarkedPhraseListBtn,
      @NonNull AppCompatImageButton chapterListBtn,
      @NonNull AppCompatImageButton closeScenarioBtn,
      @NonNull LinearLayoutCompat fragmentMoviePhrasePhraseList,
      @NonNull RecyclerView moviePhrasePhraseListPnl, @NonNull AppCompatTextView phraseListTitleLbl,
      @NonNull AppCompatImageButton reportTypoBtn) {
    this.rootView = rootView;
    this.bookmarkedPhraseListBtn = bookmarkedPhraseListBtn;
    this.chapterListBtn = chapterListBtn;
    this.closeScenarioBtn = closeScenarioBtn;
    this.fragmentMoviePhrasePhraseList = fragmentMoviePhrasePhraseList;
    this.moviePhrasePhraseListPnl = moviePhrasePhraseListPnl;
    this.phraseListTitleLbl = phraseListTitleLbl;
    this.reportTypoBtn = reportTypoBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviePhrasePhraseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviePhrasePhraseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params,
    // while attaching is done separately below so the root can still be bound and returned.
    View root = inflater.inflate(R.layout.fragment_movie_phrase_phrase_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviePhrasePhraseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.bookmarked_phrase_list_btn;
      AppCompatImageButton bookmarkedPhraseListBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedPhraseListBtn == null) {
        break missingId;
      }

      id = R.id.chapter_list_btn;
      AppCompatImageButton chapterListBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (chapterListBtn == null) {
        break missingId;
      }

      id = R.id.close_scenario_btn;
      AppCompatImageButton closeScenarioBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeScenarioBtn == null) {
        break missingId;
      }

      // This casts the root rather than looking up a child. A root of another type throws
      // ClassCastException here, but only once the three buttons above were found.
      LinearLayoutCompat fragmentMoviePhrasePhraseList = (LinearLayoutCompat) rootView;

      id = R.id.movie_phrase_phrase_list_pnl;
      RecyclerView moviePhrasePhraseListPnl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moviePhrasePhraseListPnl == null) {
        break missingId;
      }

      id = R.id.phrase_list_title_lbl;
      AppCompatTextView phraseListTitleLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phraseListTitleLbl == null) {
        break missingId;
      }

      id = R.id.report_typo_btn;
      AppCompatImageButton reportTypoBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (reportTypoBtn == null) {
        break missingId;
      }

      return new FragmentMoviePhrasePhraseListBinding((LinearLayoutCompat) rootView,
          bookmarkedPhraseListBtn, chapterListBtn, closeScenarioBtn, fragmentMoviePhrasePhraseList,
          moviePhrasePhraseListPnl, phraseListTitleLbl, reportTypoBtn);
    }
    // For example, if chapter_list_btn and report_typo_btn are both absent, the break after the
    // second lookup leaves id at R.id.chapter_list_btn, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
