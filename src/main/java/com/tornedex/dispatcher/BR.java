package com.tornedex.dispatcher;

/**
 * Ids of the bindable variables of this module's layouts; they match the names that
 * DataBinderMapperImpl.InnerBrLookup gives for each id. 0 (_all) stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int assign = 1;

  public static final int dashboard = 2;

  public static final int dashboardlist = 3;

  public static final int filter = 4;

  public static final int loadDetail = 5;

  public static final int loadListBinding = 6;

  public static final int loadlistmodel = 7;

  public static final int loads = 8;

  public static final int sendRateCon = 9;

  public static final int stop = 10;

  public static final int stopitem = 11;

  public static final int tripdetail = 12;

  public static final int triplist = 13;

  public static final int wayPointsDetails = 14;
}
