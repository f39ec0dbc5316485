/*
 * Node holding source, config, enabled flag and delegate; invalidateNode only sets the inherited
 * flag.
 */
package X;

public class AutomatedLoggingNode extends ElementNode {
    public LoggingSource source;
    public LoggingConfig config;
    public boolean enabled;
    public NodeDelegate delegate;

    public static void invalidateNode(AutomatedLoggingNode node) {
        node.invalid = true;
    }
}
