/*
 * Shows a savings product's introduction text. launch puts the text into the intent under
 * "productDescription", and initViews reads it back. Non-empty text is rendered as rich text into
 * the description view, and empty text shows a fallback string. RichText.clear in onDestroy
 * releases whatever was bound to this activity.
 */
package com.selvovik.member.module.ac.savings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;
import com.zzhoujay.richtext.RichText;

/**
 * 产品介绍页面
 */

public class SavingsProductDescriptionActivity extends BaseActivity{
    @BindView(R.id.tv_saving_product_description)
    TextView tvProductDescription;
    @BindView(R.id.tv_topbar_title)
    TextView tvTitle;

    /**
     * The extra key here must match the key initViews reads, or the screen always shows the
     * fallback text.
     */
    public static void launch(Context context, String productDescription) {
        Intent intent = new Intent(context, SavingsProductDescriptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("productDescription", productDescription);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        tvTitle.setText(getResources().getString(R.string.savings_product_description));
        String productDescription = getIntent().getStringExtra("productDescription");
        // TextUtils.isEmpty is true for null as well as "", so a missing extra also falls back to
        // the no-introduction message.
        if (TextUtils.isEmpty(productDescription)) {
            tvProductDescription.setText(getResources().getString(R.string.no_introduction));
        } else {
            // bind(this) ties the rendering to this activity, which is what RichText.clear(this)
            // in onDestroy releases.
            RichText.from(productDescription).bind(this).into(tvProductDescription);
        }

    }

    @OnClick(R.id.btn_topbar_left)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }

    /**
     * The layout must contain tv_saving_product_description, tv_topbar_title and btn_topbar_left,
     * because the binding requires all three.
     */
    @Override
    protected int getLayoutId2() {
        return R.layout.activity_savings_product_description;
    }


}
