/*
 * Screen with a title and a switch: turning the switch on calls getContactData, and the back
 * button finishes the activity. initViews sets the title text and then attaches the switch
 * listener.
 */
package com.selvovik.member.module.ac.loan.getcredit.contactlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;

public class PhoneContactListActivity extends BaseActivity {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_switch_allow_contance)
    SwitchButton mBtnContact;
    private String TAG = PhoneContactListActivity.class.getSimpleName();

    public static void launch(Context context) {
        Intent intent = new Intent(context, PhoneContactListActivity.class);
        // With SINGLE_TOP, an instance already at the top of the task is reused rather than
        // stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.phone_contact_list_line));
        setListeners();
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        // Only the back button is routed here through @OnClick, so it is the sole case.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    private void setListeners() {
        // The switch listener is attached here in code, not through the binding class.
        mBtnContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the change to checked triggers getContactData; switching off does nothing
                // here.
                if (isChecked) {
                    getContactData();
                }
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_phone_contact_list;
    }

    private void getContactData() {

    }
}
