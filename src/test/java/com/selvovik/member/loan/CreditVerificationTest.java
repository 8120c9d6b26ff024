/*
 * Tests the credit-verification flow reached from the loan tab. Each test opens the Certification
 * tile and waits for the overview to show 4 asset rows and 2 personal-file rows. It then opens
 * files by their state, views or deletes an asset, adds a motorbike certificate, or submits a
 * personal file with a photo. Results are checked against the test server's stored JSON for member
 * 10001 through certs() and server.store(). Photo steps always run in the same order: tap image
 * slot 0, CalculatorTest.pickRow(0), then RepaymentTest.takePhoto. The add screen's private
 * uploadImageList is read by reflection to compare its path with what the server stored.
 */
package com.selvovik.member.loan;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.loan.verfication.AssetsDetailActivity;
import com.selvovik.member.module.ac.loan.verfication.AssetsListActivity;
import com.selvovik.member.module.ac.loan.verfication.CreditVerListActivity;
import com.selvovik.member.module.ac.loan.verfication.PersonalFileAddActivity;
import com.selvovik.member.module.ac.loan.verfication.PersonalFileDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The credit-verification overview, personal files and asset certificates. */
public class CreditVerificationTest extends LoanTabTestBase {

    /**
     * Certificates the test server holds for member 10001, keyed by group; the delete and add
     * tests both read the "11" array from it.
     */
    static JsonObject certs() {
        return server.store().data.getAsJsonObject("certs").getAsJsonObject("10001");
    }

    /** Taps the part of a row that takes the tap. */
    static void tapIn(View row, int id) {
        (row.getId() == id ? row : row.findViewById(id)).performClick();
        settle(100);
    }

    static void tapAsset(ListView rows, String name) {
        // Waits until the adapter has a row containing the name, then builds that row's view fresh
        // with getView, so the row need not be on screen before its rl_assets_item part is tapped.
        waitUntil(() -> LoanContractTest.rowOf(rows, name) >= 0);
        int row = LoanContractTest.rowOf(rows, name);
        tapIn(rows.getAdapter().getView(row, null, rows), R.id.rl_assets_item);
    }

    CreditVerListActivity openVerification() {
        // from the launcher: Welcome caches the init config, which also sets up the photo upload
        MainActivity main = (MainActivity) loanTab().getContext();
        main.findViewById(R.id.btn_main_loan).performClick();
        settle(200);
        CreditProgressTest.homeModule(main, "Certification");
        CreditVerListActivity list = follow(CreditVerListActivity.class);
        // Every test starts only after the overview has 4 asset rows and 2 personal-file rows; the
        // positions 0, 1 and 3 used below depend on these counts.
        waitUntil(() -> rows(list.findViewById(R.id.rv_verification_asset)) == 4
                && rows(list.findViewById(R.id.rv_verification_personal_file)) == 2);
        return list;
    }

    @Test
    public void overviewOpensTheFilesByTheirState() {
        CreditVerListActivity list = openVerification();
        assertEquals(View.VISIBLE, list.findViewById(R.id.sc_credit_content).getVisibility());
        RecyclerView files = list.findViewById(R.id.rv_verification_personal_file);
        // the ID card is submitted: its state; the family book is not: its add form
        waitUntil(() -> files.findViewHolderForAdapterPosition(1) != null);
        // Position 0 is the submitted file and opens its detail; position 1 is unsubmitted and
        // opens the add form.
        tapIn(files.findViewHolderForAdapterPosition(0).itemView, R.id.rl_personal_file_item);
        follow(PersonalFileDetailActivity.class);
        tapIn(files.findViewHolderForAdapterPosition(1).itemView, R.id.rl_personal_file_item);
        follow(PersonalFileAddActivity.class);
    }

    @Test
    public void assetIsOpenedAndDeletedAfterConfirming() {
        CreditVerListActivity list = openVerification();
        // Asset row 3 holds "Honda Dream"; after the confirmed delete the stored "11" array must
        // no longer contain "313" anywhere in its text.
        tapRow(list.findViewById(R.id.rv_verification_asset), 3);
        AssetsListActivity assets = follow(AssetsListActivity.class);
        ListView rows = assets.findViewById(R.id.lv_assets_listView);
        tapAsset(rows, "Honda Dream");
        AssetsDetailActivity detail = follow(AssetsDetailActivity.class);
        LoanContractTest.waitForText(detail, "Honda Dream");
        View delete = detail.findViewById(R.id.btn_assets_detail_delete);
        // Delete is offered here, in contrast with mortgagedAssetOffersNoDelete, where the button
        // is GONE.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        settle(100);
        // The delete asks first; only the positive button of the latest dialog carries it out,
        // after which the detail screen finishes.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick();
        // Read the stored certificates only after the screen finishes, so the check sees the
        // result of the delete.
        waitUntil(detail::isFinishing);
        assertFalse(certs().getAsJsonArray("11").toString().contains("313"));
    }

