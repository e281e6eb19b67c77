/*
 * Lets the user switch a list-of-values binding on or off for one view attribute, choose a view
 * accessor and one of its attributes, map base attributes to source attributes in a two-column
 * table, and edit list UI hints on a second tab. The outer panel keeps the shared state: owner,
 * list value, hints, current accessor and attribute. The two inner panels read and change that
 * state directly. A typical path runs from a constructor through jbInit and setAttribute, which
 * loads any existing binding. Combo selections in the accessor panel then fill the mapping table
 * and reset the hints tab. leave() checks the input and writes the names back into the list value,
 * or removes the binding when the checkbox is cleared.
 */
package oracle.jbo.dt.ui.view;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.javatools.util.Pair;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDTExistsValidator;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboLOVUIHints;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.controls.DtcToolbarPanel;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.UIHintsPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuMessageBox;

/**
 * Wizard dialog panel used to create a List binding using a View Accessor.
 * Panel contains a View Accessor selection panel which lists all available
 * View Accessors. After selecting a View Accessor the user can map source view object attributes
 * to the attributes in the view object.
 */

public class LOVViewAccessorPanel extends DtuWizardPanel 
{    
   /**
    * Creates new LOV View Accessor wizard panel.
    * @param wiz the owning wizard
    */
    public LOVViewAccessorPanel(DtiWizard wiz)
    {
        // Wizard path: the accessor owner is the wizard's object, cast to a view. mListValue and
        // mAttribute stay null here, so the setAttribute call inside jbInit returns at once until
        // a caller supplies an attribute.
        super(wiz);
        theApp = wiz.getApplication();
        initUIHintsPanel();
        // Must exist before jbInit runs, because jbInit adds this panel to configPanel.
        viewAccessorTreePanel = new LOVViewAccessorTreePanel((JboView)wiz.getObject());

        try
        {
            jbInit();
        }
        catch (Exception e)
        { 
            // A failure while building the layout is only printed, and construction still
            // completes.
            e.printStackTrace();
        }        
    }
    
    public LOVViewAccessorPanel(JboApplication app, JboObject object, JboListValue lv)
    {
        // Convenience form with no attribute and both edit flags on.
        this(app, object, lv, null, true, true);
    }

    public LOVViewAccessorPanel(JboApplication app, JboObject object, JboListValue lv, 
                                boolean canEdit, boolean canEditListType)
    {
        // Same as the full constructor, but with no attribute.
        this(app, object, lv, null, canEdit, canEditListType);
    }

    public LOVViewAccessorPanel(JboApplication app, JboObject object, JboListValue lv, JboViewAttr attr, 
                                boolean canEdit, boolean canEditListType)
    {
        // Runs before setResourceOwner below, which dereferences the hints panel. The field
        // initializer has already set it to null by this point.
        initUIHintsPanel();

        theApp = app;
        mListValueOwner = object;
        uiHintsPanel.setResourceOwner(object);
        mListValue = lv;
        mCanEdit = canEdit;
        mCanEditListType = canEditListType;
        mAttribute = attr;
        // With an existing binding, the panel works on that binding's hints object, so later hint
        // edits go through mLOVUIHints.
        if (null != mListValue)
            mLOVUIHints = mListValue.getLOVUIHints();            
        
        // The object passed in becomes the accessor owner whose accessors fill the accessor combo;
        // setAttribute may later replace mListValueOwner with the attribute's owner.
        viewAccessorTreePanel = new LOVViewAccessorTreePanel(object);
        
        try
        {
            jbInit();
        }
        catch (Exception e)
        { 
            e.printStackTrace();
        }
    }
    
    /**
     * Overridable hook, called first by both constructors so that every later step finds a hints
     * panel.
     */
    protected void initUIHintsPanel()
    {
        uiHintsPanel = new UIHintsPanel(null);
    }
    
    protected UIHintsPanel uiHintsPanel = null;
    
