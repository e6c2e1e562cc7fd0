/*
 * Holds a single MutableLiveData of BaseSerializable, with no initial value, for callers to post
 * to and observe.
 */
package app.datalist.parser;

import androidx.lifecycle.MutableLiveData;

import app.care.model.BaseSerializable;

/**
 * Helper class for LiveData.
 */
public final class LiveDataHolder {
    public final MutableLiveData<BaseSerializable> liveData = new MutableLiveData<>();
}
