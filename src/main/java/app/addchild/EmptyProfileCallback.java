/*
 * Profile callback that does nothing; SelectDateActivity passes it when it fetches a missing
 * profile, so the reply is ignored.
 */
package app.addchild;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

public class EmptyProfileCallback implements RendaRelManager.ProfileCallback {
    public EmptyProfileCallback(SelectDateActivity selectDateActivity) {
    }

    @Override public void onResult(RendaRelManager.MemberProfile memberProfile, ResultCode resultCode, String errorMsg) {

    }
}
