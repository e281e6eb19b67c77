package oracle.jbo.dt.objects;

import java.util.HashMap;

public class DTUIHintManager
{
  static HashMap ctlTypes = null;
  static HashMap valToType = null;
  static HashMap hintValues = null;

  /**
   * Creating this instance when the class loads fills the static maps. Every later instance, for
   * example from a subclass, replaces all three maps.
   */
  static  DTUIHintManager manager = new DTUIHintManager();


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
    ctlTypes.put(Res.getString(397),"default");
    ctlTypes.put(Res.getString(398),"edit");
    ctlTypes.put(Res.getString(399),"date");
    ctlTypes.put(Res.getString(400),"image");    
    ctlTypes.put(Res.getString(401),"input_text_lov");
    ctlTypes.put(Res.getString(402),"choice");
    ctlTypes.put(Res.getString(403),"combo");
    ctlTypes.put(Res.getString(404),"check_box");
    ctlTypes.put(Res.getString(405),"radio");    
    ctlTypes.put(Res.getString(406),"number_edit");   
    ctlTypes.put(Res.getString(408),"list");
    ctlTypes.put(Res.getString(407),"combo_lov");
    
    // control type value -> localized control type name
    valToType.put("default", Res.getString(397));
    valToType.put("edit",Res.getString(398));
    valToType.put("date",Res.getString(399));
    valToType.put("image", Res.getString(400));
    valToType.put("input_text_lov", Res.getString(401));
    valToType.put("choice", Res.getString(402));
    valToType.put("combo", Res.getString(403));
    valToType.put("check_box", Res.getString(404));
    valToType.put("radio", Res.getString(405));
    valToType.put("number_edit", Res.getString(406));    
    valToType.put("list", Res.getString(408));
    valToType.put("combo_lov", Res.getString(407)); 
  }


  /**
   * The live shared map is returned, so a caller's changes are seen by every other caller.
   */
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
