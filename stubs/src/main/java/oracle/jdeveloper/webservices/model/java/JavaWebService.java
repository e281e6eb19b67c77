// Stand-in for the host IDE: JavaWebService, with the members the project calls.
package oracle.jdeveloper.webservices.model.java;

public class JavaWebService
{
  private java.net.URI _uRI;
  public String getGUID()
  {
    return null;
  }
  public void setURI(java.net.URI uRI)
  {
    _uRI = uRI;
  }
  public void setTargetProject(oracle.ide.model.Project project)
  {
  }
  public void beginEdit()
  {
  }
  public oracle.jdeveloper.webservices.model.java.JavaPortType getDefaultPortType()
  {
    return null;
  }
  public java.util.List getAvailableOperationBindings(oracle.jdeveloper.webservices.model.java.JavaPortType javaPortType, Object o)
  {
    return new java.util.ArrayList();
  }
  public Object getDefaultSOAPBinding()
  {
    return null;
  }
  public void undoEdit()
  {
  }
  /**
   * Always false here, even after beginEdit.
   */
  public boolean isBeingEdited()
  {
    return false;
  }
  /**
   * Ignores both arguments here, so getURI returns null until setURI.
   */
  public JavaWebService(java.net.URI uRI, String s)
  {
  }
  public void setTargetNamespace(java.net.URI uRI)
  {
  }
  public void addAllPublishableMethods(Object o, Object o2, java.util.HashMap hashMap)
  {
  }
  public void saveEdit(java.util.HashMap hashMap)
  {
  }
  public JavaWebService()
  {
  }
  public java.net.URI getURI()
  {
    return _uRI;
  }
}
