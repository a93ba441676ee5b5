/*
 * Adapts LoginUserManager to the RHUserInterface the SDK reads user details through. Each method
 * reads the manager, or its UserInfo, at call time and turns text values into numbers or codes.
 */
package com.taltatra.rhbase;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHUserInterface;

import java.util.regex.Pattern;

final class RHUserController implements RHUserInterface {
    final LoginUserManager manager;

    RHUserController(LoginUserManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean hasLogin() {
        return this.manager.isLogin();
    }

    @Override
    public final String getUserPhone() {
        // getUserPhone is the only method here that returns null when no UserInfo is set; the
        // others dereference it directly.
        if (this.manager.getUserInfo() == null) {
            return null;
        }
        return this.manager.getUserInfo().getUserPhone();
    }

    @Override
    public final int getWeight() {
        return this.manager.getUWeight();
    }

    @Override
    public final int getHeight() {
        return this.manager.getUHeight();
    }

    @Override
    public final int getBirthday() {
        // Returns 0 unless the age text contains "岁". Otherwise every non-digit is stripped, so
        // "28岁" becomes 28.
        if (!this.manager.getUserInfo().getAge().contains("岁")) {
            return 0;
        }
        String birthday = Pattern.compile("[^0-9]").matcher(this.manager.getUserInfo().getAge()).replaceAll("").trim();
        return Integer.valueOf(birthday).intValue();
    }

    @Override
    public final String getUserToken() {
        return this.manager.getToken();
    }

    @Override
    public final String getSex() {
        // Maps "男" to "M" and "女" to "F"; any other value gives an empty string.
        return this.manager.getUserInfo().getSexStr().equals("男") ? "M" : this.manager.getUserInfo().getSexStr().equals("女") ? "F" : "";
    }

    @Override
    public final int getUserId() {
        // Reads the static instance rather than the manager field, and parses the id text as an
        // int, which throws on non-numeric text.
        return Integer.valueOf(LoginUserManager.instance.getUserId()).intValue();
    }

    @Override
    public final String getUsericonUrl() {
        return this.manager.getUserInfo().getUserIconUrl();
    }
}
