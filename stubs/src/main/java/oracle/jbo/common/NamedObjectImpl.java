// Working replacement for the business components runtime's NamedObjectImpl.
package oracle.jbo.common;

public class NamedObjectImpl
{
  public static final String RES_ID_SUFFIX = "RES_ID_SUFFIX";
}
