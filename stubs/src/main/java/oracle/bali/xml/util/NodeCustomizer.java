// Stand-in for the host IDE's NodeCustomizer (oracle.bali.xml.util), as the project's code uses it.
package oracle.bali.xml.util;

public interface NodeCustomizer
{
  /** Edits the node (opens its editor); true when it is customized. */
  boolean customizeNode(oracle.bali.xml.model.XmlContext context, org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key);

  boolean isNodeCustomizable(oracle.bali.xml.model.XmlContext context, org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key);
}
