/*
 * Message class built on LiteMessage that holds a requiresCharging flag, a maxDuration value and a
 * bitField0 presence mask. A static block creates the single default instance and registers it in
 * LiteMessage.defaultInstances before any Builder can start from it. The dispatch method answers
 * generic requests chosen through UserSession.switchMap. setMaxDuration is the only writer shown;
 * it copies a Duration value into maxDuration and marks bit 0.
 */
package app.model.codec;

public final class DownloadOptions extends LiteMessage<DownloadOptions, DownloadOptions.Builder> implements MessageView {
    public static final DownloadOptions DEFAULT_INSTANCE;
    public static volatile MessageParser<DownloadOptions> parser;
    public int bitField0;
    public boolean requiresCharging;
    public int maxDuration;

    static {
        // The default instance must exist before Builder runs, because Builder passes
        // DEFAULT_INSTANCE to its superclass; touching that field from Builder triggers this block
        // first.
        DownloadOptions downloadOptions = new DownloadOptions();
        DEFAULT_INSTANCE = downloadOptions;
        LiteMessage.defaultInstances.put(DownloadOptions.class, downloadOptions);
    }

    public DownloadOptions() {
    }

    public static final class Builder extends LiteMessage.BaseBuilder<DownloadOptions, DownloadOptions.Builder> implements MessageView {
        public Builder() {
            super(DownloadOptions.DEFAULT_INSTANCE);
        }

        public Builder(UserSession userSession) {
            this();
        }
    }

    @Override
    public final Object dispatch(int n, Object obj, Object obj2) {
        // n is one-based and goes through switchMap[n - 1], so an n of 0 throws
        // ArrayIndexOutOfBoundsException. Any mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (UserSession.switchMap[n - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 7:
                return null;
            case 6:
                return Byte.valueOf((byte) 1);
            case 5:
                MessageParser parser;
                // This is double-checked locking on a volatile field. After the first call the
                // lock is skipped, and the recheck under the class lock ensures that concurrent
                // first calls create only one DefaultParser.
                if ((parser = DownloadOptions.parser) == null) {
                    synchronized (DownloadOptions.class) {
                        if ((parser = DownloadOptions.parser) == null) {
                            parser = new LiteMessage.DefaultParser((LiteMessage) DownloadOptions.DEFAULT_INSTANCE);
                            DownloadOptions.parser = (MessageParser) parser;
                        }
                    }
                }
                return parser;
            case 4:
                return DownloadOptions.DEFAULT_INSTANCE;
            case 3:
                return new FieldInfoTable((MessageView) DownloadOptions.DEFAULT_INSTANCE, "", new Object[]{"", "", DurationChecker.INSTANCE, ""});
            case 2:
                return new Builder((UserSession) null);
            case 1:
                return new DownloadOptions();
        }
    }

    /**
     * A null message reaches throw null, which raises NullPointerException, and a null duration
     * fails on duration.value. Example: bitField0 of 0 becomes 1, and a repeat call leaves it at
     * 1.
     */
    public static void setMaxDuration(DownloadOptions downloadOptions, DownloadSettings.Duration duration) {
        if (downloadOptions != null) {
            downloadOptions.maxDuration = duration.value;
            downloadOptions.bitField0 |= 1;
            return;
        }
        throw null;
    }
}
