// Working replacement for the runtime's definition node: a DOM node read by the definition loaders.
package oracle.jbo.mom.xml;

import org.w3c.dom.Node;

public interface DefNode extends Node
{
}
