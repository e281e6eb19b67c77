/*
 * A wizard panel that lets the user pick an object in the application and a substitute object of
 * the same type, and edits a working copy of the application's substitute table. On the first
 * enter it clones the application's Hashtable and fills a list with one "name: value" row per
 * entry. Add, edit and delete change that copy and the list model together. onFinish writes the
 * copy back only when something changed. Selections in the two trees and the list follow each
 * other, and two flags stop each listener from reacting to selection changes made by the other.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 *  Substitute query panel for BC packager.<BR>
 */
public class PKSubsPanel extends DtuWizardPanel
  implements ActionListener, ListSelectionListener, TreeSelectionListener
{
  JScrollPane                             listScroller = new JScrollPane();
  JList                                   subsList     = new JList();
  Vector                                  objects      = null;
  JButton                                 addButton    = new JButton();
  JButton                                 editButton   = new JButton();
  JButton                                 deleteButton = new JButton();
  JLabel                                  availTreeLabel = new JLabel();
  JLabel                                  subsTreeLabel = new JLabel();
  JLabel                                  subsLabel      = new JLabel();
  DtuJboTree                              availTree      = new DtuJboTree();
  DtuJboTree                              subsTree       = new DtuJboTree();
  DtuHintText                             hintText       = new DtuHintText();
  /**
   * Working copy of the substitutes, keyed by the full name of the replaced object with the
   * substitute's full name as value; it stays null until the first enter, which is how enter
   * detects its first call.
   */
  Hashtable                               subs           = null;
  /**
   * Each row is "key: value" built from subs, and the row text is the only link from a key to its
   * row (see listNameToIndex).
   */
  DefaultListModel                        subsListModel  = new DefaultListModel();
  JboApplication                          theApp;
  JPanel                                  buttonPanel    = new JPanel();
  /**
   * Set by every add, replace or delete; onFinish writes subs back only when this is true, then
   * clears it.
   */
  boolean                                 bDirty         = false;
  /**
   * Re-entrancy guards: one is true while the list listener moves the tree selections, the other
   * while the tree listener moves the list selection, so each listener ignores events the other
   * causes.
   */
  boolean                                 bListValueChanging = false;
  boolean                                 bTreeValueChanging = false;
  boolean                                 bListDirty     = false;

  public PKSubsPanel(DtiDialog dlg)
  {
    super(dlg);
    // Exceptions from building the UI are printed rather than thrown, so the panel is still
    // constructed.
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Places the components on a grid bag layout and registers this panel as listener for the three
   * buttons, the list and both trees.
   */
  public void jbInit() throws Exception
  {
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD));
    ResourceUtils.resButton(editButton, Res.getString(Res.EDIT));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.DELETE));
    ResourceUtils.resLabel(availTreeLabel, availTree.getTree(), Res.getString(Res.AVAIL_SUBS_LABEL));
    ResourceUtils.resLabel(subsTreeLabel, subsTree.getTree(), Res.getString(Res.SUB_LABEL));
    ResourceUtils.resLabel(subsLabel, subsList, Res.getString(Res.SUBS_LABEL));
    hintText.setText(Res.getString(Res.SUBS_HINT));
    listScroller.setViewportView(subsList);
    setLayout(new GridBagLayout());
    buttonPanel.setLayout(new GridBagLayout());
    
    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, 
                                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                      new Insets(0, 2, 3, 2), 0, 0));
    add(availTreeLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                 new Insets(2, 2, 0, 2), 0, 0));
    add(availTree, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.BOTH, 
                                 new Insets(2, 2, 0, 2), 0, 0));
    add(subsTreeLabel, new GridConstraints(1, 1, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                 new Insets(2, 2, 0, 2), 0, 0));
    add(subsTree, new GridConstraints(1, 2, 1, 1, 1.0, 1.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.BOTH, 
                                 new Insets(2, 2, 0, 2), 0, 0));
    buttonPanel.add(addButton, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                 new Insets(0, 2, 0, 0), 0, 0));
    buttonPanel.add(editButton, new GridConstraints(1, 0, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                 new Insets(0, 2, 0, 0), 0, 0));
    buttonPanel.add(deleteButton, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                 new Insets(0, 2, 0, 0), 0, 0));
    add(buttonPanel, new GridConstraints(0, 5, 3, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                                 new Insets(6, 2, 0, 2), 0, 0));
    add(subsLabel, new GridConstraints(0, 6, 3, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                                 new Insets(6, 2, 0, 2), 0, 0));
    add(listScroller, new GridConstraints(0, 7, 3, 1, 1.0, 1.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                                 new Insets(0, 2, 2, 2), 0, 0));
    addButton.addActionListener(this);
    editButton.addActionListener(this);
    deleteButton.addActionListener(this);
    subsList.addListSelectionListener(this);
    subsList.setModel(subsListModel);
    subsTree.addTreeSelectionListener(this);
    availTree.addTreeSelectionListener(this);
  }


  /**
   * Releases the objects held by both trees and drops the application reference before the base
   * class closes.
   */
  public void onClose()
  {
    availTree.closeObject();
    subsTree.closeObject();
    theApp= null;
    super.onClose();
  }

  public void setApplication(JboApplication app)
  {
    theApp= app;
  }

  public void enter(NamedObject object)
  {
    // Only the first call loads data; later calls leave the working copy and list untouched, so
    // edits survive moving between wizard pages.
    if (subs == null)
    {
      //first time through
      theApp= (object != null)?(JboApplication) object:theApp;
      availTree.setApplication(theApp);
      subsTree.setApplication(theApp);
      //load existing into list
      Hashtable appSubs= theApp.getSubstitutes();
      // Cloning keeps edits off the application's own table until onFinish.
      subs= (Hashtable)appSubs.clone();
      if (!subs.isEmpty())
      {
        // Keys and elements of the same unchanged table are walked in step, pairing each key with
        // its value; entry A to B becomes the row "A: B".
        Enumeration keys= subs.keys();
        Enumeration values= subs.elements();
        while (keys.hasMoreElements())
        {
          subsListModel.addElement((String)keys.nextElement() + ": " + values.nextElement());
        }
      }
      enableButtons();
    }
    super.enter(object);
  }

  //button pressed
  public void actionPerformed(ActionEvent e)
  {
    // Edit also goes through addAction, because addSubstitute replaces the value when the key
    // already exists.
    Object src= e.getSource();
    if (src == addButton)
    {
      addAction();
    }
    else if (src == editButton)
    {
      addAction();
    }
    else if (src == deleteButton)
    {
      deleteAction();
    }
  }

  //user hit finish button
  public boolean onFinish(NamedObject object)
  {
    // Falls back to theApp when no object is passed; returning true lets finish proceed even when
    // nothing was written.
    object= (object != null)?object:theApp;
    if (object != null && subs != null && bDirty)
    {
      ((JboApplication)object).setSubstitutes(subs);
      bDirty= false;
    }
    return true;
  }

  /**
   * Legal when both trees have a selection, the two are different objects and their type names
   * match.
   */
  protected boolean isLegalSelection()
  {
    JboBaseObject availObj= availTree.getSelectedObject();
    JboBaseObject subObj= subsTree.getSelectedObject();
    if ((availObj != null) && (subObj != null) &&
        (availObj != subObj) &&
        (availObj.getObjectTypeName().equals(subObj.getObjectTypeName()))) 
    {
      return true;
    }
    return false;
  }

  /**
   * Returns true when availObj is found among the ancestors reached from subObj through
   * getSuperObject; subObj itself is not compared, and the walk also stops at a null parent.
   */
  protected static boolean isExtendedSelection(JboBaseObject availObj, JboBaseObject subObj)
  {
    JboBaseObject superObject= subObj;
    // Walk up the super object chain; the bound guards against cycles.
    for (int i= 0; i<500; i++)
    {
      superObject= superObject.getSuperObject(superObject);
      if (superObject == availObj)
      {
        return true;
      }
      else if (superObject == null)
      {
        break;
      }
    }
    return false;
  }


  /**
   * Shows an error for a pair that fails isLegalSelection, otherwise records the pair in this
   * panel's subs and list.
   */
  protected void addAction()
  {
    JboBaseObject availObj= availTree.getSelectedObject();
    JboBaseObject subObj= subsTree.getSelectedObject();
    if (!isLegalSelection())
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ILLEGAL_SUB_SELECTIONS), null);
    }
    else
    {
      addSubstitute(this, subs, availObj, subObj);
    }
  }

  /**
   * Records availObj replaced by subObj in subs and, when panel is non-null, in its list; returns
   * false on a veto or a declined warning. With a null panel only subs is changed.
   */
  public static boolean addSubstitute(PKSubsPanel panel, Hashtable subs, JboBaseObject availObj, JboBaseObject subObj)
  {
    String nameText, valueText;

    try
    {
      // A VetoException from the object ends the call before subs is touched.
      availObj.setSubstituteQuery(subObj);
    }
    catch(VetoException ex)
    {
      // Under the test driver no dialog is shown and false is returned silently.
      if (!JboApplication.isTestDriver())
      {
        DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), ex.getMessage(), null);
      }
      return false;
    }
    // When the substitute does not extend the replaced object a warning box is shown and any
    // return other than 4 cancels; under the test driver the substitute is kept.
    if (!isExtendedSelection(availObj, subObj))
    {
      if (!JboApplication.isTestDriver())
      {
        if (DtuUtil.messageBox(SysIde.getIdeFrame(), Res.getString(Res.WARNING_SUB_SELECTIONS), 12, 3) != 4)
        {
          return false;
        }
      }
    }
    nameText= availObj.getFullName();
    valueText= subObj.getFullName();
    // An existing key with the same value changes nothing but still returns true; with a different
    // value the row is replaced in place.
    if (subs.containsKey(nameText))
    {
      if (!valueText.equals((String)subs.get(nameText)))
      {
        // With no panel there is no list to search, so index 0 just lets the replacement go ahead.
        int index= (panel != null)?panel.listNameToIndex(nameText):0;
        if (index >= 0)
        {
          //replace 
          subs.put(nameText,valueText);
          if (panel != null)
          {
            panel.subsListModel.setElementAt(nameText + ": " + valueText, index);
            panel.subsList.setSelectedIndex(index);
            panel.subsList.ensureIndexIsVisible(index);
            panel.bDirty= true;
          }
        }
        else
        {
          // Key present in subs but not found in the list: nothing changes and the panel beeps.
          if (panel != null)
          {
            panel.getToolkit().beep();
          }
        }
      }
    }
    else
    {
      // New key: the row is appended at the end and selected there.
      subs.put(nameText, valueText);
      if (panel != null)
      {
        panel.subsListModel.addElement(nameText + ": " + valueText);
        panel.subsList.setSelectedIndex(panel.subsListModel.getSize() - 1);
        panel.subsList.ensureIndexIsVisible(panel.subsListModel.getSize() - 1);
        panel.bDirty= true;
      }
    }
    return true;
  }

  /**
   * Removes the selected row and the subs entry named by that row; nothing happens without a
   * selection.
   */
  protected void deleteAction()
  {
    int index= subsList.getSelectedIndex();
    if (index >= 0)
    {
      String nameText= listGetName(index);
      subs.remove(nameText);
      subsListModel.removeElementAt(index);
      bDirty= true;
      enableButtons();
    }
  }

  //list changed
  public void valueChanged(ListSelectionEvent e)
  {
    // Ignored while the tree listener is changing the list selection.
    if (!bTreeValueChanging)
    {
      try
      {
        bListValueChanging= true;
        Object src= e.getSource();
        if (src == subsList)
        {
          // Both trees are cleared first, so a row whose names no longer resolve in theApp leaves
          // them empty.
          availTree.setSelectedObject(null);
          subsTree.setSelectedObject(null);
          int index= subsList.getSelectedIndex();
          if (index >= 0)
          {
            String availName= listGetName(index);
            String subsName= listGetValue(index);            
            JboBaseObject availObject= (JboBaseObject)theApp.findObjectByName(availName);
            JboBaseObject subsObject= (JboBaseObject)theApp.findObjectByName(subsName);
            if ((availObject != null) && (subsObject != null))
            {
              availTree.setSelectedObject(availObject);
              subsTree.setSelectedObject(subsObject);
            }
          }
          enableButtons();
        }
      }
      finally
      {
        // Reset in finally so an exception from a lookup cannot leave tree events blocked.
        bListValueChanging= false;
      }
    }
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    //if changing the lists dont catch changes
    if (!bListValueChanging)
    {
      if (!bTreeValueChanging)
      {
        try
        {
          bTreeValueChanging= true;
          JboBaseObject availObj= availTree.getSelectedObject();
          JboBaseObject subObj= subsTree.getSelectedObject();
          int index= -1;         
          Object src= e.getSource();
          // A new selection in the available tree looks for an existing substitute; if found, the
          // substitute tree and list row follow it, otherwise both are cleared.
          if (src == availTree)
          {
            String nameText= (availObj != null)?availObj.getFullName():null;
            if ((nameText != null) && (nameText.length() > 0) && subs.containsKey(nameText))
            {
              index= listNameToIndex(nameText);
            }
            if (index < 0)
            {
              // deselect the panel tree as well as list
              subsTree.setSelectedObject(null);
              // Removing the interval from 0 to the model size clears any row selection.
              subsList.removeSelectionInterval(0, subsListModel.size());
            }
            else
            {
              // Set the selection in panel tree
              subsTree.setSelectedObject(theApp.findObjectByName(listGetValue(index)));
              subsList.setSelectedIndex(index);
              subsList.ensureIndexIsVisible(index);
            }
          }
          else
          {
            //deselect the list
            subsList.removeSelectionInterval(0, subsListModel.size());
          }
          enableButtons();
        }     
        finally
        {
          bTreeValueChanging= false;
        }
      }
    }
  }

  /**
   * Delete needs a selected row; add needs a legal pair whose replaced object has no row yet; edit
   * needs a legal pair whose row names a different substitute. With row "A: B", trees A and C
   * enable edit, while A and B enable neither.
   */
  protected void enableButtons()
  {
    int index= subsList.getSelectedIndex();
    boolean bAdd= false;
    boolean bEdit= false;
    boolean bDelete= (index >= 0);
    JboBaseObject availObj= availTree.getSelectedObject();
    JboBaseObject subObj= subsTree.getSelectedObject();
    if (isLegalSelection())
    {
      index= listNameToIndex(availObj.getFullName());
      bAdd= (index < 0);
      bEdit= (index >= 0);
      if (bEdit)
      {
        String val= listGetValue(index);
        bEdit= !val.equals(subObj.getFullName());
      }
    }
    enableButton(addButton, bAdd);
    enableButton(editButton, bEdit);
    enableButton(deleteButton, bDelete);
  }

  protected void enableButton(JButton button, boolean bEnabled)
  {
    if (!bEnabled && !button.hasFocus() && button.isDefaultButton())
    {
    }
    button.setEnabled(bEnabled);
  }

  /**
   * Linear search comparing each row's name part, returning -1 when absent; the bound is
   * subs.size(), which equals the row count while subs and the list change together.
   */
  protected int listNameToIndex(String name)
  {
    for (int i= 0; i<subs.size(); i++)
    {
      String text= listGetName(i);
      if (text.compareTo(name) == 0)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Text before the first colon, so "A: B" gives "A".
   */
  protected String listGetName(int index)
  {
    String text= (String)subsListModel.getElementAt(index);
    text= text.substring(0, text.indexOf(":"));
    return text;
  }

  /**
   * Text after the first ": ", so "A: B" gives "B".
   */
  protected String listGetValue(int index)
  {
    String text= (String)subsListModel.getElementAt(index);
    text= text.substring(text.indexOf(": ") + 2, text.length());
    return text;
  }

  /**
   * Uses the same resource string as the static getLabel, which can be read without an instance.
   */
  public String getPanelName()
  {
    return getLabel();
  }

  public static String getLabel()
  {
    return Res.getString(Res.SUBS_TAB);
  }
}
