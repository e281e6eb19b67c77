/*
 * Wraps a binding-metadata structure definition as a JboView. The constructor adds one
 * DCJboAttribute per attribute definition to the inherited attrs collection, each owned by this
 * view, and the name getters read from the structure definition.
 */
package oracle.jbo.dt.objects.jsr227;

import java.util.Iterator;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboView;

/**
 * Represents an Jbo View Object
 */
public class DCJboView extends JboView {
    private StructureDefinition _structuredefinition = null;
    public DCJboView(StructureDefinition structuredef) {
        // The field must be assigned before the loop, which iterates over its attribute
        // definitions; a null argument throws here.
        _structuredefinition = structuredef;
        Iterator iter = _structuredefinition.getAttributeDefinitions().iterator();
        while (iter.hasNext()) {
            AttributeDefinition attr = (AttributeDefinition)iter.next();
            attrs.add(new DCJboAttribute(this, attr));
        }
    }

    @Override
    public String getFullName() {
        return _structuredefinition.getFullName();
    }

    @Override
    public String getName() {
        return _structuredefinition.getName();
    }

    /**
     * Property-change notification is forwarded to the superclass only while a structure
     * definition is set; otherwise it is skipped.
     */
    @Override
    public void notifyBeforeSet(String propName) {
        /*if there even was a def*/
        if (_structuredefinition != null) {
            super.notifyBeforeSet(propName);
        }
    }
}
