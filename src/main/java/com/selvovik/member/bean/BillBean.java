/*
 * Holds a paged bill listing. total_pages is an int that reads 0 when unset. list holds one
 * ListBeanX per month, each with a month string, a SummaryBean of credit and debit totals, and a
 * list of ListBean entries. Every class here has getters only, so values come in by reflection,
 * and any list not written stays null.
 */
package com.selvovik.member.bean;

import java.util.List;

public class BillBean {
    private int total_pages;
    private List<ListBeanX> list;

    public int getTotal_pages() {
        return total_pages;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * Groups a month's entries together with their totals; the totals are read as given and not
     * summed from the entries.
     */
    public static class ListBeanX {
        private String month;
        private SummaryBean summary;
        private List<ListBean> list;

        public String getMonth() {
            return month;
        }

        public SummaryBean getSummary() {
            return summary;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Credit and debit totals as strings, so any arithmetic needs parsing first.
         */
        public static class SummaryBean {
            private String credit;
            private String debit;

            public String getCredit() {
                return credit;
            }

            public String getDebit() {
                return debit;
            }
        }

        /**
         * One entry: amounts and balance are strings, and trading_type_icon is a separate string
         * next to trading_type.
         */
        public static class ListBean {
            private String uid;
            private String trading_type;
            private String trading_type_icon;
            private String credit;
            private String debit;
            private String end_balance;
            private String update_time;

            public String getUid() {
                return uid;
            }

            public String getTrading_type() {
                return trading_type;
            }

            public String getTrading_type_icon() {
                return trading_type_icon;
            }

            public String getCredit() {
                return credit;
            }

            public String getDebit() {
                return debit;
            }

            public String getEnd_balance() {
                return end_balance;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
