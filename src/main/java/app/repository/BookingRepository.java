/*
 * Keeps the ApiResults instance passed in, exposed as a public final field.
 */
package app.repository;

import app.providers.results.ApiResults;

public final class BookingRepository {
    public final ApiResults webservice;

    public BookingRepository(ApiResults webservice) {
        this.webservice = webservice;
    }
}
