// Stand-in for the host IDE: DocumentationTabPanel, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class DocumentationTabPanel extends AnnotationPanel
{
  public DocumentationTabPanel(oracle.jdevimpl.oereditor.AbstractOerEditorTreePanel abstractOerEditorTreePanel)
  {
  }
}
