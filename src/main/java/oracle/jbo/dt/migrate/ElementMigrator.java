/*
 * Contract for DOM migrators: knowsHowToMigrate tests an element, and migrate changes it.
 */
package oracle.jbo.dt.migrate;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface ElementMigrator {
    public void migrate(XmlContext context, Element element);

    public boolean knowsHowToMigrate(Element element);
}
