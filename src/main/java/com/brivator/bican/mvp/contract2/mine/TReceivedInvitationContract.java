package com.brivator.bican.mvp.contract2.mine;

import com.brivator.bican.mvp.contract2.EmptyContractW;

/**
 * A teacher's received invitations (TReceivedInvitationActivity): the lists are its fragments, so the
 * screen's own contract is EmptyContractW's.
 */
public interface TReceivedInvitationContract extends EmptyContractW {
}
