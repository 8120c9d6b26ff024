/*
 * Pairs a country icon, held as an int, with a currency string; they are 0 and null until set.
 */
package com.selvovik.member.bean;

public class CountryBean {
    private int countryIcon;
    private String currency;

    public int getCountryIcon() {
        return countryIcon;
    }

    public void setCountryIcon(int countryIcon) {
        this.countryIcon = countryIcon;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
