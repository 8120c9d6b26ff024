package com.selvovik.member.bean;

import java.util.List;

public class BillBean {
    private int total_pages;
    private List<ListBeanX> list;

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static class ListBeanX {
        private String month;
        private SummaryBean summary;
        private List<ListBean> list;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public SummaryBean getSummary() {
            return summary;
        }

        public void setSummary(SummaryBean summary) {
            this.summary = summary;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class SummaryBean {
            private String credit;
            private String debit;

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public String getDebit() {
                return debit;
            }

            public void setDebit(String debit) {
                this.debit = debit;
            }
        }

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

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getTrading_type() {
                return trading_type;
            }

            public void setTrading_type(String trading_type) {
                this.trading_type = trading_type;
            }

            public String getTrading_type_icon() {
                return trading_type_icon;
            }

            public void setTrading_type_icon(String trading_type_icon) {
                this.trading_type_icon = trading_type_icon;
            }

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public String getDebit() {
                return debit;
            }

            public void setDebit(String debit) {
                this.debit = debit;
            }

            public String getEnd_balance() {
                return end_balance;
            }

            public void setEnd_balance(String end_balance) {
                this.end_balance = end_balance;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
