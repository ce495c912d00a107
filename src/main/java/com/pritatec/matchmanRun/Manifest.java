/*
 * Holds the custom permission name as a constant in the nested permission class.
 */
package com.pritatec.matchmanRun;

/**定义使用的动态权限*/
public final class Manifest {
  public static final class permission {
    /**定义使用的动态权限*/
    public static final String ins="com.adriver.hymxqsnew.huawei.com.huawei.openaliance.ad.app.ins";
  }
}
