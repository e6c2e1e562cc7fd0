/*
 * Holds a single AddressHelper, fixed at construction, under the name scpWebService.
 */
package app.scp.service;

import app.scp.address.AddressHelper;

public final class ScpServiceHolder {
    public final AddressHelper scpWebService;

    public ScpServiceHolder(AddressHelper scpWebService) {
        this.scpWebService = scpWebService;
    }
}
