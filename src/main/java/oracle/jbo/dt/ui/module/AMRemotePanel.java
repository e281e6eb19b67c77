/*
 * Builds the remote-deployment page of the application module editor. A checkbox turns remoting
 * on, and a dual list moves deployment targets between available and selected. Each target has a
 * PlatformUI whose detail panel sits in a card layout. The card name is the target's display text,
 * which is also the list item and the platformUIs key. enter fills the lists once from the
 * module's remote-type flags and forwards to every PlatformUI; selecting one target shows its
 * card; leave ORs the selected targets' types into the module and lets only those targets store
 * their settings.
 */
package oracle.jbo.dt.ui.module;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The Remote Panel in the Appmodule Editor dialog
 */
public class AMRemotePanel extends DtuWizardPanel implements ListSelectionListener, ChangeListener
{
  protected JboAppModule mJbo;
  /**
   * Platform code of the target shown in the detail area; 0 means none, matching what
   * textToPlatform returns for a null or unknown item.
   */
  protected int selPlatform=0;
  /**
   * Maps a target's display text to its PlatformUI; that text is also the card name and the list
   * item, so all three must come from platformToText.
   */
  private HashMap platformUIs=new HashMap(5);
  private JPanel platformPanel=new JPanel();
  protected DtuHintText hintText=new DtuHintText();
  protected JCheckBox remoteCB=new JCheckBox();
  protected DtuSelectPanel listPanel = new DtuSelectPanel();
  private JPanel detailPanelContainer = new JPanel();
  private CardLayout detailLayoutMgr = new CardLayout();
  /**
   * Set by the first enter so the target lists are filled only once per panel.
   */
  protected boolean bInit=false;
  protected int initialTargetCount=0;

  public AMRemotePanel(DtiDialog theWizard, JboAppModule am)
  {
    super(theWizard);
    mJbo = am;
    // Construction errors are printed rather than thrown, so the panel is still created even if it
    // is only partly built.
    try 
      {
        jbInit();
      }
    catch (Exception e) 
      { JboUtil.printStackTrace(e); }
  }

