/*
 * Supplies a layout id and builds a Holder around a given view.
 */
package com.selvovik.member.banner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
