/*
 * Integer ids for data-binding variable names, 0 to 4; DataBinderMapperImpl maps them back to
 * names.
 */
package com.zalrarex.abceedanalytics;

public class BR {
  public static final int _all = 0;

  public static final int baseModel = 1;

  public static final int description = 2;

  public static final int enableProLabel = 3;

  public static final int viewModel = 4;
}
