/*
 * Wraps one DtuWizardPanel in a dialog, running the panel's enter, finish and cancel calls around
 * the dialog's show, OK and Cancel. When shown, the panel gets a fixed size unless auto-sizing is
 * on, and the edited object's owning base object is checked out. OK saves the object, when allowed
 * and needed, before the dialog size is stored. Closing calls the panel's onClose and drops the
 * panel, so a dialog is not reused after closeDialog.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;

//	Hosts a single wizard panel in a dialog.
//
//		This object might be passed a null for theObject.
//
//		The dialog size can be changed by calling setWizardSize().
//

public class DtuWizardPanelDialog extends DtjDialog
{
  /**
   * The hosted panel, set by the constructors or setWizardPanel and set to null by closeDialog.
   * setVisible(true), okAction, cancelAction and getHelpUrl use it without a null check.
   */
  protected DtuWizardPanel wizardPanel = null;
  protected JboNamedObject theObject;
  /**
   * This counter is shared by all instances. dlgInit uses the current value and then increments
   * it, so the first dialog is named wizardPanelDialog_0 and the next wizardPanelDialog_1.
   */
  protected static int wizardPanelDialogId = 0;			// generate unique dialog name for each dialog
  protected boolean bSave = true;
  /**
   * A width of 0 means no size has been chosen, and sizeLargeWizard then applies its defaults.
   * sizeLargeWizard writes its result back into this object.
   */
  protected Dimension origSize = new Dimension(0,0);
  protected Point origLoc = null;
  protected boolean bAutoSize = false;

  public DtuWizardPanelDialog(Frame aFrame, DtuWizardPanel panel, JboNamedObject object)
  {
    // The panel's name becomes the title, or an empty string when no panel is given.
    super(aFrame,(panel!=null)?panel.getPanelName():"");
    doWizPaneDlgInit(aFrame,panel,object);
  }

  public DtuWizardPanelDialog(Dialog parentDlg,Frame aFrame, DtuWizardPanel panel, JboNamedObject object, boolean bNamePanel, boolean bModel)
  {
    super(parentDlg,aFrame,(panel!=null)?panel.getPanelName():"");
    doWizPaneDlgInit(aFrame,panel,object);
  }

  protected void doWizPaneDlgInit(Frame aFrame, DtuWizardPanel panel, JboNamedObject object)
  {
    try
    {
      theObject = object;
      wizardPanel = panel;
      // Any exception from dlgInit is printed and swallowed, so the constructor returns normally
      // even if setup failed.
      dlgInit();
    }
    catch (Exception e)
    {
      JboUtil.printStackTrace( e );
    }
  }

  public DtuWizardPanelDialog(Frame aFrame, DtuWizardPanel panel, JboNamedObject object,boolean bNamePanel,boolean bModel)
  {
     this(aFrame,panel,object);
  }

  public void dlgInit() throws Exception
  {
    if ( wizardPanel != null )
    {
      setContent(wizardPanel);
      // Setting the back-link here means the panel's getParentWindow and getWizard find this
      // dialog without searching the component tree.
      wizardPanel.parentDlg = this;
    }
    setName("wizardPanelDialog_" + wizardPanelDialogId);
    wizardPanelDialogId++;
  }

  public DtuWizardPanel getWizardPanel()
  {
    return(wizardPanel);
  }

  public void setWizardPanel(DtuWizardPanel panel)
  {
    // The panel must not be null. Its name becomes both the dialog name and the title, replacing
    // the numbered name from dlgInit.
    wizardPanel = panel;
    setName(panel.getPanelName());
    setTitle(panel.getPanelName());
    setContent(wizardPanel);
    panel.parentDlg = this;
  }

  public void setAutoSize(boolean bSize)
  {
    bAutoSize = bSize;
  }

  public boolean getAutoSize()
  {
    return(bAutoSize);
  }

  public void setSuperSize()
  {
    // With 640x445, sizeLargeWizard makes the panel 440-(600-640)=480 wide and 345-(400-445)=390
    // high.
    origSize.width = 640;
    origSize.height = 445;
  }

  public void setWizardSize(int width,int height)
  {
    origSize.width = width;
    origSize.height = height;
  }

  public void setWizardPosition(int x,int y)
  {
    // The Point is created on first use and then updated in place.
    if (origLoc == null)
    {
      origLoc = new Point(x,y);
    }
    origLoc.x = x;
    origLoc.y = y;
  }

	public void setOneButtonDialog(boolean bOneBtn)
	{
	}

  public boolean showDialog()
  {
    if (!bAutoSize)
    {
      // Without auto-sizing the fixed wizard sizing is applied. With it, the current preferred
      // size becomes the minimum, so the dialog cannot be shrunk below its content.
      sizeLargeWizard();
    }
    else
    {
      Dimension dim = getPreferredSize();
      setMinimumSize(dim);
    }

    // Application objects are skipped. For any other object, its owning base object, if it has
    // one, is checked out before the dialog opens.
    if ( theObject != null && !(theObject instanceof JboApplication) )
    {
      JboBaseObject obj = theObject.getOwningBaseObject();
      if ( obj != null )
        obj.checkSourceControlCheckOut();
    }
    return(super.showDialog());
  }

  public void setVisible(boolean bVis)
  {
    if ( bVis )
    {
      if (!bAutoSize)
      {
        sizeLargeWizard();
      }
      // The panel is entered each time the dialog is shown. A read-only object that is not under
      // source control gets a disabled panel.
      wizardPanel.enter(theObject);
      if ( theObject != null && theObject.isReadOnly() &&
           !theObject.isSourceControlled() )
        wizardPanel.disable();
    }
    super.setVisible(bVis);
  }

  protected JComponent getHelpComponent()
  {
    return(wizardPanel);
  }

  protected void initDialogPosition()
  {
//---------------------------------------------------------------------------------------------
// do nothing so that the dialog is not positioned here
//---------------------------------------------------------------------------------------------
  }

  protected void sizeLargeWizard()
  {
    sizeLargeWizard(this,wizardPanel,origSize);
  }

  public static void sizeLargeWizard(DtiDialog dlg,JPanel panel)
  {
    sizeLargeWizard(dlg,panel,null);
  }

  public static void sizeLargeWizard(DtiDialog dlg,JPanel panel,Dimension origSize)
  {
    // A null size is replaced by a new local object, so only a size passed in by the caller is
    // written back.
    if ( origSize == null )
       origSize = new Dimension(0,0);

    Dimension panelSize = new Dimension(0,0);
    if ( origSize.width != 0 )
    {
      // The panel is kept 160 pixels narrower and 55 pixels shorter than the dialog. For example,
      // a 600x400 dialog gives a 440x345 panel.
      panelSize.height = 345 - (400 - origSize.height);
      panelSize.width = 440 - (600 - origSize.width);
    }
    else
    {
      origSize.width = 450;
      origSize.height = 400;

      panelSize.height = 345;
      panelSize.width = 440;
      // The defaults are scaled by 5/4 on Solaris using integer arithmetic: the dialog becomes
      // 562x500 and the panel 550x431.
      if ( DtuUtil.isSolaris() )
      {
        origSize.width = 5 * origSize.width / 4;
        origSize.height = 5 * origSize.height / 4;

        panelSize.height = 5 * panelSize.height / 4;
        panelSize.width = 5 * panelSize.width / 4;
      }
    }
    int sizeWidth = origSize.width;
    int sizeHeight = origSize.height;

    JDialog jDlg = dlg.getDialog();

    Dimension minSize = new Dimension(440,345);
    jDlg.setMinimumSize(minSize);

    // apply any stored dialog size
    getDialogSizeInfo(dlg, origSize);

    jDlg.setSize(origSize);

    if (jDlg instanceof JEWTDialog)
      ((JEWTDialog)jDlg).setPreferredSize(origSize);

    // apply size diff to offsets as well
    panelSize.height += (origSize.height - sizeHeight);
    // Any change that the stored size info made to the dialog size is added to the panel as well.
    // For example, a stored size 50 wider than the default makes the panel 50 wider too.
    panelSize.width += (origSize.width - sizeWidth);
    panel.setPreferredSize(panelSize);
  }

  protected String getBaseSizeKey()
  {
    // The size key is the panel's class name with "Dialog" appended, so all dialogs that host the
    // same panel class share one stored size.
    return(wizardPanel.getClass().getName() + "Dialog");
  }

  public void doNotSaveObject()
  {
    bSave = false;
  }

  public boolean okAction()
  {
    bApply = false;

    // onFinish runs only if leave succeeds. The object is saved only when saving is allowed and it
    // is a JboBaseObject. A failed save leaves bApply false and keeps the size from being stored.
    if ( wizardPanel.leave(1) && wizardPanel.onFinish(theObject) )
    {
      if ( bSave && theObject != null && theObject instanceof JboBaseObject )
      {
        if ( DtuUtil.saveObject(ideFrame,(JboBaseObject) theObject,false,false,false) )
        {
          bApply = true;
          saveDialogSizeInfo(this,origSize);
        }
      }
      else
      {
        bApply = true;
        saveDialogSizeInfo(this,origSize);
      }
    }
    return(bApply);
  }

  // Cancel button
  public void cancelAction()
  {
    // The superclass cancel runs first, then the panel's onCancel. Its result does not change what
    // this method does.
    super.cancelAction();

    if (wizardPanel.onCancel(theObject))
    {
    }
  }

  public String getHelpUrl()
  {
    // A URL from the panel wins, and the dialog's own URL is used only when the panel returns
    // null.
    String url= this.wizardPanel.getHelpUrl();
    if(url==null)
    {
      url= super.getHelpUrl();
    }
    return url;
  }

  public void helpAction()
  {
    String helpString = getHelpUrl();
    DtuUtil.help(helpString);
  }

  protected void closeDialog()
  {
    if ( wizardPanel != null )
      wizardPanel.onClose();
    // The panel's onClose clears its back-link to this dialog. After this line, methods that use
    // wizardPanel would fail on a null panel.
    wizardPanel = null;
    super.closeDialog();
  }

  public JboNamedObject getObject()
  {
    return theObject;
  }
}
