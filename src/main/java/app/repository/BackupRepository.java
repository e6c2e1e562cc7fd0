/*
 * Holds the ApiResults instance it is given in a public final field.
 */
package app.repository;

import app.providers.results.ApiResults;

public final class BackupRepository {
    public final ApiResults webservice;

    public BackupRepository(ApiResults webservice) {
        this.webservice = webservice;
    }
}
