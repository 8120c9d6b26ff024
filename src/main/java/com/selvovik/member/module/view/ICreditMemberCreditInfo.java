/*
 * A single getter through which an implementor hands callers a MemberCreditInfo.
 */
package com.selvovik.member.module.view;

import com.selvovik.member.bean.MemberCreditInfo;

public interface ICreditMemberCreditInfo {
    MemberCreditInfo getMemberCreditInfo();
}
