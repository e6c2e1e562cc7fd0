/*
 * Binder interface type for config callbacks; it adds no methods.
 */
package config.data;

import android.os.IInterface;

public interface ConfigCallbacks extends IInterface {
}
