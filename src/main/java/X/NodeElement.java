/*
 * Element contract: create builds a new node, and update applies this element's inputs to an
 * existing node.
 */
package X;

public abstract class NodeElement {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
