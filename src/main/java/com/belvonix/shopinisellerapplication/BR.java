/*
 * Gives each named binding variable a fixed int id, from 0 for _all to 13. The convertBrIdToString
 * method in DataBinderMapperImpl turns these same numbers back into names through its own table,
 * so the two must stay in step.
 */
package com.belvonix.shopinisellerapplication;

public class BR {
  public static final int _all = 0;

  public static final int AuthViewModel = 1;

  public static final int LoginViewModel = 2;

  public static final int brand_popup = 3;

  public static final int dashbordViewModel = 4;

  public static final int filterViewModel = 5;

  public static final int mainViewModel = 6;

  public static final int merchantViewModel = 7;

  public static final int orderDetailsViewModel = 8;

  public static final int orderFilterViewModel = 9;

  public static final int orderViewModel = 10;

  public static final int processViewModel = 11;

  public static final int productSecondpageViewModel = 12;

  public static final int productViewModel = 13;
}
