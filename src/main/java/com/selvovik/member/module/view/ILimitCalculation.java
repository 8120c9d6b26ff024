/*
 * Exposes one String getter that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface ILimitCalculation {
    String selecterItem();
}
