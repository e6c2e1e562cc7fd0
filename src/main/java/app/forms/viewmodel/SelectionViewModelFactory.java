package app.forms.viewmodel;

import u.q.a0_2;
import u.q.b0_2;

import y.q.c.g;

public final class SelectionViewModelFactory implements b0_2.b {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends a0_2> T a(Class<T> modelClass) {
        g.e(modelClass, "modelClass");
        // modelClass is ignored. Each call builds a fresh SelectionViewModel from the current
        // lastResponseJson.
        SelectionViewModel selectionViewModel = new SelectionViewModel();
            return (T) selectionViewModel;
    }
}
