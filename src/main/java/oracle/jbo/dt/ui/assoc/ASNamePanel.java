/*
 * Provides the association wizard's name step. It builds on the shared name panel and adds a hint
 * text and a spacer, and it ties the package editor to the "oracle.jbo.ASPackage" type. When the
 * step is left successfully, it copies the entered name onto the wizard object. The
 * intersect-association panel later builds its default names from that name.
 */
package oracle.jbo.dt.ui.assoc;

import java.awt.event.ActionListener;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.panel.DtuAssociationPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;

public class ASNamePanel extends DtuNamePanel implements ActionListener
  {
    DtiWizard theWizard;

    public ASNamePanel(DtiWizard wizard, JboPackage pkg, boolean bBorder, boolean bExtends)
      {
        super(wizard, pkg, bBorder, bExtends);
        try
          {
            theWizard = wizard;
          }
        catch(Exception e)
          {
            JboUtil.printStackTrace(e);
          }
      }

    public void jbInit2(DtiWizard wizard, JboPackage pkg)
      {
        super.jbInit2(wizard, pkg);
        setHintText(Res.getString(71));
        
        addSpacerPanel();
        // The package editor keeps its current application and is given the "oracle.jbo.ASPackage"
        // type string.
        pkPanel.getPackageEdit().setApplication(pkPanel.getPackageEdit().getApplication(), "oracle.jbo.ASPackage");
      }

    public boolean leave(int fromWhere)
      {
        boolean bLeave = super.leave(fromWhere);
        // The name is copied only when the parent's checks allow leaving, so a rejected name never
        // reaches the wizard object.
        if (bLeave)
          theWizard.getObject().setName(getName());
        return bLeave;
      }
      
    public String getObjectTypeName()
      {
        return JboAssociation.getTypeName();
      }

    protected int getExtendedHintTextNumLines()
      {
        return 1;
      }

     protected DtuBaseObjectPanel createExtendedObjectActionPanel()
      {
        // The extended-object picker is an association panel built on the parent dialog's
        // application, so the parent dialog must be a DtuWizard.
        DtuAssociationPanel panel = new DtuAssociationPanel(null,
                                     ((DtuWizard)getParentDialog()).getApplication());
        panel.setLabelText(Res.getString(41));
        return panel;
      }
  }
