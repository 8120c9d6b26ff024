/*
 * Exposes five String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IAddmember {
    String memberPhone();

    String memberAccount();

    String assetsName();

    String relationship();
    String country();
}
