// Stand-in for the host IDE's property inspector GUI over an XML view: the attributes of the selected element (else the document element), each edited in a model transaction.
package oracle.bali.xml.gui.jdev.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JDevInspectorGui extends XmlGui
{
  public JDevInspectorGui(XmlView view)
  {
    super(view);
  }

  /** The property model of the view's selection: a row for each of its attributes, with its name and value. */
  public PropertyModel createPropertyModel(boolean forSelection)
  {
    final XmlModel model = getView().getBaseModel();
    Node selected = forSelection ? getView().getSelection().getFirstSelectedNode() : null;
    final Element element = selected instanceof Element ? (Element) selected : model.getDocument().getDocumentElement();
    // The rows are the attributes the element has now; their values are read as they change.
    final String[] names = new String[element.getAttributes().getLength()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = element.getAttributes().item(i).getNodeName();
    }
    return new PropertyModel()
    {
      public String getTargetDisplayName()
      {
        return element.getAttribute("Name");
      }

      public Object[] getColumnMapping()
      {
        return new Object[] { COLUMN_ID, COLUMN_VALUE };
      }

      public int getRowCount()
      {
        return names.length;
      }

      public Object getValueAt(int row, int column)
      {
        return column == 0 ? names[row] : element.getAttribute(names[row]);
      }

      public void setValueAt(Object value, int row, int column)
      {
        model.startTransaction("set " + names[row]);
        element.setAttribute(names[row], String.valueOf(value));
        try
        {
          model.commitTransaction();
        }
        catch (Exception e)
        {
          model.rollbackTransaction();
        }
      }
    };
  }
}
