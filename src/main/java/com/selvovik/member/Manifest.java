/*
 * Holds the app's permission name strings as constants, grouped in a nested permission class for
 * lookup.
 */
package com.selvovik.member;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.selvovik.member.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE="com.selvovik.member.permission.JPUSH_MESSAGE";
    public static final String login="com.selvovik.member.authorize.login";
  }
}
