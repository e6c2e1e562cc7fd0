/*
 * Creates an ApiRequest from the path and method, adds the one name/value parameter, and returns
 * it without sending it.
 */
package app.build.tools.outline;

import app.http.cache.ApiRequest;

/**
 * Builds a request with one parameter.
 */
public class OutlineSupport {
    public static ApiRequest createRequest(String path, int method, String name, String value) {
        ApiRequest request = new ApiRequest(path, method);
        request.addParam(name, value);
        return request;
    }
}
