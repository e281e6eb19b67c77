// Working replacement for the business components runtime's SDO builder source: what a view or attribute tells the SDO type builder about the type or property it stands for.
package oracle.jbo.service.helper;

import commonj.sdo.Type;

import java.net.URL;
import java.util.List;
import java.util.Map;

public interface SDOBuilderSrc
{
  String getAliasName();

  Map<Type, URL> getBaseTypes();

  Object getDefault();

  String getJavaTypeName();

  List<String> getKeyPropertyNames();

  MimeTypeProperty getMimeTypeProperty();

  /** the builder sources of the properties of a complex type */
  List getProperties();

  URL getSchemaLocation();

  /** the SDO type of a simple type or of a type defined elsewhere; null to have it built */
  Type getSDOType();

  Type getXMLDataTypeProperty();

  String getXMLName();

  String getXMLNamespace();

  String getXMLTypeName();

  boolean isMany();

  boolean isNullable();

  boolean isSimpleType();

  /**
   * The MIME type of a binary property: a literal type, or (not literal) the XML name of the
   * property that holds it.
   */
  public static class MimeTypeProperty
  {
    private final String mValue;
    private final boolean mLiteral;

    public MimeTypeProperty(String value, boolean literal)
    {
      mValue = value;
      mLiteral = literal;
    }

    public String getValue()
    {
      return mValue;
    }

    public boolean isLiteral()
    {
      return mLiteral;
    }
  }
}
