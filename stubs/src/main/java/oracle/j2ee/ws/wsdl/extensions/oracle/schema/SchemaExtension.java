// Stand-in for the host IDE's WSDL schema extension: makes a WSDL's types schemas read and written as SchemaSchemaElement.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensionRegistry;

public class SchemaExtension
{
  public static void registerSerializersAndTypes(ExtensionRegistry registry)
  {
    if (registry == null)
      return;
    SchemaSerializer s = new SchemaSerializer();
    registry.registerSerializer(Types.class, SchemaSchemaElement.QNAME, s);
    registry.registerDeserializer(Types.class, SchemaSchemaElement.QNAME, s);
    registry.mapExtensionTypes(Types.class, SchemaSchemaElement.QNAME, SchemaSchemaElement.class);
  }
}
