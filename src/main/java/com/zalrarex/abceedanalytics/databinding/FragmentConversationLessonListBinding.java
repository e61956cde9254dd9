/*
 * Holds typed references to the views of the fragment_conversation_lesson_list layout, whose root
 * is a LinearLayoutCompat. Inflate builds the tree and calls bind. Bind finds eight children by
 * ID, wraps the included error view in its own LayoutErrorWithRetryBinding, takes the root by
 * cast, and passes everything to the private constructor. A missing ID aborts bind with a
 * NullPointerException naming it, so a binding that is returned has no null fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentConversationLessonListBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView categoryLbl;

  @NonNull
  public final AppBarLayout conversationLessonListAppBar;

  /**
   * A nested binding rather than a bare view, so callers reach the error layout's own children
   * through it.
   */
  @NonNull
  public final LayoutErrorWithRetryBinding conversationLessonListError;

  @NonNull
  public final MaterialToolbar conversationLessonListToolBar;

  @NonNull
  public final AppCompatButton conversationLessonSelectBtn;

  @NonNull
  public final LinearLayout conversationLessonSelectBtnContainer;

  @NonNull
  public final RecyclerView conversationSessionList;

  /**
   * Same object as rootView, exposed publicly next to getRoot.
   */
  @NonNull
  public final LinearLayoutCompat fragmentConversationLessonList;

  @NonNull
  public final TextView titleLbl;

  /**
   * Only bind creates instances, and only after every lookup has succeeded. The constructor just
   * stores what it is given.
   */
  private FragmentConversationLessonListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView categoryLbl, @NonNull AppBarLayout conversationLessonListAppBar,
      @NonNull LayoutErrorWithRetryBinding conversationLessonListError,
      @NonNull MaterialToolbar conversationLessonListToolBar,
      @NonNull AppCompatButton conversationLessonSelectBtn,
      @NonNull LinearLayout conversationLessonSelectBtnContainer,
      @NonNull RecyclerView conversationSessionList,
      @NonNull LinearLayoutCompat fragmentConversationLessonList, @NonNull TextView titleLbl) {
    this.rootView = rootView;
    this.categoryLbl = categoryLbl;
    this.conversationLessonListAppBar = conversationLessonListAppBar;
    this.conversationLessonListError = conversationLessonListError;
    this.conversationLessonListToolBar = conversationLessonListToolBar;
    this.conversationLessonSelectBtn = conversationLessonSelectBtn;
    this.conversationLessonSelectBtnContainer = conversationLessonSelectBtnContainer;
    this.conversationSessionList = conversationSessionList;
    this.fragmentConversationLessonList = fragmentConversationLessonList;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only provides layout parameters. When
    // attachToParent is true, the root is added explicitly; with a null parent that addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conversation_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationLessonListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check leaves this labelled block early, and id keeps the ID that failed, which
    // the message after the block uses.
    missingId: {
      id = R.id.categoryLbl;
      TextView categoryLbl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLbl == null) {
        break missingId;
      }

      id = R.id.conversation_lesson_list_app_bar;
      AppBarLayout conversationLessonListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationLessonListAppBar == null) {
        break missingId;
      }

      id = R.id.conversation_lesson_list_error;
      // Looked up as a plain View because it roots an included layout. The nested binding is built
      // from it just below.
      View conversationLessonListError = ViewBindings.findChildViewById(rootView, id);
      if (conversationLessonListError == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null. Any checks on
      // that layout's own children happen there, not here.
      LayoutErrorWithRetryBinding binding_conversationLessonListError = LayoutErrorWithRetryBinding.bind(conversationLessonListError);

      id = R.id.conversation_lesson_list_tool_bar;
      MaterialToolbar conversationLessonListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationLessonListToolBar == null) {
        break missingId;
      }

      id = R.id.conversation_lesson_select_btn;
      AppCompatButton conversationLessonSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversationLessonSelectBtn == null) {
        break missingId;
      }

      id = R.id.conversation_lesson_select_btn_container;
      LinearLayout conversationLessonSelectBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationLessonSelectBtnContainer == null) {
        break missingId;
      }

      id = R.id.conversation_session_list;
      RecyclerView conversationSessionList = ViewBindings.findChildViewById(rootView, id);
      if (conversationSessionList == null) {
        break missingId;
      }

      // This cast runs before the titleLbl lookup. With a root of another class, bind throws
      // ClassCastException here even if titleLbl would also be missing.
      LinearLayoutCompat fragmentConversationLessonList = (LinearLayoutCompat) rootView;

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as fragmentConversationLessonList, so both name
      // one object.
      return new FragmentConversationLessonListBinding((LinearLayoutCompat) rootView, categoryLbl,
          conversationLessonListAppBar, binding_conversationLessonListError,
          conversationLessonListToolBar, conversationLessonSelectBtn,
          conversationLessonSelectBtnContainer, conversationSessionList,
          fragmentConversationLessonList, titleLbl);
    }
    // For example, with categoryLbl present but the app bar missing, the block breaks at the
    // second lookup and the message names conversation_lesson_list_app_bar in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
