/*
 * Reference written as a "Preloaded" element and identified by the referenced object's full name;
 * the copy constructor takes over another reference's object and name.
 */
package oracle.jbo.dt.objects;

class JboPreloadReference extends JboObjectReference {
    public JboPreloadReference() {
        super();
    }

    public JboPreloadReference(JboObjectReference ref) {
        object = ref.object;
        objectName = ref.objectName;
    }

    @Override
    public String getXMLElementTag() {
        return "Preloaded";
    }

    @Override
    public String getUniqueAttrIdName() {
        return "FullName";
    }

    @Override
    public String getUniqueAttrIdValue() {
        return getReferencedObjectFullName();
    }
}
