/*
 * Shows a bottom-anchored dialog where the user picks a start date, and optionally an end date,
 * with three wheels (year, month, day) shared by both dates. The isStart flag decides which date
 * the wheels edit. Tapping the start or end text switches the flag and moves the wheels to that
 * date's stored values. Each wheel listener writes into the active date's fields, rebuilds the day
 * list when the year or month changes, and refreshes the matching text. The lists and calendar are
 * filled in the constructor, so onCreate can rely on them, and OK passes both texts to the
 * callback.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.widget.DateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateSelectDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "DateSelectDialog";

    private DateView dateStartYear;
    private DateView dateStartMonth;
    private DateView dateStartDay;


    private TextView tvSelectDateOk;
    private LinearLayout llStartEndTime;

    private TextView tvStartDate;
    private TextView tvEndDate;

    /**
     * True while the wheels edit the start date, false for the end date; every wheel listener and
     * both day-list builders branch on it.
     */
    private boolean isStart = true;
    /**
     * When false, the start/end row is hidden and only the start date can be edited, though OK
     * still reports both texts.
     */
    private boolean isShowStateEndTime = true;

    /**
     * First year on the year wheel; a year y sits at index y - startYear, so 1950 + 37 is at index
     * 37.
     */
    private int startYear = 1950;

    /**
     * Backing lists for the wheels, holding numbers as strings without leading zeros; mDayList is
     * cleared and refilled in place whenever the active month changes.
     */
    private List<String> mYearList, mMonthList, mDayList;

    /**
     * Set to the current time in getYearMonthDay, then reused by changeDayList and getDayList to
     * find a month's length.
     */
    private Calendar mCalendar;
    /**
     * Today's date as captured at construction; the month is 1-based.
     */
    private int mCurrentYear;
    private int mCurrentMonth;
    private int mCurrentDay;

    /**
     * Current picks, with month and day 1-based; both dates start at today.
     */
    private int selectStartYear, selectStartMonth, selectStartDay;
    private int selectEndYear, selectEndMonth, selectEndDay;

    private Context mContext;

    private View viewStartDate;
    private View viewEndDate;

    private OnSelectDateComplete onSelectDateComplete;

    /**
     * Receives both dates as text in year-month-day form with no zero padding, such as "1950-3-5".
     */
    public interface OnSelectDateComplete {
        void onSelectDateComplete(String startTime, String stopTime);
    }

    public void setOnSelectDateComplete(OnSelectDateComplete onSelectDateComplete) {
        this.onSelectDateComplete = onSelectDateComplete;
    }

    /**
     * Window setup runs before any content exists, and the lists are filled here so onCreate can
     * hand them straight to the wheels.
     */
    public DateSelectDialog(@NonNull Context context, boolean isShowStateEndTime) {
        super(context);
        setWindowAttributes();
        this.mContext = context;
        this.isShowStateEndTime = isShowStateEndTime;
        mYearList = new ArrayList<>();
        mMonthList = new ArrayList<>();
        mDayList = new ArrayList<>();

        getYearMonthDay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_date);

        ImageView backView = findViewById(R.id.iv_select_date_back);
        dateStartYear = findViewById(R.id.date_start_year);
        dateStartMonth = findViewById(R.id.date_start_month);
        dateStartDay = findViewById(R.id.date_start_day);

        tvStartDate = findViewById(R.id.tv_start_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        tvSelectDateOk = findViewById(R.id.tv_select_date_ok);


        viewStartDate = findViewById(R.id.view_start_date);
        viewEndDate = findViewById(R.id.view_end_date);

        llStartEndTime = findViewById(R.id.ll_start_end_time);

        backView.setOnClickListener(this);
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvSelectDateOk.setOnClickListener(this);

        if (isShowStateEndTime) {
            llStartEndTime.setVisibility(View.VISIBLE);
        } else {
            llStartEndTime.setVisibility(View.GONE);
        }

        dateStartYear.setItems(mYearList);
        dateStartMonth.setItems(mMonthList);
        dateStartDay.setItems(mDayList);

        // The year list runs to the current year plus two, so index size - 3 is the current year;
        // month and day indexes are the value minus one.
        dateStartYear.setSeletion(mYearList.size() - 3);
        dateStartMonth.setSeletion(mCurrentMonth - 1);
        dateStartDay.setSeletion(mCurrentDay - 1);

        // Both dates are read from the same wheel positions, so they start equal to today.
        selectStartYear = Integer.parseInt(mYearList.get(mYearList.size() - 3));
        selectStartMonth = Integer.parseInt(mMonthList.get(mCurrentMonth - 1));
        selectStartDay = Integer.parseInt(mDayList.get(mCurrentDay - 1));

        selectEndYear = Integer.parseInt(mYearList.get(mYearList.size() - 3));
        selectEndMonth = Integer.parseInt(mMonthList.get(mCurrentMonth - 1));
        selectEndDay = Integer.parseInt(mDayList.get(mCurrentDay - 1));

        tvStartDate.setText(selectStartYear + "-" + selectStartMonth + "-" + selectStartDay);
        tvEndDate.setText(selectEndYear + "-" + selectEndMonth + "-" + selectEndDay);

        // A new year or month can change the month's length, so this listener and the month
        // listener rebuild the day wheel, which also resets the active day to 1 before the text is
        // refreshed.
        dateStartYear.setOnWheelViewListener(new DateView.OnDateViewListener() {
            @Override
            public void onSelected(int selectedIndex, String selectYear) {
                Log.d(TAG, "selectedIndex: " + selectedIndex + ", selectYear: " + selectYear);

                if (isStart) {
                    selectStartYear = Integer.parseInt(selectYear);
                    changeDayList();
                    tvStartDate.setText(selectStartYear + "-" + selectStartMonth + "-" + selectStartDay);
                } else {
                    selectEndYear = Integer.parseInt(selectYear);
                    changeDayList();
                    tvEndDate.setText(selectEndYear + "-" + selectEndMonth + "-" + selectEndDay);
                }
            }
        });

        dateStartMonth.setOnWheelViewListener(new DateView.OnDateViewListener() {
            @Override
            public void onSelected(int selectedIndex, String selectMonth) {
                Log.d(TAG, "selectedIndex: " + selectedIndex + ", selectMonth: " + selectMonth);
                if (isStart) {
                    selectStartMonth = Integer.parseInt(selectMonth);
                    changeDayList();
                    tvStartDate.setText(selectStartYear + "-" + selectStartMonth + "-" + selectStartDay);
                } else {
                    selectEndMonth = Integer.parseInt(selectMonth);
                    changeDayList();
                    tvEndDate.setText(selectEndYear + "-" + selectEndMonth + "-" + selectEndDay);
                }
            }
        });

        // A day change keeps the month length, so the day list is left as it is.
        dateStartDay.setOnWheelViewListener(new DateView.OnDateViewListener() {
            @Override
            public void onSelected(int selectedIndex, String selectDay) {
                Log.d(TAG, "selectedIndex: " + selectedIndex + ", selectDay: " + selectDay);

                if (isStart) {
                    selectStartDay = Integer.parseInt(selectDay);
                    tvStartDate.setText(selectStartYear + "-" + selectStartMonth + "-" + selectStartDay);
                } else {
                    selectEndDay = Integer.parseInt(selectDay);
                    tvEndDate.setText(selectEndYear + "-" + selectEndMonth + "-" + selectEndDay);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_date_back:
                dismiss();
                break;
            case R.id.tv_start_date:
                isStart = true;
                tvStartDate.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
                tvEndDate.setTextColor(mContext.getResources().getColor(R.color.colorTextColor1));
                viewStartDate.setBackgroundResource(R.color.colorBlue);
                viewEndDate.setBackgroundResource(R.color.colorTextColor2);
                // Rebuilds the day wheel for the newly active date only when the start and end
                // month or year numbers differ. The selected day is kept.
                if (selectEndMonth != selectStartMonth || selectEndYear != selectStartYear) {
                    getDayList();
                }
                // The year index is the offset from startYear; month and day indexes are the value
                // minus one.
                dateStartYear.setSeletion(selectStartYear - startYear);
                dateStartMonth.setSeletion(selectStartMonth - 1);
                dateStartDay.setSeletion(selectStartDay - 1);
                break;
            case R.id.tv_end_date:
                isStart = false;
                tvStartDate.setTextColor(mContext.getResources().getColor(R.color.colorTextColor1));
                tvEndDate.setTextColor(mContext.getResources().getColor(R.color.colorBlue));

                viewStartDate.setBackgroundResource(R.color.colorTextColor2);
                viewEndDate.setBackgroundResource(R.color.colorBlue);

                // Same check as for the start date: when both dates share year and month, the
                // current day list already fits.
                if (selectEndMonth != selectStartMonth || selectEndYear != selectStartYear) {
                    getDayList();
                }

                dateStartYear.setSeletion(selectEndYear - startYear);
                dateStartMonth.setSeletion(selectEndMonth - 1);
                dateStartDay.setSeletion(selectEndDay - 1);

                break;
            // OK does not dismiss the dialog; it only reports the two texts, and does nothing when
            // no callback is set.
            case R.id.tv_select_date_ok:
                if (onSelectDateComplete != null) {
                    onSelectDateComplete.onSelectDateComplete(tvStartDate.getText().toString(), tvEndDate.getText().toString());
                }
                break;
        }
    }

    /**
     * Anchors the dialog to the bottom edge at full screen width, with no decor padding and a
     * transparent window background.
     */
    private void setWindowAttributes() {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * Resizes the day list for the active date's year and month, resets that date's day to 1 and
     * moves the wheel to the first entry; used after a year or month pick.
     */
    private void changeDayList() {
        int dayCount;
        if (isStart) {
            // Day 1 is set so the calendar cannot roll into the next month, as month 2 with a kept
            // day of 31 would. getActualMaximum then gives that month's length, such as 30 for
            // month 4.
            mCalendar.set(selectStartYear, selectStartMonth - 1, 1);
            selectStartDay = 1;
        } else {
            mCalendar.set(selectEndYear, selectEndMonth - 1, 1);
            selectEndDay = 1;
        }

        dayCount = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        mDayList.clear();
        for (int i = 1; i <= dayCount; i++) {
            mDayList.add(String.valueOf(i));
        }
        dateStartDay.setItems(mDayList);
        dateStartDay.setSeletion(0);
    }


    /**
     * Does the same resizing as changeDayList but keeps the stored day and the wheel position;
     * callers set the selection afterwards.
     */
    private void getDayList() {
        int dayCount;
        if (isStart) {
            mCalendar.set(selectStartYear, selectStartMonth - 1, 1);
        } else {
            mCalendar.set(selectEndYear, selectEndMonth - 1, 1);
        }

        dayCount = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        mDayList.clear();
        for (int i = 1; i <= dayCount; i++) {
            mDayList.add(String.valueOf(i));
        }
        dateStartDay.setItems(mDayList);
    }

    /**
     * Fills the lists from the current date: years from startYear to this year plus two, months 1
     * to 12, and the days of the current month only.
     */
    private void getYearMonthDay() {
        mYearList.clear();
        mMonthList.clear();
        mDayList.clear();

        mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        int dayCount;
        mCurrentYear = mCalendar.get(Calendar.YEAR);
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;
        mCurrentDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        dayCount = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = startYear; i <= (mCurrentYear + 2); i++) {
            mYearList.add(i + "");
        }
        for (int i = 1; i < 13; i++) {
            mMonthList.add(i + "");
        }
        for (int i = 1; i <= dayCount; i++) {
            mDayList.add(i + "");
        }
    }
}
