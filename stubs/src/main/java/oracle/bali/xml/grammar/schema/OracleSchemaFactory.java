// Stand-in for the host IDE's OracleSchemaFactory (oracle.bali.xml.grammar.schema), as the project's code uses it.
package oracle.bali.xml.grammar.schema;

public class OracleSchemaFactory
{
  public void buildSchemas(java.net.URL uRL)
  {
  }

  public Object getXMLSchema()
  {
    return null;
  }
}
