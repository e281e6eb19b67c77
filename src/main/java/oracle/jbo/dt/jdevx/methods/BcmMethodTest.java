/*
 * Offers developer test actions for method handling on business component objects, all gated by
 * the static bMethodTest flag, which starts false. addMethodsMenus inserts a separator and a
 * submenu with three items into a popup list. menuActionPerformed maps a clicked command back to
 * one of three tests. These are the add/delete dialog, a toggle that attaches or removes a
 * status-bar observer for java file events, and message boxes listing generated methods by
 * category.
 */
package oracle.jbo.dt.jdevx.methods;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class BcmMethodTest
{
  /**
   * The flag is package-visible and not final. While it is false, addMethodsMenus adds nothing and
   * menuActionPerformed handles nothing.
   */
  static boolean bMethodTest = false;
  /**
   * These strings serve both as menu labels and as the prefixes menuActionPerformed tests for, so
   * changing a label changes what matches.
   */
  protected static String METHOD_CATEGORIES = "Methods Categories...";
  protected static String METHOD_EDIT = "Methods Add/Delete...";
  protected static String METHOD_EVENTS = "Add Method Events";
  protected static BcmTestObserver observer = null;

  /**
   * Returns the next free position. Starting from index 3, the separator goes to 3, the submenu to
   * 4, and 5 is returned. When disabled, the index comes back unchanged.
   */
  public static int addMethodsMenus(int index, ArrayList items)
  {
    if (bMethodTest)
    {
      DtuMenuManager.getInstance().addSeparator(index++, items);
      JMenu testItem = ((JdxMenuManager)DtuMenuManager.getInstance()).addPopupMenuItem("Methods Test", index++, items);
      int subIndex = 0;
      addTestMenuSubItem(testItem, METHOD_CATEGORIES, subIndex++);
      addTestMenuSubItem(testItem, METHOD_EDIT, subIndex++);
      addTestMenuSubItem(testItem, METHOD_EVENTS, subIndex++);
    }
    return index;
  }
  
  public static JMenuItem addTestMenuSubItem(JMenu testItem, String text, int index)
  {
    JMenuItem subItem = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(text, index++, null);
    // Clicks are delivered to the shared menu manager rather than handled here.
    subItem.addActionListener((JdxMenuManager)DtuMenuManager.getInstance());
    testItem.add(subItem);
    return subItem;
  }

  public static boolean menuActionPerformed(String actionCommand, Object invokeObject)
  { 
    // Returns true only when a command was handled. The casts below depend on the JboBaseObject
    // check.
    if (bMethodTest && JboUtil.isInstanceOf(invokeObject, JboBaseObject.class))
    {
      // indexOf(...) == 0 is a prefix test, so the command must start with the label.
      if (actionCommand.indexOf(METHOD_CATEGORIES) == 0)
      {
        categoriesTest((JboBaseObject)invokeObject);
        return true;
      }
      if (actionCommand.indexOf(METHOD_EDIT) == 0)
      {
        methodsTest((JboBaseObject)invokeObject);
        return true;
      }
      if (actionCommand.indexOf(METHOD_EVENTS) == 0)
      {
        methodsEventTest((JboBaseObject)invokeObject);
        return true;
      }
    }
    return false;
  }

  public static void methodsTest(Object invokeObject)
  {
    BcmMethodPanel panel = new BcmMethodPanel("Add/Delete Row Class Method", (JboBaseObject)invokeObject);
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, null, true, false);
    aDlg.showDialog();
  }

  public static void methodsEventTest(Object invokeObject)
  {
    // Toggles: removes the object's existing observer, otherwise
    // installs the shared test observer (created on first use).
    if (BcmMethodUtility.getObjectJavaFileObserver((JboBaseObject)invokeObject) != null)
    {
      BcmMethodUtility.setObjectJavaFileObserver((JboBaseObject)invokeObject, null);
    }
    else
    {
      if (observer == null) observer = new BcmTestObserver();
      BcmMethodUtility.setObjectJavaFileObserver(
        (JboBaseObject)invokeObject, observer);
    }
  }

  public static void categoriesTest(Object invokeObject)
  {
    if (invokeObject instanceof JboBaseObject)
    {
      // Each file type gets its own message box, shown one after another. A null map for a type
      // shows an error dialog instead of a list.
      HashMap rowMap = BcmMethodUtility.getJavaMethodCategories((JboBaseObject)invokeObject, 
        BcmMethodUtility.METHOD_FILETYPE_ROW);
      categoryMessageBox("Row", rowMap);
      
      HashMap collMap = BcmMethodUtility.getJavaMethodCategories((JboBaseObject)invokeObject, 
        BcmMethodUtility.METHOD_FILETYPE_COLLECTION);
      categoryMessageBox("Collection", collMap);
        
      HashMap defMap = BcmMethodUtility.getJavaMethodCategories((JboBaseObject)invokeObject, 
        BcmMethodUtility.METHOD_FILETYPE_DEFINITION);
      categoryMessageBox("Definition", defMap);
    }
  }

  protected static void categoryMessageBox(String type, HashMap methMap)
  {
    if (methMap == null)
    {
      DtuUtil.errorMessageDialog(null, "No file generated for "+type, null);
    }
    else
    {
      // Sections always appear in this order. A category key missing from the map gives NONE. for
      // that section.
      String testString = "*** "+type+" Methods! ***\n\n";

      ArrayList inhMeths = (ArrayList)methMap.get(BcmMethodUtility.KEY_CATEGORY_INHERITED_RT);
      testString += categoryMessages("INHERITED", inhMeths);

      ArrayList attrMeths = (ArrayList)methMap.get(BcmMethodUtility.KEY_CATEGORY_ATTRIBUTES);
      testString += categoryMessages("ATTRIBUTES", attrMeths);
      
      ArrayList attrAssocMeths = (ArrayList)methMap.get(BcmMethodUtility.KEY_CATEGORY_ASSOC_ACCESSORS);
      testString += categoryMessages("ASSOCIATION ACCESSORS", attrAssocMeths);
      
      ArrayList specialMeths = (ArrayList)methMap.get(BcmMethodUtility.KEY_CATEGORY_SPECIAL);
      testString += categoryMessages("SPECIALS", specialMeths);
      
      ArrayList otherMeths = (ArrayList)methMap.get(BcmMethodUtility.KEY_CATEGORY_OTHER);
      testString += categoryMessages("OTHER", otherMeths);

      DtuUtil.messageBox(null, testString, 4, 3);        
    }      
  }

  /**
   * Example: title OTHER with methods a and b gives the header " * OTHER * ", then a and b on
   * separate lines, then a blank line. A null list gives NONE. instead, but an empty list gives
   * only the header and the blank line.
   */
  protected static String categoryMessages(String title, ArrayList otherMeths)
  {
    String testString = " * "+title+" * \n";
    if (otherMeths != null)
    {
      for (int i = 0; i < otherMeths.size(); i++)
      {
        JavaMethod meth = (JavaMethod)otherMeths.get(i);
        testString += JtJot2.getMethodName(meth)+"\n";
      }
    }
    else 
    {
      testString += "NONE.";
    }
    testString +="\n";

    return testString;
  }
}
