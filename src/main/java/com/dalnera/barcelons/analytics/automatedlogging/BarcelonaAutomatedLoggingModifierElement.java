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
        // Source and config must be non-null. Enabled may take either value.
        ParamChecks.checkBothNotNull(source, config);
        AutomatedLoggingNode dz = new AutomatedLoggingNode();
        dz.source = source;
        dz.config = config;
        dz.enabled = enabled;
        return dz;
    }

    @Override
    public void update(ElementNode node) {
        AutomatedLoggingNode dz = (AutomatedLoggingNode) node;
        ObjectChecks.checkNotNull(dz, 0);
        LoggingSource newSource = this.source;
        // The source is compared by identity and the config by equality. equals() applies the same
        // rules, so an element equal to the previous one leaves the node untouched.
        boolean sameSource = dz.source == newSource;
        LoggingConfig newConfig = this.config;
        sameSource = sameSource && ObjectChecks.areEqual(dz.config, newConfig);
        boolean newEnabled = this.enabled;
        // Only reset the node when one of its inputs changed
        if (!(sameSource && dz.enabled == newEnabled)) {
            // The null checks run only when an input changed.
            ObjectChecks.checkNotNull(newSource, 0);
            dz.source = newSource;
            ObjectChecks.checkNotNull(newConfig, 0);
            dz.config = newConfig;
            dz.enabled = newEnabled;
            // Any existing delegate is detached before the reference is cleared, so it is never
            // dropped while still attached.
            NodeDelegate delegate = dz.delegate;
            if (delegate != null) {
                dz.detachDelegate(delegate);
            }
            dz.delegate = null;
            AutomatedLoggingNode.invalidateNode(dz);
        }
    }

    @Override
    public int hashCode() {
        // The hash mixes the same three fields that equals() compares, keeping the two consistent.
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
            if (this.source != element.source || !ObjectChecks.areEqual(this.config, element.config) || this.enabled != element.enabled) {
                return false;
            }
        }
        return true;
    }
}
