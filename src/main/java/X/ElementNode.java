/*
 * Base node carrying the invalid flag; detaching a delegate clears its back-reference.
 */
package X;

public abstract class ElementNode {
    // Set when the tree must run the node again.
    public boolean invalid;

    public void detachDelegate(NodeDelegate delegate) {
        delegate.node = null;
    }
}
