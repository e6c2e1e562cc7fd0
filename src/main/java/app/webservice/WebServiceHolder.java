/*
 * Immutable holder that keeps one SampleVideoUrls instance in its webservice field.
 */
package app.webservice;

import app.video.sample.SampleVideoUrls;

public final class WebServiceHolder {
    public final SampleVideoUrls webservice;

    public WebServiceHolder(final SampleVideoUrls sampleVideoUrls) {
        this.webservice = sampleVideoUrls;
    }
}
