/*
 * Serializable base type that Receipt and ClaimResponse extend.
 */
package app.claims.model;

import java.io.Serializable;

public abstract class ClaimModel  implements Serializable {
}
