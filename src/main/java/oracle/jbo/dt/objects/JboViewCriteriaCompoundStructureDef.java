package oracle.jbo.dt.objects;

import oracle.jbo.AttributeDef;
import oracle.jbo.NoDefException;

/**
 * ViewRow ViewCriteria based structure definition for a querymode compound attribute
 * on which the structure attribute may be based. The structure definition contains the
 * single attribute itself
 */
class JboViewCriteriaCompoundStructureDef extends JboViewCriteriaStructureDef {
    /**
     * Exposes exactly one attribute, the compound query-mode attribute given at construction.
     */
    JboNamedObject mAttr = null;

    public JboViewCriteriaCompoundStructureDef(JboViewCriteria vc, JboNamedObject attr) {
        super(vc);
        mAttr = attr;
        // attr must also implement AttributeDef, or this cast throws ClassCastException.
        mDefs = new AttributeDef[1];
        mDefs[0] = (AttributeDef)attr;
    }

    public AttributeDef findAttributeDef(String name) {
      AttributeDef def = lookupAttributeDef(name);
      if (def == null) {
          // Raised for any name other than the single attribute's, including null.
          throw new NoDefException(null, name);
      } else {
          return def;
      }
    }

    public int getAttributeCount() {
        return 1;
    }

    public int getAttributeIndexOf(String name) {
        // The lone attribute is always at position 0 within this structure.
        if (name != null && name.equals(mAttr.getName())) {
            return 0;
        }
        return -1;
    }

    public AttributeDef lookupAttributeDef(String name) {
        if (name != null && name.equals(mAttr.getName())) {
            return (AttributeDef)mAttr;
        }
        return null;
    }
    
    public AttributeDef getAttributeDef(int index) {
        // Matches against the attribute's position 0 within this structure rather than its own
        // getIndex value.
        if (index == 0) {
            return (AttributeDef)mAttr;
        } else {
            return null;
        }
    }
}
