// Working replacement for the business components runtime's SDOBuilderSrc.
package oracle.jbo.service.helper;

public interface SDOBuilderSrc
{
  String getJavaTypeName();

  String getXMLName();

  boolean isMany();
}
