/*
 * Exposes five String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IWithDraw {
      String aceAccount();

      String acePhone();

      String amount();

      String fee();

      String remark();
}
