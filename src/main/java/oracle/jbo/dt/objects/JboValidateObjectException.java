/*
 * Validation failure on a named object, an error unless the boolean constructor marks it a
 * warning, which logs itself to the IDE status log.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.dt.system.SysIde;

public class JboValidateObjectException extends JboException 
{
  boolean bWarning = false;
  
  public JboValidateObjectException(JboNamedObject obj,String s)
  {
    super(s, obj, null);
  }

  public JboValidateObjectException(JboNamedObject obj,String s, Throwable ex)
  {
    super(s, obj, ex);
  }
  
  public JboValidateObjectException(JboNamedObject obj,String s, boolean bWarning)
  {
    super(s, obj, null);
    this.bWarning = bWarning;
  }
  
  public boolean isWarning()
  {
    return bWarning;
  }
  
  public void addStatusLogMessage() 
  {
    // When the cause is a JboReferenceException, the unresolved reference logs its own message
    // against the base object owning the referencing object, or null if there is no owner;
    // otherwise the plain message is logged.
    Throwable ex = baseException;
    if(ex != null && ex instanceof JboReferenceException)
    {
      JboNamedObject ownObj = ((JboReferenceException)ex).getOwningObject();
      JboBaseObject ownBaseObj = (ownObj != null)? ownObj.getOwningBaseObject(): null;
      ((JboReferenceException)ex).getObjectReference().unresolvedObjectLogMessage2(ownBaseObj);
    }
    else
      SysIde.getInstance().addStatusLogMessage(this.getMessage(), false);
  }
  
  public static final void throwValidateException(JboNamedObject obj,String msg) throws JboValidateObjectException
  {
    throw new JboValidateObjectException(obj, msg);
  }
}
