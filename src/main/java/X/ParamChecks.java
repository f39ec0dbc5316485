/*
 * Rejects null in either argument, reporting index 0 for the first and 1 for the second.
 */
package X;

public final class ParamChecks {
    public static void checkBothNotNull(Object first, Object second) {
        ObjectChecks.checkNotNull(first, 0);
        ObjectChecks.checkNotNull(second, 1);
    }
}
