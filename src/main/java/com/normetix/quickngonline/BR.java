package com.normetix.quickngonline;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl's BrIdLookup names them.
 */
public final class BR {
  public static final int _all = 0;

  public static final int creditItem = 1;

  public static final int viewModel = 2;
}
