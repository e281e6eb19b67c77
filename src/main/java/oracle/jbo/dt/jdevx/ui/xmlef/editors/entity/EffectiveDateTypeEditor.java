/*
 * Edits an entity's effective-date setup in a dialog panel: the type (None, Dated, EffectiveDated)
 * and which attributes act as start date, end date, sequence and sequence flag. createEditorPanel
 * builds the inner panel and calls enter, which fills the combos from the entity's attributes
 * grouped by SQL type and selects the current settings. leave reads the combos back, moves the
 * role flags from the old attributes to the newly chosen ones and saves the entity. The panel
 * keeps its sorted attribute lists between enter and leave so that combo indexes can be mapped
 * back to attributes.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.entity;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.xmlef.editors.DialogEditor;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class EffectiveDateTypeEditor extends DialogEditor 
{
  public EffectiveDateTypeEditor() {}

  /**
   * Sets the effective date type directly on the entity and saves it.
   * For other objects the default handling applies.
   *          
   * @param string
   */
  public void setAsText(String string)
  {
    JboBaseObject obj = getJboObject();
    if(obj instanceof JboEntity)
    {
      ((JboEntity)obj).setEffectiveDateType(string);
      DtuUtil.saveObject(null, obj, true, false, false, false);
    }
    else
    {
      super.setAsText(string);
    }
  }
  
  protected DtuWizardPanel createEditorPanel()
  {
    EffectiveDateTypeEditorPanel panel = new EffectiveDateTypeEditorPanel(this);
    JboBaseObject object = getJboObject();
    // With no object, enter is never called, so the combos stay empty and the panel's entity field
    // stays null; leave then skips every update and only runs the base leave.
    if(object != null)
    {
      panel.enter(object);
    }
    return panel;
  }

  
  /**
   * Panel state: the five combos, three attribute lists sorted by name in enter, and the entity
   * being edited. Each attribute combo starts with a none item, so combo index i corresponds to
   * list index i - 1.
   */
  class EffectiveDateTypeEditorPanel extends DtuWizardPanel implements ActionListener
  {
    JComboBox effectiveDateTypeCombo;
    JComboBox effectiveDateStartAttrCombo;
    JComboBox effectiveDateEndAttrCombo;
    JComboBox effectiveDateSequenceCombo;  
    JComboBox effectiveDateSequenceFlagCombo;  
    ArrayList<JboAttribute> attributesOfDateType;
    ArrayList<JboAttribute> attributesOfNumericType;
    ArrayList<JboAttribute> attributesOfStringType;
    JboEntity entity;
    EffectiveDateTypeEditor editor;

    public EffectiveDateTypeEditorPanel(EffectiveDateTypeEditor editor) 
    {
      this.editor = editor;
      try 
      {
        // Any exception from building the widgets is printed rather than rethrown, so the
        // constructor still returns a panel.
        jbInit();
      }
      catch (Exception e) 
      { 
        e.printStackTrace();
      }
    }
    
    public void jbInit() throws Exception
    {
      effectiveDateTypeCombo = new JComboBox();
      effectiveDateStartAttrCombo = new JComboBox();
      effectiveDateEndAttrCombo = new JComboBox();
      effectiveDateSequenceCombo = new JComboBox();
      effectiveDateSequenceFlagCombo = new JComboBox();
      
      JLabel effectiveDateTypeLabel = new JLabel();
      JLabel effectiveDateStartAttrLabel = new JLabel();
      JLabel effectiveDateEndAttrLabel = new JLabel();
      JLabel effectiveDateSequenceLabel = new JLabel();
      JLabel effectiveDateSequenceFlagLabel = new JLabel();
      
      effectiveDateStartAttrCombo.setToolTipText(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_TIP_EFFDTSTART));
      effectiveDateEndAttrCombo.setToolTipText(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_TIP_EFFDTEND));
      effectiveDateSequenceCombo.setToolTipText(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_TIP_EFFDTSEQ));
      effectiveDateSequenceFlagCombo.setToolTipText(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_TIP_EFFDTSEQFLAG));
      ResourceUtils.resLabel(effectiveDateTypeLabel, effectiveDateTypeCombo, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_EFFDTTYPE));
      ResourceUtils.resLabel(effectiveDateStartAttrLabel, effectiveDateStartAttrCombo, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_EFFDTSTART));
      ResourceUtils.resLabel(effectiveDateEndAttrLabel, effectiveDateEndAttrCombo, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_EFFDTEND));
      ResourceUtils.resLabel(effectiveDateSequenceLabel, effectiveDateSequenceCombo, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_EFFDTSEQ));
      ResourceUtils.resLabel(effectiveDateSequenceFlagLabel, effectiveDateSequenceFlagCombo, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_EFFDTSEQFLAG));
      
      // Accessible text is set only for the type, start and end combos; the sequence and sequence
      // flag combos carry their tooltips.
      DtuUtil.setComponentAccessibleText(effectiveDateTypeCombo, effectiveDateTypeLabel.getText());  
      DtuUtil.setComponentAccessibleText(effectiveDateStartAttrCombo, effectiveDateStartAttrLabel.getText());
      DtuUtil.setComponentAccessibleText(effectiveDateEndAttrCombo, effectiveDateEndAttrLabel.getText());
      
      // With 3 fixed rows and ten components, GridLayout computes (10 + 2) / 3 = 4 columns, so the
      // rows hold type label, type combo, start label, start combo; end label, end combo, sequence
      // label, sequence combo; flag label, flag combo. The gaps are 12 horizontally and 5
      // vertically.
      setLayout(new GridLayout(3, 3, 12, 5));
         
      add(effectiveDateTypeLabel);
      add(effectiveDateTypeCombo);
      add(effectiveDateStartAttrLabel);
      add(effectiveDateStartAttrCombo);
      add(effectiveDateEndAttrLabel);
      add(effectiveDateEndAttrCombo);      
      add(effectiveDateSequenceLabel);
      add(effectiveDateSequenceCombo);
      add(effectiveDateSequenceFlagLabel);
      add(effectiveDateSequenceFlagCombo);
      
      // Only the type combo is listened to; each change to it enables or disables the four
      // attribute combos through updateControls.
      effectiveDateTypeCombo.addActionListener(this);
    }

    public void enter(NamedObject object) 
    {
      // The type choices are added by position: index 0 None, 1 Dated, 2 EffectiveDated.
      // updateControls and the selection code below rely on these indexes, and leave turns the
      // selected text back into a byte with getEffectiveDateTypeByte.
      effectiveDateTypeCombo.addItem("None");
      effectiveDateTypeCombo.addItem("Dated");
      effectiveDateTypeCombo.addItem("EffectiveDated");
      
      // collect the date, string and numeric attributes offered in the combo boxes
      if(object instanceof JboEntity)
      {
        entity = (JboEntity)object;
        // If this list is null or empty, all three lists stay empty and each attribute combo
        // offers only its none item.
        ArrayList attributeList = entity.getExtendedAttributesList(false);
        attributesOfDateType = new ArrayList<JboAttribute>();
        attributesOfStringType = new ArrayList<JboAttribute>();      
        attributesOfNumericType = new ArrayList<JboAttribute>();
        if(attributeList != null && attributeList.size() > 0)
        {
          for(int i=0; i<attributeList.size(); i++)
          {
            JboAttribute attr = (JboAttribute)attributeList.get(i);
            int sqlTypeId = attr.getSQLType(); 
            // Each attribute lands in at most one list, first match wins: date types, except the
            // entity's effective-date transient attribute, go to the date list, char types to the
            // string list, numeric types to the numeric list; all others are ignored.
            if(JboTypeMap.isDateType(sqlTypeId) && !attr.getName().equals(entity.getEffectiveDateTransientAttrName()))
            {
              attributesOfDateType.add(attr);
            }
            else if(JboTypeMap.isCharType(sqlTypeId))
            {
              attributesOfStringType.add(attr);
            }
            else if(JboTypeMap.isNumericType(sqlTypeId))
            {
              attributesOfNumericType.add(attr);
            }
          }
        }
      
        // Sorting by name fixes the order that both the combos and the index lookups in leave
        // depend on, so the lists must not be reordered after the combos are filled.
        Collections.sort(attributesOfDateType, new Comparator<JboAttribute>()
                                              {
                                                public int compare(JboAttribute attr1, JboAttribute attr2)
                                                {
                                                  return attr1.getName().compareTo(attr2.getName());
                                                }
                                              }
                         );      
        Collections.sort(attributesOfNumericType, new Comparator<JboAttribute>()
                                                  {
                                                    public int compare(JboAttribute attr1, JboAttribute attr2)
                                                    {
                                                      return attr1.getName().compareTo(attr2.getName());
                                                    }
                                                  }
                         );              

        Collections.sort(attributesOfStringType, new Comparator<JboAttribute>()
                                                 {
                                                   public int compare(JboAttribute attr1, JboAttribute attr2)
                                                   {
                                                     return attr1.getName().compareTo(attr2.getName());
                                                   }
                                                 }
                         );              
                                                    
        // Each attribute combo gets its none entry first, so list index i appears at combo index i
        // + 1. The date list feeds both the start and end combos.
        effectiveDateStartAttrCombo.addItem(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_NONEVAL));
        effectiveDateEndAttrCombo.addItem(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_NONEVAL));
        effectiveDateSequenceCombo.addItem(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_NONEVAL));
        effectiveDateSequenceFlagCombo.addItem(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_NONEVAL));
        for(JboAttribute attr : attributesOfDateType)
        {
          effectiveDateStartAttrCombo.addItem(attr.getName());
          effectiveDateEndAttrCombo.addItem(attr.getName());
        }

        for(JboAttribute attr : attributesOfNumericType)
        {
          effectiveDateSequenceCombo.addItem(attr.getName());
        }
        
        for(JboAttribute attr : attributesOfStringType)
        {
          effectiveDateSequenceFlagCombo.addItem(attr.getName());
        }

        int startAttrIndex = -1;
        int endAttrIndex = -1;
        int sequenceAttrIndex = -1;
        int sequenceFlagAttrIndex = -1;
        // Finds the list positions of attributes already holding a role; -1 means none does, and
        // if several hold the same role the last one found wins. An attribute flagged as start is
        // not checked for end.
        for(int i=0; i<attributesOfDateType.size(); i++)
        {
          JboAttribute attr = attributesOfDateType.get(i);
          if(attr.isEffectiveStartDate())
          {
            startAttrIndex = i;
          }
          else if(attr.isEffectiveEndDate())
          {
            endAttrIndex = i;
          }
        }
        
        for(int i=0; i<attributesOfNumericType.size(); i++)
        {
          // Entries are cast to JboEntityAttr to read the sequence flags; an attribute of any
          // other class would throw ClassCastException here.
          JboEntityAttr attr = (JboEntityAttr) attributesOfNumericType.get(i);
          if(attr.isEffectiveDateSequence())
          {
            sequenceAttrIndex = i;
          }
        }  
        
        for(int i=0; i<attributesOfStringType.size(); i++)
        {
          JboEntityAttr attr = (JboEntityAttr) attributesOfStringType.get(i);
          if(attr.isEffectiveDateSequenceFlag())
          {
            sequenceFlagAttrIndex = i;
          }
        }         
        
        // The type combo keeps its first item, None, selected unless the entity is effective-dated
        // with one of the two known types.
        if(entity.isEffectiveDated())
        {
          if(entity.getEffectiveDateType() == JboEntity.EFFECTIVE_DATE_TYPE_DATED)
          {
            effectiveDateTypeCombo.setSelectedIndex(1);
          }
          else if(entity.getEffectiveDateType() == JboEntity.EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED)
          {
            effectiveDateTypeCombo.setSelectedIndex(2);
          }
        }
        
        // The +1 skips the none entry: a start attribute at date-list index 2 selects combo index
        // 3. With no flagged attribute the combo stays on none at index 0.
        if(startAttrIndex != -1)
        {
          effectiveDateStartAttrCombo.setSelectedIndex(startAttrIndex + 1);
        }
        if(endAttrIndex != -1)
        {
          effectiveDateEndAttrCombo.setSelectedIndex(endAttrIndex + 1);
        }
        
        if(sequenceAttrIndex != -1)
        {
          effectiveDateSequenceCombo.setSelectedIndex(sequenceAttrIndex + 1);
        }
        
        if(sequenceFlagAttrIndex != -1)
        {
          effectiveDateSequenceFlagCombo.setSelectedIndex(sequenceFlagAttrIndex + 1);
        }        
        
        // Needed because the combo only fires an action event when its selection changes; if the
        // type stays on None, the attribute combos would otherwise remain enabled.
        updateControls();      
      }
      // The base panel's enter runs for every object, whether or not it is an entity.
      super.enter(object);
    }

    public boolean leave(int fromWhere) 
    {
      if(entity != null)
      {
        // The selected text is converted to its type byte, and only a change is written: first
        // through editor.setAsText, which for an entity also saves it, then directly on the
        // entity.
        byte effDtType = JboEntity.getEffectiveDateTypeByte((String)effectiveDateTypeCombo.getSelectedItem());
        if(entity.getEffectiveDateType() != effDtType)
        {
          editor.setAsText((String)effectiveDateTypeCombo.getSelectedItem());
          entity.setEffectiveDateType(effDtType);
        }
        
        // A disabled combo counts as index 0, so leaving with type None clears every attribute
        // role, whatever the combos still show.
        int startAttrIndex = effectiveDateStartAttrCombo.isEnabled() ? effectiveDateStartAttrCombo.getSelectedIndex() : 0;
        int endAttrIndex =  effectiveDateEndAttrCombo.isEnabled()? effectiveDateEndAttrCombo.getSelectedIndex() : 0;      
        int sequenceAttrIndex =  effectiveDateSequenceCombo.isEnabled()? effectiveDateSequenceCombo.getSelectedIndex() : 0;       
        int sequenceFlagAttrIndex = effectiveDateSequenceFlagCombo.isEnabled()? effectiveDateSequenceFlagCombo.getSelectedIndex() : 0;
        
        JboAttribute orgStartAttr = entity.getEffectiveStartDateAttr();
        JboAttribute orgEndAttr = entity.getEffectiveEndDateAttr();
        JboAttribute orgSequenceAttr = entity.getEffectiveDateSequenceAttr();        
        JboAttribute orgSequenceFlagAttr = entity.getEffectiveDateSequenceFlagAttr();        
        JboAttribute startAttr = null;
        JboAttribute endAttr = null;
        JboAttribute sequenceAttr = null;
        JboAttribute sequenceFlagAttr = null;
        // For example, combo index 3 picks date-list index 2.
        if(startAttrIndex > 0) // index zero is none
        {
          startAttr = attributesOfDateType.get(startAttrIndex - 1);
        }
        
        if(endAttrIndex > 0) // index zero is none
        {
          endAttr = attributesOfDateType.get(endAttrIndex - 1);
        }
        
        if(sequenceAttrIndex > 0) // index zero is none
        {
          sequenceAttr = attributesOfNumericType.get(sequenceAttrIndex - 1 );
        } 
        
        if(sequenceFlagAttrIndex > 0) // index zero is none
        {
          sequenceFlagAttr = attributesOfStringType.get(sequenceFlagAttrIndex - 1 );
        }          
        
        // References are compared by identity, so nothing is touched when the choice is unchanged.
        // Otherwise the old attribute loses the role before the new one gains it, and choosing
        // none only clears the old flag.
        if(orgStartAttr != startAttr)
        {
          if(orgStartAttr != null)
          {
            orgStartAttr.setEffectiveStartDate(false);
          }
          if(startAttr != null)
          {
            startAttr.setEffectiveStartDate(true);
          }
        }

        if(orgEndAttr != endAttr)
        {
          if(orgEndAttr != null)
          {
            orgEndAttr.setEffectiveEndDate(false);
          }
          if(endAttr != null)
          {
            endAttr.setEffectiveEndDate(true);
          }
        } 

        if(orgSequenceAttr != sequenceAttr)
        {
          if(orgSequenceAttr != null)
          {
            ((JboEntityAttr)orgSequenceAttr).setEffectiveDateSequence(false);
          }
          if(sequenceAttr != null)
          {
            ((JboEntityAttr)sequenceAttr).setEffectiveDateSequence(true);
          }
        }  
        
        if(orgSequenceFlagAttr != sequenceFlagAttr)
        {
          if(orgSequenceFlagAttr != null)
          {
            ((JboEntityAttr)orgSequenceFlagAttr).setEffectiveDateSequenceFlag(false);
          }
          if(sequenceFlagAttr != null)
          {
            ((JboEntityAttr)sequenceFlagAttr).setEffectiveDateSequenceFlag(true);
          }
        }        
        // Saved once, after the type and all four roles have been updated.
        DtuUtil.saveObject(null, entity, true, false, false, false);
      }
      // The base leave runs even when no entity was loaded.
      return super.leave(fromWhere);
    }

    public void actionPerformed(ActionEvent e) 
    {
      if(e.getSource() == effectiveDateTypeCombo)
      {
        // disable the effective Date attribute if select "none"
        updateControls();
      }
    }

    private void updateControls()
    {
      // Index 0 is None, so all four attribute combos are disabled together; any other type
      // enables all four.
      if(effectiveDateTypeCombo.getSelectedIndex() == 0)
      {
        effectiveDateStartAttrCombo.setEnabled(false);
        effectiveDateEndAttrCombo.setEnabled(false);
        effectiveDateSequenceCombo.setEnabled(false);
        effectiveDateSequenceFlagCombo.setEnabled(false);        
      }
      else
      {
        effectiveDateStartAttrCombo.setEnabled(true);
        effectiveDateEndAttrCombo.setEnabled(true);
        effectiveDateSequenceCombo.setEnabled(true);
        effectiveDateSequenceFlagCombo.setEnabled(true);        
      }
    }
       
    public String getPanelLabel() {
      return oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.EFFDT_PI_EDITOR_PANEL_LABEL);
    }
  }
}
