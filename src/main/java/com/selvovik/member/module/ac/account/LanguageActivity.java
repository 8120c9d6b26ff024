/*
 * Lets the user pick the app language with three radio buttons and apply it. initViews checks the
 * button of the stored language and records its code in mCurrentLanguage. Each language tap
 * records mSelectedLanguage, and the top-bar confirm button shows only while the two codes differ.
 * Confirming saves the chosen code, reconfigures the locale directly on older Android versions,
 * reopens MainActivity and closes this screen.
 */
package com.selvovik.member.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.utils.LanguageUnit;
import com.selvovik.member.utils.PreferenceUtil;

public class LanguageActivity extends BaseActivity {
    /**
     * Tag that switchLanguage passes to MainActivity.launch after a language change is applied.
     */
    public static final String LANGUAGE_TO_MAIN="language_to_main";
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;
    @BindView(R.id.btn_language_en)
    RadioButton mBtnEnglish;
    @BindView(R.id.btn_language_kh)
    RadioButton mBtnKhmer;
    @BindView(R.id.btn_language_ch)
    RadioButton mBtnChinese;


    /**
     * Code of the language in force when the screen opened, or 0 when the stored value matched
     * none of the three.
     */
    private int mCurrentLanguage;
    /**
     * Code of the last tapped language; it stays 0 until a language button is clicked, so the
     * confirm button stays hidden until then.
     */
    private int mSelectedLanguage;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second picker.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        //设置右按钮文字
        mTvRight.setText(getString(R.string.confirm));
        //隐藏右按钮
        mTvRight.setVisibility(View.GONE);
        //设置标题
        mTvTitle.setText(getResources().getString(R.string.language));
        //显示当前选择语言
        displayCurrentLanguageUI();
    }

    private void displayCurrentLanguageUI() {
        //获取当前语言
        String curLanguage = InitUtil.getCurrentLanguage(LanguageActivity.this);
        //更新UI (101 英文, 102 高棉文, 103 中文, 0 未设置)
        if (curLanguage.equals("zh_cn")) {
            mBtnChinese.setChecked(true);
            mCurrentLanguage = 103;
        } else if (curLanguage.equals("en")) {
            mBtnEnglish.setChecked(true);
            mCurrentLanguage = 101;
        } else if (curLanguage.equals("kh")) {
            mBtnKhmer.setChecked(true);
            mCurrentLanguage = 102;
        } else {
            // An unrecognised stored value leaves every button unchecked with code 0, so a tap on
            // any language then reveals the confirm button.
            mBtnEnglish.setChecked(false);
            mBtnKhmer.setChecked(false);
            mBtnChinese.setChecked(false);
            mCurrentLanguage= 0;
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_language_en, R.id.btn_language_kh,R.id.btn_language_ch,R.id.tv_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_language_en:
                mBtnEnglish.setChecked(true);
                mSelectedLanguage = 101;
                showOrHideBtnDone();
                break;
            case R.id.btn_language_kh:
                mBtnKhmer.setChecked(true);
                mSelectedLanguage = 102;
                showOrHideBtnDone();
                break;
            case R.id.btn_language_ch:
                mBtnChinese.setChecked(true);
                mSelectedLanguage = 103;
                showOrHideBtnDone();
                break;
            case R.id.tv_topbar_right:
                switchLanguage();
                break;
        }
    }


    /**
     * Example: opened in English, so the current code is 101; tapping Khmer sets 102 and confirm
     * appears; tapping English again sets 101 and confirm hides.
     */
    private void showOrHideBtnDone() {
        if (mCurrentLanguage == mSelectedLanguage) {
            mTvRight.setVisibility(View.GONE);
        }else {
            mTvRight.setVisibility(View.VISIBLE);
        }
    }

    private void switchLanguage() {
        PreferenceUtil.getInstance().saveCurLanguageModel(mSelectedLanguage);
        // Below API level 24 the saved language is pushed into the configuration here, before the
        // main screen starts; newer levels skip this call.
        if (Build.VERSION.SDK_INT<24) {
            LanguageUnit.configLanguage(LanguageActivity.this);
        }
        // MainActivity is started first and this activity is then finished, so Back from the new
        // main screen does not return to the picker.
        MainActivity.launch(this, LANGUAGE_TO_MAIN);
        LanguageActivity.this.finish();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_langeuage;
    }
}
