/*
 * Abstract source whose single method returns a ServerConfig; subclasses decide how to obtain it.
 */
package app.update;

import app.config2.ServerConfig;

public abstract class DataProvider {

    public abstract ServerConfig getState();

}
