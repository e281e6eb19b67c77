/*
 * Provides the wizard's options page. It covers the code-generation mode (Java and XML, or XML
 * only), check boxes for lazy loading, package XML copying, encoding reset and compile validation,
 * a default XML comment kept as a project property, and a list of custom message bundle classes
 * managed by an inner list panel. The first enter with a JboApplication loads the controls from
 * it. onFinish writes back the generation mode, the bundle list, the optional encoding reset and
 * the comment. The lazy-loading, copy and compile-validate choices are not written here but are
 * exposed through getters.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListPanel;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;
import oracle.jbo.dt.util.GridConstraints;

public class PKOptionPanel extends DtuWizardPanel implements ChangeListener
{  
  protected DtiWizard theWizard;

  protected JLabel javaPanelLabel = new JLabel();
  protected ButtonGroup javaGroup = new ButtonGroup();
  protected JRadioButton javaRadio = new JRadioButton();
  protected JRadioButton xmlRadio = new JRadioButton();
  protected JCheckBox compileValidateCheck = new JCheckBox();
  protected JCheckBox lazyCheck = new JCheckBox();
  protected JCheckBox encodingResetCheck = new JCheckBox();
  protected JCheckBox pkgXMLCopyCheck = new JCheckBox();
  protected JPanel spacerPanel = new JPanel();
  protected JLabel xmlCommentLabel = new JLabel();
  protected JTextField xmlCommentEdit = new JTextField();


  /**
   * The inner bundle list; its mApp is set in enter and is needed by its Add and New dialogs.
   */
  PKMessageBundlePanel msgPanel = null;
  
  /**
   * Guards the one-time loading of controls in enter, so user changes survive revisiting the page.
   */
  protected boolean bInit = false;
  /**
   * Static counter shared by all instances, used to give each panel a distinct component name.
   */
  protected static int pkOptionPanelId=0;
  
  public PKOptionPanel(DtiWizard theWizard)
  {
    this.theWizard = theWizard;
    // Built before jbInit because jbInit adds it to the layout.
    msgPanel = new PKMessageBundlePanel(this);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    
    javaPanelLabel.setText(Res.getString(Res.CODE_GENERATION));

    // The group makes the two radio buttons mutually exclusive, so exactly one generation mode is
    // selected once one is set.
    javaGroup.add(javaRadio);
    javaGroup.add(xmlRadio);
    
    ResourceUtils.resButton(lazyCheck, Res.getString(Res.LAZY_CHECK));
    ResourceUtils.resButton(javaRadio, Res.getString(Res.JAVA_AND_XML_FILES));
    ResourceUtils.resButton(xmlRadio, Res.getString(Res.XML_FILES_ONLY));
    ResourceUtils.resButton(pkgXMLCopyCheck, Res.getString(Res.PKG_XML_COPY_CHECK));
    ResourceUtils.resButton(encodingResetCheck, Res.getString(Res.ENCODING_RESET_CHECK));
    ResourceUtils.resButton(compileValidateCheck, Res.getString(Res.COMPILE_VALIDATE_CHECK));
    ResourceUtils.resLabel(xmlCommentLabel, xmlCommentEdit, Res.getString(Res.XML_COMMENT_EDIT));
    xmlCommentEdit.setToolTipText(Res.getString(Res.XML_COMMENT_TIP));
    xmlCommentLabel.setToolTipText(Res.getString(Res.XML_COMMENT_TIP));
    
    
    // Default selection, which stays in place when the page is entered with an object that is not
    // a JboApplication.
    javaRadio.setSelected(true);
    
    add(javaPanelLabel,
        new GridConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(0, 5, 0, 0), 0, 0));

    add(javaRadio,
        new GridConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(0, 20, 0, 0), 0, 0));

    add(xmlRadio,
        new GridConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(0, 20, 0, 0), 0, 0));

    add(lazyCheck,
        new GridConstraints(0, 3, 2, 1, 0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(10, 5, 0, 2), 0, 0));

    add(pkgXMLCopyCheck,
        new GridConstraints(0, 4, 2, 1, 0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(10, 5, 0, 2), 0, 0));
    
    add(encodingResetCheck,
        new GridConstraints(0, 5, 2, 1, 0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(10, 5, 0, 2), 0, 0));
    
    add(compileValidateCheck,
        new GridConstraints(0, 6, 2, 1, 0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(10, 5, 0, 2), 0, 0));

    add(xmlCommentLabel,
        new GridConstraints(0, 7, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(10, 5, 0, 5), 0, 0));

    add(xmlCommentEdit,
        new GridConstraints(1, 7, 1, 1, 1.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(10, 5, 0, 2), 0, 0));

    add(msgPanel,
        new GridConstraints(0, 8, 2, 1, 1.0, 1.0, GridBagConstraints.WEST,
                            GridBagConstraints.BOTH,
                            new Insets(15, 0, 0, 2), 0, 0));
    
  }

  public void enter(NamedObject object)
  {
    if (!bInit) {
      // For any other object type the controls keep their defaults, and only the name and counter
      // are set.
      if (object instanceof JboApplication) {
        JboApplication app = (JboApplication)object;
        lazyCheck.setSelected(app.isLazyLoading());
        javaRadio.setSelected(app.isAppJavaGenerated());
        xmlRadio.setSelected( !app.isAppJavaGenerated() );
        pkgXMLCopyCheck.setSelected(app.isCopyPackageXMLFiles());
        compileValidateCheck.setSelected(app.isCompileValidate());
        // Encoding reset always starts unchecked because it is a one-off action performed in
        // onFinish, not a stored setting.
        encodingResetCheck.setSelected(false);
        String comment = SysIde.getInstance().getProjectProperty(app.getIdeProject(),
                                                                 JboApplication.DEFAULT_XML_COMMENT);
        // When the project has no stored comment, the field keeps its current text.
        if (comment!=null) {
            xmlCommentEdit.setText(comment);
        }
        msgPanel.mApp = app;
        ArrayList al = app.getCustomMessageBundles();
        // Each stored bundle is added to the visible list in its stored order; a null or empty
        // list adds nothing.
        if (al!=null && al.size()>0) {
            DtuList list = msgPanel.listElements;
            for (int i=0; i<al.size(); i++) {
                list.addItem(al.get(i), -1);
            }
        }
      }
      setName("pkOptionPanel_"+pkOptionPanelId);
      pkOptionPanelId++;
      stateChanged(null);
      bInit = true;
    }
    // Button states are refreshed on every entry, not just the first.
    msgPanel.enableButtons();
    super.enter(object);
  }
  
  public void stateChanged(ChangeEvent e)
  {
  }
  
  public boolean isCopyPackageXML()
  {
      return pkgXMLCopyCheck.isSelected();
  }
  
  public boolean isLazyLoading()
  {
      return lazyCheck.isSelected();
  }

  public boolean isCompileValidate()
  {
      return compileValidateCheck.isSelected();
  }
  
  public boolean onFinish(NamedObject object)
  {
      boolean bLeavable = true;
      // Only a JboApplication is updated; any other object leaves everything untouched, and the
      // method returns true in either case.
      if (object instanceof JboApplication) {
          JboApplication app = (JboApplication)object;
          app.setAppJavaGenerated(javaRadio.isSelected());
          Object[] arr = msgPanel.listElements.getObjects();
          ArrayList al = new ArrayList(arr.length);
          for (int i=0; i<arr.length; i++) al.add(arr[i]);
          // An empty list is stored as null rather than as an empty ArrayList; for example,
          // removing every bundle makes the application hold null.
          app.setCustomMessageBundles(al.size()>0 ? al : null);
          if (encodingResetCheck.isSelected()) {
              app.loadAllLocalObjects(); // load everything before the encoding is reset
              app.resetXMLEncoding();
          }
          String newText = xmlCommentEdit.getText();
          String oldText = SysIde.getInstance().getProjectProperty(app.getIdeProject(),
                                                                   JboApplication.DEFAULT_XML_COMMENT);
          // The property is written only when the text differs. If it was never set, oldText is
          // null, so even an empty field differs and "" is stored.
          if (!newText.equals(oldText)) {
              SysIde.getInstance().setProjectProperty(app.getIdeProject(),
                                                      JboApplication.DEFAULT_XML_COMMENT,
                                                      newText);
          }
      }
      return true;
  }
  
  public String getPanelName()
  {
    return getLabel();
  }
  
  /**
   * Static so that other code can get the page title without an instance.
   */
  public static String getLabel()
  {
      return Res.getString(Res.OPTIONS);
  }

  /**
   * List panel for message bundle class names. Add picks an existing java.util.ListResourceBundle
   * subclass, the extra button creates a new bundle class, and Remove, Up and Down edit the list.
   * Edit is hidden, and duplicates are never added.
   */
  class PKMessageBundlePanel extends DtuListPanel implements ListSelectionListener
  {
      JboApplication mApp;
      DtuWizardPanel mPanel;
      PKMessageBundlePanel(DtuWizardPanel panel) {
          super(panel,5,
                Res.getString(Res.NEW),
                Res.getString(Res.MSG_BUNDLE_LIST));
          mPanel = panel;
          ResourceUtils.resButton(btnAdd, Res.getString(Res.ADD));
          btnEdit.setVisible(false);
          listElements.getList().addListSelectionListener(this);
          btnExtra.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e)
             {
                // The new-class dialog returns a class name; a null or blank result is ignored,
                // and a name already in the list (find not negative) is not added again.
                String val = DtuMenuManager.getInstance().invokeNewMessageBundleClassDialog(mApp);
                if (val!=null && val.trim().length()>0) {
                    if (listElements.find(val)<0) {
                        listElements.add(val);
                    }
                }
             }
          });
          btnAdd.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e)
             {
                // Lists subclasses of java.util.ListResourceBundle for the application and shows
                // them in a modal sub-dialog; the chosen class is added only if the user applied
                // and it is not already listed.
                DtmSubClassesPanel subpanel =
                   DtuMenuManager.getInstance().createSubClassesPanel(mApp,
                                                                    "java.util.ListResourceBundle",
                                                                    "Message Bundle",
                                                                    false);
                DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(null, 
                                                                    subpanel,mApp,true,false);
                dlg.setTitle(Res.getString(Res.MSG_BUNDLE_SELECT_CLASS));
                dlg.setAutoSize(true);
                dlg.doNotSaveObject();
                dlg.showSubDialog();
                if (dlg.getApply()) {
                     String val = subpanel.getSelectedClass();
                     if (listElements.find(val)<0) {
                         listElements.add(val);
                     }
                }
             }
          });
          btnRemove.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e)
             {
                  removeSelectedItem();
             }
          });
          btnUp.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e)
             {
                  // false moves the selected entry up and true moves it down.
                  moveVertical(false);
             }
          });
          btnDown.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e)
             {
                  moveVertical(true);
             }
          });
      }
    }
}
