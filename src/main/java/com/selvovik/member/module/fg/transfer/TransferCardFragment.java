/*
 * Hosts the card transfer screen. It gives the network-aware base fragment its layout id, leaves
 * inflation to the base class, declares one bound root layout and does no view setup of its own.
 */
package com.selvovik.member.module.fg.transfer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkFragment;

public class TransferCardFragment extends NetworkFragment {

    /**
     * Root layout of the card screen, filled in from the inflated view by
     * TransferCardFragment_ViewBinding.
     */
    @BindView(R.id.rl_transfer_card)
    RelativeLayout rlTransferCard;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_card;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {

    }

}
