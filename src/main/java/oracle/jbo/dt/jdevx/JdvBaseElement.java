package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.IdeSubject;
import oracle.ide.model.Locatable;
import oracle.javatools.marshal.TransientMarker;

/**
 * Base tree element identified by a URL. It has no children, no icon, and is never dirty.
 */
public class JdvBaseElement  extends IdeSubject implements Element, Locatable

{

  /**
   * Attributes start with ElementAttributes.NONE.
   */
  protected Attributes attributes = new ElementAttributes(ElementAttributes.NONE);
  protected URL _url = null;
  
  public JdvBaseElement()
  {
    super();
  }
  
  
  public void closeObject()
  {
    // Closing only resets. resetObject is empty here and is extended by subclasses.
    resetObject();
  }

  public void resetObject()
  {

  }

  /*
    This method returns the string that should be displayed for this node
    in the tree.
   */
public String getShortLabel()
{
  return getLongLabel();
}

public String getLongLabel()
{
  // If no URL is set, this and getToolTipText throw NullPointerException.
  return getURL().toString();  
}

  /**
   * Returns the URL by which this node is currently identified.
   */  
public URL getURL()
{
  return _url;
}

/**
 * Set the URL by which this node is currently identified.
 */  
public void setURL(URL url)
{
  _url = url;
}

public Object getData() throws TransientMarker
{
  // The element itself is returned as its data.
  return this;
}


  /**
   * Any object that needs to show an icon must implement this interface. Its
   * getIcon method must return the icon to be displayed for this object.
   */
public Icon getIcon()
{
  return null;
}

/**
 * Any object that can have a tooltip should implement this. Its method
 * getToolTip() must return the tool tip text or a MultiLineText to be
 * displayed on the tooltip.
 */
public String getToolTipText()
{
  return getURL().toString();
}

  /**
   * Any object that has any children, or needs to be able to open up to show
   * what is inside must implement this interface.  mayHaveChildren() should
   * return true if the node can have children.  This is just so that the IDE
   * knows whether to show an expand/collapse handle for the object, and is
   * not necessarily used to represent accurately.  If mayHaveChildren() returns
   * true, then when the user expands the node, <code>getChildren()</code>
   * will be called.
   */
  public boolean mayHaveChildren()
  {
      return false;
  }  
  /**
   * Return the iterator of subelements
   */
  public Iterator getChildren()
  {
      // This returns null, not an empty iterator, so callers must check mayHaveChildren or null.
      return null;
  }

/** 
 * Returns children in a list rather than an Iterator; this element has none.
 */
public ArrayList getChildrenList()
{
  // Also null rather than an empty list.
  return null;
}

/**
 * Returns attributes for this node
 */
public oracle.ide.model.Attributes getAttributes()
{
  return attributes;
}

public boolean isDirty()
{
  return false;
}

  protected static void messageDialog(int titleId, String msg, Exception ex)
  {
    // Only msg and ex are passed to the recognizer's error box.
    JdvRecognizer.getInstance().errorMessageBox(msg, ex);
  }
  
}
