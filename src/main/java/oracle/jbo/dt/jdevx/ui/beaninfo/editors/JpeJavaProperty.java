/*
 * Property-inspector editor for which Java classes are generated for an entity. setJboObject
 * accepts only entities, then refreshes the cell editor text and loads the entity into the panel
 * if one exists. panelEnter reloads the panel from editObject, and panelFinishSaveObject copies
 * the panel's generation settings onto the entity before the base save. getDisplayValue lists the
 * names of the generated classes.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import javax.swing.BorderFactory;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.entity.EOCustomGenerationPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class JpeJavaProperty extends JpeBaseEditor
{
  protected EOCustomGenerationPanel javaPanel = null;

  protected JboEntity entity = null;

  public JpeJavaProperty()
  {
    super();
  }

  public JpeJavaProperty(Object ignoreGetCanonical)
  {
    super(ignoreGetCanonical);
  }

  protected DtuWizardPanel createEditorPanel()
  {
    if (javaPanel == null)
    {
      // Built once with null arguments; the entity is supplied later through setObjectInfo.
      javaPanel = new EOCustomGenerationPanel(null, null, null);
      javaPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      javaPanel.addAncestorListener(this);
    }

    return javaPanel;
  }

  public void setJboObject(JboNamedObject xObject)
  {
    // Objects that are not entities, and the entity already held, are ignored.
    if (JboUtil.isInstanceOf(xObject, JboEntity.class) &&
        xObject != entity)
    {
      super.setJboObject(xObject);

      entity = (JboEntity)editObject;
      // The cell editor may not exist yet; when it does, its text is updated to match the new
      // entity.
      if (cellEditor != null)
      {
        cellEditor.setDisplayText(getDisplayValue());
      }
      if (entity != null && javaPanel != null)
      {
        javaPanel.setObjectInfo(entity);
      }
    }
  }

  //---------------------------------------------------------------------------
  //   Panel has become visible, so set our object
  //---------------------------------------------------------------------------
  protected void panelEnter()
  {
    // The base entry runs first, then the panel is reloaded; javaPanel must already exist here,
    // since it is used without a null check.
    super.panelEnter();
    entity = (JboEntity)editObject;
    javaPanel.setObjectInfo(entity);
  }

  protected void panelFinishSaveObject(JboNamedObject xObject)
  {
    // The panel's choices are applied to the entity before the base save persists it.
    javaPanel.applyGenerationProperties((JboEntity)xObject);

    super.panelFinishSaveObject(xObject);
  }

  public String getDisplayValue()
  {
    // Assumes the current object is a non-null entity.
    JboEntity eo = (JboEntity)getObject();
    String text = "";
    // args is filled from the front, and i counts the filled slots. Example: a Java class and a
    // definition class give {className, defClassName, ""} with i = 2, so TWO_FILES produces
    // "className, defClassName".
    Object[] args = {"", "", ""};
    int i = 0;
    if (eo.isJavaGenerated())
    {
      args[i] = eo.getClassName();
      i++;
    }
    if (eo.getGenerateCollectionClass())
    {
      args[i] = eo.getCollClassName();
      i++;
    }
    if (eo.getGenerateDefinitionClass())
    {
      args[i] = eo.getDefClassName();
      i++;
    }

    // i == 1 keeps the single-file format, and i == 0 returns an empty string before any
    // formatting.
    int resource = Res.ONE_FILE;
    if (i > 2)
    {
      resource = Res.THREE_FILES;
    }
    else if (i > 1)
    {
      resource = Res.TWO_FILES;
    }
    else if (i == 0)
    {
      return "";
    }
    return Res.format(resource, args);
  }
}
