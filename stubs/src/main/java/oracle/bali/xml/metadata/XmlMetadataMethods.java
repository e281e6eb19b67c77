// Stand-in for the host IDE's metadata lookups: the creation wizard registered for a key (none in this stand-in).
package oracle.bali.xml.metadata;

import org.w3c.dom.Node;

public class XmlMetadataMethods
{
  public static Object getCreationWizard(MetadataEvaluator evaluator, XmlKey key, Node parent)
  {
    return null;
  }
}
