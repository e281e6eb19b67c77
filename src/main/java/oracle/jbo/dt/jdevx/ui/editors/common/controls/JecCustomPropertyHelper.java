/*
 * Holds one custom property as a named object with a string value, a translatable flag and a
 * resource id, which also serves as its hint name. Two instances are equal when name, value, flag
 * and resource id all match, with a null equal only to another null. The object writes out under
 * the XML element tag Property.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * A helper class holding a custom property's name, value, translatable
 * setting and resource id.
 */
class JecCustomPropertyHelper extends JboNamedObject {

  JecCustomPropertyHelper ( String name, String value, boolean istranslatable, String resourceIdIfTranslatable) {
      setName(name);
      mValue = value;
      this.istranslatable = istranslatable;
      // The resource id is kept only for a translatable property. For a non-translatable one it is
      // forced to null whatever was passed, so setResourceId is the only way to give it one later.
      if (istranslatable) {
        mResId = resourceIdIfTranslatable;
      } else {
        mResId = null;
      }
  }

  public void setName(String text) {
    name = text;
    // Assigns the inherited name field directly and then flags the name as changed, so every
    // setName call, including the one in the constructor, marks the object dirty.
    setNameDirtyState();
  }

  public String getValue () {
       return this.mValue;
  }

  public void setValue ( String val ) {
      mValue = val;
  }

  public String getResourceId () {
       return this.mResId;
  }
  public void   setResourceId ( String resId ) {
      mResId = resId;
  }

  public boolean isTranslatable() {
      return this.istranslatable;
  }

 public void setTranslatable(boolean isTranslatable) {
   this.istranslatable = isTranslatable;
 }

  /**
    * Returns the xml tag used to generate an XML fragment from this object.
    */
   public String getXMLElementTag()
   {
     return "Property";
   }

  protected String getOwnerRelativeHintName(String key)
  {
      // Returns the resource id whatever key is passed; the key is not consulted.
      return mResId;
  }



  public boolean equals ( Object other ) {
      if ( other instanceof JecCustomPropertyHelper ) {
        try {
            JecCustomPropertyHelper otherVar = (JecCustomPropertyHelper)other;
            if (this.getName() == null ? otherVar.getName() != null : !this.getName().equals(otherVar.getName()))
                return false; // there's a difference in name
            if (this.getValue() == null ? otherVar.getValue() != null : !this.getValue().equals(otherVar.getValue()))
                return false; // there's a difference in value
            if (this.isTranslatable() != otherVar.isTranslatable())
                return false; // there's a difference in translateable
            // Both ids null counts as a match. If only one is null, the next test fails the
            // comparison.
            if ( this.getResourceId() == null && otherVar.getResourceId() == null )
                return true;
            if ( ( this.getResourceId() == null || otherVar.getResourceId() == null ) ||
                 ( ! this.getResourceId().equals(otherVar.getResourceId() ) ) )
                return false;
            return true;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
     return false;
  }


  protected String mValue = null;
  protected String mResId = null;
  protected boolean istranslatable = false;
}
