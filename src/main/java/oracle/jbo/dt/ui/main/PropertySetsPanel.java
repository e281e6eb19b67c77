/*
 * Lets the user pick the project-wide default property set, checks the choice and writes it back
 * as a project property. The constructor builds a hint, a label, a text field and a browse button;
 * the button opens a picker dialog that fills the field with the chosen object's full name. On
 * first entry, enter reads the stored value into origPropSetName and shows it only if it still
 * names a non-Java-generated domain of the application. leave keeps the user on the panel while a
 * non-empty field fails that check. saveProjectProperty writes only when the field differs from
 * the remembered value, so without a prior enter any non-blank field is written.
 */
package oracle.jbo.dt.ui.main;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.wizards.util.JDevDT;

/**
 * The panel shown for managing the default user-defined property set used
 * project-wide as the default properties for all attributes.
 * This default property set is never a Java-generated one.
 * <p>
 * The chosen property set is stored as a project property containing the
 * full name of the default property set, if any has been set.
 */
public class PropertySetsPanel
    extends DtuWizardPanel
    implements ActionListener
{
  /**
   * Application used to resolve typed names; replaced by setApplication, and by enter whenever it
   * is given a JboApplication.
   */
  protected JboApplication theObject;
  protected Project project;
  protected final DtiWizard theWizard;
  
  protected DtuHintText hintText = new DtuHintText();
  
  // Describe the default Property Set
  protected JLabel defaultPropSetLabel = new JLabel();
  protected JTextField defaultPropSetField = new JTextField();
  protected JButton defaultPropSetBrowse = new JButton();
  /**
   * Raw value read from the project property on first entry, which may be null or no longer valid;
   * saveProjectProperty compares against it to decide whether to write.
   */
  protected String origPropSetName;
  
  public PropertySetsPanel(DtiWizard wizard,
                           JboApplication app)
  {
    // Initialize member fields
    theWizard = wizard;
    theObject = app;

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void setApplication(JboApplication app)
  {
    theObject = app;    
  }
  
  public void setProject(Project proj)
  {
    project = proj;
  }  
  
  protected void jbInit()
  {
    // Translate labels
    ResourceUtils.resLabel(defaultPropSetLabel, defaultPropSetField,
             Res.getString(Res.DEFAULT_PROP_SET_LABEL));
    ResourceUtils.resButton(defaultPropSetBrowse,
              Res.getString(Res.PROPSET_EXTENDS_BROWSE));
    hintText.setText(Res.getString(Res.PROPERTY_SET_HINT),
                     2);

    // Add ActionListener to buttons
    defaultPropSetBrowse.addActionListener(this);
    
    // Fixed component names that stay the same whatever the translated label text is.
    defaultPropSetLabel.setName("LabelDefaultPropertySet");
    defaultPropSetField.setName("FieldDefaultPropertySet");
    defaultPropSetBrowse.setName("ButtonDefaultPropertySetBrowse");
    
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    // Row 0 holds the hint across columns 0 to 3. Row 1 holds the label in column 0, the field
    // across columns 1 to 3 and the button in column 4. Only the hint and the field have
    // horizontal weight 1.0, and the field also gets 180 pixels of internal width, so extra width
    // goes to them.
    panel.add(hintText,
              new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL,
              new Insets(5, 0, 10, 5), 0, 0));
    panel.add(defaultPropSetLabel,
              new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.NONE,
              new Insets(12, 5, 10, 10), 0, 0));
    panel.add(defaultPropSetField,
              new GridBagConstraints(1, 1, 3, 1, 1.0, 0.0,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL,
              new Insets(11, 5, 10, 5), 180, 0));
    panel.add(defaultPropSetBrowse,
              new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.NONE,
              new Insets(10, 5, 10, 10), 0, 0));

    this.setLayout(new BorderLayout());
    // Placing the grid in NORTH keeps it at its preferred height at the top of the panel instead
    // of stretching it vertically.
    this.add(panel, BorderLayout.NORTH);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == defaultPropSetBrowse) 
    {
      PropertySetExtendsPanel panel =
        new PropertySetExtendsPanel(null, theObject);
      panel.setLabelText(Res.getString(Res.DEFAULT_PROP_SET_PICKER_PANEL_LABEL));
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentFrame(this), panel, null, true, false);
      aDlg.setTitle(Res.getString(Res.DEFAULT_PROP_SET_PICKER_DIALOG_TITLE));
      panel.setDialog(aDlg);
      // The field changes only when the dialog reports acceptance; cancelling leaves the typed
      // text untouched.
      if (aDlg.showSubDialog())
      {
        JboBaseObject bo = panel.getBaseObject();
        defaultPropSetField.setText(bo.getFullName());
      }
    } 
  }

  /**
   * An argument that is not a JboApplication, including null, keeps the current application.
   */
  public final void enter(NamedObject object) 
  {
    // Update to object
    theObject = (object != null && object instanceof JboApplication)?
      (JboApplication)object : theObject;
    
    // Only read in default again if not yet entered
    if (!isEntered())
    {
      // Read ProjectPropertySet from ProjectProperty (if set)
      String basePropSet =
        SysIde.getInstance().getProjectProperty(theObject.getIdeProject(), JboDomain.PROJECT_LEVEL_BASE_PROPERTY_SET_KEY);
        
      // The stored value is remembered even when it is invalid and the field is cleared, so saving
      // an empty field can later remove it.
      origPropSetName = basePropSet;

      // Show the stored property set only if it is still valid
      if (isValidPropertySet(basePropSet))
        defaultPropSetField.setText(basePropSet);
      else
        defaultPropSetField.setText("");
    }

    super.enter(object);
    defaultPropSetField.requestFocus();
  }

  /**
   * True only for a non-empty name that the application resolves to a JboDomain that is not
   * Java-generated. For example, null or "" gives false, and so does the name of a Java-generated
   * domain or of an object that is not a domain.
   */
  public boolean isValidPropertySet(String propSetName)
  {
    if (propSetName == null || propSetName.length() <= 0)
    {
      return false;
    }
    else
    {
      // Check if the value found is a real JboDomain belonging to the app
      JboNamedObject object = theObject.findObjectByName(propSetName);
      return object != null && object instanceof JboDomain &&
        ((JboDomain)object).isJavaGenerated() == false;
    }
  }

  public static String getLabel()
  {
    return Res.getString(Res.DEFAULT_PROP_SET_PROJ_PROPERTIES_PANEL_NAME);
  }
  
  /**
   * Returns the field text as typed, unchecked and untrimmed.
   */
  public String getPropertySetName()
  {
    return defaultPropSetField.getText();
  }
  
  /**
   * An empty field is accepted and means no default. A non-empty invalid name shows an error, puts
   * focus back in the field and returns false so the user stays on the panel.
   */
  public boolean leave(int fromWhere)
  {
    String name = defaultPropSetField.getText();
    if (name == null || name.length() <= 0)
    {
      return true;
    }
    else if (!isValidPropertySet(name))
    {
      DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                 JboDomain.getPropertySetTypeName(),
                                 Res.getString(Res.INVALID_PROP_SET_ERROR),
                                 null);
      defaultPropSetField.requestFocus();
      return false;
    }
    return true;
  }

  /**
   * Blank text, including whitespace only, becomes null, which writes an empty default. Values are
   * compared after trimming, but the untrimmed text is what gets stored. For example, original
   * "a.PS" with field "" writes null; original null with field "" writes nothing; original " a.PS"
   * with field "a.PS" writes nothing.
   */
  public void saveProjectProperty(Object ideProject)
  {
    // Save ProjectPropertySet to ProjectProperty
    String name = defaultPropSetField.getText();
    if (name == null || name.trim().length() <= 0)
    {
      name = null;
    }
    
    // Only saves if either old or new is non null and they are different
    if ((origPropSetName != null && origPropSetName.trim().length() > 0) || (name != null && name.trim().length() > 0))
    {
      if (origPropSetName == null ||
          name == null ||
          !origPropSetName.trim().equals(name.trim()))
      SysIde.getInstance().setProjectProperty(ideProject,
                                              JboDomain.PROJECT_LEVEL_BASE_PROPERTY_SET_KEY,
                                              name);
    }
  }
}
