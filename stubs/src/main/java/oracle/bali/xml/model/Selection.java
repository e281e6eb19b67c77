// Stand-in for the host IDE's XML model: the nodes selected in a model.
package oracle.bali.xml.model;

import java.util.Collection;
import java.util.List;

import org.w3c.dom.Node;

public interface Selection
{
  int getSelectedNodesCount();

  List getSelectedNodesList();

  Node getFirstSelectedNode();

  Node getLatestSelectedNode();

  void set(Collection nodes);

  void set(Node node);

  void clear();
}
