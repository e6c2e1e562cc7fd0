/*
 * Binder interface whose single call sends a zzab request with a callbacks object.
 */
package config.data;

import android.os.IInterface;

import com.google.android.gms.internal.config.zzab;

public interface ConfigService extends IInterface {

    public void fetchConfig(
            final ConfigCallbacks callbacks,
            final zzab request
    );
}
