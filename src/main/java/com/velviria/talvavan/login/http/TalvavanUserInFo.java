/*
 * A plain data holder for one user's account profile, filled field by field through its setters
 * and read back through its getters, with no checks or logic between them. Every field maps to one
 * key of the server's user-info JSON. Serializable lets an instance be put into an Intent or
 * Bundle extra or written to an object stream whole.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;

/**
 * The signed-in user as the account server describes it (user info). Made by
 * TalvavanUserInFoParser.parse; kept by LoginManager.
 */
public class TalvavanUserInFo implements Serializable {
    /**
     * Read from "user_id"; built through the parser it is an empty string, never null, when the
     * key is absent, so null only appears on an instance built by hand.
     */
    private String userId;
    private String account;
    private String nickName;
    private String birthday;
    private String area;
    private String email;
    private String avatar;
    /**
     * Read with optInt, so a missing or non-numeric "married" value arrives as 0, the same as an
     * explicit 0.
     */
    private int married;
    private String phone;
    private int score;
    private int gender;
    private int workStatus;
    /**
     * Read from "user_center_id", a separate key from "user_id"; the two are stored side by side
     * and nothing ties them together.
     */
    private String userCenterId;
    /**
     * Read with optBoolean, so a missing key gives false, and the string "true" gives true.
     */
    private boolean vip;
    /**
     * Read with optLong from "vip_start_date"; 0 when the key is absent. It is set independently
     * of vipEndDate, with no ordering enforced between them.
     */
    private long vipStartDate;
    private long vipEndDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public long getVipStartDate() {
        return vipStartDate;
    }

    public void setVipStartDate(long vipStartDate) {
        this.vipStartDate = vipStartDate;
    }

    public long getVipEndDate() {
        return vipEndDate;
    }

    public void setVipEndDate(long vipEndDate) {
        this.vipEndDate = vipEndDate;
    }
}
