package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.model.JavaSourceNode;

public class JdvAppNode extends JdvJpxNode
  {
      
    protected final static String JBO_APP_NODE_NAME = "JdvAppNode";

    public JdvAppNode(URL url, JboApplication app)
    {
        super(url,app);
    }
    
    public JdvAppNode()
    {
        this(null,null);
    }
    
    public void resetObject()
    {
      super.resetObject();
      // Resetting also drops every child from the list.
      items.clear();
    }
    
    /**
     * See Folder.add(Locatable locatable, boolean notifyObservers) for details
     */
    public boolean add(Element element, boolean notifyObservers)
    {
    // no UpdateMessage is fired while the application is still loading
      notifyObservers &= !((JboApplication)jboObject).isLoading();
        // Duplicates, checked with equals, are not added and return false.
        if(!items.contains(element))
        {
            items.add(element);

            if(notifyObservers)
            {
                UpdateMessage.fireChildAdded(this, element);
            }
            return true;
        }
        return false;
    }
    
    /**
     * See Folder.remove(Locatable locatable, boolean notifyObservers) for details
     */
    public boolean remove(Element element, boolean notifyObservers)
    {
        // Removing an element that is not present returns false and fires nothing.
        if(items.contains(element))
        {
            items.remove(element);

            if(notifyObservers)
            {
                UpdateMessage.fireChildRemoved(this, element);
            }
            return true;
        }
        return false;
    }

    /**
     * See Folder.removeAll(boolean notifyObservers) for details
     */
    public void removeAll(boolean bNotify)
    {
        // With bNotify false the list is cleared with no event. With true, observers get the old
        // items, and then that list is emptied.
        if(!bNotify)
        {
            items.clear();
        }
        else
        {
            // The new empty list is installed before the event, so observers already see an empty
            // folder while the message still holds the removed items.
            ArrayList oldItems = items;
            items = null;
            items = new ArrayList();
            UpdateMessage.fireChildrenRemoved(this, oldItems);
            oldItems.clear();
        }
    }

    /**
     * See ArrayListFolder.canAdd(Locatable locatable, boolean notifyObservers)
     * for details
     */
   public boolean canAdd(Element element)
   {
       return (element != null);
   }

    /**
     * This method adds a child locatable node into this app node
     * and fires UpdateMessage.CHILD_ADDED to notify Jdeveloper to update the node.
     */  
   public boolean add(Element child)
   {
       return add(child, true);
   }

   /**
    * Returns whether the app node object can remove the specified
    * key element
    */
   public boolean canRemove(Element element)
   {
       // Null, Java source and XML nodes cannot be removed through this node.
       return ((element != null) && !JboUtil.isInstanceOf(element, JavaSourceNode.class)
                &&!JboUtil.isInstanceOf(element, JdvXmlNode.class));
   }

   /**
    * This method removes a child locatable node in this app node
    * and fires UpdateMessage.CHILD_REMOVED to notify Jdeveloper to update the node.
    */   
    public boolean remove(Element child)
    {
        return remove(child, true);
    }
   
    /**
     * See ArrayListLocatableFolder.removeAll() for details
     */
    public void removeAll()
    {
        // The no-argument form takes the event-firing path.
        removeAll(true);
    }

    /**
     * See ArrayListLocatableFolder.size() for details
     */
    public int size()
    {
      return items.size();
    }

    /**
     * See ArrayListLocatableFolder.containsChild(Locatable child) for details
     */
    public boolean containsChild(Element child)
    {
        return items.contains(child);
    }

  /**
   * See ArrayListLocatableFolder.getChildren() for details
   */
public Iterator getChildren()
{
  // Children are returned only after ensureOpen has run.
  ensureOpen();
  return items.iterator();
}

/**
 * See ArrayListLocatableFolder.mayHaveChildren() for details
 */
public boolean mayHaveChildren()
{
  return true;
}
      
    
}
