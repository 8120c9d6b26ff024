/*
 * Exposes five String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface ILoanCalculation {
    String loanAmount();

    String loanPeriod();

    String loanPeriodUtil();

    String repaymentFrequency();

    String repaymentMethod();
}
