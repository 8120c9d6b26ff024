/*
 * Checks that the Loan tab lists three product tiles and the member's credit-request entry, and
 * that the request button is enabled.
 */
package com.selvovik.member.loan;

import android.support.v7.widget.RecyclerView;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The loan tab's product tiles and credit-request progress. */
public class LoanTabTest extends LoanTabTestBase {

    @Test
    public void loanTabShowsTilesAndRequests() {
        RecyclerView tiles = loanTab();
        MainActivity main = (MainActivity) tiles.getContext();
        // The tile names break over two lines, while the request entry shows the product name on
        // one line and its amount.
        assertEquals(3, rows(tiles));
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList(
                "Great\nLoan", "Consumer\nLoan", "Business\nLoan", "Consumer Loan", "2,000")));
        assertTrue(main.findViewById(R.id.sb_loan_request_now).isEnabled());
    }
}
