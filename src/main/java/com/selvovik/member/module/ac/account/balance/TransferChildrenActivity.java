/*
 * Hosts either a member-account transfer fragment or a bank-card transfer fragment, chosen by the
 * "transferType" extra given to launch, and sets the title to match. launch starts the activity
 * for a result with request code 4098. When a result for request 4098 comes back with code 4097,
 * the activity passes 4097 on to its own caller and closes, so the result travels up the chain of
 * screens.
 */
package com.selvovik.member.module.ac.account.balance;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.fg.transfer.TransferCardFragment;
import com.selvovik.member.module.fg.transfer.TransferMemberFragment;

public class TransferChildrenActivity extends BaseActivity{

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    private String mType;

    private FragmentManager fragmentManager;



    /**
     * The cast requires from to be an Activity; any other Context throws ClassCastException.
     */
    public static void launch(Context from,String transferType){
        Intent intent = new Intent(from,TransferChildrenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("transferType",transferType);
        ((Activity)from).startActivityForResult(intent,4098);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId2(){
        return R.layout.activity_layout_transfer_children;
    }

    @Override
    protected void initViews() {
        // mType comes only from the extra set by launch. A switch on a null string throws
        // NullPointerException, and an unrecognised value leaves the container empty and the title
        // unchanged.
        mType = getIntent().getStringExtra("transferType");
        fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (mType){
            case "transfer_member_account":
                mTvTitle.setText(getString(R.string.go_to_member_account));
                TransferMemberFragment memberFragment = new TransferMemberFragment();
                // replace removes any fragment already in fl_transfer_container before adding the
                // new one.
                transaction.replace(R.id.fl_transfer_container,memberFragment).commit();
                break;
            case "transfer_bank_card":
                mTvTitle.setText(getString(R.string.transfer_to_bank_card));
                TransferCardFragment cardFragment = new TransferCardFragment();
                transaction.replace(R.id.fl_transfer_container,cardFragment).commit();
                break;
        }

    }

    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                hideSoftInput(mBtnLeft);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 4098 with result 4097 is forwarded. For example, a child screen finishing
        // with 4097 makes this activity also return 4097 and close, while any other result code
        // leaves it open.
        switch (requestCode) {
            case 4098:
                switch (resultCode) {
                    case 4097:
                        setResult(4097);
                        finish();
                        break;
                }
                break;
        }
    }
}
