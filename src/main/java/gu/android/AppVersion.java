/*
 * Version values are non-final statics that other code may overwrite.
 */
package gu.android;

public final class AppVersion {
  public static String versionName = "1.0.0";
  public static int versionCode = 10000;
  public static long time = 1752741848342L;
  public static String vid = "103";
}
