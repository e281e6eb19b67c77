package oracle.jbo.dt.jdevx.ui.xmlef.editors.entity;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.xmlef.editors.StringPropertyEditor;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.w3c.dom.Node;

/**
 * Combo-box editor for the history type of an entity attribute. It maps
 * the selected display text to the stored value and keeps the attribute's
 * updateable flag in step with the selection.
 */
public class HistoryTypesEditor extends StringPropertyEditor
{
   
  /**
   * Filled lazily by getTags. Each row of historyTypesValues is a String array with the display
   * text at [1] and the stored value at [2]. Row 0 is the default and is left out of the tags.
   */
  private String[] historyTypes         = null;
  private ArrayList historyTypesValues  = null; 

  public String[] getTags() 
  {
    if (historyTypes==null)
    {
      historyTypesValues = JboApplication.getHistoryTypes();
      if (historyTypesValues != null)
      {
        // One tag for each row after row 0; for example, five rows give four tags.
        historyTypes = new String[historyTypesValues.size() - 1]; 
        for(int i = 1; i < historyTypesValues.size(); i++)
        {           
          String valueString = ((String[])historyTypesValues.get(i))[1];
          historyTypes[i - 1] = valueString;
        }
      }
    }
    return historyTypes;
  }

  // Returns the Display String
  // The method which actually sets the Combo-box text.
  public String getAsText()
  {
    String text = super.getAsText();
    JboAttribute attrDef = getJboAttributeDef();
    if (attrDef != null)
    {
      // Both stored history kinds map to two display rows, chosen by the updateable flag. A flag
      // of 1 picks row 1 or 3, and any other flag picks row 2 or 4.
      if (text.equals("DateHistory"))
      {
        if (attrDef.getUpdateableFlag() == 1)
          return ((String[])historyTypesValues.get(1))[1];
        else
          return ((String[])historyTypesValues.get(2))[1];
      }
      else if (text.equals("UserHistory"))
      {
        if (attrDef.getUpdateableFlag() == 1)
          return ((String[])historyTypesValues.get(3))[1];
        else
          return ((String[])historyTypesValues.get(4))[1];
      }
      else
      {
        for(int i= 1; i < historyTypesValues.size(); i++)
        {
          String valueString = ((String[])historyTypesValues.get(i))[2];
          if(valueString.equals(text))
          {
            return ((String[])historyTypesValues.get(i))[1];
          }
        }
      }
    }
    return text;
  }  

  public void setAsText(String text)
  {
    JboAttribute attrDef = getJboAttributeDef();
    if(attrDef != null && text != null)
    {
      // Rows 1 and 3 set updateable flag 1 and rows 2 and 4 set flag 2. This mirrors the row
      // choice in getAsText.
      if (text.equals(((String[])historyTypesValues.get(1))[1]) || text.equals(((String[])historyTypesValues.get(3))[1]))
      {
        attrDef.setUpdateableFlag((byte) 1);
      }
      else if (text.equals(((String[])historyTypesValues.get(2))[1]) || text.equals(((String[])historyTypesValues.get(4))[1]))
      {
        attrDef.setUpdateableFlag((byte) 2);
      }
    }
    // If the history type is cleared and it was a history type other than
    // NonHistory, reset the updateable flag.
    else if(attrDef != null && attrDef instanceof JboEntityAttr && text == null)
    {
      String priorValue = ((JboEntityAttr)attrDef).getHistoryColumnType();
      if ((priorValue != null) && (!"NonHistory".equals(priorValue)))
      {
        attrDef.setUpdateableFlag((byte) 2);
      }
    }

    // Get the value from the Display String
    if (historyTypesValues != null && text != null)
    {
      boolean bUseDefault = true; 
      for(int i = 1; i < historyTypesValues.size(); i++)
      { 
        String displayString = ((String[])historyTypesValues.get(i))[1];
        if ( displayString.equals(text)) 
        { 
          // we have found it
          text = ((String[])historyTypesValues.get(i))[2];
          bUseDefault = false;
          break;
        }
      }
      if (bUseDefault)
      {
        // the text was not found, so fall back to the
        // first (default) history type value
        text = ((String[])historyTypesValues.get(0))[2];
      }
    }
    
    super.setAsText(text);
    
    // Every call saves the object straight away, also when the text is null.
    JboBaseObject obj = getJboObject();
    DtuUtil.saveObject(null, obj, true, false, false, false);
  }

  /**
   * Looks up the attribute named by the owner node's "Name" attribute. Returns null unless the
   * edited object is an entity and both the node and that attribute exist.
   */
  private JboAttribute getJboAttributeDef()
  {
    JboAttribute attrDef = null;
    JboNamedObject obj = getJboObject();
    if (obj instanceof JboEntity)
    {
      if (( getOwnerNode() == null))
        return attrDef;
      Node attributeNameNode = getOwnerNode().getAttributes().getNamedItem("Name");
      // Make sure we found the "Name" node, else do nothing.
      if (attributeNameNode != null)
      {
        attrDef = ((JboEntity)obj).findAttributeByName(attributeNameNode.getNodeValue());
      }
    }
    return attrDef;
  }
  
}
