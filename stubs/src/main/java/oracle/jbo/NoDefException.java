// Working replacement for the business components runtime's exception for a definition that is not found.
package oracle.jbo;

public class NoDefException extends JboException
{
  public NoDefException()
  {
  }

  public NoDefException(String msg)
  {
    super(msg);
  }

  /**
   * The definition called name, of the given type (a Class, a type name, or null), is not found.
   */
  public NoDefException(Object defType, String name)
  {
    super("Definition " + name + (defType != null ? " of type " + (defType instanceof Class ? ((Class) defType).getName() : defType) : "")
          + " not found");
  }
}