    @Test
    public void mortgagedAssetOffersNoDelete() {
        CreditVerListActivity list = openVerification();
        // Asset row 0 holds "Family house", whose detail must hide the delete button entirely,
        // GONE rather than INVISIBLE.
        tapRow(list.findViewById(R.id.rv_verification_asset), 0);
        AssetsListActivity assets = follow(AssetsListActivity.class);
        ListView rows = assets.findViewById(R.id.lv_assets_listView);
        tapAsset(rows, "Family house");
        AssetsDetailActivity detail = follow(AssetsDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_assets_detail_delete).getVisibility());
    }

    @Test
    public void familyBookIsSubmittedWithAnUploadedPhoto() throws Exception {
        CreditVerListActivity list = openVerification();
        RecyclerView files = list.findViewById(R.id.rv_verification_personal_file);
        waitUntil(() -> files.findViewHolderForAdapterPosition(1) != null);
        tapIn(files.findViewHolderForAdapterPosition(1).itemView, R.id.rl_personal_file_item);
        PersonalFileAddActivity add = follow(PersonalFileAddActivity.class);
        RecyclerView fields = add.findViewById(R.id.rv_commonData);
        RecyclerView images = add.findViewById(R.id.rv_imageDate);
        waitUntil(() -> fields.findViewHolderForAdapterPosition(0) != null && images.findViewHolderForAdapterPosition(0) != null);
        ((android.widget.EditText) fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_add_asset_name)).setText("FB-778899");
        // an empty photo slot is refused
        add.findViewById(R.id.btn_personal_file_submit).performClick();
        // With the number filled but no photo, submitting must show the plese_add_info toast
        // instead of sending.
        assertEquals(add.getString(R.string.plese_add_info), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        settle(100);
        // Photo path: tap image slot 0, pick row 0 of the chooser, take the photo, then wait until
        // the first upload entry has a path before submitting.
        tapIn(images.findViewHolderForAdapterPosition(0).itemView, R.id.iv_add_asset_image);
        CalculatorTest.pickRow(0);
        RepaymentTest.takePhoto();
        waitUntil(() -> !android.text.TextUtils.isEmpty(imagePath(add)));
        add.findViewById(R.id.btn_personal_file_submit).performClick();
        waitUntil(add::isFinishing);
        // The submitted file is stored under key "2" of the member's personal_files, with the
        // typed number in fields.book_sn and the upload path as the first image_url.
        JsonObject stored = server.store().member("10001").getAsJsonObject("personal_files").getAsJsonObject("2");
        assertEquals("FB-778899", stored.getAsJsonObject("fields").get("book_sn").getAsString());
        assertEquals(imagePath(add), stored.getAsJsonArray("image_list").get(0).getAsJsonObject().get("image_url").getAsString());
    }

    /**
     * Reads the add screen's private uploadImageList by reflection and returns entry 0's path; a
     * missing or inaccessible field becomes an AssertionError, so the test fails instead of
     * passing silently.
     */
    static String imagePath(PersonalFileAddActivity add) {
        try {
            java.lang.reflect.Field f = PersonalFileAddActivity.class.getDeclaredField("uploadImageList");
            f.setAccessible(true);
            return ((java.util.List<com.selvovik.member.bean.PersonalFile.UploadImageListBean>) f.get(add)).get(0).getImageUrlPathValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void motorbikeCertificateIsAddedWithItsPhoto() throws Exception {
        CreditVerListActivity list = openVerification();
        tapRow(list.findViewById(R.id.rv_verification_asset), 3);
        AssetsListActivity assets = follow(AssetsListActivity.class);
        ListView rows = assets.findViewById(R.id.lv_assets_listView);
        waitUntil(() -> LoanContractTest.rowOf(rows, "Honda Dream") >= 0);
        // The add entry is the adapter's last row, after the assets, so its index is count − 1;
        // for example, 2 assets plus that row give footer = 2.
        int footer = rows.getAdapter().getCount() - 1;
        rows.performItemClick(rows.getAdapter().getView(footer, null, rows), footer, footer);
        com.selvovik.member.module.ac.loan.verfication.AssetsAddActivity add = follow(com.selvovik.member.module.ac.loan.verfication.AssetsAddActivity.class);
        RecyclerView fields = add.findViewById(R.id.rv_commonData);
        RecyclerView images = add.findViewById(R.id.rv_imageDate);
        // Wait for field holders 0 and 1 (name and number) and image slot 0 before typing into
        // them.
        waitUntil(() -> fields.findViewHolderForAdapterPosition(1) != null && images.findViewHolderForAdapterPosition(0) != null);
        ((android.widget.EditText) fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_add_asset_name)).setText("Yamaha Nouvo");
        ((android.widget.EditText) fields.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_add_asset_name)).setText("PP-1C-9999");
        settle(300);
        tapIn(images.findViewHolderForAdapterPosition(0).itemView, R.id.iv_add_asset_image);
        CalculatorTest.pickRow(0);
        RepaymentTest.takePhoto();
        settle(500);
        add.findViewById(R.id.btn_land_submit).performClick();
        waitUntil(add::isFinishing);
        com.google.gson.JsonArray motos = certs().getAsJsonArray("11");
        // The new certificate is appended, so the last element of "11" must carry the typed name
        // and number and a non-empty main_image.
        JsonObject added = motos.get(motos.size() - 1).getAsJsonObject();
        assertEquals("Yamaha Nouvo", added.get("asset_name").getAsString());
        assertEquals("PP-1C-9999", added.get("asset_sn").getAsString());
        assertFalse(added.get("main_image").getAsString().isEmpty());
    }
}
