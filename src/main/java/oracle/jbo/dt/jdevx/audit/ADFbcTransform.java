package oracle.jbo.dt.jdevx.audit;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Abstract superclass for all Transforms in this package.
 * <p>
 * Transforms work on XML elements; an attribute construct is handled
 * through its owning element.
 */
public abstract class ADFbcTransform extends Transform {

    public ADFbcTransform() {
        // Every subclass uses the XML adapter, so constructs are DOM nodes.
        super(new XmlTransformAdapter());
    }

    public abstract boolean isApplicable(XmlTransformContext context,
                                         Element construct);

    /**
     * Checks the element that owns the attribute.
     */
    public boolean isApplicable(XmlTransformContext context, Attr construct) {
        // Attribute constructs delegate to their owning element, so subclasses only implement the
        // element variants.
        return isApplicable(context, construct.getOwnerElement());
    }

    public abstract void apply(XmlTransformContext context, Element construct);

    /**
     * Transforms the element that owns the attribute.
     */
    public void apply(XmlTransformContext context, Attr construct) {
        apply(context, construct.getOwnerElement());
    }

}
