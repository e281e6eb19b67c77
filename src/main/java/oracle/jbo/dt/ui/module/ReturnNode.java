/*
 * Supplies a named object whose name is always return and whose icon is always method_return.png,
 * regardless of bOpen.
 */
package oracle.jbo.dt.ui.module;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * "Special" node for return element.
 */
class ReturnNode extends JboNamedObject {
    @Override
    public String getName() {
        return "return";
    }

    @Override
    public String getImageLoc(boolean bOpen) {
        return "method_return.png";
    }
}
