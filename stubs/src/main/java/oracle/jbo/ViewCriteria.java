// Working replacement for the business components runtime's ViewCriteria.
package oracle.jbo;

public interface ViewCriteria
{
  static final int CRITERIA_MODE_CACHE = 1;

  static final int CRITERIA_MODE_QUERY = 2;

  public static boolean isTemporaryVariable(oracle.jbo.Variable variable)
  {
    return false;
  }
}
