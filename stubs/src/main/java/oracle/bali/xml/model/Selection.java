// Stand-in for the host IDE's Selection (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public interface Selection
{
  int getSelectedNodesCount();

  org.w3c.dom.Node getFirstSelectedNode();

  void set(java.util.ArrayList arrayList);

  java.util.List getSelectedNodesList();

  org.w3c.dom.Node getLatestSelectedNode();
}
