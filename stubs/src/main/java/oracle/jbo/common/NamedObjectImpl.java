// Working replacement for the business components runtime's named definition base: the suffix that makes a definition's resource ids.
package oracle.jbo.common;

public class NamedObjectImpl
{
  /** appended to a definition's name to make the id of its resources */
  public static final String RES_ID_SUFFIX = "_ResId";
}
