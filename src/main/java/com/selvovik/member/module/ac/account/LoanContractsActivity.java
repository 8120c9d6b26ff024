/*
 * Shows one filtered list of loan contracts under a title built from two launch extras. launch
 * puts the contract type under "type" and the status under "state". initViews turns them into a
 * title and adds a ListFragment created with the same two strings into the layout's container. The
 * top-bar back button only finishes the screen.
 */
package com.selvovik.member.module.ac.account;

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
import com.selvovik.member.module.fg.loancontracts.ListFragment;

public class LoanContractsActivity extends BaseActivity {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    private FragmentManager mFragmentManager;
    private ListFragment mListFragment;

    /**
     * Both extras must be set and non-null, because initViews switches on them and a switch on a
     * null String throws a NullPointerException.
     */
    public static void launch(Context context, String type, String status) {
        Intent intent = new Intent(context, LoanContractsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        intent.putExtra("state", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        String type = getIntent().getStringExtra("type");
        String status = getIntent().getStringExtra("state");
        String typeTxt;
        // Type "0" and "1" select a label plus a trailing space; any other type leaves the prefix
        // empty, so the title is the status label alone.
        switch (type) {
            case "0":
                typeTxt = getString(R.string.loan_summary_tab_primary) + " ";
                break;
            case "1":
                typeTxt = getString(R.string.loan_summary_tab_guaranteed) + " ";
                break;
            default:
                typeTxt = "";
                break;
        }
        String title;
        // Example: type "1" and status "4" give the guaranteed label, a space, then the overdue
        // label; status "9" falls to the plain contracts label.
        switch (status) {
            case "1":
                title = typeTxt + getString(R.string.loan_contracts_all);
                break;
            case "2":
                title = typeTxt + getString(R.string.processing);
                break;
            case "3":
                title = typeTxt + getString(R.string.pending_approve);
                break;
            case "4":
                title = typeTxt + getString(R.string.loan_summary_overdue);
                break;
            case "5":
                title = typeTxt + getString(R.string.loan_summary_closed);
                break;
            case "6":
                title = typeTxt + getString(R.string.loan_summary_normal);
                break;
            default:
                title = typeTxt + getString(R.string.loan_contracts);
                break;
        }
        mTvTitle.setText(title);
        mFragmentManager = getFragmentManager();
        // The fragment receives the raw type and status strings, not the labels, so it can filter
        // with the same codes this screen was launched with.
        mListFragment = ListFragment.getInstance(type, status);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.add(R.id.fl_loan_contracts, mListFragment);
        ft.show(mListFragment);
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost of the change being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_contracts;
    }

}
