package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.net.URL;

import javax.swing.Icon;

import oracle.bali.xml.addin.XMLSourceNode;

/**
 * The node of a wizard definition file. It opens in the XML editor, and its context menu offers
 * preview, settings and saving of the templates.
 */
public class WizardDefNode extends XMLSourceNode
{
  public WizardDefNode()
  {
  }

  public WizardDefNode(URL url)
  {
    super(url);
  }

  public Icon getIcon()
  {
    return Res.getIcon(Res.WIZARD_DEF_NODE_ICON);
  }
}
