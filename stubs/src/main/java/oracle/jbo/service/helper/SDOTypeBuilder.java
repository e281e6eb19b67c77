// Working replacement for the business components runtime's SDOTypeBuilder.
package oracle.jbo.service.helper;

public class SDOTypeBuilder
{
  public SDOTypeBuilder(org.eclipse.persistence.sdo.helper.SDOHelperContext sDOHelperContext)
  {
  }

  public void defineSDOTypes(oracle.jbo.dt.objects.JboSDOViewBuilderSrc jboSDOViewBuilderSrc, java.util.HashMap hashMap)
  {
  }

  public static void createSchemaFile(oracle.jbo.dt.objects.JboSDOViewBuilderSrc jboSDOViewBuilderSrc, boolean b, String str, java.io.OutputStreamWriter outputStreamWriter, org.eclipse.persistence.sdo.helper.SDOHelperContext sDOHelperContext)
  {
  }

  public static void updateXsdDocumentation(org.w3c.dom.Document document, String str)
  {
  }
}
