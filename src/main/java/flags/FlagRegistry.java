package flags;

/**
 * Holder of the measurement flag that ContextCompatHelper supplies. There is no measurement
 * service here, so the flag keeps its default value.
 */
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    public static final class Flags {
        public long value() {
            return 0L;
        }
    }

    private FlagRegistry() {
    }
}
