package app.forms.viewmodel;

import app.scp.address.AddressHelper;
import app.scp.service.ScpServiceHolder;

import u.q.a0_2;
import u.q.b0_2;

import y.q.c.g;

public final class ItemViewModelFactory implements b0_2.b {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends a0_2> T a(Class<T> modelClass) {
        g.e(modelClass, "modelClass");
            // modelClass is ignored, and a ContactFormViewModel is always returned.
            return (T) new ContactFormViewModel(new ScpServiceHolder (new AddressHelper()));
    }
}
