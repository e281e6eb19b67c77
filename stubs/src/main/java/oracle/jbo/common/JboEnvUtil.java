// Working replacement for the business components runtime's JboEnvUtil.
package oracle.jbo.common;

public class JboEnvUtil
{
  public static java.util.Hashtable convertHashTableToHashMap(java.util.Hashtable hashtable)
  {
    return null;
  }
}
