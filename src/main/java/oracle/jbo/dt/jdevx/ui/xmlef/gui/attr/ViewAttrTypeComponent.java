/*
 * Builds the type tab for view attributes through a panel subclass that adds two radio buttons.
 * They choose whether a discriminator applies at the view-object or the entity-object level. On
 * refresh, updateControls copies the selected attributes into _qAttrs and
 * updateDiscriminatorControl sets the checkbox, radio buttons and text field from each attribute's
 * flags. Clicks on the checkbox or the radios go through actionPerformed to updateDiscrColumnCB or
 * updateDiscrRB. These write the flags back to every attribute in _qAttrs while the object's
 * in-XML-save flag is set, then call postUpdate. Edits therefore reach only the attributes loaded
 * by the last updateControls.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.gui.attr;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jbo.dt.jdevx.ui.xmlef.gui.PiUtil;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;

/**
 * the type tab for view attributes
 */
public class ViewAttrTypeComponent extends BaseAttrComponent
{

  // Initialization

  /** creates the gui */
  protected BaseAttrPanel createGUI(JDevXmlContext context)
  {
    // The panel lays itself out, adds its radio buttons and binds the context inside its
    // constructor, so it can be used as soon as it is returned.
    return new ViewAttrTypePanel(context);
  }

    /**
     * the type tab panel for view attributes
     */
    class ViewAttrTypePanel extends AttrTypePanel {
        // Initialization

        /** CTOR */
        protected ViewAttrTypePanel(JDevXmlContext context) {
            // jbInit2 runs after jbInit and before setContext, so the radio buttons are labelled
            // and placed before the context is applied.
            jbInit();
            jbInit2();
            setContext(context);
        }

        /** init the panel */
        protected void jbInit2() {
            // These strings come from the view resource bundle, not from the attr Res_ja bundle.
            rbDiscrVO.setToolTipText(oracle.jbo.dt.ui.view.Res.getString(oracle.jbo.dt.ui.view.Res.TIP_DISCR_VO));
            rbDiscrEO.setToolTipText(oracle.jbo.dt.ui.view.Res.getString(oracle.jbo.dt.ui.view.Res.TIP_DISCR_EO));
            rbDiscrVO.setText(oracle.jbo.dt.ui.view.Res.getString(oracle.jbo.dt.ui.view.Res.DISCR_VO));
            rbDiscrEO.setText(oracle.jbo.dt.ui.view.Res.getString(oracle.jbo.dt.ui.view.Res.DISCR_EO));

            // The accessible name joins the ATTRIBUTE text, a space and the button's caption, so
            // it must come after setText above; otherwise getText would still be empty.
            DtuUtil.setComponentAccessibleText(rbDiscrVO,
                                               oracle.jbo.dt.ui.view.Res.getString(oracle.jbo.dt.ui.view.Res.ATTRIBUTE) + " " +
                                               rbDiscrVO.getText());
            DtuUtil.setComponentAccessibleText(rbDiscrEO,
                                               oracle.jbo.dt.ui.view.Res.getString(oracle.jbo.dt.ui.view.Res.ATTRIBUTE) + " " +
                                               rbDiscrEO.getText());

            // Grouping makes the two buttons mutually exclusive, so at most one of them is
            // selected when updateDiscrRB reads them.
            discriGroup.add(rbDiscrVO);
            discriGroup.add(rbDiscrEO);
            // anchor 17 = west, fill 0 = none
            discrPanel.add(rbDiscrVO, new GridConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE, new Insets(0, 8, 0,
                                                                                           0), 0, 0));
            // Sits in the row below the VO button with a 16-pixel left inset instead of 8, so it
            // appears indented beneath it.
            discrPanel.add(rbDiscrEO, new GridConstraints(4, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE, new Insets(0, 16, 0,
                                                                                           0), 0, 0));
        }

        /** adds the listeners */
        protected void addListeners() {
            // The base listeners are registered first; events from the radios come back to
            // actionPerformed below.
            super.addListeners();

            rbDiscrVO.addActionListener(this);
            rbDiscrEO.addActionListener(this);
        }

        /** removes the listeners */
        protected void removeListeners() {
            super.removeListeners();

            // Mirrors addListeners. Swing keeps duplicate listeners, so a missing removal followed
            // by another add would make each click run twice.
            rbDiscrVO.removeActionListener(this);
            rbDiscrEO.removeActionListener(this);
        }

        /** a property was changed */
        public void actionPerformed(ActionEvent e) {
            // Checkbox events are handled here, so the base handler never receives them.
            if (e.getSource() == discrColumnCB) {
                updateDiscrColumnCB();
            } else if (e.getSource() == rbDiscrVO || e.getSource() == rbDiscrEO) {
                updateDiscrRB();
            } else {
                super.actionPerformed(e);
            }
        }

