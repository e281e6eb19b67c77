// Stand-in for the host IDE: TaxonomyTabPanel, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class TaxonomyTabPanel extends AnnotationPanel
{
  public TaxonomyTabPanel(oracle.jdevimpl.oereditor.AbstractOerEditorTreePanel abstractOerEditorTreePanel)
  {
  }
}
