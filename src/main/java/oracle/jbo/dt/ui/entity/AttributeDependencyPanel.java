/*
 * Wizard panel that lets the user pick which other attributes of the same owning object an
 * attribute depends on. setAttribute fills the select panel: the attribute's stored dependency
 * names, kept only if the owner still has them, go on the selected side, and every other owner
 * attribute name goes on the available side. leave writes the selected side back through
 * setDependencyList. theAttr must be assigned before either populate method runs, because both
 * read it.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 *   Panel to define the dependency attributes for an attribute.
 *   This panel is used for both Entity Attribute and View Attribute.
 *
 **/

public class AttributeDependencyPanel extends DtuWizardPanel
{
  /**
   * The attribute being edited. It stays null until setAttribute gets a non-null value, and while
   * it is null leave writes nothing.
   */
  protected  JboAttribute  theAttr;
  protected  DtuHintText  hintText   = new DtuHintText();  // Heading for panel
  protected  DtuSelectPanel  selectPanel = new DtuSelectPanel();

  public AttributeDependencyPanel()
  {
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
   * Any exception from layout or population is printed and swallowed, which can leave the panel
   * only partly set up.
   */
  public AttributeDependencyPanel(JboAttribute attr)
  {
    try
    {
      jbInit();
      setAttribute(attr);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit()
  {
    hintText.setText(Res.getString(Res.HINT_ATTR_DEPENDENCY));

    setLayout(new GridBagLayout());
    add(hintText, new GridConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
    add(selectPanel, new GridConstraints(0, 1, 1, 1, 1, 6, GridBagConstraints.WEST,
                                         GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));
  }

  public final String getPanelName()
  {
    return Res.getString(Res.ATTR_DEPENDENCY);
  }

  /**
   * The object is cast without a check, so passing a non-attribute object throws
   * ClassCastException.
   */
  public void enter(NamedObject object)
  {
    setAttribute((JboAttribute)object);
  }

  /**
   * Never vetoes navigation. It replaces the dependency list with whatever is on the selected
   * side, including an empty list when nothing is selected.
   */
  public boolean leave(int fromWhere)
  {
    if (theAttr != null)
    {
      theAttr.setDependencyList(getSelectedAttributes());
    }

    return true;
  }

  /**
   * A null attribute is ignored and the previous one is kept. If the owner is null, theAttr still
   * changes but both lists keep their old contents.
   */
  public void setAttribute(JboAttribute attr)
  {
    if (attr != null)
    {
      theAttr = attr;
      JboObject owningObj = attr.getOwningObject();
      if (owningObj != null)
      {
        populateSelectedAttributes(owningObj);
        populateAvailableAttributes(owningObj);
      }

    }
  }

  public JboAttribute getAttribute()
  {
    return theAttr;
  }

/**
 *   Populates the select panel with the list of available attributes as candidates
 *   for dependency attributes.
 **/
  private void populateAvailableAttributes(JboObject owner)
  {
    ArrayList   availableAttrs = new ArrayList();
    // Every attribute of the owning object except this one is a candidate.
    ArrayList   attrs = owner.getExtendedAttributesList(false);

    for (int i = 0;(attrs != null) && (i < attrs.size());i++)
    {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      // Names are compared exactly, so only the edited attribute itself is left out of the
      // candidates.
      if (!attr.getName().equals(theAttr.getName()))
      {
        availableAttrs.add(attr.getName());
      }
    }

    selectPanel.setAvailableItems(availableAttrs);
  }

  /**
   * Each stored name is looked up in the owner and kept only if found. For example, a list of
   * "Sal" and "Gone", where the owner has only Sal, selects just "Sal".
   */
  private void populateSelectedAttributes(JboObject owner)
  {
    // Get list of defined dependency attributes
    ArrayList   depAttrs = theAttr.getDependencyList();

    ArrayList   selectedAttrs = new ArrayList();

    for (int i = 0;(depAttrs != null) && (i < depAttrs.size());i++)
    {
      // See if this attribute exists in owning object

      JboAttribute   depAttr = owner.findAttributeByName((String)depAttrs.get(i));
      if (depAttr != null)
      {
        selectedAttrs.add(depAttr.getName());
      }
    }

    selectPanel.setSelectedItems(selectedAttrs);
  }

  /**
   * Copies the selected model's entries into a new list. If the model is null, the result is an
   * empty list rather than null.
   */
  protected ArrayList getSelectedAttributes()
  {
    ArrayList      selectedList = new ArrayList();
    DtuListModel   selectedListModel = selectPanel.getSelectedItemsModel();
    if (selectedListModel != null)
    {
      Iterator iter = selectedListModel.iterator();

      while (iter.hasNext())
      {
        String attrName = (String)iter.next();
        selectedList.add(attrName);
      }
    }

    return selectedList;
  }
}
