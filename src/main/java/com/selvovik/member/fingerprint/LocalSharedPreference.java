/*
 * Stores IV strings in the private "Fingerprint" preferences file, each under the caller's key
 * with "IV" appended.
 */
package com.selvovik.member.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalSharedPreference {

    final private String IVKeyName = "IV";

    private SharedPreferences preferences;

    public LocalSharedPreference(Context context) {
        preferences = context.getSharedPreferences("Fingerprint",Context.MODE_PRIVATE);
    }

    public String getIVData(String key) {
        // Returns an empty string when nothing was stored for the key.
        return preferences.getString(key + IVKeyName,"");
    }

    public boolean storeIVData(String key,String ivData){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key + IVKeyName,ivData);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }
}
