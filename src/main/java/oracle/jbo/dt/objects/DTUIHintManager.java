/*
 * Holds three static lookup tables for UI hints: hint names mapped to themselves, localized
 * control-type labels mapped to stored control-type values, and the reverse of that. The tables
 * are filled by the constructor, which runs when the class initializes its static manager
 * instance. The getters return the live maps, so callers share and can change the same tables.
 */
package oracle.jbo.dt.objects;

import java.util.HashMap;

public class DTUIHintManager
{
  static HashMap ctlTypes = null;
  static HashMap valToType = null;
  static HashMap hintValues = null;

  /**
   * This must stay below the three null initializers: static fields initialize in textual order,
   * so if it came first, those null assignments would afterwards wipe out the maps the constructor
   * built.
   */
  static  DTUIHintManager manager = new DTUIHintManager();


  /**
   * Each new instance replaces all three static maps with freshly built ones.
   */
  protected DTUIHintManager()
  {
    ctlTypes = new HashMap();
    valToType = new HashMap();
    hintValues = new HashMap();

    // hint names, mapped to themselves
    hintValues.put("LABEL","LABEL");
    hintValues.put("TOOLTIP","TOOLTIP");
    hintValues.put("DISPLAYHINT","DISPLAYHINT");
    hintValues.put("CONTROLTYPE","CONTROLTYPE");
    hintValues.put("DISPLAYWIDTH","DISPLAYWIDTH");
    hintValues.put("DISPLAYHEIGHT","DISPLAYHEIGHT");
    hintValues.put("FORMTYPE","FORMTYPE");
    
    // localized control type name -> control type value
    ctlTypes.put(Res.getString(Res.CTLTYPE_DEFAULT),"default");
    ctlTypes.put(Res.getString(Res.CTLTYPE_EDIT),"edit");
    ctlTypes.put(Res.getString(Res.CTLTYPE_DATE),"date");
    ctlTypes.put(Res.getString(Res.CTLTYPE_IMAGE),"image");    
    ctlTypes.put(Res.getString(Res.CTLTYPE_LOV),"input_text_lov");
    ctlTypes.put(Res.getString(Res.CTLTYPE_LIST),"choice");
    ctlTypes.put(Res.getString(Res.CTLTYPE_COMBO),"combo");
    ctlTypes.put(Res.getString(Res.CTLTYPE_CHECKBOX),"check_box");
    ctlTypes.put(Res.getString(Res.CTLTYPE_RADIOGRP),"radio");    
    ctlTypes.put(Res.getString(Res.CTLTYPE_NUMEDIT),"number_edit");   
    ctlTypes.put(Res.getString(Res.CTLTYPE_LISTBOX),"list");
    ctlTypes.put(Res.getString(Res.CTLTYPE_COMBOLOV),"combo_lov");
    
    // control type value -> localized control type name
    valToType.put("default", Res.getString(Res.CTLTYPE_DEFAULT));
    valToType.put("edit",Res.getString(Res.CTLTYPE_EDIT));
    valToType.put("date",Res.getString(Res.CTLTYPE_DATE));
    valToType.put("image", Res.getString(Res.CTLTYPE_IMAGE));
    valToType.put("input_text_lov", Res.getString(Res.CTLTYPE_LOV));
    valToType.put("choice", Res.getString(Res.CTLTYPE_LIST));
    valToType.put("combo", Res.getString(Res.CTLTYPE_COMBO));
    valToType.put("check_box", Res.getString(Res.CTLTYPE_CHECKBOX));
    valToType.put("radio", Res.getString(Res.CTLTYPE_RADIOGRP));
    valToType.put("number_edit", Res.getString(Res.CTLTYPE_NUMEDIT));    
    valToType.put("list", Res.getString(Res.CTLTYPE_LISTBOX));
    valToType.put("combo_lov", Res.getString(Res.CTLTYPE_COMBOLOV)); 
  }


  static public HashMap getControlTypes()
  {
    return ctlTypes;
  }

  static public HashMap getValueToTypes()
  {
    return valToType;
  }

  static public HashMap getHintValues()
  {
    return hintValues;
  }

}
