// Stand-in for the host IDE's property inspector GUI over an XML view: the attributes of the selected element (else the document element), each shown and set through the property editor the model's metadata names for it, asked of the validator it names, and edited in a model transaction.
package oracle.bali.xml.gui.jdev.inspector;

import java.beans.PropertyEditor;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.metadata.AggregateMetadataProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.ContextualPropertyChangeEvent;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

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
    final PropertyEditor[] editors = new PropertyEditor[names.length];
    for (int i = 0; i < names.length; i++)
    {
      Node attribute = element.getAttributes().item(i);
      names[i] = attribute.getNodeName();
      editors[i] = createEditor(model, element, attribute);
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
        if (column == 0 || editors[row] == null)
        {
          return column == 0 ? names[row] : element.getAttribute(names[row]);
        }
        editors[row].setValue(element.getAttribute(names[row]));
        return editors[row].getAsText();
      }

      public void setValueAt(Object value, int row, int column)
      {
        String text = String.valueOf(value);
        if (editors[row] != null)
        {
          editors[row].setValue(element.getAttribute(names[row]));
          editors[row].setAsText(text);
          text = String.valueOf(editors[row].getValue());
        }
        if (!text.equals(element.getAttribute(names[row])))
        {
          checkChange(model, element, names[row], text);
        }
        model.startTransaction("set " + names[row]);
        element.setAttribute(names[row], text);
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

  /** The editor the metadata names for the attribute, told what it edits; null when none is named or it cannot be made. */
  private static PropertyEditor createEditor(XmlModel model, Element element, Node attribute)
  {
    String editorClass = findEditorClass(model.getMetadataProvider(), element.getNodeName(), attribute.getNodeName(), "editor");
    try
    {
      PropertyEditor editor = editorClass == null ? null : (PropertyEditor) Class.forName(editorClass).getDeclaredConstructor().newInstance();
      if (editor instanceof ContextualPropertyEditor)
      {
        ((ContextualPropertyEditor) editor).setContext(new PropertyEditorContext(model.getContext(), model.getNodeXmlKey(attribute),
                                                                                 attribute, element, element));
      }
      return editor;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Asks the validator (a vetoable change listener) the metadata names for the attribute about the change; a veto
   * refuses the value with the validator's message.
   */
  private static void checkChange(XmlModel model, Element element, String attributeName, String newValue)
  {
    String validatorClass = findEditorClass(model.getMetadataProvider(), element.getNodeName(), attributeName, "validator");
    try
    {
      if (validatorClass != null)
      {
        ((VetoableChangeListener) Class.forName(validatorClass).getDeclaredConstructor().newInstance()).vetoableChange(
          new ContextualPropertyChangeEvent(element, attributeName, element.getAttribute(attributeName), newValue, model.getContext()));
      }
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The class an element's attribute names under a key (editor, validator) in the metadata files: <element name><attribute name key>. */
  private static String findEditorClass(MetadataProvider provider, String elementName, String attributeName, String key)
  {
    if (provider instanceof AggregateMetadataProvider)
    {
      for (MetadataProvider p : ((AggregateMetadataProvider) provider).getProviders())
      {
        String found = findEditorClass(p, elementName, attributeName, key);
        if (found != null)
        {
          return found;
        }
      }
    }
    if (provider instanceof StandaloneMetadataProvider)
    {
      for (StandaloneMetadataFile file : ((StandaloneMetadataProvider) provider).getRegistry().getStandaloneMetadataFiles())
      {
        NodeList elements = file.getDocument().getElementsByTagName("element");
        for (int i = 0; i < elements.getLength(); i++)
        {
          for (Node n = elements.item(i).getFirstChild(); n != null; n = n.getNextSibling())
          {
            if (n instanceof Element && elementName.equals(((Element) elements.item(i)).getAttribute("name")) &&
                attributeName.equals(((Element) n).getAttribute("name")) && ((Element) n).hasAttribute(key))
            {
              return ((Element) n).getAttribute(key);
            }
          }
        }
      }
    }
    return null;
  }
}
