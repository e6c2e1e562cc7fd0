/*
 * Stores the given ApiResults instance in a public final field for callers.
 */
package app.repository;

import app.providers.results.ApiResults;

public final class SessionRepository {
    public final ApiResults webservice;

    public SessionRepository(ApiResults webservice) {
        this.webservice = webservice;
    }
}
