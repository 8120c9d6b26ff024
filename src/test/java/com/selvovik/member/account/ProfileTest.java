/*
 * Tests the profile and the screens it opens, starting from the account tab and reading results
 * from the server's member record 10001. profile waits until the e-mail is shown, so its data has
 * loaded. takeAvatar goes through the camera menu and waits until the upload reaches the server's
 * file store. Other tests apply for a new login account name, change the residence address through
 * the four-level picker, show the QR card, call the officer and open a relative's submitted
 * document. Changes that need approval are checked as entries under the member's requests object.
 */
package com.selvovik.member.account;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.AvatarVerifyActivity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.account.OfficerActivity;
import com.selvovik.member.module.ac.account.relative.RelativeDetailActivity;
import com.selvovik.member.module.ac.account.relative.RelativeFileDetailActivity;
import com.selvovik.member.module.ac.account.relative.RelativeListActivity;
import com.selvovik.member.module.ac.account.userinfo.HeadActivity;
import com.selvovik.member.module.ac.account.userinfo.UpdateUserAccountActivity;
import com.selvovik.member.module.ac.account.userinfo.UpdateUserAddressActivity;
import com.selvovik.member.module.ac.account.userinfo.UserInfoActivity;
import com.selvovik.member.module.ac.account.userinfo.UserQrActivity;
import com.selvovik.member.module.ac.loan.address.AddressDetailActivity;
import com.selvovik.member.module.ac.loan.address.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile and what it leads to, the officer and the relatives. */
public class ProfileTest extends AccountJobs {

    private UserInfoActivity profile() {
        MainActivity main = accountTab();
        main.findViewById(R.id.rl_person_information).performClick();
        UserInfoActivity profile = follow(UserInfoActivity.class);
        waitForText(profile, "sokha@mail.example");
        return profile;
    }

    @Test
    public void profileShowsTheMembersDetails() {
        UserInfoActivity profile = profile();
        assertTrue(texts(profile).toString(), texts(profile).contains("sokha"));
        assertTrue(texts(profile).toString(), texts(profile).contains(profile.getString(R.string.member_state_verified)));
        assertTrue(texts(profile).toString(), texts(profile).contains("Phnom Penh, Chamkar Mon, Tonle Bassac"));
    }

    /** Takes a new avatar with the camera and waits until its upload reached the stand-in. */
    private HeadActivity takeAvatar(UserInfoActivity profile) {
        profile.findViewById(R.id.iv_user_info_user_photo).performClick();
        HeadActivity head = follow(HeadActivity.class);
        // The latest dialog is recorded before the click and handed to pick, which chooses item 0
        // of the menu that the click opens.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        head.findViewById(R.id.btn_topbar_right).performClick();
        pick(before, 0); // the menu: camera
        takePhoto();
        waitUntil(() -> !server.store().files.isEmpty()); // the photo reached the upload stand-in
        // The settle lets the screen handle the upload's answer before the caller confirms.
        settle(300);
        return head;
    }

    @Test
    public void avatarChangeWaitsForReview() {
        UserInfoActivity profile = profile();
        HeadActivity head = takeAvatar(profile);
        head.findViewById(R.id.btn_head_confirm).performClick();
        waitUntil(head::isFinishing);
        // An avatar change waits for approval, and the toast says so.
        assertEquals(head.getString(R.string.system_review), ShadowToast.getTextOfLatestToast());

        while (shadowOf(app).getNextStartedActivity() != null) ; // the camera's intent
        settle(100);
        profile.findViewById(R.id.iv_user_info_user_photo).performClick();
        // With a change pending, tapping the photo opens the review screen.
        AvatarVerifyActivity review = follow(AvatarVerifyActivity.class);
        JsonArray avatars = member("10001").getAsJsonObject("requests").getAsJsonArray("avatar");
        assertEquals(1, avatars.size());
        // The request's create_time must appear in some text on the review screen.
        assertTrue(texts(review).toString(), texts(review).stream().anyMatch(t -> t.contains(avatars.get(0).getAsJsonObject().get("create_time").getAsString())));
    }

