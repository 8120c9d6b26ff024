/*
 * Bottom-anchored, full-width dialog that lists Mortgage entries, keeps their check state in
 * MortgageAdapter and returns the indices of the checked rows on confirm. The constructor only
 * stores the list and listener and sizes the window. onCreate builds the adapter over the caller's
 * list. The confirm button reads the adapter's mChecked flags, passes the collected indices to
 * selectInsuranceListener and dismisses. Cancel dismisses without a callback.
 */
package com.selvovik.member.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.MortgageAdapter;
import com.selvovik.member.bean.Mortgage;

import java.util.ArrayList;
import java.util.List;

public class SelectMortgageDialog extends Dialog {

    private Context mContext;
    private List<Mortgage> mMortgageList;
    /**
     * Reused across confirm taps and passed to the listener by reference. A listener that keeps
     * this list will see it cleared and refilled if confirm is tapped again.
     */
    List<Integer> listItemID = new ArrayList<Integer>();
    private MortgageAdapter adapter;
    private selectInsuranceListener mListener;

    public SelectMortgageDialog(@NonNull Context context, List<Mortgage> mortgageList, selectInsuranceListener listener) {
        super(context, R.style.style_select_insurance_dialog);
        mContext = context;
        mListener = listener;
        // The caller's list is stored, not copied, and it is the list the adapter displays.
        mMortgageList = mortgageList;

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Without an activity, makes this a system alert window, which Android shows only when the
        // app holds the overlay permission.
        if (!(context instanceof Activity)) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT width with bottom gravity makes the dialog fill the bottom edge, and
        // WRAP_CONTENT height fits it to the list.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_insurance_layout);

        ListView lvInsuranceListView= (ListView) findViewById(R.id.lv_select_insurance_listView);
        TextView tvSlectInsuranceTitle = (TextView) findViewById(R.id.tv_select_insurance_title);
        TextView tvSlectInsuranceCancal = (TextView) findViewById(R.id.tv_select_insurance_cancal);
        TextView tvSlectInsuranceConfirm= (TextView) findViewById(R.id.tv_select_insurance_confirm);
        tvSlectInsuranceTitle.setText(mContext.getString(R.string.mortgage));

        adapter = new MortgageAdapter(mContext,mMortgageList);
        lvInsuranceListView.setAdapter(adapter);

        lvInsuranceListView.requestFocus();

        tvSlectInsuranceCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSlectInsuranceConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so indices from an earlier confirmation do not carry over.
                listItemID.clear();
                // Collects each position whose flag is true: flags [true, false, true] yield [0,
                // 2], and these positions index mMortgageList. If nothing is checked, an empty
                // list is still passed to the listener.
                for(int i=0;i<adapter.mChecked.size();i++){
                    if(adapter.mChecked.get(i)){
                        listItemID.add(i);
                    }
                }
                mListener.onResult(listItemID);
                dismiss();
            }
        });
    }

    public interface selectInsuranceListener{
        void onResult(List<Integer> checkedId);
    }
}
