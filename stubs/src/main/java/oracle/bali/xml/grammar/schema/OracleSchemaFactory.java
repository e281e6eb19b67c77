// Stand-in for the host IDE's OracleSchemaFactory (oracle.bali.xml.grammar.schema): builds the parser's XMLSchema from XSD files.
package oracle.bali.xml.grammar.schema;

import oracle.bali.xml.grammar.GrammarException;
import oracle.xml.parser.schema.XMLSchema;

public class OracleSchemaFactory
{
  private final XMLSchema schema = new XMLSchema();

  public void buildSchemas(java.net.URL uRL) throws GrammarException
  {
    try
    {
      schema.addSchema(uRL);
    }
    catch (Exception e)
    {
      throw new GrammarException(e.getMessage());
    }
  }

  public XMLSchema getXMLSchema()
  {
    return schema;
  }
}
