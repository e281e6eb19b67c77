// Stand-in for the host IDE's AbstractXmlVisualEditor (oracle.bali.xml.gui.jdev), as the project's code uses it.
package oracle.bali.xml.gui.jdev;

public class AbstractXmlVisualEditor
{
  public AbstractXmlVisualEditor()
  {
  }

  public AbstractXmlVisualEditor(oracle.bali.xml.model.XmlUsage xmlUsage)
  {
  }

  public oracle.ide.Context getContext()
  {
    return null;
  }

  public void close()
  {
  }

  public Object getCurrentXmlGui()
  {
    return null;
  }

  public void editorShown()
  {
  }

  public void editorHidden()
  {
  }

  public void activate()
  {
  }

  public void setContext(oracle.ide.Context context)
  {
  }

  public oracle.bali.xml.model.XmlModel getCurrentXmlModel()
  {
    return null;
  }

  public Object getEditorAttribute(String s)
  {
    return null;
  }

  public void handleXmlContextChange(oracle.bali.xml.gui.jdev.JDevXmlContext jDevXmlContext, oracle.bali.xml.gui.jdev.JDevXmlContext jDevXmlContext2)
  {
  }

  public Object getXmlUsage()
  {
    return null;
  }

  public void setContext(oracle.ide.Context context)
  {
  }

  public void activate()
  {
  }

  public Object getEditorAttribute(String s)
  {
    return null;
  }

  public void close()
  {
  }

  public void handleXmlContextChange(oracle.bali.xml.gui.jdev.JDevXmlContext jDevXmlContext, oracle.bali.xml.gui.jdev.JDevXmlContext jDevXmlContext2)
  {
  }
}
