package app.forms.viewmodel;

import app.scp.address.AddressHelper;
import app.scp.service.ScpServiceHolder;

import u.q.a0_2;
import u.q.b0_2;

import y.q.c.g;

public final class ViewModelFactory implements b0_2.b {
     @Override
     @SuppressWarnings("unchecked")
     public <T extends a0_2> T a(Class<T> modelClass) {
         g.e(modelClass, "modelClass");
         // modelClass is ignored, and a ZipCodeViewModel is always returned. Requesting any other
         // type fails with ClassCastException where the caller assigns the result.
         return (T) new ZipCodeViewModel(new ScpServiceHolder( new AddressHelper()));
    }
}
