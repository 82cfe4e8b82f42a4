/*
 * Holds the single inviteFlag integer returned by checkInvite, bound by Gson to the JSON key of
 * the same name.
 */
package com.brivator.bican.mvp.model.invite;

import com.google.gson.annotations.SerializedName;

public class InviteFlagEntity {
    @SerializedName("inviteFlag")
    private int inviteFlag;

    public int getInviteFlag() {
        return inviteFlag;
    }

    public void setInviteFlag(int inviteFlag) {
        this.inviteFlag = inviteFlag;
    }
}
