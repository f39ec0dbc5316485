/*
 * Mutable link that the tests wire both ways, with node.delegate and delegate.node.
 */
package X;

public class NodeDelegate {
    // The node it is attached to, null once detached.
    public ElementNode node;
}
