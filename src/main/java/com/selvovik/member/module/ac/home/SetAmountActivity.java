/*
 * Lets the user type an amount in the currency passed in the "mCurrency" extra and returns it to
 * the caller. A TextWatcher on the amount field rewrites the text as it changes. A lone dot
 * becomes "0.", a leading zero followed by another digit is cut back to "0", a second dot is
 * removed, and digits past two decimals are dropped. Submit hides the keyboard and returns the
 * field text under "mCurrentAmount" with result code 1001; back closes without setting a result.
 */
package com.selvovik.member.module.ac.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.widget.SimpleButton;

public class SetAmountActivity extends BaseActivity {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.btn_set_amount_submit)
    SimpleButton btnSubmit;

    @BindView(R.id.et_set_amount_number)
    EditText etAmount;
    @BindView(R.id.tv_set_amount_currency)
    TextView tvCurrency;
    private String mCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mCurrency = intent.getStringExtra("mCurrency");
        // The currency is shown in parentheses, so "USD" appears as "(USD)".
        tvCurrency.setText("(" + mCurrency + ")");
        mTvTitle.setText(getResources().getString(R.string.set_amount));
        etAmount.setHint(getResources().getString(R.string.amount));

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A text of only "." becomes "0." with the cursor after the dot; setText re-enters
                // this watcher with the new text, and this call then goes on checking the prefixed
                // value.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    etAmount.setText(charSequence);
                    etAmount.setSelection(2);
                }

                // Example: "05" is cut to "0", while "0.5" passes because its second character is
                // a dot.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etAmount.setText(charSequence.subSequence(0, 1));
                        etAmount.setSelection(1);
                        return;
                    }
                }
                if (charSequence.toString().contains(".")) {
                    String s = charSequence.toString().trim();
                    int dotIndex = s.indexOf(".");
                    // A trailing dot after an earlier one, as in "1.2.", is removed, leaving
                    // "1.2"; a single trailing dot such as "1." is kept because nothing follows
                    // the first dot.
                    if (s.length() > dotIndex + 1) {
                        if (s.substring(s.length() - 1, s.length()).equals(".")) {
                            etAmount.setText(charSequence.subSequence(0, s.length() - 1));
                            etAmount.setSelection(s.length() - 1);
                            return;
                        }
                    }

                    // Counts digits after the first dot: "1.234" gives 5 - 1 - 1 = 3, so it is cut
                    // to indexOf + 3 = 4 characters, "1.23".
                    int decimals = charSequence.length() - 1 - charSequence.toString().indexOf(".");
                    //保留2位小数
                    if (decimals > 2) {
                        CharSequence truncated = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        etAmount.setText(truncated);
                        etAmount.setSelection(truncated.length());
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.dialog_set_amount_layout;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_set_amount_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:

                // The keyboard is hidden on both exits before the activity finishes.
                hideSoftInput(btnSubmit);
                finish();
                break;
            case R.id.btn_set_amount_submit:
                hideSoftInput(btnSubmit);
                Intent intent = new Intent();
                // The text is returned as typed, shaped only by the watcher above; an empty field
                // returns an empty string.
                intent.putExtra("mCurrentAmount", etAmount.getText().toString());
                setResult(1001, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
