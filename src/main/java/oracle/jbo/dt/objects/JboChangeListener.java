package oracle.jbo.dt.objects;

import oracle.jbo.dt.util.VetoException;

/**
 * Listens for changes made to a JboObject. A query is asked before the change is
 * made, and a listener vetoes the change by throwing a VetoException.
 *
 * @see JboChangeMulticaster
 * @see JboChangeEvent
 */
public interface JboChangeListener extends JboBaseChangeListener
{
  /**
   * Asks whether the listener references the event's object.
   */
  public void objectReferencedQuery(JboChangeEvent e) throws VetoException;

  /**
   * Called before the event's object is removed.
   */
  public void objectRemoveQuery(JboChangeEvent e) throws VetoException;

  /**
   * Called after the event's object was removed.
   */
  public void objectRemoved(JboChangeEvent e);

  /**
   * Called before an attribute is changed, or removed when bDelete is true.
   */
  public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException;

  /**
   * Called before the event's object is renamed.
   */
  public void objectRenameQuery(JboChangeEvent e) throws VetoException;

  /**
   * Called before a new super object is set on the event's object.
   */
  public void setSuperObjectQuery(JboChangeEvent e) throws VetoException;

  /**
   * Called before the class of the event's object is changed.
   */
  public void objectTypeChangeQuery(JboChangeEvent e) throws VetoException;

  /**
   * Called before the expert mode of the event's object is changed.
   */
  public void expertModeChangeQuery(JboChangeEvent e) throws VetoException;

  /**
   * Called before an instance is changed, or removed when bRemove is true.
   */
  public void instanceChangeQuery(JboChangeEvent e, boolean bRemove) throws VetoException;
}
