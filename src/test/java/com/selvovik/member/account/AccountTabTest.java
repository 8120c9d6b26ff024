package com.selvovik.member.account;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.SettingActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the account tab's overview for a member, and the placeholder once logged out. */
public class AccountTabTest extends AccountJobs {

    @Test
    public void memberSeesNameIdAndBalancePerCurrency() {
        MainActivity main = accountTab();
        waitForText(main, "2,000,000.00");
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("(ID: 8800010001)"));
        assertTrue(shown.toString(), shown.contains("1,500.00"));
        assertTrue(shown.toString(), shown.contains("Balance  KHR"));
    }

    @Test
    public void afterLogoutTheTabShowsTheLoginPlaceholder() {
        MainActivity main = accountTab();
        main.findViewById(R.id.tv_fg_account_setting).performClick();
        SettingActivity settings = follow(SettingActivity.class);
        settings.findViewById(R.id.btn_setting_logout).performClick();
        assertEquals(Login1Activity.class.getName(), nextStarted().getComponent().getClassName());
        // back from the login screen: the tabs switch and the account tab reloads
        main.findViewById(R.id.btn_main_loan).performClick();
        settle(300);
        main.findViewById(R.id.btn_main_account).performClick();
        waitForText(main, main.getString(R.string.login_or_sign_up));
        assertTrue(texts(main).toString(), !texts(main).contains("1,500.00"));
    }
}
