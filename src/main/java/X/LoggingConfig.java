/*
 * Immutable event name whose record equality compares eventName, so equal names mean equal
 * configs.
 */
package X;

public record LoggingConfig(String eventName) {
}
