/*
 * Tree node for the application module tree that also receives change events from design-time
 * objects. Every listener callback here is empty. The veto queries therefore never veto and
 * nothing reacts, unless a subclass overrides them. Removing the node from its parent first
 * unregisters it from its user object when that object is a JboBaseObject, so a detached node
 * stops getting events.
 */
package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.util.VetoException;

public class JboTreeNode extends DefaultMutableTreeNode implements JboChangeListener
{
  private JboAppModule _appModule;
  private ApplicationModuleTree _amTree;

  /**
   * Constructs a node for an application module
   * @param appModule An Application Module
   * @param sText Description of the application module
   */
  public JboTreeNode(ApplicationModuleTree amTree, JboAppModule appModule, String sText)
  {
    // The text becomes the initial user object. A subclass that stores the model object instead,
    // as ApplicationModuleTreeNode does, lets removeFromParent unregister from it.
    super(sText);
    _appModule = appModule;
    _amTree = amTree;
  }
  
  protected ApplicationModuleTree getApplicationModuleTree()
  {
    return _amTree;
  }

  public JboAppModule getAppModule()
  {
    return _appModule;
  }
  
  /**
   * Returning normally lets the change proceed; an override vetoes it by throwing VetoException.
   */
  public void instanceChangeQuery(JboChangeEvent jboChangeEvent,
                                  boolean bAdd) throws VetoException
  {
  }

  public void objectReferencedQuery(JboChangeEvent jboChangeEvent) throws VetoException
  {
  }

  public void objectRemoveQuery(JboChangeEvent jboChangeEvent) throws VetoException
  {
  }

  public void objectRemoved(JboChangeEvent jboChangeEvent)
  {
  }

  public void attributeChangeQuery(JboChangeEvent jboChangeEvent,
                                   boolean bAdd) throws VetoException
  {
  }

  public void objectRenameQuery(JboChangeEvent jboChangeEvent) throws VetoException
  {
  }

  public void setSuperObjectQuery(JboChangeEvent jboChangeEvent) throws VetoException
  {
  }

  public void objectTypeChangeQuery(JboChangeEvent jboChangeEvent) throws VetoException
  {
  }

  public void expertModeChangeQuery(JboChangeEvent jboChangeEvent) throws VetoException
  {
  }

  public void objectChangedAction(JboChangeEvent jboChangeEvent)
  {
  }
  
  public void removeFromParent()
  {
    Object userObject = getUserObject();

    // A plain string user object is never registered as a source, so there is nothing to remove.
    if (userObject instanceof JboBaseObject) {
        JboBaseObject obj = (JboBaseObject)userObject;
        obj.removeJboChangeListener(this);
    }
    super.removeFromParent();
  }
  
}
