/*
 * Has no fields and no equals, so only the same instance compares equal.
 */
package X;

public class LoggingSource {
}
