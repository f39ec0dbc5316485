/*
 * Describes a logging modifier by a source, a config and an enabled flag, and keeps a matching
 * AutomatedLoggingNode in step with them. create builds a new node from the three values. update
 * copies the values onto an existing node only when one of them differs, and then clears its
 * delegate and invalidates it. equals and hashCode work from the same three fields.
 */
package com.dalnera.barcelons.analytics.automatedlogging;

import X.AutomatedLoggingNode;
import X.ElementNode;
import X.HashHelpers;
import X.HashMixer;
import X.LoggingConfig;
import X.LoggingSource;
import X.NodeDelegate;
import X.NodeElement;
import X.ObjectChecks;
import X.ParamChecks;

public final class BarcelonaAutomatedLoggingModifierElement extends NodeElement {
    public final LoggingSource source;
    public final LoggingConfig config;
    public final boolean enabled;

    public BarcelonaAutomatedLoggingModifierElement(LoggingSource source, LoggingConfig config, boolean enabled) {
        this.source = source;
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public ElementNode create() {
        // Only source and config are checked here; enabled is a primitive and cannot be null.
        ParamChecks.checkBothNotNull(source, config);
        AutomatedLoggingNode loggingNode = new AutomatedLoggingNode();
        loggingNode.source = source;
        loggingNode.config = config;
        loggingNode.enabled = enabled;
        return loggingNode;
    }

    @Override
    public void update(ElementNode node) {
        AutomatedLoggingNode loggingNode = (AutomatedLoggingNode) node;
        ObjectChecks.checkNotNull(loggingNode, 0);
        LoggingSource newSource = this.source;
        // Source is compared by reference while config goes through areEqual, so a distinct but
        // equal source object still counts as a change. Example: same source and config with
        // enabled going from true to false leaves unchanged true, but the enabled test fails and
        // the node is reset.
        boolean unchanged = loggingNode.source == newSource;
        LoggingConfig newConfig = this.config;
        unchanged = unchanged && ObjectChecks.areEqual(loggingNode.config, newConfig);
        boolean newEnabled = this.enabled;
        // Only reset the node when one of its inputs changed
        if (!(unchanged && loggingNode.enabled == newEnabled)) {
            ObjectChecks.checkNotNull(newSource, 0);
            loggingNode.source = newSource;
            ObjectChecks.checkNotNull(newConfig, 0);
            loggingNode.config = newConfig;
            loggingNode.enabled = newEnabled;
            // Any attached delegate is detached and the field nulled before invalidation, so none
            // stays attached once the inputs change.
            NodeDelegate delegate = loggingNode.delegate;
            if (delegate != null) {
                loggingNode.detachDelegate(delegate);
            }
            loggingNode.delegate = null;
            AutomatedLoggingNode.invalidateNode(loggingNode);
        }
    }

    @Override
    public int hashCode() {
        // The hash folds in source, then config, then enabled, the same fields equals compares.
        int result = HashHelpers.hashOf(this.source);
        result = HashMixer.mixHash(this.config, result);
        return HashHelpers.mixBoolean(result, this.enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BarcelonaAutomatedLoggingModifierElement)) {
                return false;
            }
            BarcelonaAutomatedLoggingModifierElement element = (BarcelonaAutomatedLoggingModifierElement) other;
            // These are the same comparisons update uses, so an element equal to the one that last
            // set a node leaves that node untouched.
            if (this.source != element.source || !ObjectChecks.areEqual(this.config, element.config) || this.enabled != element.enabled) {
                return false;
            }
        }
        return true;
    }
}
