/*
 * Shows one SDO attribute's annotations: a key flag, its type, a link to the referenced SDO when
 * there is one, and a description. enter finds the attribute's row in the SDOAnnotationProvider by
 * XML name and fills the fields from it. leave writes only the description back to that row. init
 * builds the two-column grid layout once, in the constructor.
 */
package oracle.jbo.dt.jdevx.oer.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.oer.SDOAssetEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefHyperLink;
import oracle.jbo.dt.objects.JboSDOViewBuilderSrc;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.oer.SDOAnnotationProvider;
import oracle.jbo.service.helper.SDOBuilderSrc;
import oracle.jdeveloper.oer.Row;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationException;
import oracle.jdevimpl.oereditor.AnnotationPanel;
import oracle.jdevimpl.oereditor.OerEditorPanel;
import oracle.jdevimpl.oereditor.UIUtils;
import oracle.jdevimpl.oereditor.controls.DirtyableTextArea;
import oracle.jdevimpl.oereditor.controls.ReadOnlyCheckBox;
import oracle.jdevimpl.oereditor.controls.ReadOnlyTextField;
import oracle.jdevimpl.oereditor.res.OerEditorBundle;

public class SDOAttributePanel extends AnnotationPanel
{

  private DirtyableTextArea _descriptionEdit;
  /**
   * Set in the constructor and passed to the description area when it is created.
   */
  protected OerEditorPanel _container;
  private ReadOnlyCheckBox _keyAttributeCheck = new ReadOnlyCheckBox();
  private JLabel _attributeTypeLabel = new JLabel();
  private ReadOnlyTextField _attributeTypeEdit = new ReadOnlyTextField();
  private JLabel _referenceSDOLabel = new JLabel();
  private JecRefHyperLink _referenceSDOLink = new JecRefHyperLink();
  private JLabel _descriptionLabel = new JLabel();


  public SDOAttributePanel(OerEditorPanel panel)
  {
    // Must be assigned before init, because init hands it to the DirtyableTextArea.
    _container = panel;
    init();
  }

  private void init()
  {
    UIUtils.initTabComponent(this);

    // Created here, not in a field initializer, because field initializers run before the
    // constructor assigns _container.
    _descriptionEdit = new DirtyableTextArea(_container);

    // Each label gets its resource text and is tied to the control it describes.
    ResourceUtils.resButton(_keyAttributeCheck, Res.getString(Res.KEY_ATTRIBUTE_LABEL));
    ResourceUtils.resLabel(_attributeTypeLabel, _attributeTypeEdit, Res.getString(Res.ATTRIBUTE_TYPE_LABEL));
    ResourceUtils.resLabel(_referenceSDOLabel, _referenceSDOLink, Res.getString(Res.REFERENCE_SDO_LABEL));
    ResourceUtils.resLabel(_descriptionLabel, _descriptionEdit, OerEditorBundle.get("DESCRIPTION_LABEL"));

    // Rows come out as follows: row 0 is the key check spanning both columns, row 1 the type label
    // and field, row 2 the reference label and link, row 3 the description label, and row 4 the
    // description area.
    int gridy = 0;
    add(_keyAttributeCheck,
      new GridBagConstraints(0, gridy++, 2, 1, 1.0, 0.0,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(0, 0, 0, 0), 0, 0));
    // A label in column 0 leaves gridy unchanged. Its partner in column 1 post-increments it, so
    // both share a row.
    add(_attributeTypeLabel,
        new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(6, 0, 0, 0), 0, 0));
    add(_attributeTypeEdit,
        new GridBagConstraints(1, gridy++, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(6, 8, 0, 0), 0, 0));
    add(_referenceSDOLabel,
        new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(6, 0, 0, 0), 0, 0));
    add(_referenceSDOLink,
        new GridBagConstraints(1, gridy++, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(6, 8, 0, 0), 0, 0));
    add(_descriptionLabel,
        new GridBagConstraints(0, gridy++, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(6, 0, 0, 0), 0, 0));
    // With weighty 1.0 and fill BOTH, the description area takes all spare vertical space and
    // spans both columns.
    add(_descriptionEdit,
        new GridBagConstraints(0, gridy++, 2, 1, 1.0, 1.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.BOTH,
                               new Insets(6, 0, 0, 0), 0, 0));
  }

  @Override
  public void enter(AnnotationContext context) throws AnnotationException
  {
    super.enter(context);
    // populate the fields based on the attribute 
    SDOBuilderSrc attribute = SDOAssetEditor.getAttribute(context);
    SDOAnnotationProvider provider = (SDOAnnotationProvider)context.getAnnotationProvider();
    Row row = provider.findAssetAttribute(attribute.getXMLName());

    _keyAttributeCheck.setSelected(provider.isAttributeKey(row));
    _attributeTypeEdit.setText(provider.getAttributeType(row));
    _descriptionEdit.setText(provider.getAttributeDescription(row));
    // If it's an sdo that refers to a view, activate the reference link
    if (attribute instanceof JboSDOViewBuilderSrc)
    {
        JboView view = ((JboSDOViewBuilderSrc)attribute).getView();
        _referenceSDOLink.setVisible(true);
        _referenceSDOLink.setURL(view.getXMLFileURL());
        _referenceSDOLink.setText(view.getFullSDOClassName());
    }
    else
    {
        _referenceSDOLink.setVisible(false);
    }

  }

  @Override
  public void leave(AnnotationContext context) throws AnnotationException
  {
    super.leave(context);
    // save the currently selected attribute
    SDOBuilderSrc attribute = SDOAssetEditor.getAttribute(context);
    SDOAnnotationProvider provider = (SDOAnnotationProvider)context.getAnnotationProvider();
    Row row = provider.findAssetAttribute(attribute.getXMLName());
    // The description is written only when a row for the attribute exists.
    if (row != null)
    {
      provider.setAttributeDescription(row, _descriptionEdit.getText());
    }
  }
}
