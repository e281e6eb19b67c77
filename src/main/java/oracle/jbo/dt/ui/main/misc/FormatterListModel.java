/*
 * Combo box model for one Java type. It lists a no-formatter placeholder first, then each
 * formatter that the shared FormatManager holds for that type name, cast to FormatterInfo. The
 * list is filled in the constructor, and the no-argument constructor leaves it empty.
 */
package oracle.jbo.dt.ui.main.misc;

import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;

import oracle.jbodt.common.AttributeInterface;

public class FormatterListModel extends DefaultComboBoxModel
{
  AttributeInterface attr;
  /**
   * The first model built here also triggers the manager's file load.
   */
  FormatManager mgr = FormatManager.getInstance();
  String typeName;

  public FormatterListModel()
  {
  }

  public FormatterListModel(AttributeInterface attr)
  {
    this.attr = attr;
    typeName = attr.getJavaTypeFullName();
    loadFormatInformationForAttribute();
  }

  public FormatterListModel(String javaTypeFullName)
  {
    typeName = javaTypeFullName;
    loadFormatInformationForAttribute();
  }

  protected void loadFormatInformationForAttribute()
  {
    Iterator iter = mgr.getFormattersForDomain(typeName);

    // Clearing first means a repeated call replaces the entries instead of adding them twice.
    removeAllElements();
    // first entry stands for "no formatter"
    addElement(new FormatterInfo(null));

    // An unknown type leaves only the placeholder entry.
    if (iter == null)
    {
      return;
    }

    while (iter.hasNext())
    {
      FormatterInfo fmtInfo = (FormatterInfo)iter.next();
      addElement(fmtInfo);
    }
  }
}
