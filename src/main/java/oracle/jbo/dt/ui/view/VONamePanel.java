/*
 * Wizard page that names a view object and chooses where its rows come from: entity usages, a SQL
 * query, programmatic code or a static list, plus an optional property set. enter records which
 * type radio was selected on arrival and selects the view's property set in the combo. leave
 * compares the current radio with that record and, when the type differs, resets usages,
 * attributes, expert mode, static list and query on the view and on the owning VOWizard. Editing
 * or browsing the extended-object name calls extendedObjectUpdated, which copies the base view's
 * type into the radios and locks them while a name is present.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboStaticList;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuViewPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VONamePanel extends DtuNamePanel implements ActionListener, DocumentListener
{

  /** VO Type names **/
  protected JLabel          typeLabel = new JLabel();
  /**
   * The entity, SQL, programmatic and static radios are put in one ButtonGroup in jbInitxx, so at
   * most one of them is selected; the is...View tests and leave read them directly.
   */
  protected JRadioButton    entityRadio = new JRadioButton();
  protected JRadioButton    voSqlRadio = new JRadioButton();
  protected JRadioButton    progRadio = new JRadioButton();
  protected JRadioButton    plsqlRadio = new JRadioButton();
  protected JRadioButton    staticRadio = new JRadioButton();
  
  /** Property Set combo **/
  protected JComboBox       mPropertySetCmb = new JComboBox();
  protected JLabel          mPropertySetLabel = new JLabel();

  /**
   * Combo entry meaning "no property set": enter selects it when the view has none, and leave
   * turns it back into null, compared case-insensitively.
   */
  protected static final String DOMAIN_NONE = "<None>";
  
  protected JPanel separatorPanel = new JPanel();
  protected JLabel separatorLabel = new JLabel();

  /**
   * Snapshots taken in enter; leave compares against them so usages and queries are reset only
   * when the type actually changes, and bOrigNonSqlView follows progRadio.
   */
  protected boolean bOrigSqlView = false;
  protected boolean bOrigEntityView = false;
  protected boolean bOrigNonSqlView = false;    
  protected boolean bOrigStaticView = false;  
  /**
   * Guards initPropertySets so the combo is filled only on the first enter, even though enter runs
   * on every visit to the page.
   */
  protected boolean bInit = false;
  
  /**
   * Setup exceptions are passed to JboUtil.printStackTrace instead of propagating, so the panel is
   * still constructed.
   */
  public VONamePanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      JboUtil.printStackTrace(ex);
    }
  }

  /**
   * Takes the package from the wizard's container instead of receiving it as an argument.
   */
  public VONamePanel(DtiWizard theWizard)
  {
    super(theWizard);
    try
    {
      this.theWizard    = theWizard;
      this.thePackage   = theWizard.getContainer();
      jbInit();
    }
    catch (Exception ex)
    {
      JboUtil.printStackTrace(ex);
    }
  }

  public VONamePanel(DtiWizard theWizard,JboPackage pkg)
  {
    super(theWizard);
    try
    {
      thePackage  = pkg;
      this.theWizard    = theWizard;
      jbInitxx();
    }
    catch (Exception ex)
    {
      JboUtil.printStackTrace(ex);
    }
  }

  public VONamePanel(DtiWizard theWizard,JboPackage pkg,boolean bBorder,boolean bExtends)
  {
    super(theWizard,pkg,bBorder,bExtends,true);
    try
    {
      jbInitxx();
    }
    catch (Exception ex)
    {
      JboUtil.printStackTrace(ex);
    }
  }

  /**
   * Sets the hint, labels and radio texts before any layout so the mnemonics from
   * ResourceUtils.resLabel attach to the combo.
   */
  public void jbInitxx() throws Exception
  {
    this.setHintText(Res.getString(Res.VIEW_HINT));
    this.typeLabel.setText(Res.getString(Res.TYPE_LABEL_TEXT));
    DtuUtil.initShortCheckBox(this.entityRadio,Res.getString(Res.ENTITY_RADIO));
    DtuUtil.initShortCheckBox(this.voSqlRadio,Res.getString(Res.VOSQL_RADIO));
    DtuUtil.initShortCheckBox(this.progRadio,Res.getString(Res.PROG_RADIO));
    DtuUtil.initShortCheckBox(this.plsqlRadio,Res.getString(Res.PLSQL_RADIO));        
    DtuUtil.initShortCheckBox(this.staticRadio,Res.getString(Res.STATIC_RADIO));            
    ResourceUtils.resLabel(mPropertySetLabel,mPropertySetCmb,Res.getString(Res.PROPERTY_SET));

    // Only in ADFv2 mode are the property set row and the type radios laid out, with entity
    // preselected; otherwise they are created and grouped but never added to the panel.
    if (JboBaseObject.isADFv2())
    {
      addPropertySet();
  
      JPanel containerPanel = new JPanel();
      containerPanel.setLayout( new GridBagLayout() );
      
      this.add(containerPanel,new GridConstraints(0,11,4,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(25,0,0,0),0,0));
      containerPanel.add(this.typeLabel, new GridConstraints(0,11,4,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,3,0),0,0));
      addDataSourceOptions(containerPanel);
      entityRadio.setSelected(true);
    }  

    // Empty filler at row 20 with vertical weight 1.0 takes the spare height, keeping the rows
    // above pinned to the top.
    this.add(new JPanel(), new GridConstraints(0,20,4,1,0.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL,new Insets(0,0,0,0),0,0));

    // allow only one to be chosen
    ButtonGroup rbGroup = new ButtonGroup();
    rbGroup.add(this.entityRadio);
    rbGroup.add(this.voSqlRadio);
    rbGroup.add(this.progRadio);
    rbGroup.add(this.staticRadio);

    // Only when an extended-object field exists; each edit to it then calls extendedObjectUpdated
    // through the DocumentListener methods.
    if(xoNameEdit != null)
      xoNameEdit.getDocument().addDocumentListener(this);

    pkPanel.getPackageEdit().setApplication(pkPanel.getPackageEdit().getApplication(),"oracle.jbo.VOPackage");
      
  }

  // fill the property set combo
  protected void initPropertySets()
  {
    JboApplication theApp = theWizard.getApplication();
    DtuUtil.fillPropertySetCombo(theApp,this.mPropertySetCmb);
  }
  
  protected boolean isSqlView()
  {
    return voSqlRadio.isSelected();
  }

  protected boolean isTransientView()
  {
    return progRadio.isSelected();
  }

  protected boolean isEntityView()
  {
    return entityRadio.isSelected();
  }
  
  protected boolean isPLSQLView()
  {
    return plsqlRadio.isSelected();
  }

  protected boolean isStaticView()
  {
    return staticRadio.isSelected();
  }

  public String getObjectTypeName()
  {
    return JboView.getTypeName();
  }
  
  protected DtuBaseObjectPanel createExtendedObjectActionPanel()
  {
    DtuViewPanel voPanel = new DtuViewPanel(
      null, // pkgNode
      ((DtuWizard) this.getParentDialog()).getApplication() );
    voPanel.setLabelText( Res.getString(Res.SELECT_EXTENDEDOBJECT) );
    return voPanel;
  }
  
  /**
   * Expects a JboView, because the property set is read through a cast after super.enter has run.
   */
  public void enter(NamedObject obj)
  {
    super.enter(obj);

    if (!bInit)
    {
      initPropertySets();
      bInit = true;    
    }
    
    // save original state
    bOrigSqlView = voSqlRadio.isSelected();
    // Taken after super.enter, so the snapshot reflects the radios as they stand when the page is
    // shown.
    bOrigEntityView = entityRadio.isSelected();
    bOrigNonSqlView = progRadio.isSelected();
    bOrigStaticView = staticRadio.isSelected();
            
    String pSet = ((JboView)obj).getPropertySet();
    if (pSet != null)
    {
      mPropertySetCmb.setSelectedItem(pSet);
    }
    else
    {
      mPropertySetCmb.setSelectedItem(DOMAIN_NONE);
    }
  }
    
  public boolean leave(int iDirection)
  {
    // Fetched before super.leave so the same view is renamed and retyped below.
    JboView vo = (JboView)theWizard.getObject();
    
    boolean bLeave = super.leave(iDirection);

    // Renames only when leaving is allowed, the name field is editable and the object is not being
    // renamed; the type handling below runs even when bLeave is false.
    if (bLeave && this.getNameEdit().isEditable() && !bRename)
    {
      vo.setName(this.getName());
    }

    // Example: a view that arrived as entity-based and now has SQL selected gets empty usage and
    // attribute lists, expert mode on, SQL independence off when that property is enabled, and no
    // static list.
    if (voSqlRadio.isSelected() && bOrigSqlView == false)
    {
        removeAllUsages();    // clean out old usages and attrs   
        vo.setExpertMode(true);        
        setSQLIndependenceMode(vo, false);
        vo.setStaticList(null);
    }
    else if (entityRadio.isSelected() && bOrigEntityView == false)
    {
        // When the previous type was neither programmatic nor SQL (for instance static), the query
        // is reset through the VOWizard clause panel; otherwise only expert mode is turned off.
        removeAllUsages();
        vo.setStaticList(null);
        if (bOrigNonSqlView == false && bOrigSqlView == false)
        {
          ((VOWizard)theWizard).clausePanel.resetQuery();
        }
        else
        {
          vo.setExpertMode(false);
        }
    }
    else if (progRadio.isSelected() && bOrigNonSqlView == false)
    {
        // Programmatic views also get a fresh empty JboQueryClause before the clause panel resets,
        // so no earlier SQL survives.
        removeAllUsages();    // clean out old usages and attrs   
        vo.setExpertMode(true);        
        setSQLIndependenceMode(vo, false);            
        vo.setStaticList(null);
        vo.setQueryClause(new JboQueryClause());
        ((VOWizard)theWizard).clausePanel.resetQuery();
    }
    else if (staticRadio.isSelected())
    {
        // Only a newly chosen static type builds a list named after the view; an existing static
        // view keeps its list untouched.
        if (bOrigStaticView == false)
        {
          // note: we don't need the usages or attributes lists
          setSQLIndependenceMode(vo, false);            
          JboStaticList staticList = new JboStaticList();
          staticList.setName(vo.getName());
          vo.setStaticList(staticList);
        }
    }
    else
    {
        // Also reached when the selected non-static type is unchanged, for example SQL on arrival
        // and SQL on leave, which just clears the static list.
        vo.setStaticList(null);
    }
    
    // property set
    String pSet = (String)mPropertySetCmb.getSelectedItem();
    // A null selection leaves the view's property set as it was.
    if (pSet != null)
    {
      if (pSet.equalsIgnoreCase(DOMAIN_NONE))
      {
        vo.setPropertySet(null);
      }
      else
      {
        vo.setPropertySet(pSet); 
      }           
    }
    
    // Page order and package name go to the VOWizard only when leaving is allowed.
    if (bLeave)
    {
      ((VOWizard)theWizard).checkWizardPageOrder();
      
      ((VOWizard)theWizard).setPackageName(this.getPackageName());      
    }

    return bLeave;
  }
  
  /**
   * Reads JboView.ENABLE_SQL_INDEPENDENCE_KEY with a default of false, so the view's mode is
   * changed only when that property is explicitly true.
   */
  private void setSQLIndependenceMode(JboView vo, boolean val)
  {
    // only applied when the SQL independence property is enabled
    if( JboUtil.getJboPropertyBoolean(JboView.ENABLE_SQL_INDEPENDENCE_KEY, false) )
    {
        vo.setSQLIndependenceMode( val );    
    }
  }
  
  public void browseExtendedObjectAction()
  {  
    super.browseExtendedObjectAction();
    // Re-derives the type radios after a browse, because the browsed name may be set without a
    // document event reaching this panel.
    extendedObjectUpdated();
  }
    

  /**
   * Insert, remove and change events all go to extendedObjectUpdated, so every edit re-evaluates
   * the radios.
   */
  public void insertUpdate(DocumentEvent e)
  {
    // a key has been pressed in the extended object panel
    extendedObjectUpdated();
  }

  public void removeUpdate(DocumentEvent e)
  {
    // a key has been pressed in the extended object panel
    extendedObjectUpdated();
  }

  public void changedUpdate(DocumentEvent e)
  {
    // a key has been pressed in the extended object panel
    extendedObjectUpdated();
  }
  
  /**
   * Checks are ordered: any extended usages means entity, then static, then an empty or missing
   * SQL text means programmatic, otherwise SQL. Radios are disabled whenever the name is
   * non-empty, even if no JboView has that name, and re-enabled without restoring the earlier
   * choice when the name is cleared.
   */
  protected void extendedObjectUpdated()
  {
    String xObjName = xoNameEdit.getText();
    if (xObjName.length() > 0)
    {
    
      // get the extended view for the VO that will be created
      JboApplication app = ((DtuWizard)this.getParentDialog()).getApplication();
      JboNamedObject xObj = app.findObjectByName(xObjName);
      // findObjectByName may return null or an object of another type; in either case the radios
      // keep their current selection.
      if (xObj != null && xObj instanceof JboView)
      {
        // select the appropriate VO type radio in the New VO dialog
        ArrayList usages = ((JboView)xObj).getExtendedUsagesList();
        if (usages.size() > 0)
        {
          entityRadio.setSelected(true);
        }
        else if (((JboView)xObj).isStaticView())
        {
          staticRadio.setSelected(true);
        }
        else
        {
          JboQueryClause clause = ((JboView) xObj).getQueryClause();
          String clauseText = (clause != null ? clause.getFullSql() : null);
          if (clauseText == null || clauseText.length() == 0)
          {
            progRadio.setSelected(true);
          }
          else
          {
            voSqlRadio.setSelected(true); 
          }
        }
      }
  
      // make the radio selection's disabled since we will create a new VO
      setTypeRadiosEnabled(false);
    }
    else
    {
      setTypeRadiosEnabled(true);
    }
    
  }
    
  /**
   * Toggles the label together with the four grouped radios so the whole type choice looks locked
   * or unlocked at once.
   */
  protected void setTypeRadiosEnabled(boolean bEnable)
  {
      typeLabel.setEnabled(bEnable);
      entityRadio.setEnabled(bEnable);
      voSqlRadio.setEnabled(bEnable);
      progRadio.setEnabled(bEnable);
      staticRadio.setEnabled(bEnable);
  }  

  
  /**
   * Replaces the view's lists with fresh empty ArrayLists rather than clearing the existing ones.
   */
  protected void removeAllUsages()
  {
    JboView vo = (JboView)theWizard.getObject();
    vo.setUsagesList(new ArrayList());
    vo.setAttributesList(new ArrayList());    
  }
    
  public boolean isBranching()
  {
    return true;
  }

  /**
   * Row 6, with the label in column 0 and the combo in column 1; the combo alone has horizontal
   * weight 1.0, so it takes the extra width.
   */
  protected void addPropertySet()
  {
    // add properties panel 
    this.add(this.mPropertySetLabel,    new GridConstraints(0, 6,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(DtuNamePanel.VERTICAL_SPACE, 0,0,5),0,0));
    this.add(this.mPropertySetCmb,      new GridBagConstraints(1, 6,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(DtuNamePanel.VERTICAL_SPACE, 5,0,5),0,0));
  }
  
  /**
   * Stacks the four radios at rows 13, 14, 15 and 17 of the nested container, under the type label
   * at row 11.
   */
  protected void addDataSourceOptions(JPanel containerPanel)
  {
    containerPanel.add(this.entityRadio,new GridConstraints(0,13,4,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,0,0,0),0,0));
    containerPanel.add(this.voSqlRadio,new GridConstraints(0,14,4,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,0,0,0),0,0));
    containerPanel.add(this.progRadio,new GridConstraints(0,15,4,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,0,0,0),0,0));
    containerPanel.add(this.staticRadio, new GridConstraints(0,17,4,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,0,0,0),0,0));
  }    
}
