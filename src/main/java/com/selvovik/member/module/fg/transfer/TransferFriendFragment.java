/*
 * Friend transfer screen: supplies its layout id to the network-aware base fragment and performs
 * no view setup.
 */
package com.selvovik.member.module.fg.transfer;

import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkFragment;

public class TransferFriendFragment extends NetworkFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_friend;
    }

    @Override
    protected void initViews() {


    }
}
