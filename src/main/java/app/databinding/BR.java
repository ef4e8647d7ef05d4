package app.databinding;

/**
 * Ids of the layout variables that bindings set through setVariable; 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int attendance = 1;

  public static final int branchContact = 2;

  public static final int examType = 3;

  public static final int packageModel = 4;

  public static final int tabModel = 5;

  public static final int text = 6;

  public static final int title = 7;
}
