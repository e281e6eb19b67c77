package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

/**
 * The named bundle collection of oracle.jbo.dt.ui.wizards.templatew.intr, under this package.
 */
public class ResourceBundleCollection extends oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection {
}
