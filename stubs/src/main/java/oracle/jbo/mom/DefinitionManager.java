// Working replacement for the runtime's definition manager: the home of the definition XML parser and its version.
package oracle.jbo.mom;

public class DefinitionManager
{
  public DefinitionManager()
  {
  }
}
