package com.lansatec.intenligenceportal;

/**
 * Ids of the data-binding variables, with the values the *BindingImpl classes use.
 */
public class BR {
  /**
   * _all (0) stands for every variable; BR_NAMES in the mapper is indexed by these ids, so keep
   * both in the same order.
   */
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int hasAuth = 2;
  public static final int isEmpty = 3;
  public static final int item = 4;
  public static final int mapMode = 5;
  public static final int poiInfo = 6;
  public static final int selectPosition = 7;
  public static final int showBox = 8;
}
