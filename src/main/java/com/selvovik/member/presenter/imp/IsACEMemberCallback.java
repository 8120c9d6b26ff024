/*
 * Extends INetworkCallback with a success hook that carries one boolean.
 */
package com.selvovik.member.presenter.imp;

public interface IsACEMemberCallback extends INetworkCallback{

    void onIsACEMemberSuccess(boolean isACEMember);

}
