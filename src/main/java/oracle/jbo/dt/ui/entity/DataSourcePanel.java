/*
 * Builds a wizard page on which an entity or view object is set to use a pluggable data source,
 * with the name of the implementing class. enter loads the object's current setting into the
 * checkbox and class field, and leave writes them back. The checkbox listener enables or clears
 * the class field and supplies a default class name from JboDataSource when the field is blank.
 * For a composite view, the box is forced on, the field is emptied and the controls are disabled.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDataSource;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class DataSourcePanel  extends DtuWizardPanel 
{

    protected DtuHintText hintText = new DtuHintText();

    protected JCheckBox  dseovoUseCheck = new JCheckBox();
    protected JLabel     classNameLabel = new JLabel();
    protected JTextField dseovoDSImplEdit = new JTextField();
    protected JCheckBox  dseovoCodeGenCheck = new JCheckBox();
    /**
     * Set by enter. Neither constructor assigns it, so during jbInit it has not yet been given an
     * object.
     */
    protected JboObject  theObject;

    public DataSourcePanel() 
    {
        try 
        {
            jbInit();
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }

    public DataSourcePanel(DtiWizard wizard, JboApplication jboApp, JboObject theObject) 
    {
        super(wizard);
        try 
        {
            jbInit();
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }

    public void jbInit() throws Exception 
    {
        setLayout(new GridBagLayout());

        String interfaceName;

        // The hint names the data source interface that matches the object's kind. Because
        // theObject is not yet assigned here, enter recomputes the hint once the object is known.
        if (theObject instanceof JboEntity)
            interfaceName = "oracle.jbo.datasource.EntityDataSource";
        else
            interfaceName = "oracle.jbo.datasource.ViewDataSource";

        hintText.setText(Res.format(Res.DATASOURCE_HINT,
                        interfaceName),
                        3);
    
        ResourceUtils.resLabel(classNameLabel, dseovoDSImplEdit, 
                    Res.getString(Res.DSIMPL_CLASS));

        ResourceUtils.resButton(dseovoUseCheck, 
                                Res.getString(Res.VIEW_DSIMPL_CLASS));

        ResourceUtils.resButton(dseovoCodeGenCheck,
                                Res.getString(Res.GEN_JAVA));

        JPanel namePanel = new JPanel();
        namePanel.setLayout(new GridBagLayout());

        namePanel.add(classNameLabel,new GridConstraints(0,0,1,1,0,0,
                      GridBagConstraints.WEST,GridBagConstraints.NONE,new java.awt.Insets(-2,15,0,0),
                      0,0));

        namePanel.add(dseovoDSImplEdit,new GridConstraints(1,0,1,1,1,0,
                      GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new java.awt.Insets(0,0,0,0),
                      0,0));

        add(hintText,new GridConstraints(0,0,1,1,1,0,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new java.awt.Insets(0,0,0,0),
                      0,0));

        add(dseovoUseCheck,new GridConstraints(0,1,1,1,1,0,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new java.awt.Insets(0,0,0,0),
                      0,0));

        add(namePanel,new GridConstraints(0,2,1,1,1,0,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new java.awt.Insets(0,0,0,0),
                      0,0));

        DtuUtil.addSpacerPanel(this, 0, 5);

        // A composite view gets a selected box, an empty class name and disabled controls. The
        // listener is added only below, so setSelected here does not trigger it.
        if (theObject instanceof JboView && ((JboView)theObject).isCompositeView())
        {
            dseovoUseCheck.setSelected(true);
            dseovoDSImplEdit.setText("");
            setEnabled(false);
        }

        // ChangeListener fires on any button model change, such as rollover or press, not only on
        // selection, so the handler must give the same result when called repeatedly.
        dseovoUseCheck.addChangeListener( new ChangeListener() 
        { 
            public void stateChanged(ChangeEvent e) { stateChanged_dseovoUseCheck(e); } 
        } );

        dseovoDSImplEdit.addKeyListener(new KeyListener() 
        {       
            public void keyTyped(KeyEvent e) { keyTyped_dseovoDSImplEdit(e); } 
            public void keyPressed(KeyEvent e) {  }
            public void keyReleased(KeyEvent e) { }
        }
        );
    }

    protected String getFullClassName() 
    {
        return dseovoDSImplEdit.getText();
    }

    protected boolean usingDataSource()
    {
        return dseovoUseCheck.isSelected();
    }

    protected void keyTyped_dseovoDSImplEdit(KeyEvent e) 
    {
    }

    /**
     * When the box is selected, the field is enabled and filled only if it is blank, so repeated
     * events do not overwrite a typed name. When the box is cleared, the field is emptied and
     * disabled.
     */
    protected void stateChanged_dseovoUseCheck(ChangeEvent e) 
    {
        if (dseovoUseCheck.isSelected())
        {
            dseovoDSImplEdit.setEnabled(true);

            // A field holding only spaces counts as blank and is replaced with the default class
            // name for theObject.
            if (dseovoDSImplEdit.getText() == null || 
                dseovoDSImplEdit.getText().trim().length() == 0)
                dseovoDSImplEdit.setText(JboDataSource.getFullClassName(theObject));

        }
        else
        {
            dseovoDSImplEdit.setText("");
            dseovoDSImplEdit.setEnabled(false);
        }
    }

    /**
     * Overrides JComponent.setEnabled without calling super, so only the hint, the checkbox, the
     * class field and the label change, and the panel's own enabled flag stays as it was.
     */
    public void setEnabled(boolean bEnabled)
    {
        hintText.setEnabled(bEnabled);
        dseovoUseCheck.setEnabled(bEnabled);    
        dseovoDSImplEdit.setEnabled(bEnabled);
        classNameLabel.setEnabled(bEnabled);
    }

    /**
     * The object passed in must be a JboObject, and it is kept for leave and for the listener's
     * default name.
     */
    public void enter(NamedObject object) 
    {
        theObject = (JboObject)object;

        String interfaceName;
       
        if (theObject instanceof JboEntity)
            interfaceName = "oracle.jbo.datasource.EntityDataSource";
        else
            interfaceName = "oracle.jbo.datasource.ViewDataSource";

        hintText.setText(Res.format(Res.DATASOURCE_HINT,
                        interfaceName),
                        3);

        if (theObject instanceof JboView && ((JboView)theObject).isCompositeView())
        {
            dseovoUseCheck.setSelected(true);
            // The listener has just enabled the field and may have filled a default name; disabling
            // the box runs it again. Clearing must come after setSelected and setEnabled.
            setEnabled(false);
            dseovoDSImplEdit.setText("");
        }
        else
        {
            // For other objects, the box shows the object's current setting. The class field is
            // filled only when a data source is in use, and otherwise keeps whatever text it
            // already had.
            dseovoUseCheck.setSelected(theObject.isPluggableDataSource());
    
            if (theObject.isPluggableDataSource())
                dseovoDSImplEdit.setText(theObject.getDataSource().getFullClassName());
        }
    }

    
    /**
     * The checkbox state is written first, so getDataSource is called only when the object reports
     * that it uses a data source. This method always returns true, so this page never blocks
     * leaving.
     */
    public boolean leave(int fromWhere) 
    {
        theObject.setPluggableDataSource(dseovoUseCheck.isSelected(), "oracle.jbo.dt.objects.JboDataSource");
        
        if (theObject.isPluggableDataSource())
            theObject.getDataSource().setFullClassName(dseovoDSImplEdit.getText());

        return true;
    }
    
    public String getPanelName() 
    {
        return Res.getString(Res.PLUGGABLE_DATASOURCE);
    }
}
