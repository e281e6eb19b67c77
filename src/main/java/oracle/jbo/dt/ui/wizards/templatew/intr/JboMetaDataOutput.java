package oracle.jbo.dt.ui.wizards.templatew.intr;

import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Metadata output that can also describe business components: a view with its attributes, and a
 * configuration.
 */
public interface JboMetaDataOutput extends MetaDataOutput
{
  public void writeJBOView(JboViewReference ref, String viewTagName);

  public void writeConfig(JboConfigFile mgr, String configName);
}
