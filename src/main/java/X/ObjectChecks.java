/*
 * checkNotNull throws NullPointerException with the message "argument N" for null, and areEqual is
 * null-safe equality.
 */
package X;

import java.util.Objects;

public final class ObjectChecks {
    public static void checkNotNull(Object value, int index) {
        Objects.requireNonNull(value, "argument " + index);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
