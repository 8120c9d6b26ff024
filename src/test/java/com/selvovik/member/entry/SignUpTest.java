/*
 * Tests registration from the login screen: phone and SMS code, then account and personal details,
 * with the address picker's result fed back by hand. An avatar comes from the camera, and the
 * success screen logs the new member in and offers the trading-password setup. The member the
 * server stored is then checked field by field against what was typed. A second test checks that
 * an empty form is refused with a toast, and that a registered phone shows a hint and no SMS
 * dialog.
 */
package com.selvovik.member.entry;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.bean.AddressSelectBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.register.FirstSetTradingPasswordActivity;
import com.selvovik.member.module.ac.register.SignUp1Activity;
import com.selvovik.member.module.ac.register.SignUp2Activity;
import com.selvovik.member.module.ac.register.SignUpLoadHeadActivity;
import com.selvovik.member.module.ac.register.SignUpSuccessActivity;
import com.selvovik.member.widget.editor.DownSelectEditor;
import com.selvovik.member.widget.dialog.SetTradingPasswordDialog;
import com.selvovik.member.widget.dialog.VerCodeDialog;
import com.selvovik.stub.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign up from the login screen, through every step, to the main screen. */
public class SignUpTest extends EntryTestBase {

    /**
     * Builds one address level with the uid and display text the picker returns.
     */
    static AddressSelectBean place(String uid, String name) {
        AddressSelectBean b = new AddressSelectBean();
        b.setUid(uid);
        b.setNodeText(name);
        return b;
    }

    @Test
    public void signUpStepByStepThenTheNewMemberIsLoggedIn() throws Exception {
        // GPS is on, as the avatar step asks for it
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Login1Activity login = startToLogin();
        login.findViewById(R.id.btn_register).performClick();
        SignUp1Activity step1 = follow(SignUp1Activity.class);
        type(step1, R.id.tv_phone_code, "+855");
        // A number other than PHONE, which the second test shows is already registered.
        type(step1, R.id.edit_sign_up1_phone, "55512345");
        step1.findViewById(R.id.btn_sign_up1_next).performClick();
        typeSmsCode(SMS_CODE);

        SignUp2Activity step2 = follow(SignUp2Activity.class);
        type(step2, R.id.edit_sign_up2_login_account, "dara01");
        type(step2, R.id.edit_sign_up2_password, "dara2024");
        type(step2, R.id.edit_sign_up2_again_password, "dara2024");
        type(step2, R.id.edit_english_name, "Dara Chan");
        type(step2, R.id.edit_id_number, "ID-778899");
        ((DownSelectEditor) step2.findViewById(R.id.select_sign_up2_marital_status)).setSelectedIndex(0);
        ((DownSelectEditor) step2.findViewById(R.id.select_sign_up2_gender)).setSelectedIndex(0);
        ((DownSelectEditor) step2.findViewById(R.id.select_sign_up2_industry)).setSelectedIndex(1);
        // The birthday is set as text on its view, not through a date picker.
        type(step2, R.id.tv_sign_up2_birthday, "1995-05-01");
        // the address picker answers with the chosen province, district, commune and village
        step2.findViewById(R.id.tv_sign_up2_address).performClick();
        // The picker was started for a result, and its intent is needed to answer it.
        Intent pick = shadowOf(step2).getNextStartedActivityForResult().intent;
        // The same picker is also the next intent that nextStarted reports, compared by component.
        assertEquals(pick.getComponent(), nextStarted().getComponent());
        ArrayList<AddressSelectBean> places = new ArrayList<>();
        places.add(place("1", "Phnom Penh"));
        places.add(place("11", "Chamkar Mon"));
        places.add(place("111", "Tonle Bassac"));
        places.add(place("1111", "Village 1"));
        // Answers with result code 1. The extras hold the four levels from province to village,
        // plus street, number, group and the full text, which later appears as the stored
        // residence.
        shadowOf(step2).receiveResult(pick, 1, new Intent().putExtra("addSelectResultList", places)
                .putExtra("street", "St 51").putExtra("no", "12").putExtra("group", "3")
                .putExtra("fullAddress", "Phnom Penh, Chamkar Mon, Tonle Bassac, Village 1"));
        // Gives the activity time to apply the result before confirming.
        settle(100);
        step2.findViewById(R.id.btn_sign_up2_confirm).performClick();

        SignUpLoadHeadActivity head = follow(SignUpLoadHeadActivity.class);
        head.findViewById(R.id.btn_sign_up_load_head_camera).performClick();
        // The camera button opens PickActivity, and takePhoto answers its camera with a JPEG.
        takePhoto();
        // The store's uploads array appears once the photo has reached the server, and only then
        // is confirm pressed.
        waitUntil(() -> server.store().data.getAsJsonArray("uploads") != null);
        settle(300);
        head.findViewById(R.id.btn_sign_up_load_head_confirm).performClick();

        SignUpSuccessActivity done = follow(SignUpSuccessActivity.class);
        // The country code is looked up without the plus, as "855".
        JsonObject m = server.store().memberByPhone("855", "55512345");
        assertNotNull(m);
        assertEquals("dara01", m.get("login_code").getAsString());
        // The password is stored as the MD5 of the typed text, computed here with the same
        // Store.md5.
        assertEquals(Store.md5("dara2024"), m.get("login_password").getAsString());
        assertEquals("trade", m.get("industry_code").getAsString());
        assertEquals("Phnom Penh, Chamkar Mon, Tonle Bassac, Village 1", m.getAsJsonObject("residence").get("full_text").getAsString());
        // the success screen logs the new member in, then offers to set the trading password
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SetTradingPasswordDialog);
        // The session token equals the new member's stored token, so the success screen logged the
        // member in.
        assertEquals(m.get("token").getAsString(), GlobalModel.getInstance().getCurUser().getTokenKey());
        // Choosing to set the trading password asks for another SMS code first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_set).performClick();
        typeSmsCode(SMS_CODE);

        FirstSetTradingPasswordActivity trading = follow(FirstSetTradingPasswordActivity.class);
        type(trading, R.id.edit_trading_password, "246810");
        type(trading, R.id.edit_confirm_trading_password, "246810");
        trading.findViewById(R.id.btn_password_confirm).performClick();
        follow(MainActivity.class);
        // The trading password is also stored as an MD5.
        assertEquals(Store.md5("246810"), m.get("trading_password").getAsString());
        // The success screen is finishing by the time MainActivity opens.
        assertTrue(done.isFinishing());
    }

    @Test
    public void registeredPhoneAndEmptyFieldsAreStopped() {
        startToLogin().findViewById(R.id.btn_register).performClick();
        SignUp1Activity step1 = follow(SignUp1Activity.class);
        step1.findViewById(R.id.btn_sign_up1_next).performClick();
        // Next with empty fields shows the plese_input_content toast.
        assertEquals(step1.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        // Lets the first click finish before the fields are filled.
        settle(100);
        type(step1, R.id.tv_phone_code, "+855");
        type(step1, R.id.edit_sign_up1_phone, PHONE);
        step1.findViewById(R.id.btn_sign_up1_next).performClick();
        // Waits for the hint under the phone field to show, which marks the registered-phone
        // check.
        waitUntil(() -> step1.findViewById(R.id.tv_sign_up1_phone_user_text_hint).isShown());
        assertTrue(texts(step1).contains(step1.getString(R.string.phone_used)));
        // No SMS code dialog opened for the registered phone.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VerCodeDialog);
    }
}
