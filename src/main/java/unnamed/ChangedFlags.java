/*
 * Changed flags passed on by a replayed render call. Each parameter has 3 bits from bit 1:
 * 00 uncertain, 01 same, 10 different, 11 static; a replay passes the same values, so
 * "different" turns into "same". Bit 0 and the bits above the parameters are kept.
 */
package unnamed;

public final class ChangedFlags {
    private static final int LOW = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH = LOW << 1;

    public static int update(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | low | (high >> 1) | ((low << 1) & high);
    }
}
