/*
 * Pins the element's behaviour. create copies source, config and enabled into a node and throws
 * NullPointerException on a null source or config. update leaves a node alone when the inputs
 * match. Otherwise it copies the new inputs, detaches and drops the delegate, and marks the node
 * invalid. Equality and hash code depend on all three inputs.
 */
package com.dalnera.barcelons.analytics.automatedlogging;

import static org.junit.Assert.*;

import X.AutomatedLoggingNode;
import X.LoggingConfig;
import X.LoggingSource;
import X.NodeDelegate;
import org.junit.Test;

public class BarcelonaAutomatedLoggingModifierElementTest {
    private final LoggingSource source = new LoggingSource();

    /**
     * A null eventName gives a null config rather than a config holding null, which the null-check
     * tests rely on.
     */
    private static BarcelonaAutomatedLoggingModifierElement element(LoggingSource source, String eventName, boolean enabled) {
        return new BarcelonaAutomatedLoggingModifierElement(source, eventName == null ? null : new LoggingConfig(eventName), enabled);
    }

    /**
     * Links node and delegate to each other so a test can see detaching from both sides.
     */
    private AutomatedLoggingNode attachedNode() {
        AutomatedLoggingNode node = (AutomatedLoggingNode) element(source, "tap", true).create();
        node.delegate = new NodeDelegate();
        node.delegate.node = node;
        return node;
    }

    @Test
    public void createHoldsInputsAndRefusesNulls() {
        AutomatedLoggingNode node = (AutomatedLoggingNode) element(source, "tap", true).create();
        // Rebuilding an element from the node's fields and comparing it with the original shows
        // that all three inputs were copied.
        assertEquals(element(source, "tap", true), element(node.source, node.config.eventName(), node.enabled));
        assertThrows(NullPointerException.class, () -> element(null, "tap", true).create());
        assertThrows(NullPointerException.class, () -> element(source, null, true).create());
    }

    @Test
    public void updateResetsNodeOnlyWhenAnInputChanged() {
        AutomatedLoggingNode node = attachedNode();
        // These are the node's own inputs, so the delegate must stay attached and the node must
        // stay valid.
        element(source, "tap", true).update(node);
        assertSame(node, node.delegate.node);
        assertFalse(node.invalid);
        for (var changed : new BarcelonaAutomatedLoggingModifierElement[] {
                element(source, "view", true), element(source, "tap", false), element(new LoggingSource(), "tap", true)}) {
            node = attachedNode();
            NodeDelegate delegate = node.delegate;
            changed.update(node);
            assertEquals(changed, element(node.source, node.config.eventName(), node.enabled));
            assertNull(delegate.node);
            assertNull(node.delegate);
            assertTrue(node.invalid);
        }
        // A null config must also fail in update, not only in create.
        assertThrows(NullPointerException.class, () -> element(source, null, true).update(attachedNode()));
    }

    @Test
    public void equalsAndHashCodeCompareSourceConfigAndEnabled() {
        var first = element(source, "tap", true);
        assertEquals(first, element(source, "tap", true));
        assertEquals(first.hashCode(), element(source, "tap", true).hashCode());
        assertNotEquals(first, element(new LoggingSource(), "tap", true));
        assertNotEquals(first, element(source, "view", true));
        assertNotEquals(first, element(source, "tap", false));
    }
}
