/*
 * Moves UI hints between the Swing controls of a hints editor and the object being edited, which
 * is either an attribute or a variable helper. processUIHintsOnEnter and processFormattingOnEnter
 * read schema properties and translatable resources into the label, tooltip, display, control-type
 * and formatting controls. processUIHintsOnFinish and processFormattingOnFinish write them back,
 * check that width and height are numeric, skip the default choice of each combo and skip values
 * that the object reports as overridden. Formatting entry attaches resource listeners kept in
 * three fields, and each re-entry detaches them first. Customization mode, read once when the
 * panel is built, keeps label, tooltip and formatter controls from being edited.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboResourceObject;
import oracle.jbo.dt.objects.JboVariableHelper;

/**
 * Control Hints panel.
 */

public class ControlHintsPanel extends BaseControlHintsPanel {
    private static final String EMPTY_STRING = "";

    /**
     * Set by setAttribute, either from the object itself when it implements AttributeHints or from
     * a variable helper's UI helper; otherwise it keeps its earlier value.
     */
    protected oracle.jbo.AttributeHints attrHints = null;
    
    /**
     * Kept in fields so processFormattingOnEnter can detach the old listener before adding a new
     * one, and so resetWarnings can refresh the value each listener holds.
     */
    protected ResourceActionListener formatTypeListener;
    protected ResourceActionListener formatterListener;
    protected ResourceDocumentListener formatDocListener;
    /**
     * Only the one-argument constructor sets this, so a panel made with the no-argument
     * constructor always behaves as if not in customization mode.
     */
    protected boolean mIsCustomizationMode = false;

    public ControlHintsPanel() {
        super();
    }

    public ControlHintsPanel(JboNamedObject attr) {
        super(attr);
        // In customization mode the label and tooltip text fields become read-only, the formatter
        // type combo is disabled and the format combo loses its editable text field.
        mIsCustomizationMode = JdvIde.isCustomizationMode();
        if (mIsCustomizationMode)
        {
            labelSelector.setTextFieldEditable(false);
            toolTipSelector.setTextFieldEditable(false);
            cmbFormatTypes.setEnabled(false);
            cmbFormat.setEditable(false);
        }
    }

    public String getAttributeResourceWithSuffix(String propertyName) {
        // Gives null for anything that is not a JboAttribute, such as a variable helper, so
        // callers must handle a missing resource.
        JboAttribute attr = (this.attr instanceof JboAttribute) ? (JboAttribute)this.attr : null;
        return (attr != null) ? attr.getAttributeResourceWithSuffix(propertyName) : null;
    }
    
    public void setAttributeResourceWithSuffix(String propertyName, String value) {
        // Does nothing for objects that are not attributes.
        JboAttribute attr = (this.attr instanceof JboAttribute) ? (JboAttribute)this.attr : null;
        if (attr != null) {
            attr.setAttributeResourceWithSuffix(propertyName, value, false);
        }
    }
    
    public String getAttributeSchemaResourceWithSuffix(String propertyName) {
        String sRet = null;
        // Unlike its neighbours, this checks only for null and then calls the inherited field
        // directly, without a type test.
        if (attr != null) {
            sRet = attr.getAttributeSchemaResourceWithSuffix(propertyName);
        }
        return sRet;
    }
    public String getAttributeResId(String propertyName) {
        // Because this.attr already has a JboNamedObject type, the instanceof test here only
        // filters out null.
        JboNamedObject attr = (this.attr instanceof JboNamedObject) ? this.attr : null;
        String res = null;
        if (attr != null) {
            // Reads the ResId facet of the schema property first and, when it is absent, falls
            // back to the merged properties map under the same name.
            res = attr.getSchemaProperty(propertyName, null, "ResId");
            if (res == null)
              res = (String)attr.getMergedProperties().get(propertyName);
        }
        return res;
    }
    
    public void setAttributeSchemaResourceWithSuffix(String propertyName, String value) {
        JboNamedObject attr = (this.attr instanceof JboNamedObject) ? this.attr : null;
        if (attr != null) {
            // Stores the value as the translatable ResId facet, which getAttributeResId and
            // processFormattingOnEnter read back.
            attr.addTranslatableSchemaProperty(propertyName, null, "ResId", value, false);
        }
    }
    
