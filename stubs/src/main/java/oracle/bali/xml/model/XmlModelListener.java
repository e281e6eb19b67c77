// Stand-in for the host IDE's XML model: a listener to the changes of a model.
package oracle.bali.xml.model;

public interface XmlModelListener
{
  void modelChanged(XmlModelEvent event);
}
