// Stand-in for the Iterable SDK's configuration (com.iterable:iterableapi, not on Maven Central).
package com.iterable.iterableapi;

/**
 * Holds only the push integration name, null unless set.
 */
public class IterableConfig {

    public final String pushIntegrationName;

    IterableConfig(String pushIntegrationName) {
        this.pushIntegrationName = pushIntegrationName;
    }

    public static class Builder {
        private String pushIntegrationName;

        public Builder setPushIntegrationName(String pushIntegrationName) {
            this.pushIntegrationName = pushIntegrationName;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(pushIntegrationName);
        }
    }
}
