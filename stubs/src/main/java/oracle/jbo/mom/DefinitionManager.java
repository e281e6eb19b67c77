// Working replacement for the runtime's definition manager: the home of the definition XML parser and its version.
package oracle.jbo.mom;

import oracle.jbo.mom.xml.DefXMLParser;

public class DefinitionManager
{
  public DefinitionManager()
  {
  }

  /**
   * A fresh parser for definition XML.
   */
  public DefXMLParser createParser()
  {
    return new DefXMLParser();
  }
}
