package oracle.jbo.dt.objects;

/**
 * Carries the name and object of the failing reference. The owning object is the one held by the
 * base exception.
 */
public class JboReferenceException extends JboException
{
  String mRefName = null;
  JboObjectReference mRefObj = null;
  
  public JboReferenceException(String msg, JboNamedObject owningObj,  String ref, JboObjectReference refObj)
  {
    super(msg, owningObj, null);
    mRefName = ref;
    mRefObj = refObj;
  }

  /** return the name of the JboObjectReference that caused this exception */
  public String getReferenceName()
  {
    return mRefName;
  }
  
  /** gets the JboObjectReference that caused the exception */
  public JboObjectReference getObjectReference()
  {
    return mRefObj;
  }
  
  /** gets the JboObject that owns the JboObjectReference */
  public JboNamedObject getOwningObject()
  {
    return getObject();
  }
}
