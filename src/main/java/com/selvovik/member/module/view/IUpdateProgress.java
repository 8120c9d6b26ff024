/*
 * Exposes one int getter that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IUpdateProgress {
    int progress();
}
