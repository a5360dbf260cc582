/*
 * Package names that select AdUnitIds's per-package id tables: a context whose getPackageName()
 * equals one of these gets that table's ids. The numbers in the names do not follow the ids'
 * numbers. AdUnitIdsTest shows that APP_PACKAGE_7 yields "YOUR_ADMOB_BANNER_ID_1" and
 * APP_PACKAGE_8 yields "YOUR_ADMOB_REWARDED_ID_7", so change the mapping only together with those
 * tests.
 */
package galdevio.camera.com.adslib;

/**
 * Package names of the apps that AdUnitIds holds ids for. Placeholders: put your apps' packages here.
 */
public class AppPackages {
  public static final String APP_PACKAGE_1 = "your.app.package1";
  public static final String APP_PACKAGE_2 = "your.app.package2";
  public static final String APP_PACKAGE_3 = "your.app.package3";
  public static final String APP_PACKAGE_4 = "your.app.package4";
  public static final String APP_PACKAGE_5 = "your.app.package5";
  public static final String APP_PACKAGE_6 = "your.app.package6";
  public static final String APP_PACKAGE_7 = "your.app.package7";
  public static final String APP_PACKAGE_8 = "your.app.package8";
  public static final String APP_PACKAGE_9 = "your.app.package9";
  public static final String APP_PACKAGE_10 = "your.app.package10";
  public static final String APP_PACKAGE_11 = "your.app.package11";
  public static final String APP_PACKAGE_12 = "your.app.package12";
  public static final String APP_PACKAGE_13 = "your.app.package13";
  public static final String APP_PACKAGE_14 = "your.app.package14";
  public static final String APP_PACKAGE_15 = "your.app.package15";
}
