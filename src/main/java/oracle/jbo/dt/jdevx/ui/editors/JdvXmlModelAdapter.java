/*
 * Keeps an editor's selection and the XML model's selection in step. The editor calls
 * setSelectedObjects, which maps design-time objects to DOM nodes and puts them into the model's
 * Selection inside a transaction. The model reports back through modelChanged, which records the
 * new selection and hands tasks to JdvIde.invokeNoWaitThread that reactivate the editor or send it
 * an attribute-change update. Two static flags, shared by every adapter, mark which side started a
 * selection change, so the other side skips its reaction instead of echoing the change back.
 * setXmlModel must be called before any method that reads the model.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.jdevx.JdvBaseNode;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvXmlDiffUtil;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JdvXmlModelAdapter extends XmlModelAdapter
{
  private XmlModel _xmlModel;

  /**
   * Selection list last reported by a model selection event. It is null until the first event, and
   * while it is null _checkCurrentSelectedNodesList never reports a match.
   */
  private List _latestSelectedNode = null;
  private JeoEditor _editor = null;
  /**
   * True only while setSelectedObjects runs _updateSelection, so modelChanged skips reactivating
   * the editor. It is static, so it applies to all adapters at once.
   */
  private static boolean selectionSetByEditor = false;
  /**
   * True only while the task queued by modelChanged activates the editor. Meanwhile
   * setSelectedObjects returns at once, so activation cannot push a selection back into the model.
   */
  private static boolean selectionSetByXef = false;

  public JdvXmlModelAdapter()
  {
  }
  public JdvXmlModelAdapter(JeoEditor editor)
  {
    _editor = editor;
  }

  public XmlModel getXmlModel()
  {
    return _xmlModel;
  }
  public void setXmlModel(XmlModel xmlModel)
  {
    _xmlModel = xmlModel;
  }

  /**
   * Returns the Element that represents the passed in object.
   * @return Element or null, if one was not found
   * @param obj is a JboObjectReference or JboNamedObject
   */
  public Element getObjectXmlElement(Object obj)
  {
    Element jboElement = null;
    JboNamedObject jboObject = null;
    if (obj != null)
    {
      if (obj instanceof JboObjectReference)
        jboObject = (JboNamedObject)obj;
      else
      {
        if (obj instanceof JboNamedObject)
          jboObject = (JboNamedObject)obj;
      }
      if (jboObject == null)
      {
        return (null);
      }
      // A JboBaseObject without a sys object yields null before any transaction is opened.
      if (jboObject instanceof JboBaseObject)
      {
        if (((JboBaseObject)jboObject).getSysObject() == null)
          return (null);
      }

      XmlModel model = this.getXmlModel();
      // The transaction is committed on success. On any exception the stack trace is printed, the
      // transaction is rolled back, and the result stays null.
      model.startTransaction("Find XML Element");
      try
      {
        Element docElement = model.getDocument().getDocumentElement();
        jboElement = jboObject.getXmlElement(docElement);
        model.commitTransaction();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        model.rollbackTransaction();
      }
    }
    return (jboElement);
  }


  /**
   *  Set selected objects in model.  The gui will respond by
   *  selecting same DOM elements.
   *  @param objects ArrayList of DOM nodes or objects to be selected
   */
  public void  setSelectedObjects(ArrayList objects)
  {
    // Ignored while the editor is being activated from a model event, for a null or empty request,
    // and while the model is delivering events, so a selection is never set from inside a model
    // event.
    if (selectionSetByXef || objects == null || objects.size() <= 0)
      return;

    XmlModel model = getXmlModel();
    if(model.isDeliveringEvents())
      return;

    ArrayList nodeList = new ArrayList();
    Element docElement = getDocumentElement();

    for (int i = 0; i < objects.size(); i++)
    {
       JboNamedObject jboObject = null;
       Node node = null;
       Object obj = objects.get(i);

       // DOM nodes pass straight through. Other objects are resolved by getNodeForObject and are
       // dropped when it yields null.
       if(obj instanceof Node)
       {
             node = (Node)obj;
       }
       else
       {
          node = this.getNodeForObject(obj, docElement);
       }

       if(node != null)
           nodeList.add(node);
    }

     // When nothing resolves, the document element is selected, so a non-empty request still sets
     // some selection.
     if (nodeList.size() == 0)
          nodeList.add(docElement);

    // Skips the update when the resolved nodes match the selection the model last reported, so no
    // selection event is raised that would only repeat the current one.
    if(this._checkCurrentSelectedNodesList(nodeList) == true)
    {
      return;
    }
    // The flag brackets the update so that modelChanged, if it runs during the update, does not
    // reactivate the editor.
    selectionSetByEditor = true;
    _updateSelection(nodeList, model);
    selectionSetByEditor = false;
  }
   /**
   * Find the Element that matches the object. For a JboBaseObject
   * without a matching Element, the document element is returned.
   * @return Node or null, if one was not found
   * @param obj is a JboNamedObject or a JdvBaseNode wrapping one
   */
  public Node  getNodeForObject(Object obj , Element docElement)
  {
      JboNamedObject jboObject = null;
      if(obj  instanceof JboNamedObject)
        jboObject = (JboNamedObject)obj;
      else if(obj instanceof JdvBaseNode)
      {
          JdvBaseNode object = (JdvBaseNode)obj;
          if(object.getData() instanceof JboNamedObject)
              jboObject = (JboNamedObject)object.getData();
      }

      // An object with no matching element still maps to the document element when it is a
      // JboBaseObject. Any other named object gives null and is left out of the selection.
      if(jboObject != null)
      {
         Node node = jboObject.getXmlElement(docElement);
         if (node != null)
              return node;
          if (jboObject instanceof JboBaseObject)
          {
            return  docElement;
          }
      }
    return null;
  }

    /**
     * True only when a selection has been recorded, both lists have the same size, and every node
     * in nodeList has at least one match in it under compareNodes. Order is ignored, so [B, A]
     * matches [A, B].
     */
    private boolean _checkCurrentSelectedNodesList(ArrayList nodeList)
    {
      if(_latestSelectedNode != null)
      {
        if(nodeList.size() != _latestSelectedNode.size())
          return false;
        else
        {
          boolean result = false;
          Iterator iterator = nodeList.iterator();
          while(iterator.hasNext())
          {
             Node node = (Node)iterator.next();

             for(int i=0 ; i < _latestSelectedNode.size() ; i++)
             {
               Node item = (Node)_latestSelectedNode.get(i);
               if(compareNodes(node , item) == true)
               {
                result = true;
                break;
               }
             }
             if(result != true)
              return false;
             else
              result = false;
          }
        }
      }
      else
        return false;

     return true;
    }


    /**
     * Element nodes match when their names are equal and either both carry a no-namespace Name
     * attribute with equal values or, if either one lacks it, JdvXmlDiffUtil.compareNode accepts
     * them. Null or non-element nodes never match. For example, two Attr elements that both have
     * Name="Id" match even if their other attributes differ.
     */
    public boolean compareNodes(Node node1, Node node2)
    {
    if((node1 != null) && (node2 != null))
    {
      String nodename1 = node1.getNodeName();
      String nodename2 = node2.getNodeName();
      if(nodename1.equals(nodename2) == true)
       {
        int type1 = node1.getNodeType();
        int type2 = node2.getNodeType();
       if((type1 == Node.ELEMENT_NODE) && (type2 == Node.ELEMENT_NODE))
       {
          Element element1 = (Element)node1;

          if(element1.hasAttributeNS(null , "Name") && ((Element)node2).hasAttributeNS(null , "Name") )
          {
           String name1 = DomUtils.getAttribute(node1, "Name");
           String name2 = DomUtils.getAttribute(node2, "Name");
            if(name1.equals(name2))
               return true;
            else
               return false;

         }
          else
          {
              if (JdvXmlDiffUtil.compareNode(node1, node2)) {
                  return true;
              }
              else
                return false;
          }
       }
     }
    }
   return false;
  }

  /**
   * The task runs as a transaction that leaves DOM content unchanged. It removes from the caller's
   * own list every node no longer in the model's document, walking backward so that removals do
   * not shift entries not yet visited. It sets the selection only if some node remains.
   */
  private void _updateSelection(final ArrayList selectedNodes,
                                XmlModel model) {
    if (selectedNodes.size() > 0) {
      (new NonDomMutationTransactionTask()
      {
        protected void performTask(AbstractModel abstractmodel) {
          for (int i = selectedNodes.size() - 1; i >= 0; i--) {
            Node node = (Node) selectedNodes.get(i);
            if (!abstractmodel.isInModelDocumentHierarchy(node))
              selectedNodes.remove(node);
          }

          Selection selection = abstractmodel.getSelection();
          if (selection != null && selectedNodes.size() > 0)
            selection.set(selectedNodes);
        }

      }
      ).run(model);
    }
  }


  public Element getDocumentElement()
  {
    // The root element is read inside a read-only task on the current model.
    return (Element)(new ReadOnlyTask()
    {
       public Object runImpl(AbstractModel model)
       {
          return model.getDocument().getDocumentElement();
       }

    }).run(getXmlModel());
  }


   public void modelChanged(XmlModelEvent event)
  {
    if(event.isSelectionChanged())
    {
      // The recorded list is refreshed on every selection change, including changes this adapter
      // made itself, so later requests are compared with the model's actual selection.
      Selection selection = this._xmlModel.getSelection();
      this._latestSelectedNode = selection.getSelectedNodesList();
      if((this._editor != null) && (selectionSetByEditor == false))
       {
        // Handed to JdvIde.invokeNoWaitThread. The task activates the editor only if the IDE's
        // current editor is a JeoEditor, and it sets selectionSetByXef meanwhile so activation
        // cannot feed a selection back through setSelectedObjects.
        JdvIde.invokeNoWaitThread(new Runnable()
        {
          public void run()
          {
            Editor currentEditor = EditorManager.getEditorManager().getCurrentEditor();
            if(currentEditor instanceof JeoEditor)
            {
              selectionSetByXef = true;
              _editor.activate();
              selectionSetByXef = false;
            }
           }
          });
        }
    }

    // Only attribute changes that come with real change details and at least one changed node
    // trigger an update.
    if(event.isDomAttributeChanged() && (_editor != null) && (event.getNodeChangeDetails() != null) &&
       (event.getNodeChangeDetails() != NodeChangeDetails.NO_DETAILS_AVAILABLE))
   {
    boolean mod = false;
    Set changedNodes = event.getNodeChangeDetails().getChangedNodes();
    if(changedNodes != null && changedNodes.size() > 0)
        mod = true;

     if(mod == true)
     {
      // Also handed off without waiting. The editor receives an ATTRIBUTE_CHANGED message for this
      // model and is then activated, again only when the current editor is a JeoEditor.
      JdvIde.invokeNoWaitThread(new Runnable()
        {
           public void run()
           {
             Editor currentEditor = EditorManager.getEditorManager().getCurrentEditor();
             if(currentEditor instanceof JeoEditor)
             {
                _editor.update(_xmlModel, new UpdateMessage(UpdateMessage.ATTRIBUTE_CHANGED,null ));
                _editor.activate();
             }
           }
     });
  }
}
}

  public List getCurrentSelectedNode()
  {
     return _latestSelectedNode;
  }

  /**
   * True only when a selection has been recorded, the model has a latest selected node, and the
   * model's current list is not equal by List.equals to the recorded one.
   */
  public boolean isSelectionChanged()
  {
    Boolean result = (Boolean)(new ReadOnlyTask()
    {
        public Object runImpl(AbstractModel model)
        {
          boolean value = false;
          Selection selection = model.getSelection();
          Node selectedNode = selection.getLatestSelectedNode();

          if((_latestSelectedNode != null) && (selectedNode != null))
          {
              if(_latestSelectedNode.equals(selection.getSelectedNodesList()) == false)
                value = true;
          }
          return value;
        }

     }).run(getXmlModel());
     return result;
  }
}
