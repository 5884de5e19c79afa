/*
 * Holds one custom permission name string as a compile-time constant under a nested permission
 * class.
 */
package com.zr.sxt;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.zr.sxt.permission.JPUSH_MESSAGE";
  }
}
