/*
 * Gives a null-safe hash of an object and folds a boolean into a running hash with multiplier 31.
 */
package X;

import java.util.Objects;

public final class HashHelpers {
    public static int hashOf(Object value) {
        return Objects.hashCode(value);
    }

    public static int mixBoolean(int result, boolean value) {
        return 31 * result + Boolean.hashCode(value);
    }
}
