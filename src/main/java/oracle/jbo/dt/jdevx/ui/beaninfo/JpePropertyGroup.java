/*
 * Property group with a fixed name: the name given at construction is returned for every locale.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.util.Locale;

import oracle.bali.inspector.PropertyGroup;

/**
 * A convenient impl of property group
 * 
 *
 */

class JpePropertyGroup implements PropertyGroup {
  String _name;
  public JpePropertyGroup(String name) {
    _name = name;
  }
  
  public String getName(Locale locale) { 
        return _name; 
  }
}
