/*
 * Wraps a VUQueryDefinitionPanel as a wizard page for a view reference and passes enter and leave
 * on to it. One constructor takes a wizard and casts a generic named object to a view reference.
 * The other constructor takes no wizard and leaves theWizard null, which is then handed to both
 * the query panel and the detail panel. jbInit creates the query panel and the More button. The
 * button's handler opens a DtuWizardPanelDialog holding a VUDetailEditPanel for the owner.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

// ---------------------------------------------------------------------
//    ***           ViewUsageEditPanel          ***
// ---------------------------------------------------------------------
public final class ViewUsageEditPanel extends DtuWizardPanel
{
    /**
     * Created in jbInit; enter and leave dereference it, so jbInit must reach its creation.
     */
    VUQueryDefinitionPanel queryPanel = null;
    final private JButton  moreBtn = new JButton();

    //The above two are UI elements     
    //The below are model data
    private final JboBaseObject mViewUsageOwner;
    /**
     * Reference being edited; enter replaces it whenever it receives a non-null object.
     */
    private JboViewReference   theObject;
    /**
     * Null when built with the two-argument constructor, and passed on as null to the query and
     * detail panels.
     */
    private final DtiWizard theWizard;

    // ---------------------------------------------------------------------
    // ---    ViewUsageEditPanel()
    // ---------------------------------------------------------------------
    public ViewUsageEditPanel(DtiWizard wiz, JboBaseObject owner, JboNamedObject obj)
    {
       super(wiz);
       theWizard=wiz;
       mViewUsageOwner = owner;
       // The cast is outside the try, so an object that is not a JboViewReference makes the
       // constructor throw ClassCastException.
       theObject = (JboViewReference)obj;
       // Exceptions from jbInit are printed, not rethrown.
       try {
          jbInit();
       } 
       catch (Exception e) {
          e.printStackTrace();
       }
    }

    // ---------------------------------------------------------------------
    // ---    ViewUsageEditPanel()
    // ---------------------------------------------------------------------
    public ViewUsageEditPanel(JboBaseObject owner, JboViewReference vu)
    {
       theWizard=null;
       mViewUsageOwner=owner; // owner of the view usage, passed on to the detail panel
       theObject=vu;
       try {
          jbInit();
       }
       catch(Exception ex) {
          ex.printStackTrace();
      }
    }
    
    // ---------------------------------------------------------------------
    // ---    jbInit()
    // ---------------------------------------------------------------------
    public final void jbInit() throws Exception
    {
       // The query panel fills cell (0,0) with weights 1 and 1, stretching both ways below a top
       // inset of DtuWizard.TOP_OFFSET.
       setLayout(new GridBagLayout());
       queryPanel = new VUQueryDefinitionPanel(this, theWizard);
       DtuUtil.initNarrowButton(moreBtn, Res.getString(Res.MORE_BUTTON));
       add(queryPanel, new GridConstraints(0,0,1,1,1,1,
                                  GridBagConstraints.WEST,
                                  GridBagConstraints.BOTH,
                                  new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0),
                                  0,0));
       // An anonymous listener forwards clicks to the private handler below.
       moreBtn.addActionListener(
          new ActionListener() 
          {
            public void actionPerformed(ActionEvent e)
            {
              actionPerformed_moreBtn(e);
            }
          }
       );
    }
    
    // ---------------------------------------------------------------------
    // ---    enter()
    // ---------------------------------------------------------------------
    public final void enter(NamedObject object)
    {
       // The cast runs before the null check: a null object passes the cast and is ignored, which
       // keeps the previous reference, while an object of another type throws.
       JboViewReference vu = (JboViewReference)object;
       if (null != vu)
       {
          theObject = vu;
          queryPanel.enter(theObject);
       } 
    }

    // ---------------------------------------------------------------------
    // ---    leave()
    // ---------------------------------------------------------------------
    public final boolean leave(int fromWhere)
    {
       // The query panel is asked first; if it refuses, false is returned and the superclass leave
       // is never called.
       if (! queryPanel.leave(fromWhere))
          return false;

       return super.leave(fromWhere);
    }

    // ---------------------------------------------------------------------
    // ---    actionPerformed() for More...
    // ---------------------------------------------------------------------
    private final void actionPerformed_moreBtn(ActionEvent e)
    {
       // The dialog is built on the IDE frame and sized 550 by 500; the detail panel gets only the
       // wizard and the owner, not theObject.
       DtuWizardPanelDialog aDlg
          = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
       VUDetailEditPanel
           panel = new VUDetailEditPanel(theWizard, mViewUsageOwner);
       aDlg.setWizardPanel(panel);
       aDlg.setWizardSize(550, 500);
       aDlg.showDialog();
    }

    // ---------------------------------------------------------------------
    // ---    getPanelName()
    // ---------------------------------------------------------------------
    public String getPanelName()
    {
       return Res.getString(Res.VIEW_CRITERIA_TAB);
    }
}
