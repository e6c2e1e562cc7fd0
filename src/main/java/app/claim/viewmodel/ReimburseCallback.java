/*
 * Posts a result message to the owner's providerNameLive. "success" becomes "getreimbursed" and
 * any other text passes through unchanged, so observers can tell this outcome from SaveCallback's
 * "save".
 */
package app.claim.viewmodel;

public final class ReimburseCallback implements ProviderDetailsViewModel.StringValueListener {
    public final ProviderDetailsViewModel owner;

    public ReimburseCallback(ProviderDetailsViewModel owner) {
        this.owner = owner;
    }

    @Override // app.claim.viewmodel.ProviderDetailsViewModel.StringValueListener
    public void onValue(String msg) {
        // A null message throws NullPointerException here.
        if (msg.equals("success")) {
            this.owner.providerNameLive.setValue("getreimbursed");
        } else {
            this.owner.providerNameLive.setValue(msg);
        }
    }
}
