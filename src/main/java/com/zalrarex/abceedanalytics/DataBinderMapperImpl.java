/*
 * Maps layout resource ids to binding classes for three layouts. getDataBinder turns the resource
 * id into a local constant from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * view's tag against the expected "layout/..._0" string before building the binding. getLayoutId
 * and convertBrIdToString go the other way, from tag to resource id and from BR number to variable
 * name. collectDependencies adds two further mappers.
 */
package com.zalrarex.abceedanalytics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrarex.abceedanalytics.databinding.FragmentDialogBaseBindingImpl;
import com.zalrarex.abceedanalytics.databinding.LayoutBookStudyIconCellBindingImpl;
import com.zalrarex.abceedanalytics.databinding.LayoutMovieTutorialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDIALOGBASE = 1;

  private static final int LAYOUT_LAYOUTBOOKSTUDYICONCELL = 2;

  private static final int LAYOUT_LAYOUTMOVIETUTORIAL = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1, and 0 means
   * the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_base, LAYOUT_FRAGMENTDIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_study_icon_cell, LAYOUT_LAYOUTBOOKSTUDYICONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_movie_tutorial, LAYOUT_LAYOUTMOVIETUTORIAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids that are not in the lookup skip everything and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag throws rather than giving null, because the switch below
      // needs the tag to pick and check the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDIALOGBASE: {
          // Only this exact tag is accepted; any other tag on a view of this layout throws
          // IllegalArgumentException.
          if("layout/fragment_dialog_base_0".equals(tag)) {
            return new FragmentDialogBaseBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKSTUDYICONCELL: {
          if("layout/layout_book_study_icon_cell_0".equals(tag)) {
            return new LayoutBookStudyIconCellBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_study_icon_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOVIETUTORIAL: {
          if("layout/layout_movie_tutorial_0".equals(tag)) {
            return new LayoutMovieTutorialBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for layout_movie_tutorial is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // A null or empty array gives null. For a known layout, the first view's tag must not be null,
    // but no binding is built, so every call that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag back into its resource id; a null or unknown tag gives 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get gives null for a missing key, so any id outside 0 to 4 returns null.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one mapper from
   * androidx.databinding.library.baseAdapters and one from com.linecorp.linesdk.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same five number-to-name pairs as the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "baseModel");
      sKeys.put(2, "description");
      sKeys.put(3, "enableProLabel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holds the same tag strings that getDataBinder checks, keyed to their resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_dialog_base_0", R.layout.fragment_dialog_base);
      sKeys.put("layout/layout_book_study_icon_cell_0", R.layout.layout_book_study_icon_cell);
      sKeys.put("layout/layout_movie_tutorial_0", R.layout.layout_movie_tutorial);
    }
  }
}