    public void removeAttributeSchemaResourceWithSuffix(String propertyName) {
        JboNamedObject attr = (this.attr instanceof JboNamedObject) ? this.attr : null;
        if (attr != null) {
            attr.removeTranslatableSchemaProperty(propertyName, null);
        }
    }
    
    public void setAttributeSchemaProperty(String propertyName, String value) {
        JboNamedObject attr = (this.attr instanceof JboNamedObject) ? this.attr : null;
        if (attr != null) {
            // Writes the plain Value facet; getAttributeSchemaProperty reads this facet first and
            // falls back to the merged properties.
            attr.addSchemaProperty(propertyName, null, "Value", value);
        }
    }

    public String getAttributeSchemaProperty(String propertyName) {
        JboNamedObject attr = (this.attr instanceof JboNamedObject) ? this.attr : null;
        String prop = null;
        if (attr != null) {
            prop = attr.getSchemaProperty(propertyName, null, "Value");
            if (prop == null)
              prop = (String)attr.getMergedProperties().get(propertyName);
        }
        return prop;
    }

    public void removeAttributeSchemaProperty(String propertyName) {
      JboNamedObject attr = (this.attr instanceof JboNamedObject) ? this.attr : null;
        if (attr != null) {
            attr.removeSchemaProperty(propertyName, null);
        }
    }

    public void clearAttributeResources() {
        JboAttribute attr = (this.attr instanceof JboAttribute) ? (JboAttribute)this.attr : null;
        if (attr != null) {
            // Attributes have both their attribute resources and their schema resources cleared;
            // variable helpers have only their schema resources cleared; any other object is left
            // as it is.
            attr.clearAttributeResourcesSelectively();
            attr.clearAttributeSchemaResourcesSelectively();
        }
        if (this.attr instanceof JboVariableHelper) {
          ((JboVariableHelper)this.attr).clearSchemaResources();
        }
    }

    protected void setFormatComboModel() {

        // Only attributes get a new FormatterListModel; for other objects the combo keeps whatever
        // model it already had.
        if (attr instanceof JboAttribute) {
            cmbFormatTypes.setModel(new FormatterListModel((JboAttribute)attr));
        }
    }

