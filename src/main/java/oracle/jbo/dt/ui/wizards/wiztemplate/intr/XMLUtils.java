package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

/**
 * The wizard definition readers of oracle.jbo.dt.ui.wizards.templatew.intr, under this package.
 */
public class XMLUtils extends oracle.jbo.dt.ui.wizards.templatew.intr.XMLUtils {
}
