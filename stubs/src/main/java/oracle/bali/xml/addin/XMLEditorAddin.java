// Stand-in for the host IDE's XML editor addin: maps a file extension to the XML node class that opens it.
package oracle.bali.xml.addin;

import oracle.ide.model.Recognizer;

public class XMLEditorAddin
{
  /** Files with the extension open as nodes of the class; the icon is not shown in this stand-in. */
  public static void register(Class<? extends XMLSourceNode> nodeClass, String extension, Object icon)
  {
    register(nodeClass, extension, icon, true);
  }

  public static void register(Class<? extends XMLSourceNode> nodeClass, String extension, Object icon, boolean editable)
  {
    Recognizer.mapExtensionToClass(extension, nodeClass);
  }
}
