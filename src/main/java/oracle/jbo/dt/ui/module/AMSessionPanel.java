/*
 * Wizard page that puts an EJB detail editor beside the wizard's shared Java panel and, when the
 * user leaves the page, stores the fixed remote type 8 on the application module. The Java panel
 * is borrowed from the owning wizard, so this page hides its hint and checkbox and lays it out
 * itself. Leaving checks the parent module before anything is written. Finishing runs the base
 * page, the Java panel and the EJB editor in that order.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class AMSessionPanel extends DtuWizardPanel
{

  protected JboAppModule mJbo;
  private JPanel platformPanel = new JPanel();
  protected DtuHintText hintText = new DtuHintText();
  protected EjbUI ejbUI = null;
  protected AMJavaPanel javaPanel = null;
  protected boolean bInit = false;


  public AMSessionPanel(DtiDialog theWizard, JboAppModule am)
  {
    super(theWizard);
    mJbo = am;
    try
    {
      // The cast requires the dialog to be an AMWizard; any other dialog throws a
      // ClassCastException, which the catch below only logs, so jbInit never runs.
      javaPanel = ((AMWizard)theWizard).javaPanel;

      javaPanel.hintText.setVisible(false);
      javaPanel.javaCheck.setVisible(false);

      jbInit();
    }
    catch(Exception e)
    {
      JboUtil.printStackTrace(e);
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    ejbUI = new EjbUI(mJbo, 8);
    ejbUI.setWizard(getWizard());

    platformPanel.setLayout(new GridBagLayout());
    platformPanel.add(ejbUI.getDetailPanel(), new GridConstraints(0,0,2,1,1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(0,5,0,5), 0, 0));

    add(platformPanel, new GridConstraints(0,1,2,1, 1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(15,5,1,5), 0,0));
    add(javaPanel, new GridConstraints(0,5,2,1, 1,0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(20,10,1,5), 0,0));
  }

  public void enter(NamedObject object)
  {
    // The sub-editors are set up only on the first entry, so values the user changed are not
    // reloaded on returning to this page.
    if(!bInit) 
    {
      if( getWizard().isEditWizard())
      {
        ejbUI.setEjbNameEnabled(false);
      }
      
      mJbo.getRemoteType();
      AMRemotePanel.platformToText( 8 );
      
      ejbUI.enter( object );
      javaPanel.enter( object );
      bInit = true;
    }

    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    int selectType = 8;

    // When a parent module exists it must already support type 8. For example, a parent type of 0
    // gives 8 & 8 != 0 and 0 & 8 == 0, so its platform text is added to the message and the page
    // refuses to leave; a parent type of 8 passes.
    JboAppModule superAM = (JboAppModule)mJbo.getSuperObject(mJbo);
    if( superAM != null )
    {
      int superType = superAM.getRemoteType();
      int testType = 8;
      String types = "";
      if(  ( selectType & testType ) != 0 && ( superType & testType ) == 0 )
      {
        types += "\n   " + JboDeployPlatform.getPlatformUIText(testType );
      }
      if(  types.length() > 0 ) 
      {
        DtuUtil.errorMessageDialog( this, 
          Res.getString( Res.SUPER_PLATFORM_ERROR ) + types, null );
          return false;
      }
    }

    // The remote type is written only after the Java panel accepts the move, so a rejected move
    // leaves the module's remote type as it was.
    if (! javaPanel.leave(fromWhere)) return false;
    mJbo.setRemoteType( selectType, false );

    ejbUI.leave(fromWhere);

    return super.leave(fromWhere);
  }

  JboAppModule getAppModule() { return mJbo; }


  public boolean onFinish(NamedObject object)
  {
		if (super.onFinish(object))
    {
			if ( javaPanel.onFinish(object))
      {
        return ejbUI.onFinish(object);
      }
    }
		return false;
  }

  protected void generateRemoteCode()
  {
    AMRemotePanel.generateRemoteCode(this, mJbo);
  }

  public String getPanelName()
  {
    return Res.getString( Res.REMOTEPANEL_NAME );
  }
}