        /** applies the discriminator checkbox to the attributes */
        private void updateDiscrColumnCB() {
            // Stays false when _qAttrs is empty or the first write throws; in that case postUpdate
            // is skipped.
            boolean updated = false;

            try {
                // The flag wraps every write, and the finally block clears it even when a setter
                // throws.
                _object.setInXMLSave(true);

                boolean isDiscriCol = discrColumnCB.isSelected();

                for (JboViewAttr qAttr : _qAttrs) {
                    // Toggling the checkbox in either direction clears the stored discriminator
                    // value.
                    qAttr.setValueXML(true, "");
                    qAttr.setDiscrColumnXML(isDiscriCol);
                    // Checking the box sets only the view-level flag, which matches the VO radio
                    // that updateDiscriminatorControl selects by default. Unchecking it also
                    // clears the entity-level flag.
                    if (!isDiscriCol) {
                        qAttr.setEntityDiscrColumnXML(false);
                    }
                    updated = true;
                }
            } catch (Exception ex) {
                // The exception is only printed. Attributes written before the failure stay
                // changed, and postUpdate still runs for them.
                ex.printStackTrace();
            } finally {
                _object.setInXMLSave(false);
            }

            if (updated) {
                postUpdate();
            }
        }

        /** applies the discriminator radio buttons to the attributes */
        private void updateDiscrRB() {
            boolean updated = false;

            try {
                _object.setInXMLSave(true);

                boolean isDiscriCol = discrColumnCB.isSelected();
                // The radios count only while the checkbox is selected. For example, with the box
                // cleared and EO selected, both flags become false and both are cleared.
                boolean isDiscrVO = isDiscriCol && rbDiscrVO.isSelected();
                boolean isDiscrEO = isDiscriCol && rbDiscrEO.isSelected();

                for (JboViewAttr qAttr : _qAttrs) {
                    // Both flags are written for every attribute, so at most one of them ends up
                    // true, following the selected radio.
                    qAttr.setDiscrColumnXML(isDiscrVO);
                    qAttr.setEntityDiscrColumnXML(isDiscrEO);
                    updated = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                _object.setInXMLSave(false);
            }

            if (updated) {
                postUpdate();
            }
        }


        /** updates the object controls */
        protected void updateObjectControls(JboObject object) {
            super.updateObjectControls(object);
        }

        /** update the controls */
        protected void updateControls(ArrayList<JboAttribute> attrs) {
            // The base class refreshes its controls first, and only then is _qAttrs rebuilt.
            super.updateControls(attrs);

            // Cleared before refilling, so attributes from an earlier selection are never edited.
            _qAttrs.clear();

            for (int i = 0, count = attrs.size(); i < count; i++) {
                // Assumes every entry is a view attribute; any other kind throws
                // ClassCastException.
                JboViewAttr qAttr = (JboViewAttr) attrs.get(i);
                _qAttrs.add(qAttr);
                // the type can only be changed for attributes without an entity attribute
                PiUtil.setComponentEnabled(i, attrTypeCombo,
                                           !isReadOnly && qAttr.getEntityAttr() == null);
            }
        }

        /** updates the discriminator flag */
        protected void updateDiscriminatorControl(int nSelected, JboAttribute attr) {
            // The same cast as in updateControls; a non-view attribute here throws
            // ClassCastException.
            JboViewAttr qAttr = (JboViewAttr) attr;

            boolean bIsVODiscr = qAttr.isDiscrColumn();
            boolean bIsEODiscr = qAttr.isEntityDiscrColumn();
            // The checkbox shows checked if either level is flagged.
            boolean isDiscrCol = bIsVODiscr || bIsEODiscr;

            PiUtil.setCheckboxSelected(nSelected, discrColumnCB, lblDiscriminator3, isDiscrCol);
            lblDiscriminator2.setModified(nSelected, isDiscrCol, false);
            PiUtil.setComponentEnabled(nSelected, rbDiscrVO, isDiscrCol && !isReadOnly);
            PiUtil.setComponentEnabled(nSelected, rbDiscrEO, isDiscrCol && !isReadOnly);
            // EO is selected only when the entity flag is set; otherwise VO is selected, including
            // when neither flag is set.
            PiUtil.setSelectedRB(nSelected, discriGroup, bIsEODiscr ? rbDiscrEO : rbDiscrVO);
            String clrDiscri = qAttr.getValue();
            PiUtil.setComponentEnabled(nSelected, txtDiscriminator, isDiscrCol && !isReadOnly);
            PiUtil.setComponentText(nSelected, txtDiscriminator,
                                    isDiscrCol ? clrDiscri : ""); // guard from having value when not disc column
            // The label is marked modified when the text field differs from the empty string.
            lblDiscriminator.setModified(nSelected, txtDiscriminator.getText(), "");
            JboEntityAttr eAttr = qAttr.getEntityAttr();
            // The checkbox can be edited when there is no entity attribute, or when the entity
            // attribute is not a history column, and only if the tab is not read-only.
            PiUtil.setComponentEnabled(nSelected, discrColumnCB,
                                       (eAttr == null || !eAttr.isHistoryColumn()) && !isReadOnly);

            return;
        }


        // Var declarations 

        /** discri */
        protected ButtonGroup discriGroup = new ButtonGroup();

        /** discri */
        protected JRadioButton rbDiscrVO = new JRadioButton();

        /** discri */
        protected JRadioButton rbDiscrEO = new JRadioButton();

        /** the vo */
        protected JboView _vo = null;

        /** the list of jbo objects */
        protected ArrayList<JboViewAttr> _qAttrs = new ArrayList<JboViewAttr>();
    }

}