    /**
     * Processes the UI hints and should be called when the Finish button is
     * clicked and changes should be applied.
     * 
     * @return True if successful; false if processing fails.
     */
    protected boolean processUIHintsOnFinish() {
        // get values
        String sLabel = labelSelector.getText().trim();
        String sToolTip = toolTipSelector.getText().trim();
        String sDisplayHint = (String) cmbDisplayHint.getSelectedItem();
        String sControlType = (String) cmbControlType.getSelectedItem();
        String sDisplayWidth = txtDisplayWidth.getText().trim();
        String sDisplayHeight = txtDisplayHeight.getText().trim();
        String sFormType = (String) cmbFormType.getSelectedItem();
        String sCategory = mTxtCategory.getText().trim();
        String sFieldOrder = mTxtFieldOrder.getText().trim();
        String sAutoSumbit = (String)autoSumbitCombo.getSelectedItem();
        
        // attr stays null for variable helpers, and setLabel and setTooltip then build resource
        // keys from the object's full name rather than from the attribute.
        JboAttribute attr = null;
        if (this.attr instanceof JboAttribute) {
          attr = (JboAttribute)this.attr;
        }
        
        // Label and tooltip are written before any numeric check, so they are kept even when a
        // later width or height check makes this method return false.
        setLabel(labelSelector, sLabel, this.attr, attr);
        setTooltip(toolTipSelector, sToolTip, this.attr, attr);

        // set display hint
        if (sDisplayHint != null && !sDisplayHint.equals(EMPTY_STRING) && !sDisplayHint.equals("Display")) {
          // "Display" is the default the enter step shows when nothing is stored, so it is never
          // written; a value the object reports as overridden is not written either.
          if (!isOverridenProperty("DISPLAYHINT", sDisplayHint))
            setAttributeSchemaProperty("DISPLAYHINT", sDisplayHint);
        }

        if (sControlType != null && !sControlType.equals(EMPTY_STRING)) {
            // The combo shows display names, and getControlTypes maps each name to the stored
            // value; a mapping to "default" is treated as no hint.
            String ctlType = (String) DTUIHintManager.getControlTypes().get(sControlType);
            if (!ctlType.equals("default") && !isOverridenProperty("CONTROLTYPE", ctlType)) {
                setAttributeSchemaProperty("CONTROLTYPE", ctlType);
            }
        }

        if (sDisplayWidth != null && !sDisplayWidth.equals(EMPTY_STRING)) {
            try {
                // The parse only validates. The trimmed text is what gets stored, so " 20 " is
                // saved as "20", while "20px" shows the error dialog and returns before height,
                // form type, category, field order and auto-submit are written.
                Integer.parseInt(sDisplayWidth);
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(this, Res.getString(Res.DISP_WIDTH_ERROR_MSG),
                        Res.getString(Res.INVALID_VALUE_ERROR_TITLE), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!isOverridenProperty("DISPLAYWIDTH", sDisplayWidth))
              setAttributeSchemaProperty("DISPLAYWIDTH", sDisplayWidth);
        }

        if (sDisplayHeight != null && !sDisplayHeight.equals(EMPTY_STRING)) {
            try {
                Integer.parseInt(sDisplayHeight);
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(this, Res.getString(Res.DISP_HEIGHT_ERROR_MSG),
                        Res.getString(Res.INVALID_VALUE_ERROR_TITLE), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!isOverridenProperty("DISPLAYHEIGHT", sDisplayHeight))
              setAttributeSchemaProperty("DISPLAYHEIGHT", sDisplayHeight);
        }

        // "Detail" is the default form type and is not stored.
        if (sFormType != null && !sFormType.equals(EMPTY_STRING) && !sFormType.equals("Detail"))
          if (!isOverridenProperty("FORMTYPE", sFormType))
            setAttributeSchemaProperty("FORMTYPE", sFormType);

        // Category and field order are written without the override check that the other hints
        // use.
        if (sCategory != null && !sCategory.equals(EMPTY_STRING))
        	setAttributeSchemaProperty("CATEGORY", sCategory);

        if (sFieldOrder != null && !sFieldOrder.equals(EMPTY_STRING))
            setAttributeSchemaProperty("FIELDORDER", sFieldOrder);

        // "false" is the default for auto-submit, so only other selections are stored.
        if (sAutoSumbit != null && !sAutoSumbit.equals(EMPTY_STRING) && !sAutoSumbit.equals("false"))
          if (!isOverridenProperty("AUTOSUBMIT", sAutoSumbit))
            setAttributeSchemaProperty("AUTOSUBMIT", sAutoSumbit);

        return true;
    } // end processUIHintsOnFinish

    /**
     * An empty label removes the translatable LABEL and clears its attribute resource, but only
     * for attributes. A non-empty label needs a key: the selector's key is dropped if the object
     * asks for regeneration, or if it is an EL resource key whose resolved text differs from the
     * typed label. A dropped or blank key is replaced by a generated name.
     */
    public void setLabel(ResourceSelectorComponent labelSelector, String sLabel, JboNamedObject attr, JboAttribute attr2) {
        if (sLabel.equals(EMPTY_STRING)) {
          if (attr2 != null) {
                  attr2.removeOnlyTranslatableSchemaProperty("LABEL", null);
                  JboAttribute.setAttributeResourceWithSuffix(attr2.getAttributeOwner(), attr2, "LABEL", null, false);
          }
        } else {
          String key = labelSelector.getResourceStringKey();
          if (regenerateKey("LABEL", key))
                  key = null;
          // For example, a selector key that resolves to "Name" while the user typed "Full Name"
          // is discarded, so the new text gets its own generated key instead of changing the
          // shared resource.
          if (ResourceELResolver.isResKeyEL(key)) {
                  String text = ResourceELResolver.resolve(key);
                  if (!text.equals(sLabel))
                          key = null;
          }
          if (key == null || key.equals(EMPTY_STRING)) {
                  if (attr2 == null)
                          key = JboAttribute.getAttributeResourceName(attr.getFullName(), "LABEL");
                  else
                          key = JboAttribute.getAttributeResourceName(attr2, "LABEL");
          }
          // An EL key can only survive to here if it resolved to the same text as the typed label.
          // It is then stored as a ResId reference, and the translatable value is left alone.
          if (ResourceELResolver.isResKeyEL(key))
                  attr.addSchemaProperty("LABEL", null, "ResId", key);
          else if (!isOverridenProperty("LABEL", sLabel))
                  this.addTranslatableSchemaProperty(attr, "LABEL", key, sLabel);
        }
    }

    /**
     * Follows the same key rules as setLabel, applied to the TOOLTIP property and the tooltip
     * selector.
     */
    public void setTooltip(ResourceSelectorComponent toolTipSelector, String sToolTip, JboNamedObject attr, JboAttribute attr2) {
        if (sToolTip.equals(EMPTY_STRING)) {
          if (attr2 != null) {
                  attr2.removeOnlyTranslatableSchemaProperty("TOOLTIP", null);
                  JboAttribute.setAttributeResourceWithSuffix(attr2.getAttributeOwner(), attr2, "TOOLTIP", null, false);
          }
        } else {
          String key = toolTipSelector.getResourceStringKey();
          if (regenerateKey("TOOLTIP", key))
                  key = null;
          if (ResourceELResolver.isResKeyEL(key)) {
                  String text = ResourceELResolver.resolve(key);
                  if (!text.equals(sToolTip))
                          key = null;
          }
          if (key == null || key.equals(EMPTY_STRING)) {
                  if (attr2 == null)
                          key = JboAttribute.getAttributeResourceName(attr.getFullName(), "TOOLTIP");
                  else
                      key = JboAttribute.getAttributeResourceName(attr2, "TOOLTIP");
          }
          if (ResourceELResolver.isResKeyEL(key))
                  attr.addSchemaProperty("TOOLTIP", null, "ResId", key);
          else if (!isOverridenProperty("TOOLTIP", sToolTip))
        	  this.addTranslatableSchemaProperty(attr, "TOOLTIP", key, sToolTip);
        }
    }

    public void setJboAttribute(JboNamedObject attr) {
        // Calls the base setter directly, so unlike setAttribute it does not update attrHints.
        super.setAttribute(attr);
    }

    public JboNamedObject getJboAttribute() {
        return super.getAttribute();
    }
 
    /**
     * Must call this instead of super.setAttribute as for the new common objects
     * like variables, some changes are necessary
     * @param attr
     */
    public void setAttribute(JboNamedObject attr) {
        // The base setter runs first, and attrHints is then derived from the newly set object.
        super.setAttribute(attr);
        if (attr instanceof oracle.jbo.AttributeHints) {
            attrHints = (oracle.jbo.AttributeHints)attr;
        }
        else if (attr instanceof JboVariableHelper) {
          attrHints = ((JboVariableHelper)attr).getVariable().getUIHelper();
        }
    }

    
    protected void initializeResourceSelectors(JboNamedObject attr) {
        super.initializeResourceSelectors(attr);
        // A read-only resource bundle makes the label and tooltip text fields non-editable, on top
        // of the setup done by the base class.
        if (resOwner != null && resOwner instanceof JboResourceObject && ((JboResourceObject)resOwner).isBundleReadOnly())
        {
            labelSelector.setTextFieldEditable(false);
            toolTipSelector.setTextFieldEditable(false);
        }
    }

    protected boolean processFormattingOnFinish() {
        // With no formatter type selected, nothing is written or removed. An invalid selection
        // removes both formatting resources, and a valid one stores the class name and either
        // stores or removes the format.
        if (cmbFormatTypes.getSelectedItem() != null) {
            FormatterInfo fmtinfo = (FormatterInfo)cmbFormatTypes.getSelectedItem();

            if (!fmtinfo.isValid()) {
                doSetFormattingResources(null, null);
            }
            else {
              if (!isOverridenProperty("FMT_FORMATTER", fmtinfo.getClassName()))
                setAttributeSchemaResourceWithSuffix("FMT_FORMATTER", fmtinfo.getClassName());

                if (cmbFormat.getSelectedItem() != null) {
                  if (!isOverridenProperty("FMT_FORMAT", cmbFormat.getSelectedItem().toString()))
                    setAttributeSchemaResourceWithSuffix("FMT_FORMAT", cmbFormat.getSelectedItem().toString());
                }
                else
                  removeAttributeSchemaResourceWithSuffix("FMT_FORMAT");
            }
        }

        return true;
    } // end processFormattingOnFinish

    protected void doSetFormattingResources(String formatter, String format) {
        // Each argument is handled on its own: null removes that resource and any other value
        // stores it.
        if (formatter == null) {
            removeAttributeSchemaResourceWithSuffix("FMT_FORMATTER");
        }
        else {
          setAttributeSchemaResourceWithSuffix("FMT_FORMATTER", formatter);
        }

        if (format == null) {
            removeAttributeSchemaResourceWithSuffix("FMT_FORMAT");
        }
        else {
          setAttributeSchemaResourceWithSuffix("FMT_FORMAT", format);
        }
    }

    protected void processFormattingOnEnter() {
        // Listeners are detached before the model is rebuilt; otherwise a second entry would add
        // duplicate listeners that react to the programmatic selections below.
        if (formatTypeListener != null) {
            cmbFormatTypes.removeActionListener(formatTypeListener);
            formatTypeListener = null;
        }
        if (formatterListener != null) {
            cmbFormat.removeActionListener(formatterListener);
            formatterListener = null;
        }
        if (formatDocListener != null) {
            ((JTextComponent)cmbFormat.getEditor().getEditorComponent()).getDocument().
                    removeDocumentListener(formatDocListener);
            formatDocListener = null;
        }
        setFormatComboModel();
        enableFormatCombo();
        // A single choice means enableFormatCombo has already disabled the combos and selected
        // index 0, so stored values are not loaded and no listeners are attached.
        if (cmbFormatTypes.getItemCount() == 1) {
            return;
        }

        String sFormatter = getAttributeSchemaResourceWithSuffix("FMT_FORMATTER");
        String sFormat = getAttributeSchemaResourceWithSuffix("FMT_FORMAT");

        // With no stored formatter, the format combo is disabled and the first formatter type is
        // shown.
        if (sFormatter == null) {
          cmbFormat.setEnabled(false);
          if (cmbFormatTypes.getItemCount() > 0) {
            cmbFormatTypes.setSelectedIndex(0);
          }
        }
        else {
            cmbFormat.setEnabled(true);

            // The loop does not stop at a match, so if several entries share the class name, the
            // last one stays selected.
            for (int i = 0; i < cmbFormatTypes.getItemCount(); i++) {
                FormatterInfo info = (FormatterInfo)cmbFormatTypes.getItemAt(i);
                if (info.getClassName().equals(sFormatter)) {
                    cmbFormatTypes.setSelectedItem(info);
                }
            }
            
            // This runs even when no format is stored, in which case null is passed as the
            // selection.
            cmbFormat.setSelectedItem(sFormat);
            String bundleId;
            // With no resource owner, bundleId is the empty string and listeners can still be
            // attached; an owner without a bundle wrapper gives null, and no listeners are
            // attached.
            if(resOwner == null)
              {
                bundleId = EMPTY_STRING;
              }
            else
              {
                ResourceBundleWrapper resBundle = resOwner.getResourceBundleWrapper(false);
                if(resBundle == null)
                  {
                    bundleId = null;
                  }
                else
                  {
                    bundleId = resBundle.getBundleId();
                  }
              }
            // watch the resource-backed formatting values for changes
            if (bundleId != null && attr != null)
              {
                // A listener is attached only when the formatter is stored as a translatable
                // ResId; a plain value gets no watcher.
                if (attr.getTranslatableSchemaProperty("FMT_FORMATTER", null, "ResId") != null)
                  {
                    formatTypeListener = new ResourceActionListener(cmbFormatTypesWrapper,
                                                                    this.getAttributeResId("FMT_FORMATTER"),
                                                                    sFormatter, bundleId);
                    cmbFormatTypes.addActionListener(formatTypeListener);
                  }

                if (attr.getTranslatableSchemaProperty("FMT_FORMAT", null, "ResId") != null)
                  {
                    formatterListener = new ResourceActionListener(cmbFormatWrapper,
                                                                   this.getAttributeResId("FMT_FORMAT"),
                                                                   sFormat, bundleId);
                   cmbFormat.addActionListener(formatterListener);

                   // A typed format only changes the editor's document, not the combo selection,
                   // so a document listener is also added when the editor is a text component and
                   // the bundle wrapper exists.
                   Component editorComp= cmbFormat.getEditor().getEditorComponent();
                     if (editorComp instanceof JTextComponent && resOwner != null &&
                        resOwner.getResourceBundleWrapper(false) != null)
                       {
                          formatDocListener = new ResourceDocumentListener(cmbFormatWrapper,
                                                                           this.getAttributeResId("FMT_FORMAT"),
                                                                           sFormat, bundleId);
                          ((JTextComponent)editorComp).getDocument().
                                  addDocumentListener(formatDocListener);
                       }
                  }
              }
        }
    } // end processFormattingOnEnter

  protected ResourceActionListener getResourceActionListener(ResourceActionListener listener, String resId,
                                                             ComboBoxWarningWrapper wrapper, String sFormatter,
                                                             String bundleId) {
      // Always returns a new listener built from the wrapper, resource id, value and bundle id.
      listener = new ResourceActionListener(wrapper, resId, sFormatter, bundleId);
      return listener;
  }

  protected ResourceDocumentListener getResourceDocumentListener(ComboBoxWarningWrapper wrapper, String resId,
                                                                 String sFormat, String bundleId) {
      
      // Builds a document listener with the same arguments the format combo's listener uses in
      // processFormattingOnEnter.
      return new ResourceDocumentListener(wrapper, resId, sFormat, bundleId);
  }

  /**
     * Enables this container and other elements depending upon whether choices
     * exist for formatting types. If no format types exist, it all elements
     * related to formatting are disabled.
     * 
     * @param enable
     */
    public void setEnabled(boolean enable) {
        // Disabling is left to the base class. Enabling re-applies the formatting rules, so a
        // single formatter choice or customization mode keeps those combos disabled after the
        // container is switched on.
        super.setEnabled(enable);
        if (enable) {
          enableFormatCombo();
      }
    } // end setEnabled

    protected void enableFormatCombo() {
        // With exactly one formatter type there is nothing to choose, so the label and both combos
        // are disabled and that type is selected. With more types, only the type combo and its
        // label follow customization mode, and the format combo's state is set by
        // processFormattingOnEnter.
        if (cmbFormatTypes.getItemCount() == 1) {
            cmbFormatTypes.setEnabled(false);
            formatTypeLabel.setEnabled(false);
            cmbFormat.setEnabled(false);
            cmbFormatTypes.setSelectedIndex(0);
        }
        else {
          if (mIsCustomizationMode)
          {
            cmbFormatTypes.setEnabled(false);
            formatTypeLabel.setEnabled(false);
          }
          else
          {
            cmbFormatTypes.setEnabled(true);
            formatTypeLabel.setEnabled(true);
          }
        }
    } // end enableFormatCombo

    /**
     * Processes the UI hints and should be called when the panel is first
     * entered, but after the attribute is set.
     */
    protected void processUIHintsOnEnter() {
        // get values
        String sDisplayHint = getAttributeSchemaProperty("DISPLAYHINT");
        String sControlType = getAttributeSchemaProperty("CONTROLTYPE");
        String sDisplayWidth = getAttributeSchemaProperty("DISPLAYWIDTH");
        String sDisplayHeight = getAttributeSchemaProperty("DISPLAYHEIGHT");
        String sFormType = getAttributeSchemaProperty("FORMTYPE");
        // The label's resource key is read as well as its value, so the selector can show the key
        // unless the value is overridden.
        String sLabelKey = this.getTranslatableSchemaKey(attr, "LABEL");
        String sCategory = getAttributeSchemaProperty("CATEGORY");
        String sFieldOrder = getAttributeSchemaProperty("FIELDORDER");
        String sAutoSumbit = getAttributeSchemaProperty("AUTOSUBMIT");

        // set values
        txtDisplayWidth.setText((sDisplayWidth != null) ? sDisplayWidth : EMPTY_STRING);
        txtDisplayHeight.setText((sDisplayHeight != null) ? sDisplayHeight : EMPTY_STRING);

        String label = this.getAttributeSchemaResourceWithSuffix("LABEL");
        // An overridden label is shown as literal text; otherwise the selector gets the resource
        // key and displays whatever that key resolves to.
        if (this.isOverridenProperty("LABEL", label))
          labelSelector.setText(label);
        else
          labelSelector.setResourceStringKey(sLabelKey);
        
        String sTooltipKey = this.getTranslatableSchemaKey(attr, "TOOLTIP");
        String toolTip = this.getAttributeSchemaResourceWithSuffix("TOOLTIP");
        if (this.isOverridenProperty("TOOLTIP", toolTip))
          toolTipSelector.setText(toolTip);
        else
          toolTipSelector.setResourceStringKey(sTooltipKey);
        
        // A missing value falls back to the same default that processUIHintsOnFinish skips, so
        // entering and finishing without changes writes nothing new for these combos.
        cmbDisplayHint.setSelectedItem((sDisplayHint != null) ? sDisplayHint : "Display");

        cmbFormType.setSelectedItem((sFormType != null) ? sFormType : "Detail");
        mTxtCategory.setText((sCategory != null) ? sCategory : EMPTY_STRING);
        mTxtFieldOrder.setText((sFieldOrder != null) ? sFieldOrder : EMPTY_STRING);

        // getValueToTypes is the reverse of getControlTypes and maps a stored value back to its
        // display name; with no stored value, the name mapped from "default" is selected.
        if (sControlType != null) {
          String sValue = (String) DTUIHintManager.getValueToTypes()
            .get(sControlType);
          cmbControlType.setSelectedItem(sValue);
        }
        else {
            String sValue = (String) DTUIHintManager.getValueToTypes()
                    .get("default");
            cmbControlType.setSelectedItem(sValue);
        }
        autoSumbitCombo.setSelectedItem((sAutoSumbit != null) ? sAutoSumbit : "false");
    }

    /*
     * If a new attribute is chosen or the panel is disabled, all values must be
     * set to default.
     * @see oracle.jbo.dt.ui.main.misc.BaseControlHintsPanel#deleteCurrentAttr()
     */
    protected void deleteCurrentAttr() {
          // Resources are cleared on the object itself, and then the text fields are blanked; the
          // combos keep their current selections.
          clearAttributeResources();
          labelSelector.setText(EMPTY_STRING);
          toolTipSelector.setText(EMPTY_STRING);
          txtDisplayWidth.setText(EMPTY_STRING);
          txtDisplayHeight.setText(EMPTY_STRING);
          mTxtCategory.setText(EMPTY_STRING);
          mTxtFieldOrder.setText(EMPTY_STRING);
     } // end deleteCurrentAttr

    protected boolean doSaveChanges(boolean bLeaveMethod) {
          // With no object there is nothing to save, and the save still counts as successful.
          if (attr == null)
            return true;
          return super.doSaveChanges(bLeaveMethod);
    } // end doSaveChanges

    protected boolean isOverridenProperty(String propertyName, String propertyValue) {
      // Needs attr to be set, because the call goes to the object without a null check;
      // regenerateKey below needs the same.
      return attr.isOverridenProperty(propertyName, propertyValue);
    }

    protected boolean regenerateKey(String propertyName, String key) {
      return attr.regenerateResourceKey(propertyName, key);
    }

    /**
     * Returns true if a warning exists on any resource combo.
     * 
     * @return true if a warning exists on any resource combo.
     */
    public boolean hasWarning() {
        // Covers the label and tooltip selectors and the two formatting combo wrappers.
        if (labelSelector.hasWarning() || toolTipSelector.hasWarning() ||
            cmbFormatTypesWrapper.isWarningVisible() || cmbFormatWrapper.isWarningVisible())
          return true;

        return false;

    } // end hasWarning

    /**
     * Clears all warnings.
     */
    protected void resetWarnings() {
        labelSelector.resetWarning();
        toolTipSelector.resetWarning();

        // Each formatting listener gets the value currently stored on the object, so later edits
        // are measured against it.
        if (formatTypeListener != null) {
          String sFormatter = getAttributeSchemaResourceWithSuffix("FMT_FORMATTER");
          formatTypeListener.setResValue(sFormatter);
        }

          if (formatterListener != null) {
          String sFormat = getAttributeSchemaResourceWithSuffix("FMT_FORMAT");
          formatterListener.setResValue(sFormat);
        }
    } // end resetWarnings
} // end ControlHintsPanel