  public void jbInit() throws Exception 
  {
    setLayout(new GridBagLayout());

    // hintText
    hintText.setText(Res.getString(Res.REMOTE_HINT));
    hintText.initSize(1);
    
    // list panel
    platformUIs.put(platformToText(PLATFORM_EJB), new AMEJBPanel(getAppModule()));
    platformUIs.put(platformToText(PLATFORM_WEBSERVICE), new WebServiceUI(getAppModule(), 1));
    platformUIs.put(platformToText(PLATFORM_SDOSERVICE), new SDOServiceUI(getAppModule()));
    detailPanelContainer.setLayout(detailLayoutMgr);
    Iterator iter = platformUIs.keySet().iterator();
    while(iter.hasNext()) 
    {
      String platformName = (String)iter.next();
      PlatformUI platUI = (PlatformUI)platformUIs.get(platformName);
      platUI.setWizard(getWizard());
      // The wizard is cast to JboAppModuleEditor, so hosting this panel in any other dialog throws
      // ClassCastException here.
      platUI.setAppModuleEditor((JboAppModuleEditor)getWizard());
      detailPanelContainer.add(platUI.getDetailPanel(), platformName);
    }

    platformPanel.setLayout(new GridBagLayout());
    ResourceUtils.resButton(remoteCB, Res.getString(Res.REMOTABLE));
    // Checkbox changes go to stateChanged, which enables or disables the list and refreshes the
    // detail area.
    remoteCB.addChangeListener(this);
    listPanel.setAvailableLabel(Res.getString(Res.AVAILABLE));
    listPanel.setSelectedLabel(Res.getString(Res.SELECTED));
    listPanel.getAvailableListModel().setComparator(null);
    
    platformPanel.add(detailPanelContainer, new GridConstraints
      (0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
       GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
    add (remoteCB, new GridConstraints
      (0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
       new Insets(0, 5, 5, 0), 0, 0));
    add(hintText, new GridConstraints
      (0, 1, 2, 1, 1.0, 0, GridBagConstraints.NORTHWEST, 
       GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
    add(listPanel, new GridConstraints
      (0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, 
       GridBagConstraints.BOTH, new Insets(0, 5, 3, 5), 0, 0));
    // Outside the BC editor the detail area is added to the page; inside it the area is hidden and
    // never added.
    if (!DtuUtil.isBCEditor())
    {
      add(platformPanel, new GridConstraints
        (0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, new Insets(0, 5, 1, 5), 0, 0));      
    }
    else
    {
      platformPanel.setVisible(false);
    }

    // Selection changes in the selected list drive valueChanged, which picks the detail card.
    listPanel.getSelectedListBox().addListSelectionListener(this);
    LookAndFeel laf = UIManager.getLookAndFeel();
    laf.getClass().getName().toLowerCase();
    // hide add/remove all buttons
    listPanel.getButtonPanel().getAddAllButton().setVisible(false);
    listPanel.getButtonPanel().getDeleteAllButton().setVisible(false);
  }

  public void enter(NamedObject object)
  {
    // A null object falls back to the module this panel was built for.
    object = (object!=null?object:mJbo);

    if (!bInit)
    {
      boolean bAppJavaGen = ((JboAppModule)object).getApplication().isAppJavaGenerated();
      // Edit mode is assumed when there is no parent dialog or it is not a DtuWizard; otherwise
      // the wizard decides.
      boolean bEdit = (parentDlg == null || !(parentDlg instanceof DtuWizard))?true:((DtuWizard)parentDlg).isEditWizard();
      // The checkbox is preset from the stored flags only when editing, when the application
      // generates Java and when the box is visible; any nonzero remote type checks it.
      if (bEdit && bAppJavaGen && remoteCB.isVisible()) 
      {
        remoteCB.setSelected((mJbo.getRemoteType() != 0));  
      }
      if (!bAppJavaGen)
        // Disable generation for all components
        remoteCB.setEnabled(false);

      // Display the available and selected targets.
      ArrayList availTargets = new ArrayList();
      ArrayList selTargets = new ArrayList();
      
      mJbo.getRemoteType();
      String platName = platformToText(PLATFORM_EJB);
      // Each target goes to the selected list when the module's flags already include it, else to
      // the available list; e.g. a remote type of 0x40 puts the session-bean entry in selected.
      if (isPlatformSelected(PLATFORM_EJB)) {
        selTargets.add(platName);
      } else {
        availTargets.add(platName);
      }
      
      String prop = System.getProperty("olga.jbo.addwebservice");
      if (prop != null && "true".equals(prop)) { // only offered when the system property is set
        platName = platformToText(PLATFORM_WEBSERVICE);
        if (isPlatformSelected(PLATFORM_WEBSERVICE)) {
          selTargets.add(platName);
        } else {
          availTargets.add(platName);
        }
      }
      
      platName = platformToText(PLATFORM_SDOSERVICE);
      if (isPlatformSelected(PLATFORM_SDOSERVICE)) {
        selTargets.add(platName);
      } else {
        availTargets.add(platName);
      }
      
      listPanel.setAvailableItems(availTargets);
      listPanel.setSelectedItems(selTargets);
      bInit = true;
    }

    // Enter each platformUI
    Iterator iter = platformUIs.values().iterator();
    while(iter.hasNext()) {
      ((PlatformUI)iter.next()).enter(object);
    }

    // Syncs the list and detail area with the checkbox state as just set.
    stateChanged(null);

    boolean bCustomization = SysIde.getInstance().isMDSCustomizationMode();
    // Customization mode disables the whole page after the sync above, so the sync cannot
    // re-enable the list.
    if (bCustomization)
    {
      DtuWizardPanel.enableContainer(this, false);
    }

    super.enter(object);
  }

  /**
   * Maps a platform code to its localized display text; any other code yields an empty string.
   */
  public static String platformToText(int platform)
  {
    switch (platform)
    {
      case PLATFORM_EJB: return Res.getString(Res.SESSION_BEAN);
      case PLATFORM_WEBSERVICE: return Res.getString(Res.J2EE_WEBSERVICE);
      case PLATFORM_SDOSERVICE: return Res.getString(Res.SDO_SERVICE);
    }

    return "";
  }
  
  /**
   * Inverse of platformToText, comparing with the same resource strings; null or unmatched text
   * gives 0.
   */
  public static int textToPlatform(String item) {
    if (item != null) {
      if (item.equals(Res.getString(Res.J2EE_WEBSERVICE))) {
        return PLATFORM_WEBSERVICE;
      }
      if (item.equals(Res.getString(Res.SESSION_BEAN))) {
        return PLATFORM_EJB;
      }
      if (item.equals(Res.getString(Res.SDO_SERVICE))) {
        return PLATFORM_SDOSERVICE;
      }
    }
    return 0;
  }
  
  public JCheckBox getRemoteCheckBox()
  {
    return this.remoteCB;
  }
 
  public boolean onFinish(NamedObject object) {
    // PlatformUIs finish only when the base class accepts the finish.
    boolean bRet = super.onFinish(object);
    if (bRet) {
      Iterator iter = platformUIs.values().iterator();
      while(iter.hasNext()) {
        ((PlatformUI)iter.next()).onFinish(object);
      }
    }
    
    return bRet;
  }
  
  public boolean leave(int fromWhere) {
    
    // check for mixed EJB targets
    if (!DtuUtil.checkMixedEjbs(mJbo.getApplication(), listPanel, Res.getString(Res.SESSION_BEAN))) {
      return false;
    }
    
    // Stays 0 when the checkbox is cleared, so leaving then stores a remote type of 0 and no
    // PlatformUI's leave runs.
    int selectType = 0;
    if (remoteCB.isSelected()) {
      for (int i = 0; i < listPanel.getSelectedItemsSize(); i++) {
        String item = (String) (listPanel.getSelectedItem(i));
        // List items are display text, so they index platformUIs directly.
        PlatformUI plat = (PlatformUI)platformUIs.get(item);
        selectType |= plat.getRemoteType();
      }
      
      //make sure the super instance contains all selected types
      JboAppModule superAM = (JboAppModule)mJbo.getSuperObject(mJbo);
      if (superAM != null) {
        int superType = superAM.getRemoteType();
        String types = "";
        // Tests the eight low bits, 1 through 0x80, one at a time; each bit set in the selection
        // but not in the super module adds a line naming that platform. E.g. selectType 0x41 with
        // superType 0x40 reports only bit 1.
        for (int testType = 1; (testType < 0x100); testType <<= 1) {
          if (((selectType & testType) != 0) && ((superType & testType) == 0)) {
            types += ("\n   " + JboDeployPlatform.getPlatformUIText(testType));
          }
        }
        
        // Any missing type blocks leaving with one error listing all of them.
        if (types.length() > 0) {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.SUPER_PLATFORM_ERROR) + types, null);
          return false;
        }
      }
    }
    
    // Written before the target pages leave, so their own updates land on top of this value
    // instead of being overwritten by it.
    mJbo.setRemoteType(selectType, false);
    
    Iterator iter = platformUIs.values().iterator();
    while(iter.hasNext()) {
      PlatformUI plat = (PlatformUI)iter.next();
      // Only the selected targets store their settings: the EJB page's leave sets its own type.
      if ((selectType & plat.getRemoteType()) != 0 && !plat.leave(fromWhere)) {
        return false;
      }
    }
    
    // Reached only when every selected target accepted leaving.
    return super.leave(fromWhere);
  }

  JboAppModule getAppModule()
  {
    return mJbo;
  }
  /**
   * Invoked when the target of the listener has changed its selection.
   */
  public void valueChanged(ListSelectionEvent event)
  {      
    // The event itself is ignored; stateChanged calls this with null to refresh the detail area
    // from the current list selection.
    JList selectedList = listPanel.getSelectedListBox();

    // Display platform info.
    int nuPlatform = textToPlatform((String)selectedList.getSelectedValue());
    // In both branches selPlatform ends up equal to nuPlatform.
    if ((nuPlatform != selPlatform) || (nuPlatform==0)) 
    {
      selPlatform = nuPlatform;
    }

    // A card is shown only when exactly one recognized target is selected; several or none clear
    // the border and disable the detail panels.
    if (selPlatform != 0 && selectedList.getSelectedIndices().length == 1)
    {    
      platformPanel.setBorder(createComponentBorder((String)selectedList.getSelectedValue()));
      // The shown card is editable only while the remote checkbox is checked.
      setPlatformPanelEnabled(remoteCB.isSelected());
      showPlatformPanel(selPlatform);
    }
    else
    {
      platformPanel.setBorder(createComponentBorder(""));
      setPlatformPanelEnabled(false);
    }
  }
  
  /**
   * Switches the card layout by display text and marks that PlatformUI selected; the code comes
   * from a listed item, so its name matches a card registered in jbInit.
   */
  private void showPlatformPanel(int platform) {
    String platName = platformToText(platform);

    detailLayoutMgr.show(detailPanelContainer, platName);

    // Mark the shown platform UI as selected.
    ((PlatformUI)platformUIs.get(platName)).setSelected(true);
  }

  /**
   * Invoked when a change occurs in a checkbox.
   */
  public void stateChanged(ChangeEvent e)
  {    
    // The list panel is enabled or disabled as a whole to follow the checkbox, and only when
    // enabled are the move buttons re-evaluated against the current selections.
    boolean bEnable = remoteCB.isSelected();

    // selection panel
    DtuWizardPanel.enableContainer(listPanel, bEnable);
    
    // detail panel
    valueChanged(null);
    
    if(bEnable) 
    {
      listPanel.enableButtons();
    }
  }
  
  /**
   * Toggles only each detail panel itself; Swing's setEnabled does not cascade to child
   * components.
   */
  protected void setPlatformPanelEnabled(boolean bEnable)
  {
    Iterator iter = platformUIs.values().iterator();
    while(iter.hasNext()) 
    {
      ((PlatformUI)iter.next()).getDetailPanel().setEnabled(bEnable);
    }
  }

  /**
   * Read-only modules are skipped silently; failures inside class generation are reported by
   * doGeneration itself, so this catch covers the steps after it.
   */
  public static void generateRemoteCode(Component comp,JboAppModule am)
  {
    if (!am.isReadOnly())
    {
      try
      {
        doGeneration(am);
        am.expandCommonNodes();
        if(DtuUtil.isBCEditor())
        {
          ((DtuFrame)SysIde.getIdeFrame()).selectionItemChanged();
        }
      }
      catch (Throwable e)
      {
        DtuUtil.errorMessageDialog(comp, Res.getString(Res.REMOTE_ERROR), e);
      }
    }
  }

  protected static void doGeneration(JboAppModule object)
  {
    try
    {
      // Any Throwable is shown in a dialog with the module name appended and is not rethrown, so
      // callers never see a generation failure.
      JboDeployPlatform.createRemoteClass(object);
    }
    catch (Throwable ex)
    {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.CORBA_ERROR) + object.getName(), ex);
    }
  }
  