    @Test
    public void avatarUploadsThroughTheOssClient() throws Exception {
        // Setting oss_server in the init data sends the upload through the object storage client
        // instead of the plain upload.
        server.store().object("init").getAsJsonObject("system_define").addProperty("oss_server", "aliyun");
        HeadActivity head = takeAvatar(profile());
        // the screen crops the camera's photo and uploads the crop
        File crop = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.startsWith("CROP_"))[0];
        // The upload key joins the member folder, the member id and the crop file's name.
        String key = "member_default/avatar/10001_" + crop.getName();
        // The stored bytes must equal the crop file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(crop.toPath()), server.store().files.get(key));
        head.findViewById(R.id.btn_head_confirm).performClick();
        waitUntil(head::isFinishing);
        JsonObject avatar = member("10001").getAsJsonObject("requests").getAsJsonArray("avatar").get(0).getAsJsonObject();
        // The avatar request points at the image host followed by the same key.
        assertEquals("http://images.example/" + key, avatar.get("new_image").getAsString());
    }

    @Test
    public void newLoginAccountNameIsAppliedFor() {
        UserInfoActivity profile = profile();
        profile.findViewById(R.id.ll_user_info_login_code).performClick();
        UpdateUserAccountActivity account = follow(UpdateUserAccountActivity.class);
        settle(200);
        type(account, R.id.et_account_new_account, "sok");
        account.findViewById(R.id.btn_account_confirm).performClick();
        // Three characters fail the 5 to 20 length check, and the error is shown with a leading
        // star.
        assertTrue(texts(account).toString(), texts(account).contains("*" + account.getString(R.string.length_must_5_20)));
        type(account, R.id.et_account_new_account, "sokha2024");
        settle(100);
        account.findViewById(R.id.btn_account_confirm).performClick();
        waitUntil(account::isFinishing);
        assertEquals(account.getString(R.string.apply_success_wait_check), ShadowToast.getTextOfLatestToast());
        JsonObject request = member("10001").getAsJsonObject("requests").getAsJsonArray("login_account").get(0).getAsJsonObject();
        assertEquals("sokha2024", request.get("new_login_code").getAsString());

        UpdateUserAccountActivity again = launch(UpdateUserAccountActivity.class, account.getIntent());
        // Opening the screen again shows the request as pending.
        waitForText(again, again.getString(R.string.pending_approve));
    }

    @Test
    public void residenceAddressIsChangedThroughThePicker() {
        UserInfoActivity profile = profile();
        profile.findViewById(R.id.ll_user_info_address).performClick();
        UpdateUserAddressActivity address = follow(UpdateUserAddressActivity.class);
        assertTrue(texts(address).toString(), texts(address).contains("Phnom Penh, Chamkar Mon, Tonle Bassac"));
        address.findViewById(R.id.tv_address_new_address).performClick();
        SelectAddressActivity select = follow(SelectAddressActivity.class);
        // Four levels are chosen, each time taking row 0 after a settle, so that the next level's
        // rows have loaded.
        for (int level = 0; level < 4; level++) {
            settle(200);
            clickRow(select.findViewById(R.id.rv_select_address), 0);
        }
        AddressDetailActivity detail = follow(AddressDetailActivity.class);
        type(detail, R.id.et_address_detail_street, "Street 51");
        type(detail, R.id.et_address_detail_no, "7");
        detail.findViewById(R.id.sb_address_detail_submit).performClick();
        // The detail's result goes back to the picker first and then the picker's goes to the
        // address screen, because each screen hands its result to the one that opened it.
        returnResult(detail, select);
        returnResult(select, address);
        settle(100);
        address.findViewById(R.id.btn_address_confirm).performClick();
        waitUntil(address::isFinishing);
        JsonObject residence = member("10001").getAsJsonObject("residence");
        assertEquals("Street 51", residence.get("street").getAsString());
        assertEquals("7", residence.get("house_number").getAsString());
        // The stored address detail starts with the house number and then the street, followed by
        // the chosen levels.
        assertTrue(member("10001").get("address_detail").getAsString().startsWith("7 Street 51, "));
    }

    @Test
    public void qrCardShowsTheCode() {
        UserInfoActivity profile = profile();
        profile.findViewById(R.id.ll_user_info_max_card).performClick();
        UserQrActivity qr = follow(UserQrActivity.class);
        settle(200);
        ImageView code = qr.findViewById(R.id.iv_user_qr_code);
        // The code is drawn into a bitmap rather than loaded as a resource.
        assertTrue(code.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    @Test
    public void officerIsShownAndCalled() {
        MainActivity main = accountTab();
        // More item 0 opens the officer; item 2 below opens the relatives.
        moreItem(main, 0);
        OfficerActivity officer = follow(OfficerActivity.class);
        waitForText(officer, "Dara Keo");
        officer.findViewById(R.id.btn_officer_contact).performClick();
        Intent dial = nextStarted();
        // Contacting the officer opens the dialer with the number filled in rather than calling
        // directly.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+85570111222", dial.getDataString());
    }

    @Test
    public void relativesAndTheirSubmittedDocument() {
        // A type 1 file is put under the first relative's personal_files with key 1, so the detail
        // menu has a document to open and its id number can be checked.
        JsonObject idCard = JsonParser.parseString("{\"type\":\"1\",\"state\":100,\"cert_expire_time\":\"2031-01-01\","
                + "\"fields\":{\"id_sn\":\"020304050\"},\"image_list\":[]}").getAsJsonObject();
        JsonObject files = new JsonObject();
        files.add("1", idCard);
        member("10001").getAsJsonArray("relatives").get(0).getAsJsonObject().add("personal_files", files);
        MainActivity main = accountTab();
        moreItem(main, 2);
        RelativeListActivity list = follow(RelativeListActivity.class);
        waitForText(list, "Chan Mealea");
        clickRow(list.findViewById(R.id.rv_relative_list), 0);
        RelativeDetailActivity detail = follow(RelativeDetailActivity.class);
        waitForText(detail, "11223344");
        detail.findViewById(R.id.btn_topbar_right).performClick();
        android.widget.ListView items = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup_window);
        // Menu item 0 opens the file detail.
        items.performItemClick(null, 0, 0);
        RelativeFileDetailActivity file = follow(RelativeFileDetailActivity.class);
        waitForText(file, "020304050");
    }
}
