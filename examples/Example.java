/*
 * Builds a logging node from the event name in the first argument, then builds a second element
 * from the second argument. Only when the two elements differ does it apply the second one to the
 * existing node. It then prints the node's config and invalid flag.
 */
import com.dalnera.barcelons.analytics.automatedlogging.BarcelonaAutomatedLoggingModifierElement;
import X.AutomatedLoggingNode;
import X.LoggingConfig;
import X.LoggingSource;

public class Example {
    public static void main(String[] args) {
        LoggingSource source = new LoggingSource();
        // At least two arguments are needed, since args[0] and args[1] throw
        // ArrayIndexOutOfBoundsException otherwise.
        var first = new BarcelonaAutomatedLoggingModifierElement(source, new LoggingConfig(args[0]), true);
        AutomatedLoggingNode node = (AutomatedLoggingNode) first.create();
        System.out.println("created: " + node.config + " enabled=" + node.enabled);
        var second = new BarcelonaAutomatedLoggingModifierElement(source, new LoggingConfig(args[1]), true);
        boolean equal = second.equals(first);
        System.out.println("elements equal: " + equal);
        if (!equal) {
            second.update(node);
        }
        System.out.println("node: " + node.config + " invalid=" + node.invalid);
    }
}
