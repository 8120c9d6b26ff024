/*
 * Exposes three String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IIdCard {
      String khName();

      String englishName();

      String idNumber();
}
