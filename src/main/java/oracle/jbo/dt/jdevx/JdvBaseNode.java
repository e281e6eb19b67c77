/*
 * Builds an IDE tree folder node that keeps its child elements in a list and links them to a
 * JboNamedObject. Children load lazily: getChildren calls load the first time the node is
 * loadable, and marks the node loaded only if an object is attached by then. add orders children
 * as XML nodes first, then Java source nodes, then the rest. add, remove and removeAll can tell
 * observers through update messages. closeObject closes open children depth-first, then clears the
 * list and drops the object.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.model.Attributes;
import oracle.ide.model.AutoExpandable;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Folder;
import oracle.ide.model.IdeSubject;
import oracle.ide.model.LazyLoadable;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.marshal.TransientMarker;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.model.JavaSourceNode;

public class JdvBaseNode extends IdeSubject implements Folder,
                                                       Locatable,
                                                       LazyLoadable,
                                                       AutoExpandable
{
  /**
   * Attributes start with no flags set.
   */
  private Attributes attributes = new ElementAttributes(ElementAttributes.NONE);

  protected URL         _url    = null;
  protected ArrayList   items   = new ArrayList();
  /**
   * bLoaded becomes true once getChildren has loaded with an object attached, and it also drives
   * isOpen and closeChildren; the base class never reads bLoading, which JdvCommonNode sets during
   * its own load.
   */
  protected boolean     bLoaded   = false;
  protected boolean     bLoading  = false;

  protected JboNamedObject jboObject = null;

  protected static final String JBO_NODE_NAME = "JdvNode";
  public    static String JBONODE_SUFFIX      = JboFileUtil.JBONODE_SUFFIX;
  public    static String DOT_JBONODE_SUFFIX  = JboFileUtil.DOT_JBONODE_SUFFIX;

  /**
   * Children are closed while items still holds them, because resetObject empties the list.
   */
  public void closeObject()
  {
    closeChildren();
    resetObject();
    jboObject = null;
  }

  public void resetObject()
  {
    items.clear();
  }

  protected void closeChildren()
  {
    // Only a loaded node closes its children, so closing never triggers a load through
    // getChildren.
    if (bLoaded && items!=null && items.size()>0)
    {
      Iterator iter = getChildren();
      doCloseChildren(iter);
    }
  }

  /**
   * Lazily loadable elements that are not open are skipped along with their subtrees; folders are
   * recursed into before the element itself is closed, so the deepest nodes close first, and any
   * failure while closing is swallowed so the remaining siblings still close.
   */
  protected void doCloseChildren(Iterator iter)
  {
    while (iter.hasNext())
    {
      Element elem = (Element)iter.next();
      if (elem instanceof LazyLoadable)
      {
        if (((LazyLoadable)elem).isOpen()==false)
          continue;
      }

      if (elem instanceof Folder)
      {
        if (((Folder)elem).size()>0)
        {
          Iterator iter2 = ((Folder)elem).getChildren();
          doCloseChildren(iter2);
        }
      }

      try
      {
        if (elem instanceof JdvXmlNode)
        {
          ((JdvXmlNode)elem).closeNode();
        }
        else if (elem instanceof Node)
        {
          ((Node)elem).close();
        }
      } catch (Throwable ex)
      {
      }
    }
  }

  public String getShortLabel()
  {
    return getLabel();
  }

  public String getLongLabel()
  {
    return getLabel();
  }

  public String getLabel()
  {
    // A URL must have been set first, since the label is the URL's string form.
    return (getURL()).toString();
  }

  public URL getURL()
  {
    return _url;
  }

  public void setURL(URL url)
  {
    _url = url;
  }

  public Object getData() throws TransientMarker
  {
    return jboObject;
  }

  public Icon getIcon()
  {
    return null;
  }

  public String getToolTipText()
  {
    // The instanceof test also rejects null; without a JboBaseObject the tooltip is formatted from
    // the type name and the long label.
    if (jboObject!=null && jboObject instanceof JboBaseObject)
      return ((JboBaseObject)jboObject).getObjectToolTipName();

    Object[] args = new Object[] {JboBaseObject.getTypeName(), getLongLabel()};
    return Res.format(Res.OBJECT_TOOLTIP, args);
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator getChildren()
  {
    // bLoaded takes its value from whether an object is attached after load, so a node without an
    // object retries load on every call.
    if (isLoaded()==false && isLoadable()==true)
    {
      load();
      bLoaded = (jboObject!=null);
    }

    Vector itemsVector = JboUtil.convertArrayListToVector(items);
    return itemsVector.iterator();
  }

  public ArrayList getChildrenList()
  {
    // Returns the live list directly and never triggers a load, unlike getChildren.
    return items;
  }

  public Attributes getAttributes()
  {
    return attributes;
  }

  public boolean isOpen()
  {
    return bLoaded;
  }

  protected boolean isLoaded()
  {
    return bLoaded;
  }

  /**
   * In the base class this is always false, so isLoadable is always true until a subclass
   * overrides it.
   */
  protected boolean isLoading()
  {
    return false;
  }

  protected boolean isLoadable()
  {
    return (isLoading()==false);
  }

  public boolean shouldAutoExpand(Context expansionContext)
  {
    return false;
  }

  public boolean add(Element doc)
  {
    return add(doc, true);
  }

  /**
   * A duplicate returns false and fires nothing. XML nodes go to index 0; a Java source node goes
   * to index 1 when the list is non-empty. For example, [X, A] plus Java node J gives [X, J, A],
   * and a further XML node Y gives [Y, X, J, A].
   */
  public boolean add(Element doc,
                     boolean notifyObservers)
  {
    if (items.contains(doc)==false)
    {
      if (doc instanceof JdvXmlNode)
      {
        items.add(0,doc);
      }
      else if (doc instanceof JavaSourceNode)
      {
        int index = (items.size()>0 ? 1 : 0);
        items.add(index,doc);
      }
      else
      {
        items.add(doc);
      }

      if (notifyObservers == true)
        UpdateMessage.fireChildAdded(this, doc);

      return true;
    }
    return false;
  }

  /**
   * Unlike add, the single-argument remove does not notify observers.
   */
  public boolean remove(Element doc)
  {
    return remove(doc, false);
  }

  public boolean remove(Element doc,
                        boolean notifyObservers)
  {
     if (items.contains(doc))
     {
       items.remove(doc);
       if (notifyObservers == true)
          UpdateMessage.fireChildRemoved(this, doc);
       return true;
     }
     return false;
  }

  public boolean canRemove(Element element)
  {
    return false;
  }

  public boolean canAdd(Element element)
  {
    return false;
  }

  public Folder getElementOwner(Element element,
                                Context context,
                                boolean exhaustiveCheck)
  {
    return this;
  }

  public boolean isDirty()
  {
    return false;
  }

  public void removeAll()
  {
    removeAll(false);
  }

  /**
   * When bNotify is true the list is cleared without firing any event; observers hear of the
   * removal only when it is false.
   */
  public void removeAll(boolean bNotify)
  {
    if (bNotify)
    {
      items.clear();
    }
    else
    {
      // A fresh list replaces items, so children added afterwards never mix with the removed ones.
      final ArrayList oldItems = items;
      items = null;
      items = new ArrayList();

      if (!SwingUtilities.isEventDispatchThread())
      {
        final Subject elem = this;
        // The runnable gets its own copy because oldItems is cleared below and may already be
        // empty when the runnable runs.
        final ArrayList removedItems = new ArrayList(oldItems);
        JdvIde.invokeNoWaitThread(new Runnable()
        {
          public void run()
          {
            UpdateMessage.fireChildrenRemoved(elem,removedItems);
          }
        });
      }
      else
      {
        UpdateMessage.fireChildrenRemoved(this,oldItems);
      }

      oldItems.clear();
    }
  }

  public int size()
  {
    return items.size();
  }

  public boolean containsChild(Element child)
  {
    return items.contains(child);
  }

  public boolean containsChild(URL fileURL)
  {
    return findChild(fileURL)!=null;
  }

  /**
   * This is a linear scan. fileURL must not be null, and every child must be Locatable or the cast
   * throws.
   */
  public Element findChild(URL fileURL)
  {
    for (int i = 0; i < items.size(); i++)
    {
      Element node = (Element)items.get(i);
      if (fileURL.equals(((Locatable)node).getURL()))
        return node;
    }
    return null;
  }

  public synchronized void open()
  {
  }

  public void setJboObject(JboNamedObject obj) throws TransientMarker
  {
    jboObject = obj;
  }

  /**
   * An object that reports itself closed is dropped and null is returned; the cast assumes that
   * any attached object is a JboBaseObject.
   */
  public JboBaseObject getJboObject() throws TransientMarker
  {
    JboBaseObject obj = (JboBaseObject)jboObject;
    if (obj!=null && obj.hasObjectBeenClosed())
      jboObject = null;
    return (JboBaseObject)jboObject;
  }

  /**
   * Unlike getJboObject, an object that is not a JboBaseObject is returned as is, without the
   * closed check.
   */
  public JboNamedObject getObject() throws TransientMarker
  {
    if (jboObject!=null && jboObject instanceof JboBaseObject)
    {
      JboBaseObject obj = (JboBaseObject)jboObject;
      if (obj!=null && obj.hasObjectBeenClosed())
        jboObject = null;
    }
    return jboObject;
  }

  /**
   * The base load adds nothing and reports success; subclasses fill the children.
   */
  public boolean load()
  {
    return true;
  }

  /**
   * The message and exception go to the recognizer's error message box.
   */
  protected static void messageDialog(int titleId, String msg, Exception ex)
  {
    JdvRecognizer.getInstance().errorMessageBox(msg,ex);
  }
}
