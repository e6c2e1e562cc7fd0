package app.caregiver;

import app.http.cache.ApiRequest;

/**
 * Adds nothing to ResultCallback; ConditionalFilter's constructor accepts one and ignores it.
 */
public final class EmptyCallback implements ApiRequest.ResultCallback {
}
