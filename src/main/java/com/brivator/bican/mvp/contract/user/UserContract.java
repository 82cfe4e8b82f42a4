package com.brivator.bican.mvp.contract.user;

import com.brivator.bican.mvp.account.AccountContract;
import com.brivator.bican.mvp.stub.StubContract;

/**
 * AccountModel is the register model's side of AccountContract; Model and View are UserPresenter's
 * sides, which declare nothing beyond the empty StubContract.
 */
public interface UserContract {
    interface AccountModel extends AccountContract.AccountModel {
    }

    interface Model extends StubContract.Model {
    }

    interface View extends StubContract.View2 {
    }
}
