// Stand-in for the host IDE: SchemaExtension, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class SchemaExtension
{
  public static void registerSerializersAndTypes(javax.wsdl.extensions.ExtensionRegistry extensionRegistry)
  {
  }
}
