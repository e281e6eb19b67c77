/*
 * Builds, by bean introspection, one row per writable, visible property of the bean: a combo of
 * the property editor's tags when it has any, otherwise a text field, each showing the bean's
 * current value. leave() reads every row back in order, converting text through the property
 * editor, and stops at the first text the editor rejects. The bean itself is only read, never
 * written; the entered values live in mProps.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.dt.util.GridConstraints;

/**
 * Generic editor of a validator bean that has no editor of its own: a label and a field for
 * each writable property of the bean. leave() takes the entered values into mProps, from which
 * VTEditPanel builds the validator's settings.
 */
public class VTPropertyPanel extends JPanel
{
  /**
   * One edited property: its descriptor, its property editor (null for plain text) and the
   * value entered (null when none).
   */
  static class VTProperty
  {
    PropertyDescriptor pd;
    /**
     * Null for String properties and for types with no editor; their text is then taken as is.
     */
    PropertyEditor pe;
    Object value;
    /**
     * Always a JComboBox or a JTextField; leave() casts to one of the two.
     */
    JComponent editor;
  }

  Frame mFrame;
  Object mBean;
  /**
   * Set only at the end of jbInit, so it stays empty if introspection fails part way, and leave()
   * then returns true at once.
   */
  VTProperty[] mProps = new VTProperty[0];

  public VTPropertyPanel(Frame frame, Object bean)
  {
    mFrame = frame;
    mBean = bean;
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());

    // Stopping at Object.class leaves out the class property inherited from Object.
    BeanInfo info = Introspector.getBeanInfo(mBean.getClass(), Object.class);
    PropertyDescriptor[] pds = info.getPropertyDescriptors();
    ArrayList props = new ArrayList();
    for (int i = 0; i < pds.length; i++)
    {
      PropertyDescriptor pd = pds[i];
      // Read-only properties, indexed-only properties (whose type is null) and hidden ones get no
      // row.
      if (pd.getWriteMethod() == null || pd.getPropertyType() == null || pd.isHidden())
        continue;

      VTProperty prop = new VTProperty();
      prop.pd = pd;
      if (pd.getPropertyType() != String.class)
      {
        Class editorClass = pd.getPropertyEditorClass();
        // An editor class without a public no-argument constructor throws here, ending jbInit in
        // the constructor's catch.
        prop.pe = (editorClass != null) ? (PropertyEditor)editorClass.newInstance()
                                        : PropertyEditorManager.findEditor(pd.getPropertyType());
      }

      Object current = null;
      if (pd.getReadMethod() != null)
      {
        try
        {
          // A getter that throws is treated as having no current value.
          current = pd.getReadMethod().invoke(mBean);
        }
        catch (Exception ex)
        {
          current = null;
        }
      }
      prop.value = current;

      String text = "";
      if (prop.pe != null)
      {
        if (current != null)
        {
          prop.pe.setValue(current);
          text = prop.pe.getAsText();
        }
      }
      else if (current != null)
      {
        text = current.toString();
      }

      // When the text is not one of the tags, as with no current value, the combo keeps its first
      // tag selected, so leave() reports that tag rather than no value.
      String[] tags = (prop.pe != null) ? prop.pe.getTags() : null;
      if (tags != null)
      {
        JComboBox combo = new JComboBox(tags);
        combo.setSelectedItem(text);
        prop.editor = combo;
      }
      else
      {
        // getAsText may return null, which shows as an empty field.
        prop.editor = new JTextField(text == null ? "" : text);
      }

      JLabel label = new JLabel(pd.getDisplayName() + ":");
      label.setLabelFor(prop.editor);
      // Rows count only kept properties, so skipped descriptors leave no gaps in the grid.
      int row = props.size();
      add(label, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                     GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
      add(prop.editor, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
      props.add(prop);
    }
    add(new JPanel(), new GridConstraints(0, props.size(), 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    mProps = (VTProperty[])props.toArray(new VTProperty[props.size()]);
  }

  /**
   * Takes the entered values; an empty field gives no value.
   * @return false, after telling the user, when a value does not suit its property
   */
  public boolean leave()
  {
    for (int i = 0; i < mProps.length; i++)
    {
      VTProperty prop = mProps[i];
      // The combo holds only the editor's tag Strings, so this cast holds.
      String text = (prop.editor instanceof JComboBox)
                    ? (String)((JComboBox)prop.editor).getSelectedItem()
                    : ((JTextField)prop.editor).getText();
      // An empty field clears the value, so a String property cannot be given an empty string.
      if (text == null || text.length() == 0)
      {
        prop.value = null;
        continue;
      }
      if (prop.pe != null)
      {
        try
        {
          // A rejected text, such as letters for a number editor, throws IllegalArgumentException;
          // other exceptions propagate.
          prop.pe.setAsText(text);
          prop.value = prop.pe.getValue();
        }
        catch (IllegalArgumentException ex)
        {
          // Properties before this one already hold their new values; later ones keep their
          // previous values.
          DtuUtil.errorMessageDialog(this, prop.pd.getDisplayName() + ": " + text, ex);
          prop.editor.requestFocus();
          return false;
        }
      }
      else
      {
        prop.value = text;
      }
    }
    return true;
  }
}
