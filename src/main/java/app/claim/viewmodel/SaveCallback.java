/*
 * Posts a save result to the owner's providerNameLive. "success" becomes "save" and any other
 * message passes through unchanged, which keeps it distinct from ReimburseCallback's
 * "getreimbursed".
 */
package app.claim.viewmodel;

public final class SaveCallback implements ProviderDetailsViewModel.StringValueListener {
    public final ProviderDetailsViewModel owner;

    public SaveCallback(ProviderDetailsViewModel owner) {
        this.owner = owner;
    }

    @Override // app.claim.viewmodel.ProviderDetailsViewModel.StringValueListener
    public void onValue(String msg) {
        // A null message throws NullPointerException here.
        if (msg.equals("success")) {
            this.owner.providerNameLive.setValue("save");
        } else {
            this.owner.providerNameLive.setValue(msg);
        }
    }
}
