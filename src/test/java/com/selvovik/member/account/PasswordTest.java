/*
 * Changes the login password from the password screen by entering the old one and the new one
 * twice, then checks that the member record holds Store.md5 of the new password.
 */
package com.selvovik.member.account;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.account.password.PasswordActivity;
import com.selvovik.member.module.ac.account.password.loginpassword.ResetLoginPasswordActivity;
import com.selvovik.stub.Store;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Change the login password on ResetLoginPasswordActivity. */
public class PasswordTest extends SecurityScreens {

    @Test
    public void changeLoginPassword() {
        PasswordActivity password = passwordScreen();
        click(password, R.id.ll_password_login);
        ResetLoginPasswordActivity screen = follow(ResetLoginPasswordActivity.class);
        type(screen, R.id.edit_old_password, PASSWORD);
        type(screen, R.id.edit_new_password, "newpass99");
        type(screen, R.id.edit_confirm_password, "newpass99");
        click(screen, R.id.btn_reset_login_password_confirm);
        waitUntil(() -> Store.md5("newpass99").equals(member().get("login_password").getAsString()));
        // The screen finishes by itself some time after success, so the test waits past that delay
        // before checking isFinishing.
        settle(3200);
        assertTrue(screen.isFinishing());
    }
}
