/*
 * Package JAR page that, after the base finish applies, takes the package's IDE node out of
 * children batch mode, re-attaches it to its parent node and expands it.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.JdvPackage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.pkg.PKJarPanel;

public class XPKJarPanel
  extends PKJarPanel
{
  public XPKJarPanel( DtiDialog theWizard, JboApplication app  )
  {
    super( theWizard, app );
  }


  public boolean onFinish( NamedObject object )
  {
    boolean bApply = super.onFinish( object );

    if( bApply && pkg != null )
    {
      ((JdvPackage)pkg.getSysObject()).setChildrenBatchMode( false );
      pkg.getSysObject().setJboNodeParent();
      pkg.expandJboNode();
    }

    return bApply;
  }
}