    public final void jbInit()
    throws Exception
    {
        // Builds three stacked parts: the enable checkbox, the name row, and a tabbed pane holding
        // the configuration and UI-hints pages.
        this.setLayout(new GridBagLayout());
        ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.LOV_NAME_LABEL));
        ResourceUtils.resButton(enableLOVCheckBox, Res.getString(434));
        // The same resource text feeds the checkbox, but ampersand characters are stripped so they
        // do not show in the tooltip.
        enableLOVCheckBox.setToolTipText(Res.getString(434).replace("&", ""));
        DtuUtil.initNarrowButton(editUIHintsBtn, Res.getString(Res.EDIT_LIST_UI_HINTS));

        JPanel enablePanel = new JPanel();        
        enablePanel.setLayout(new GridBagLayout());
        enablePanel.add(enableLOVCheckBox, new GridConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
        this.add(enablePanel, new GridConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));

        JPanel namePanel = new JPanel();        
        namePanel.setLayout(new GridBagLayout());
         namePanel.add(nameLabel,   new GridConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
         namePanel.add(nameEdit, new GridConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,8,0,0),0,0));
        this.add(namePanel, new GridConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(6,0,0,0),0,0));
        
        configPanel.setLayout(new GridBagLayout());        
        configPanel.add(viewAccessorTreePanel, 
               new GridConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(10,10,0,10),0,0));
               
        // Builds the mapping table columns and editors, which setAttribute below relies on when it
        // fills or clears rows.
        dataMappingPanel.init();
        configPanel.add(dataMappingPanel, 
               new GridConstraints(0,1,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,    new Insets(16,10,10,10),0,0));
        
        tabbedPane.addTab(Res.getString(Res.CONFIG_TAB_LABEL), configPanel);
        tabbedPane.addTab(Res.getString(Res.UIHINTS_TAB_LABEL), uiHintsPanel);
        this.add(tabbedPane, new GridConstraints(0,2,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(6,0,0,0),0,0));

        // Called before the item listener is attached, so the setSelected calls inside
        // setAttribute do not run itemStateChanged_enableLOV during construction.
        setAttribute(mAttribute);
        enableLOVCheckBox.addItemListener(new ItemListener()
        {
          public void itemStateChanged(ItemEvent e)
          {
              itemStateChanged_enableLOV(e);
          }
        });
    }

    public String getHelpUrl()
    {
        // Delegates help to whichever tab is showing, unwrapping a scroll pane to its viewport's
        // view first. Tabs that are not wizard panels fall through to the default URL.
        Component comp = tabbedPane.getSelectedComponent();
       

        if(comp instanceof JScrollPane) {
          comp = ((JScrollPane)comp).getViewport();

          comp = ((JViewport)comp).getView();
        }
        if (comp instanceof DtuWizardPanel) {
          DtuWizardPanel activePanel = (DtuWizardPanel)comp;
          if(activePanel != null) {
            return activePanel.getHelpUrl();
          }
        }

        return super.getHelpUrl(); // return default help url if we fall thru to here
    }
    
    /**
     * Loads the panel from an attribute. A null attribute is ignored. Once the listener from
     * jbInit is attached, the setSelected calls here also run itemStateChanged_enableLOV.
     */
    public final void setAttribute(JboViewAttr attr)
    {
        if (null == attr)
            return;
        
        mAttribute = attr;
        mListValueOwner = attr.getOwner();
        if (null != mListValue)
        {
            mLOVUIHints = mListValue.getLOVUIHints();  
            // The list type in the hints is reset from the attribute's current control hint type
            // each time an attribute is set.
            mLOVUIHints.setListType(JboNameUtil.resolveControlType(mAttribute.getControlHintType()));
            // The current accessor must be set before populateAttributeMapping, which resolves
            // source attribute names through that accessor's view.
            mCurrentViewAccessor = mListValueOwner.findViewAccessorByName(mListValue.getListVOName());
            if (!enableLOVCheckBox.isSelected())
                enableLOVCheckBox.setSelected(true);
            nameEdit.setText(mListValue.getName());
            // Reading element zero requires the stored binding to have at least one list attribute
            // name.
            String listAttrName = mListValue.getListAttrNames()[0];
            // selectAttribute detaches the combo listeners, so this programmatic selection does
            // not fire valueChanged_viewAccessorTree.
            viewAccessorTreePanel.selectAttribute(mListValue.getListVOName(), listAttrName);
            dataMappingPanel.populateAttributeMapping();
        }
        else
        {
            if (enableLOVCheckBox.isSelected())
                enableLOVCheckBox.setSelected(false);
            // No binding: all binding state is cleared so leave() will create a fresh list value
            // if the user enables the LOV.
            mListValue = null;
            mLOVUIHints = null;
            mCurrentViewAccessor = null;
            nameEdit.setText("");
            dataMappingPanel.cleanDataMappingTable();
        }
        // An inherited attribute makes the panel read-only for good: mCanEdit is cleared and never
        // set back in this class. Otherwise the controls are live only when a binding exists.
        if (mAttribute.isSuperAttr())
        {
            mCanEdit = false;
            setEnabled(false);
        }else
        {
            setEnabled(mListValue != null);
        }
    }
        
    public void setEnabled(boolean bEnabled)
    {
        // Every control except the checkbox needs both mCanEdit and the requested state. The
        // checkbox follows mCanEdit alone, so an editable user can still switch the LOV on while
        // the rest is greyed out.
        uiHintsPanel.setEnabled(mCanEdit && bEnabled);
        DtuUtil.enableContainer(configPanel, mCanEdit && bEnabled);
        enableLOVCheckBox.setEnabled(mCanEdit);
        nameLabel.setEnabled(mCanEdit && bEnabled);
        nameEdit.setEnabled(mCanEdit && bEnabled);
    }
    
    /**
     * Called when the page is left. Each failed check shows an error and returns false, which
     * keeps the user on the page. When the checkbox is set, the binding is created or renamed and
     * filled from the mapping table. When it is cleared, any binding is removed.
     */
    public boolean leave(int fromWhere)
    {        
        if (enableLOVCheckBox.isSelected())
        {
            JboViewAccessor va = viewAccessorTreePanel.getSelectedViewAccessor();
            if (null == va)
            {
                DtuUtil.errorMessageDialog(this, Res.getString(433), null);
                return false;
            }
            // A null here also covers the none-specified entry, because the attribute combo holds
            // that entry as a plain string.
            JboAttribute attr = viewAccessorTreePanel.getSelectedAttribute();
            if (null == attr)
            {
                DtuUtil.errorMessageDialog(this, Res.getString(433), null);
                return false;
            }
            if (!isAttrValid(attr))
            {
               DtuUtil.errorMessageDialog(this, Res.getString(Res.VIEWACCESSOR_NO_KEY_ERROR), null);
               uiHintsPanel.setEnabled(false);
               return false;
            }
            
            // Every mapping row needs a base attribute in column 0; rows added from the toolbar
            // start with null there and block leaving until one is picked.
            TableModel tm = dataMappingPanel.mappingTable.getModel();
            int numMappingRow = dataMappingPanel.mappingTable.getRowCount();
            for (int i = 0; i < numMappingRow; i ++)
            {
                JboNamedObject baseAttr = (JboNamedObject)tm.getValueAt(i, 0);
                if (baseAttr == null)
                {
                    String srcName = ((JboNamedObject)tm.getValueAt(i, 1)).getName();
                    DtuUtil.errorMessageDialog(this, Res.format(Res.NO_VIEWATTRIBUTE_ERROR, srcName), null);
                    return false;
                }
            }
            // The name is trimmed before validation, so surrounding spaces never reach the binding
            // name.
            String newName = nameEdit.getText().trim();
            if(!checkNameChange(newName))
            	return false;
            if (null != mListValue)
            {
            	try {
	                String oldName = mListValue.getName();
	                // Renames only when the text changed. The attribute's LOV reference is updated
	                // only if it pointed at the old name, so a reference to a different binding is
	                // left alone.
	                if (!oldName.equals(newName))
	                {
	                	mListValue.rename(newName);
	                	if (oldName.equals(mAttribute.getLOVName()))
	                	{
                            mAttribute.setLOV(newName);
                        }
	                }
            	} catch (Exception e) {
            		e.printStackTrace();
            	}
            }
            else
            {
                mListValue = new JboListValue();
                mListValue.setName(newName);
                // The new binding is registered with the owner; the owner link is set afterwards
                // only if registration did not already set one.
                mListValueOwner.addListBinding(mListValue);
                if(mListValue.getOwningObject() == null)
                {
                	mListValue.setOwner(mListValueOwner);
                }
                uiHintsPanel.setOwner(mListValue);
                
            }
            // Builds the accessor name stored in the binding. An accessor on the same owner keeps
            // its plain name. For a view whose accessor sits on an entity, the name is qualified
            // with the first matching entity usage, e.g. usage Emp whose entity owns DeptVA gives
            // Emp.DeptVA. Any other case falls back to the plain name.
            String vaName = null;
            if (mCurrentViewAccessor.getOwner() == mListValueOwner)
            {
                vaName = mCurrentViewAccessor.getName();
            }
            else
            {
                if (mListValueOwner instanceof JboView && 
                    mCurrentViewAccessor.getOwner() instanceof JboEntity)
                {
                    JboEntityUsage[] usages = ((JboView)mListValueOwner).getUsages();
                    for (int i = 0; null != usages && i < usages.length; i ++)
                    {
                        JboEntityUsage usage = usages[i];
                        JboEntity eo = usage.getEntityNoException();
                        if (eo != null && eo.getFullName().equals(mCurrentViewAccessor.getOwner().getFullName()))
                        {
                            vaName = usage.getName()+"."+mCurrentViewAccessor.getName();
                            break;
                        }
                        // Matches a usage whose entity can find the accessor by name even when
                        // that entity is not the accessor's owner.
                        if (eo != null && null != eo.findViewAccessorByName(mCurrentViewAccessor.getName()))
                        {
                            vaName = usage.getName()+"."+mCurrentViewAccessor.getName();
                            break;
                        }
                    }
                }
                if (null == vaName)
                    vaName = mCurrentViewAccessor.getName();
            }
            
            mListValue.setListVOName(vaName);
            
            // Hints held by the panel win; without them, the binding takes the accessor view's
            // default list hints when the view has any.
            if(mLOVUIHints != null)
            	mListValue.copyLOVUIHints(mLOVUIHints);
            else{
            	JboView vo = mCurrentViewAccessor.getViewNoException();
                if (vo != null && vo.getLOVUIHints() != null)
                	mListValue.copyLOVUIHints(vo.getLOVUIHints());
            }
                
            // Whichever hints object is in use gets the binding as its owner. The attribute's
            // control hint type is then derived from the list type the binding now holds.
            JboLOVUIHints ownedHints = (mLOVUIHints != null) ? mLOVUIHints : mListValue.getLOVUIHints();
            ownedHints.setObjectOwner(mListValue);
            int listType = mListValue.getLOVUIHints().getListType();
            mAttribute.setControlHintType(JboNameUtil.getControlType(listType));
            ArrayList baseList = new ArrayList();
            ArrayList srcList = new ArrayList();
            ArrayList derList = new ArrayList();
            // Row 0 is the primary pair: its base name goes to AttrNames and its source to
            // ListAttrNames. Later rows add their source to ListAttrNames and their base to
            // DerAttrNames. For rows (DeptId, Id) and (DeptName, Name) this gives ListAttrNames
            // [Id, Name], AttrNames [DeptId] and DerAttrNames [DeptName]. populateAttributeMapping
            // reads them back in that order.
            for (int i = 0; i < numMappingRow; i ++)
            {
                JboNamedObject baseAttr = (JboNamedObject)tm.getValueAt(i, 0);
                JboNamedObject srcAttr = (JboNamedObject)tm.getValueAt(i, 1);
                if (i == 0)
                {
                    // The primary base attribute is pointed at this binding only when it has no
                    // LOV name yet, so an existing reference is kept.
                    if (((JboAttribute)baseAttr).getLOVName() == null)
                        ((JboAttribute)baseAttr).setLOV (mListValue.getName());
                    baseList.add(baseAttr.getName());
                    srcList.add(srcAttr.getName());
                }
                else
                {
                    srcList.add(srcAttr.getName());
                    derList.add(baseAttr.getName());
                }
            }
            mListValue.setListAttrNames((String[])srcList.toArray(new String[srcList.size()]));
            mListValue.setDerAttrNames((String[])derList.toArray(new String[derList.size()]));
            mListValue.setAttrNames((String[])baseList.toArray(new String[baseList.size()]));
            
            // Hints panel changes are committed only after the binding has its names and owner
            // set.
            uiHintsPanel.leave(fromWhere);
        }
        else
        {
            if (null != mListValue)
            {
                // Clearing the checkbox removes an existing binding and its control hint. The
                // attribute's LOV reference is cleared either way.
                mListValueOwner.removeListBinding(mListValue);
                mAttribute.setControlHintType2(null);
            }

            mAttribute.setLOV (null);
        }
        
        // Both branches end here: true unless the no-key warning is shown and the user picks
        // Cancel.
        return checkViewAccessor(true);
    }
    
    private boolean checkNameChange(String newName)
    {
    	// Validation runs only for a new binding or a changed name; keeping the current name
    	// always passes. A changed name must be valid and not used by another child of the owner.
    	String oldName = (mListValue == null?null:mListValue.getName());
    	if ((oldName == null || !oldName.equals(newName)) && 
    			(!JboNameUtil.isNameValid(newName) || dupName(newName)))
	    {
	        DtuUtil.errorMessageDialog(this, JboUtil.getIllegalNameErrorMessage(newName), null);
	        return false;
	    }
    	return true;
    }
    
    protected void resetEditUIHintsPanel()
    {
        // The hints tab is usable only once a real attribute is selected in the accessor panel;
        // otherwise it is disabled.
        if(viewAccessorTreePanel.getSelectedAttribute() != null)
        {
            JboView vo = mCurrentViewAccessor.getViewNoException();
            determineUIHints(vo);
                         
            uiHintsPanel.setEnabled(mCanEdit);           
                
            // determineUIHints runs first so that enter receives the hints matching the current
            // accessor. For a new binding, mListValue may still be null here.
            uiHintsPanel.enter(mListValue, vo, mLOVUIHints);
            uiHintsPanel.setViewAccessor(mCurrentViewAccessor);
            uiHintsPanel.setControlTypeEnabled(mCanEditListType);
        }
        else
            uiHintsPanel.setEnabled(false);
    }

    /**
     * Settles which hints object the hints tab edits, in three cases. With no hints and no
     * binding, it creates hints. With no hints but a binding, it adopts the binding's hints. With
     * hints already held, it keeps them. In the last two cases the display attributes are reset
     * when the selected accessor differs from the one the binding names.
     */
    private void determineUIHints(JboView vo)
    {
        if (null == mLOVUIHints)
        {
            if (null == mListValue)
            {
                mLOVUIHints = new JboLOVUIHints();
                // New hints start from the accessor view's defaults. Without any, only the list
                // type is taken from the attribute, and only when the resolved type is not 100.
                if (vo != null && vo.getLOVUIHints() != null)
                    mLOVUIHints.copyToThis(vo.getLOVUIHints());
                else
                {
                    int type = JboNameUtil.resolveControlType(mAttribute.getControlHintType());
                    if (type != 100)
                        mLOVUIHints.setListType(type);
                }
            }
            else
            {
                // process similar to the existing-hints branch below
                if (!mListValue.getListVOName().equals(mCurrentViewAccessor.getName()))            
                {
                    if (vo != null && vo.getLOVUIHints() != null)                    
                        mListValue.getLOVUIHints().setDisplayAttributes(vo.getLOVUIHints().getDisplayAttributes());
                    else 
                        mListValue.getLOVUIHints().setDisplayAttributes(null);                    
                }
                mLOVUIHints = mListValue.getLOVUIHints();
            }
        }
        else
        {
            String vaName = null;
            // Qualifies the name only when the stored name has a dot after its first character and
            // the accessor belongs to an entity. Stored Emp.DeptVA with DeptVA on usage Emp's
            // entity yields Emp.DeptVA, which matches and keeps the display attributes. If no
            // usage matches, vaName stays null and the display attributes are reset.
            if (null != mListValue && mListValue.getListVOName().indexOf(".") > 0 &&
                mCurrentViewAccessor.getOwner() instanceof JboEntity)
            {
                JboEntityUsage[] usages = ((JboView)mListValueOwner).getUsages();
                for (int i = 0; null != usages && i < usages.length; i ++)
                {   
                    JboEntityUsage usage = usages[i];
                    JboEntity eo = usage.getEntityNoException();
                    if (eo != null && 
                        eo.getFullName().equals(mCurrentViewAccessor.getOwner().getFullName()))
                    {
                        vaName = usage.getName()+"."+mCurrentViewAccessor.getName();
                        break;
                    }
                }
            }
            else
                vaName = mCurrentViewAccessor.getName();
            if (null != mListValue && !mListValue.getListVOName().equals(vaName))            
            {
                if (vo != null && vo.getLOVUIHints() != null)                    
                    mLOVUIHints.setDisplayAttributes(vo.getLOVUIHints().getDisplayAttributes());
                else 
                    mLOVUIHints.setDisplayAttributes(null);                    
            }
        }
    }
    
    /**
     * Force the LOV pane to display an active LOV
     */
    public void enableLOV()
    {        
        // The checkbox is hidden and forced on. If it was off, the listener runs and may call
        // createLOV itself, filling the name so the check below then skips a second call.
        enableLOVCheckBox.setVisible(false);        
        if(!enableLOVCheckBox.isSelected()) enableLOVCheckBox.setSelected(true);
        
        String lovName = nameEdit.getText();
        if(lovName == null || lovName.length() == 0)
          createLOV();
    }

    /**
     * Create a default listbinding for the current list switch attribute
     */
    private final void createLOV()
    {
        // Only an empty field gets a generated name, unique among the owner's list bindings for
        // this attribute; a typed name is kept.
        if(nameEdit.getText().trim().length() <= 0)
            nameEdit.setText(mListValueOwner.getUniqueListBindingName(mAttribute));
            
        // After naming, an accessor and attribute may be preselected from an exists validator on
        // one of the view's entities.
        createDefaultLOVfromValidator();
    }
    
    //handles toggling of the enable LOV check box
    private final void itemStateChanged_enableLOV(ItemEvent e)
    {
        // Checking the box either starts a new binding or shows the stored one again. Unchecking
        // clears the mapping rows and greys out the controls; the binding itself is only removed
        // later in leave().
        boolean bCreateLOV = enableLOVCheckBox.isSelected();        
        if(bCreateLOV)
        {         
            //User is creating new list binding entry
            if(mListValue == null)
              createLOV();
            else { //It displays the view accessor tree + mapping pane
                JboViewAccessor accessor = mListValue.getVAObject();
                if (accessor != null)
                {                
                    // Uses the accessor panel's own naming, so the key matches an entry in its
                    // combo.
                    String vaName = viewAccessorTreePanel.buildViewAccessorName(accessor);                    
                    String listAttrName = mListValue.getListAttrNames()[0];
                    viewAccessorTreePanel.selectAttribute(vaName, listAttrName);
                    dataMappingPanel.populateAttributeMapping();
                }                
            }
            // Re-enables the controls because the disabling branch may have turned them off
            // earlier.
            setEnabled(true);
            uiHintsPanel.setControlTypeEnabled(mCanEditListType);
        }
        else
        {
            dataMappingPanel.cleanDataMappingTable();                
            setEnabled(false);
        }
    }
 
    /**
     * Two linked combos: choosing an accessor fills the attribute combo, and choosing an attribute
     * fills the mapping table. A button opens a dialog to add a new accessor. This panel listens
     * to all three. Programmatic updates detach the listener first so they cause no cascade.
     */
    class LOVViewAccessorTreePanel extends JPanel implements ActionListener
    {
        private final DtuHintText treeHintText = new DtuHintText();
        private JLabel mListViewAccLabel = new JLabel();
        private JComboBox  mListViewAccCombo = new JComboBox();
        private JButton mListViewAccButton = new JButton(OracleIcons.getIcon("add.png"));
        private JLabel mListAttrLabel = new JLabel();
        private JComboBox  mListAttrCombo = new JComboBox();
        
        private JboObject mViewAccessorOwner ;
        /**
         * Maps combo display names to accessors. The none-specified text maps to null, so
         * selecting it reads back as no accessor.
         */
        private HashMap<String, JboViewAccessor> mListViewAccMap = new HashMap<String, JboViewAccessor>();
        LOVViewAccessorTreePanel(JboObject obj)
        {
            mViewAccessorOwner = obj;
            init();
        }
        
        void init()
        {
            treeHintText.initSize(2);
            treeHintText.setText(Res.getString(433));
            DtuUtil.setComponentAccessibleText(treeHintText, Res.getString(432));

            mListAttrCombo.setModel(new DtcComboModel());
            ResourceUtils.resLabel(mListViewAccLabel, mListViewAccCombo, Res.getString(Res.LIST_VIEW_ACC_LABEL));
            ResourceUtils.resLabel(mListAttrLabel, mListAttrCombo, Res.getString(Res.LIST_ATTR_LABEL));
            mListViewAccButton.setToolTipText(Res.getString(Res.NEW_VA_TOOLTIP));
            IconicButtonUI.install(mListViewAccButton);
            
            setLayout(new GridBagLayout());
            add(treeHintText, 
               new GridConstraints(0,0,3,1,1.0,0.0,GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,   new Insets(0,0,0,0),0,0));

            add(mListViewAccLabel, 
               new GridConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.WEST,  GridBagConstraints.NONE,   new Insets(8,0,0,0),0,0));
            add(mListViewAccCombo, 
               new GridConstraints(1,1,1,1,1.0,0.0,GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL,   new Insets(8,8,0,0),0,0));
            add(mListViewAccButton,
               new GridConstraints(2,1,1,1,0.0,0.0,GridBagConstraints.WEST,  GridBagConstraints.NONE,   new Insets(8,8,0,0),0,0));
            
            add(mListAttrLabel, 
               new GridConstraints(0,2,1,1,0.0,0.0,GridBagConstraints.WEST,  GridBagConstraints.NONE,   new Insets(6,0,0,0),0,0));
            add(mListAttrCombo, 
               new GridConstraints(1,2,1,1,1.0,0.0,GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL,   new Insets(6,8,0,0),0,0));
            
            // Fills the accessor combo before the button listener is added; the combo's own
            // listener is attached inside populateListViewAccCombo.
            populateListViewAccCombo();
            mListViewAccButton.addActionListener(this);
        }
        
        /**
         * Does nothing without an owner. The listener is detached while items are replaced,
         * because adding the first item to an empty combo selects it and fires an action event.
         * For a view, accessors reached through its entity usages are listed after the owner's own
         * accessors.
         */
        private void populateListViewAccCombo()
        {
            if (mViewAccessorOwner != null)
            {
                mListViewAccCombo.removeActionListener(this);
                mListViewAccCombo.removeAllItems();
                mListViewAccCombo.addItem(Res.getString(Res.NONE_SPECIFIED));
                mListViewAccMap.put(Res.getString(Res.NONE_SPECIFIED), null);
                ArrayList accessors = mViewAccessorOwner.getExtendedViewAccessorList();
                for (int i = 0; i < accessors.size(); i ++)
                {
                    JboViewAccessor accessor = (JboViewAccessor)accessors.get(i);
                    String vaName = buildViewAccessorName(accessor);
                    mListViewAccCombo.addItem(vaName);
                    mListViewAccMap.put(vaName, accessor);
                }
                if (mViewAccessorOwner instanceof JboView)
                {
                    accessors = ((JboView)mViewAccessorOwner).getExtendedEntityViewAccessorList();
                    for (int i = 0; i < accessors.size(); i ++)
                    {
                        JboViewAccessor accessor = (JboViewAccessor)accessors.get(i);
                        String vaName = buildViewAccessorName(accessor);
                        mListViewAccCombo.addItem(vaName);
                        mListViewAccMap.put(vaName, accessor);
                    }
                }
                mListViewAccCombo.addActionListener(this);
            }
        }

        /**
         * An accessor on another owner is shown as owner name, dot, accessor name, e.g. DeptVA on
         * entity Emp appears as Emp.DeptVA. An accessor on this panel's owner, or one without an
         * owner, keeps its plain name.
         */
        private String buildViewAccessorName(JboViewAccessor va)
        {        
            if (va.getOwner() != null)
            {
                if (va.getOwner() != mViewAccessorOwner)
                    return (va.getOwner().getName() + "." + va.getName());
            }
            return va.getName();
        }

        /**
         * Refills the attribute combo from the selected accessor's view. The none-specified entry
         * comes first, so no attribute is chosen until the user picks one. With no accessor, or no
         * resolvable view, the combo is only disabled and keeps its old items.
         */
        private void populateListAttrCombo(boolean warn)
        {        
            JboViewAccessor accessor = getSelectedViewAccessor();        
            if (accessor != null && accessor.getViewNoException() != null)
            {
                // The information box about entity-based accessors appears only for user-driven
                // changes; selectAttribute passes false to suppress it.
                if(warn && accessor.getOwner() instanceof JboEntity)
                {
                    String msg = Res.getString(Res.ENTITY_VIEWACCESSOR_MSG);
                    SysIde.getInstance().messageBox(msg, SysIde.MSG_Information, SysIde.BTN_OK);
                }
                mListAttrCombo.removeActionListener(this);
                mListAttrCombo.removeAllItems();
                mListAttrCombo.addItem(Res.getString(Res.NONE_SPECIFIED));
                ArrayList attrs =  accessor.getView().getExtendedAttributesList();
                
                for (int i = 0; null != attrs && i < attrs.size(); i ++)
                {
                    mListAttrCombo.addItem(attrs.get(i));
                }
                mListAttrLabel.setEnabled(true);
                mListAttrCombo.setEnabled(true);
                mListAttrCombo.addActionListener(this);
            }
            else
            {
                mListAttrLabel.setEnabled(false);            
                mListAttrCombo.setEnabled(false);        
            }
        }
        
        /**
         * Container enabling does not reach child components in Swing, so each child is switched
         * explicitly.
         */
        public void setEnabled(boolean bEnabled)        
        {        
            super.setEnabled(bEnabled);
            treeHintText.setEnabled(bEnabled);
            mListViewAccLabel.setEnabled(bEnabled);
            mListViewAccCombo.setEnabled(bEnabled);        
            mListViewAccButton.setEnabled(bEnabled);        
            mListAttrLabel.setEnabled(bEnabled);
            mListAttrCombo.setEnabled(bEnabled);        
        }
        
        /**
         * Returns null for the none-specified entry or for any text that is not a key in the map.
         */
        JboViewAccessor getSelectedViewAccessor()
        {
            return mListViewAccMap.get(mListViewAccCombo.getSelectedItem());
        }

        JboAttribute getSelectedAttribute()
        {
            Object object = mListAttrCombo.getSelectedItem();
            if (object instanceof JboAttribute)
                return (JboAttribute)object;
            return null;
        }

        /**
         * Selects an accessor by display name and an attribute by name, with listeners detached,
         * so no mapping rows or warnings result. A name missing from the map is split at its last
         * dot. If the prefix names an entity usage, the accessor is looked up on that usage's
         * entity and renamed to the entity-qualified key, e.g. EmpUsage.DeptVA becomes Emp.DeptVA
         * when the entity is Emp.
         */
        void selectAttribute(String vaName, String attrName)
        {
            mListViewAccCombo.removeActionListener(this);
            mListAttrCombo.removeActionListener(this);
            JboViewAccessor va = mListViewAccMap.get(vaName);
            if(va == null && vaName.indexOf(".")>0)
            {
            	int idx = vaName.lastIndexOf(".");
            	String shortName = vaName.substring(idx+1);
            	String childName = vaName.substring(0,idx);
            	JboNamedObject child = mViewAccessorOwner.findContainedObjectByName(childName);
            	if(child instanceof JboEntityUsage)
            	{
            		JboEntity entity = ((JboEntityUsage)child).getEntity();
            		if(entity != null)
            		{
            			va = entity.findViewAccessorByName(shortName);
            			if (va != null)
            				vaName = va.getOwner().getName()+"."+shortName;
            		}
            	}
            }
            if (va != null)
            {
                mListViewAccCombo.setSelectedItem(vaName);
                // The attribute combo is refilled for the chosen accessor before its attribute can
                // be selected by object.
                populateListAttrCombo(false);
                JboView vo = va.getViewNoException();
                if (vo != null)
                    mListAttrCombo.setSelectedItem(vo.findAttributeByName(attrName));
            }
            mListViewAccCombo.addActionListener(this);
            mListAttrCombo.addActionListener(this);
        }
        
        private void performAction_VAToolbar()
        {
             // The current selections are read before the dialog opens, because repopulating the
             // combo afterwards resets it to the none-specified entry.
             JboAttribute attr = getSelectedAttribute();
             JboViewAccessor va = getSelectedViewAccessor();

             DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
                                            null, null, true, false);
             ViewAccessorPanel panel = new ViewAccessorPanel(mViewAccessorOwner.getApplication(),
                                        mViewAccessorOwner);
             aDlg.setWizardPanel(panel);
             aDlg.doNotSaveObject();
             // On confirmation the owner is saved and the combo is rebuilt. The earlier accessor
             // and attribute are restored if both were set. Otherwise the accessor the dialog
             // created is selected, which fires the listener and fills the attribute combo.
             if (aDlg.showDialog())
             {
                 DtuUtil.saveObject(null, mViewAccessorOwner,  false, false, false);
                 populateListViewAccCombo();
                 if (attr != null && va != null)
                 {
                     viewAccessorTreePanel.selectAttribute(buildViewAccessorName(va), attr.getName());
                 }
                 else
                 {
                     JboViewAccessor accessor = panel.getViewAccessor();
                     if (accessor != null)
                     {
                         String vaName = buildViewAccessorName(accessor);
                         mListViewAccCombo.setSelectedItem(vaName);
                     }
                 }
             }
        }
        
        /**
         * Runs when the attribute combo changes. An attribute from a static view without key
         * attributes is rejected. With an empty table, the rows are built from scratch. With the
         * same accessor, only the source in row 0 is swapped and the other rows are kept. A
         * different accessor clears and rebuilds the table. Every path that gets past the key
         * check ends by resetting the hints tab.
         */
        void valueChanged_viewAccessorTree()
        {
            JboAttribute attr = getSelectedAttribute();
            if (attr != null)
            {
               if (!isAttrValid(attr))
               {
                  DtuUtil.errorMessageDialog(this, Res.getString(Res.VIEWACCESSOR_NO_KEY_ERROR), null);
                  uiHintsPanel.setEnabled(false);
                  return;
               }
               
                JboViewAccessor va = getSelectedViewAccessor();
                if(dataMappingPanel.mappingTable.getRowCount() <= 0)
                {
                    if (mCurrentViewAccessor != va)
                    {
                       // setViewAccessor runs the no-key check with OK only, and its result is not
                       // used here.
                       setViewAccessor(va);
                       updateLOVHints();
                    }
                    dataMappingPanel.setBindingCandidates();
                    addListAttribute(attr);
                }
                else if (mCurrentViewAccessor == va)
                {
                    JboAttribute srcAttr = (JboAttribute)dataMappingPanel.mappingTable.getModel().getValueAt(0,1);
                    if (srcAttr != attr)
                    {
                        dataMappingPanel.mappingTable.getModel().setValueAt(attr, 0, 1);
                    }

                                        
                }
                else
                {
                   setViewAccessor(va);
                   dataMappingPanel.cleanDataMappingTable();
                   dataMappingPanel.setBindingCandidates();
                   addListAttribute(attr);
                   updateLOVHints();
                }
            }
            resetEditUIHintsPanel();
        }

        /**
         * Replaces the display attributes with the new accessor view's defaults, or null. It does
         * nothing while no hints object exists.
         */
        private void updateLOVHints()
        {
           if(mLOVUIHints != null)
           {
              JboView vo = mCurrentViewAccessor.getViewNoException();
              if(vo != null && vo.getLOVUIHints() != null)
                 mLOVUIHints.setDisplayAttributes(vo.getLOVUIHints().getDisplayAttributes());
              else
                 mLOVUIHints.setDisplayAttributes(null);
           }
        }
        
        /**
         * Adds one row for each pair returned by JboListValue.getAttributeMapping, skipping base
         * attributes already in column 0. Both callers start from an empty table, so the first row
         * added becomes row 0, which leave() treats as the primary pair.
         */
        private void addListAttribute(JboAttribute accessorAttr)
        {
            DefaultTableModel model = (DefaultTableModel)dataMappingPanel.mappingTable.getModel();
            ArrayList<Pair<JboViewAttr, JboViewAttr>> map = JboListValue.getAttributeMapping(mAttribute, (JboViewAttr)accessorAttr);
            Iterator<Pair<JboViewAttr, JboViewAttr>> iter = map.iterator();
            while(iter.hasNext())
            {
                Pair<JboViewAttr, JboViewAttr> pair = iter.next();
                JboViewAttr vAttr = pair.getFirst();
                if (!isAttrSelected(vAttr, 0)) 
                    model.addRow(new Object[] {vAttr, pair.getSecond()});
            }
        }
    
    
        /**
         * Linear search using equals on one column of the mapping model.
         */
        private boolean isAttrSelected(JboAttribute attr, int column)
        {
            DefaultTableModel model = (DefaultTableModel)dataMappingPanel.mappingTable.getModel();
            for (int j = 0; j < model.getRowCount(); j ++)
            {
                if (attr.equals(model.getValueAt(j, column)))
                    return true;
            }
            return false;
        }

        /**
         * One listener serves all three controls; the source picks the action.
         */
        public void actionPerformed(ActionEvent e)
        {        
            Object source = e.getSource();
            if (source == mListViewAccCombo)
            {
                populateListAttrCombo(true);
            }
            else if (source == mListAttrCombo)
            {
                valueChanged_viewAccessorTree();
            }
            else if (source == mListViewAccButton)
            {   
                performAction_VAToolbar();
            }
        }
    }
    
    /**
     * Only static views are checked: they must declare at least one key attribute. Any non-static
     * view passes. The attribute's owner is assumed to be a view.
     */
    private boolean isAttrValid(JboAttribute attr)
    {
       JboView vo = (JboView)attr.getAttributeOwner();
       if (vo.isStaticView())
       {
          ArrayList keys = vo.getKeyAttributeNames();
          if (keys == null || keys.size() == 0)
             return false;
       }
       return true;
    }
    
    private void setViewAccessor(JboViewAccessor accessor)
    {
        // Only a real change of accessor triggers the key warning, so reselecting the same one
        // stays quiet.
        if (mCurrentViewAccessor != accessor)
        {
            mCurrentViewAccessor = accessor;
            checkViewAccessor(false);        
        }
    }
    
    /**
     * Warns only when a current accessor and hints exist and the hints' MRU count is above zero. A
     * view with at least one key attribute passes silently. A missing view or a view with no key
     * shows the message. With cancel true, the method returns true only when OK is chosen.
     */
    private boolean checkViewAccessor(boolean cancel)
    {
        if (mCurrentViewAccessor != null && mLOVUIHints != null && mLOVUIHints.getMRUCount() > 0)
        {
            JboView vo = mCurrentViewAccessor.getViewNoException();
            if (vo != null)
            {
                JboViewAttr[] attrs = vo.getAttributes();
                for (JboViewAttr attr : attrs)
                {
                    if (attr.isKeyAttr())
                        return true;
                }
            }
            initializeViewAccessorMessage();
            int buttons = cancel ? JbuMessageBox.BTN_OK_Cancel : JbuMessageBox.BTN_OK;
            return (JbuMessageBox.BTN_OK == JbuMessageBox.messageBox(this, viewAccessorTitle, viewAccessorMsg, null,
                            JbuMessageBox.MSG_Information, buttons));
        }
        return true;
    }
    
    /**
     * Loads the message strings once; they are static, so all instances share them.
     */
    private void initializeViewAccessorMessage()
    {
        if (viewAccessorTitle == null)
        {
            viewAccessorTitle = Res.getString(Res.VIEWACCESSOR_NO_KEY_TITLE);
            viewAccessorMsg = Res.getString(Res.VIEWACCESSOR_NO_KEY_MSG);
        }
    }

    private static String viewAccessorTitle;
    private static String viewAccessorMsg;
    /**
     * This inner class represents the panel that allows the user to
     * add and delete entries from the list binding LOV table
     */
    class LOVDataMappingPanel extends JPanel
    {
        protected final JTable mappingTable         = new DataMappingTable();
        private final DtuHintText     mappingHintText = new DtuHintText();
        /**
         * Stays null until init runs, so setEnabled must not be called before init.
         */
        protected DtcToolbarPanel mMappingToolbar = null;

        private final JScrollPane mappingPane       = new JScrollPane(mappingTable);

        //The table combo box for the LOV attribute source
        private final JComboBox lovAttrsCombo       = new JComboBox();
        //The combo box for the LOV target (bound) attribute
        private final JComboBox targetAttrsCombo    = new JComboBox();

        /**
         * The candidate lists behind these editors are filled by setBindingCandidates.
         */
        private final DefaultCellEditor sourceComboEditor = new DefaultCellEditor(lovAttrsCombo);
        private final DefaultCellEditor targetComboEditor = new DefaultCellEditor(targetAttrsCombo);
        
        void init()
        {
            mappingHintText.initSize(2);
            mappingHintText.setText(Res.getString(432));
            DtuUtil.setComponentAccessibleText(mappingHintText, Res.getString(432));

            //set the LOV attributes list model to a new instance of DtcComboModel
            lovAttrsCombo.setModel(new DtcComboModel());
            targetAttrsCombo.setModel(new DtcComboModel());
            setLayout(new GridBagLayout());
            add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.LIST_RETURN_VALUES)), 
               new GridConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,   new Insets(0,0,0,0),0,0));
            add(mappingHintText, 
               new GridConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,   new Insets(6,0,0,0),0,0));
            // The toolbar wraps the scroll pane that holds the table.
            mMappingToolbar = new DtcToolbarPanel(mappingPane);
            add(mMappingToolbar, 
               new GridConstraints(0,2,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,   new Insets(8,0,0,0),0,0));

            mappingTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
                {
                    public void valueChanged(ListSelectionEvent e)
                    {
                        valueChanged_mappingTable(e);
                    }
                }
            );
            initMappingToolbar();
            initMappingTable();
        }        
        /*  Method:     initMappingToolbar()
         *  initialize the toolbar for DataMappingTable
         */    
        private void initMappingToolbar()
        {
            ArrayList actions = mMappingToolbar.createToolbarActions(
                Res.getString(Res.NEW_MAP_TOOLTIP), null, Res.getString(Res.DELETE_MAP_TOOLTIP), new DtcActionListener()
                {
                    public void performAction(ActionEvent evt)
                    {
                        LOVDataMappingPanel.this.performAction_MappingToolbar(evt);
                    }
                }
            );
            mMappingToolbar.setActions(actions);
            // Starts with only the first toolbar flag on, since no row is selected yet.
            mMappingToolbar.setToolbarEnabled(true, false, false);
        }
    
        /*  Method:     setEnabled()
         *  Overrides superclass method
         */
        public void setEnabled(boolean bEnabled)
        {
            super.setEnabled(bEnabled);

            mappingHintText.setEnabled(bEnabled);

            // The last toolbar flag follows canSelectedMappingDelete, so a selected row 0 can
            // never be deleted from here.
            mMappingToolbar.setToolbarEnabled(bEnabled, false, bEnabled && canSelectedMappingDelete());        
            mappingPane.setEnabled(bEnabled);
            mappingTable.setEnabled(bEnabled);
        }

        /*  Method:     initMappingTable()
         *  Initialize the DataMappingTable by setting its header's and initializing its
         *  cell editors
         */

       private final void initMappingTable()
        {
            String[] tableHeader = {Res.getString(Res.BASE_ATTRIBUTES),
                                     Res.getString(Res.SOURCE_ATTRIBUTES)};
                                
            // The model is replaced before the editors are set, because setting a model rebuilds
            // the table's columns and would drop editors set earlier.
            mappingTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);                        
            mappingTable.setModel(new DefaultTableModel(tableHeader, 0));

            mappingTable.setRowSelectionAllowed(true);
            //Set cell editor for target attribute column
            mappingTable.getColumnModel().getColumn(0).setCellEditor(targetComboEditor);
            mappingTable.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer());
            
            //Set cell editor  for LOV source attribute column
            mappingTable.getColumnModel().getColumn(1).setCellEditor(sourceComboEditor);
            mappingTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultTableCellRenderer());
                                                            
        }

        /**
         * Rebuilds the rows from the stored binding. Source name i pairs with base name i while i
         * is below the base count, and after that with derived name i minus the base count. For
         * sources [A,B,C], base [X] and derived [Y,Z] the rows are (X,A), (Y,B), (Z,C). The row
         * count is the smaller of the source count and base plus derived counts.
         */
        protected final void populateAttributeMapping()
        {
            setBindingCandidates();
            cleanDataMappingTable();
            String[] attrsOnSrc = mListValue.getListAttrNames();
            String[] attrsOnBase = mListValue.getAttrNames();
            String[] attrsDerOnBase = mListValue.getDerivedAttrNames();
            int attrsOnSrcLength = attrsOnSrc == null ? 0 : attrsOnSrc.length;
            int attrsOnBaseLength = attrsOnBase == null ? 0 : attrsOnBase.length;
            int attrsDerOnBaseLength = attrsDerOnBase == null ? 0 : attrsDerOnBase.length;
            int length = Math.min(attrsOnSrcLength, attrsOnBaseLength+attrsDerOnBaseLength);
            for(int i=0; i < length; i++)
            {
                // Needs mCurrentViewAccessor set whenever there is at least one row to add; if its
                // view cannot be resolved, no rows are added.
                JboView vo = mCurrentViewAccessor.getViewNoException();
                if(vo != null)
                {
                   JboNamedObject srcAttr = vo.findContainedObjectByName(attrsOnSrc[i]);
                   if(i < attrsOnBaseLength)
                   {
                       JboNamedObject baseAttr = mListValueOwner.findContainedObjectByName(attrsOnBase[i]);
                       if (((JboAttribute)baseAttr).isPrimary(mListValue.getName()))
                           ((DefaultTableModel) mappingTable.getModel()).addRow(new Object[]{baseAttr,  srcAttr});
                       else
                           ((DefaultTableModel) mappingTable.getModel()).addRow(new Object[]{baseAttr,  srcAttr});
                   }
                   else
                   {
                       JboNamedObject baseAttr = mListValueOwner.findContainedObjectByName(attrsDerOnBase[i - attrsOnBaseLength]);
                       ((DefaultTableModel) mappingTable.getModel()).addRow(new Object[]{baseAttr,  srcAttr});
                   }
                }
            }
        }
        
        /**
         * Set the initial binding candidates for the base list attributes
         * and the source list attributes.
         */
        private final void setBindingCandidates()
        {   
            lovAttrsCombo.removeAllItems();
            targetAttrsCombo.removeAllItems();

            JboView vo = mCurrentViewAccessor != null ? mCurrentViewAccessor.getViewNoException() : null;
            if (vo != null)
            {
                ArrayList attrs = vo.getExtendedAttributesList();            
                for(int i=0; i<attrs.size(); i++)
                {
                    lovAttrsCombo.addItem(attrs.get(i));
                }
            }                

            ArrayList tattrs = mListValueOwner.getExtendedAttributesList();
            for(int i=0; i<tattrs.size(); i++)
            {
                targetAttrsCombo.addItem(tattrs.get(i));
            }   
        }
        
        /*  Method:     valueChanged_mappingTable()
         *  Updates toolbar
         */    
        private final void valueChanged_mappingTable(ListSelectionEvent evt)
        {
            // Keeps the delete action in step with the selection, since row 0 and no selection
            // cannot be deleted.
            mMappingToolbar.getActionDelete().setEnabled(canSelectedMappingDelete());
        }
        
        /*  Method:     performAction_MappingToolbar()
         *  Performs action depending what was clicked on Mapping toolbar
         */
     private void performAction_MappingToolbar(ActionEvent evt)
     {
         // Commands are compared in lower case. A new row gets a null base attribute, which
         // leave() rejects until one is chosen. Its source is the first source candidate, or null
         // when that list is empty.
         String actionCommand = evt.getActionCommand();

         if (actionCommand.toLowerCase().equals("new") || 
             actionCommand.toLowerCase().equals("add"))
         {
             //Adds a new row to the data mapping table
             ((DefaultTableModel) mappingTable.getModel()).addRow(new Object[]{null,  lovAttrsCombo.getItemAt(0)});
         }
         else if (actionCommand.toLowerCase().equals("edit"))
         {
         }
         else if (actionCommand.toLowerCase().equals("delete"))
         {
             if (mappingTable.getSelectedRow() != -1)
             {
                 // Any open edit is committed before removal, so the editor is not left on a row
                 // that no longer exists.
                 closeCellEditors(true);
                 ((DefaultTableModel)mappingTable.getModel()).removeRow(mappingTable.getSelectedRow());
             }
             // After a delete, row 0 is selected when rows remain, and that keeps the delete
             // action disabled.
             if(mappingTable.getRowCount() > 0)
                 mappingTable.setRowSelectionInterval(0, 0);
         }
     }
    
        
        /*  Method:     canSelectedMappingDelete()
         *  Only rows after the first one can be deleted
         */
        private boolean canSelectedMappingDelete()
        {
            int index = mappingTable.getSelectedRow();
            // A selection index of minus one (nothing selected) or zero (the primary row) returns
            // false.
            if (index > 0)
                return true;
            return false;
        }

        protected void closeCellEditors(boolean validate)
        {
            TableCellEditor tce = null;
            // True commits the value being edited and false discards it; with no edit in progress
            // nothing happens.
            if (mappingTable.isEditing())
                tce = mappingTable.getCellEditor();
            
            if (tce != null)
            {
                if (validate)
                    tce.stopCellEditing();
                else
                    tce.cancelCellEditing();
            }
        }

        protected void cleanDataMappingTable()
        {
            // Pending edits are discarded rather than committed, then rows are removed from the
            // top until none remain.
            closeCellEditors(false);
            while(mappingTable.getRowCount() > 0)
                ((DefaultTableModel) mappingTable.getModel()).removeRow(0);
        }  

    }    
    
    /**
     * Locks row 0: its cells are never editable, and an editor prepared for it is disabled. All
     * other rows defer to the default editability.
     */
    class DataMappingTable extends JTable
    {
        public Component prepareEditor(TableCellEditor editor, int row, int column) 
        {
            Component c = super.prepareEditor(editor, row, column);
            prepareComponent(c, row);
            return c;
        }
        
        public Component prepareRenderer(TableCellRenderer renderer,  int row, int column) 
        {
            return super.prepareRenderer(renderer, row, column);
        }
        
        private void prepareComponent(Component c, int row)
        {
            c.setEnabled(row > 0);
        }        
        
        public boolean isCellEditable(int row, int column)
        {
            return row > 0 &&
                   super.isCellEditable(row, column);
        }
        
    }
    
    private LOVViewAccessorTreePanel viewAccessorTreePanel = null;
    /**
     * Created by the field initializer, before any constructor body runs, so jbInit can call its
     * init.
     */
    private final LOVDataMappingPanel dataMappingPanel = new LOVDataMappingPanel();
    
    private final JPanel      configPanel           = new JPanel();
    private final JTabbedPane tabbedPane            = new JTabbedPane();
    
    private final JCheckBox enableLOVCheckBox = new JCheckBox();
    private final JButton editUIHintsBtn      = new JButton();    
    private final JLabel  nameLabel           = new JLabel();
    private final JTextField nameEdit         = new JTextField();
    private JboApplication theApp             = null;
    /**
     * Owns the list binding and supplies the target attribute candidates; setAttribute resets it
     * to the attribute's owner.
     */
    private JboObject mListValueOwner         = null;    
    /**
     * Null means no binding exists yet; leave() creates one and getPanelName reads this to choose
     * the title.
     */
    private JboListValue mListValue           = null;
    private JboLOVUIHints mLOVUIHints         = null;
    private JboViewAccessor mCurrentViewAccessor = null;
    private JboViewAttr mAttribute;
    /**
     * Cleared for good once an inherited attribute is set.
     */
    private boolean mCanEdit;
    private boolean mCanEditListType;
    
    private boolean dupName(String lovName) 
    {
        // True when the owner already has a child with this name.
        return !(mListValueOwner.isUniqueChildName(lovName));
    }
    
    /**
     * Looks for a default accessor, for views only. Each entity usage's entity is scanned for
     * exists validators whose rhs type is 6 and whose on-attribute list holds this attribute at an
     * index inside the target list. With on [DeptId, Loc], targets [Id, LocId] and attribute Loc,
     * index 1 gives LocId. The first match ends both loops.
     */
    private final void createDefaultLOVfromValidator()
    {
        if (mListValueOwner instanceof JboView)
        {
            boolean bFound = false;
            String vaName = null;
            String attrNameInVA = null;
            JboEntityUsage[] usages = ((JboView)mListValueOwner).getUsages();
            for (int i = 0; null != usages && i < usages.length; i ++)
            {   
                JboEntityUsage usage = usages[i];
                JboEntity eo = usage.getEntityNoException();
                if(eo != null)
                {
	                for (int j = 0; j < eo.getValidatorsCount(); j++)                 
	                {                
	                    if (eo.getValidator(j) instanceof JboDTExistsValidator &&
	                        eo.getValidator(j).getRhsType() == 6)                        
	                    {
	                        JboDTExistsValidator validator = (JboDTExistsValidator)eo.getValidator(j);
	                        if (validator.getOnAttributeNames().indexOf(mAttribute.getName()) > -1 &&
	                            validator.getOnAttributeNames().indexOf(mAttribute.getName()) < validator.getTargetAttributeNames().size())
	                        {
	                            bFound = true;
	                            // Qualified with the entity name, the same form
	                            // buildViewAccessorName uses for combo keys.
	                            vaName = eo.getName()+"."+validator.getTargetName();
	                            attrNameInVA = (String)validator.getTargetAttributeNames().get(validator.getOnAttributeNames().indexOf(mAttribute.getName()));
	                            setViewAccessor(eo.findViewAccessorByName(validator.getTargetName()));
	                            break;
	                        }
	                    }
	                }
	                if (bFound)
	                    break;
                }
            }
            // selectAttribute runs with listeners detached, so this only preselects the combos; no
            // mapping rows are added here.
            if (bFound)
                viewAccessorTreePanel.selectAttribute(vaName, attrNameInVA);
        }
    }
    
    public String getPanelName()
    {
        // The title depends on whether a binding already exists.
        if (mListValue == null)
        {
            return Res.getString(Res.NEW_LIST_OF_VALUES);
        }
        return Res.getString(Res.EDIT_LIST_OF_VALUES);
    }
        
    public JboListValue getListValue()
    {
        // May be null, or a binding that leave() created or updated.
        return mListValue;        
    }
}
