package app.addchild;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;

/**
 * Told by AddMemberCallback when a child or pet was added: the new id (0 on failure), the result
 * and the server's message.
 */
public interface AddChildListener extends RendaRelManager.RendaRelListener {
    void onResult(int id, ResultCode resultCode, String message);
}
