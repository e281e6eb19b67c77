/*
 * Adapts a binding-metadata attribute definition to the JboViewAttr model: the owner is the
 * DCJboView given at construction, and the name, full name and Java type name are read from the
 * wrapped AttributeDefinition on each call.
 */
package oracle.jbo.dt.objects.jsr227;

import oracle.binding.meta.AttributeDefinition;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboViewAttr;

/**
 * Represents an Jbo View Attribute
 */
public class DCJboAttribute extends JboViewAttr {
    private DCJboView _jboView = null;
    private AttributeDefinition _attrDef = null;

    /**
     * attrDef must be non-null, because each name getter reads from it.
     */
    public DCJboAttribute(DCJboView jboView, AttributeDefinition attrDef) {
        _jboView = jboView;
        _attrDef = attrDef;
    }

    @Override
    public JboObject getOwner() {
        return _jboView;
    }

    @Override
    public String getFullName() {
        return _attrDef.getFullName();
    }

    @Override
    public String getJavaTypeFullName() {
        return _attrDef.getJavaTypeString();
    }

    @Override
    public String getName() {
        return _attrDef.getName();
    }
}