  public String getPanelName() { return Res.getString(Res.REMOTEPANEL_NAME); }

  /**
   * Target codes used by the lists and cards; they are not the remote-type bit flags tested in
   * isPlatformSelected, and 0 stands for none.
   */
  public static final int PLATFORM_EJB=2;
  public static final int PLATFORM_WEBSERVICE=3;
  public static final int PLATFORM_SDOSERVICE=4;
  
  private boolean isPlatformSelected(int platformType) {
    return isPlatformSelected(mJbo, platformType);
  }
  
  // Checks the application module's remote type flags for the given platform
  public static boolean isPlatformSelected(JboAppModule am, int platformType) {
    int amRemoteType = am.getRemoteType();
    switch (platformType) {
    case  PLATFORM_WEBSERVICE:
      return (amRemoteType & 1) != 0;
    case PLATFORM_SDOSERVICE:
      return (amRemoteType & 0x1000) != 0;

    // The session-bean target counts as selected if any of four flag bits is set, e.g. 0x20 alone
    // or 0x88.
    case PLATFORM_EJB:
      return
        (amRemoteType & 0x40) != 0 ||
        (amRemoteType & 0x80) != 0 ||
        (amRemoteType & 8) != 0 ||
        (amRemoteType & 0x20) != 0;
    default:
      return false;
    }
  }
}
