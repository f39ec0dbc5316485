/*
 * Folds a null-safe object hash into a running hash: 31 * result + hash.
 */
package X;

public final class HashMixer {
    public static int mixHash(Object value, int result) {
        return 31 * result + HashHelpers.hashOf(value);
    }
}
